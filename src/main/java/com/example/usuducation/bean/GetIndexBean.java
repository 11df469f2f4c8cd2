/*
 * Carries the getIndex response as one result object holding two independent lists, courses and
 * articles, whose elements are flat sets of String fields. Nothing links the two lists or derives
 * one field from another. The getters return the stored references, so a caller that changes a
 * returned list changes the bean's own list.
 */
package com.example.usuducation.bean;

import java.util.List;

/** getIndex: the home page's courses and articles */
public class GetIndexBean extends BaseBean {
    /**
     * A single object, not a list; it is null until setResult is called, so callers must check it
     * before reading either list.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * May be null or empty independently of article, because each list is set on its own.
         */
        private List<CourseBean> course;
        private List<ArticleBean> article;

        public List<CourseBean> getCourse() {
            return course;
        }

        public void setCourse(List<CourseBean> course) {
            this.course = course;
        }

        public List<ArticleBean> getArticle() {
            return article;
        }

        public void setArticle(List<ArticleBean> article) {
            this.article = article;
        }

        /**
         * Every field, including id and price, is a String.
         */
        public static class CourseBean {
            private String id;
            private String title;
            private String cover_image;
            /**
             * Held as text, so whatever number format the response uses reaches the screen
             * unchanged; any arithmetic needs an explicit parse.
             */
            private String price;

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
        }

        /**
         * Same four fields, in the same order, as the DataBean of SwiperBean.
         */
        public static class ArticleBean {
            private String id;
            private String title;
            /**
             * Kept as a String; no parsing or time zone handling happens here.
             */
            private String create_time;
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

        /**
         * A plain pair of Strings with no nested objects.
         */
        public static class TeacherBean {
            private String name;
            private String avatar;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
