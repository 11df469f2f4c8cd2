/*
 * Carries a page of articles as a result with a total and a list whose entries each hold an id,
 * title, create_time and image as Strings. Paging parameters are not part of the bean; only the
 * returned page and the total are kept.
 */
package com.example.usuducation.bean;

import java.util.List;

/** getAllArticle: articles, a page at a time */
public class SwiperBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * The count is stored apart from data, so with one page at a time it can be larger than
         * data.size().
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Same four String fields, in the same order, as ArticleBean in GetIndexBean.
         */
        public static class DataBean {
            private String id;
            private String title;
            private String create_time;
            /**
             * Image address as text; nothing here checks it.
             */
            private String image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
