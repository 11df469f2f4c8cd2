/*
 * Gson target for a paged course list. result carries an int total and a data list of course
 * entries, each with an id, title, cover image and two prices, all as strings. The page size is
 * whatever the reply sends, and nothing here checks total against the size of data.
 */
package com.example.usuducation.bean;

import java.util.List;

/** getCourseByCategory: courses of a category, a page at a time */
public class CurriculunBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * An int read from the reply, separate from the size of data, and 0 if the key is absent.
         */
        private int total;
        /**
         * Null, not empty, when the reply has no data key.
         */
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

        public static class DataBean {
            private String id;
            private String title;
            private String cover_image;
            /**
             * price and cost_price are both text, so comparing them needs parsing first.
             */
            private String price;
            private String cost_price;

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

            public String getCover_image() {
                return cover_image;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCost_price() {
                return cost_price;
            }

            public void setCost_price(String cost_price) {
                this.cost_price = cost_price;
            }
        }
    }
}
