/*
 * Carries the getHistories response in a paged shape: a result holding a total count and a list of
 * records. Each record pairs a course with one chapter, giving the course id, title and cover,
 * then the chapter's id, title and url, and a creation time.
 */
package com.example.usuducation.bean;

import java.util.List;

/** getHistories: the courses watched, newest first */
public class LearningRecordsBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Stored separately from data, so it need not equal data.size(); as an int it is 0 until
         * set.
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

        public static class DataBean {
            /**
             * A String, while chapter_id below is an int, so the two ids need different handling
             * when they are passed on.
             */
            private String course_id;
            private String title;
            private String cover_image;
            private int chapter_id;
            private String chapter_title;
            /**
             * Address of the chapter as a String; nothing here checks its form.
             */
            private String chapter_url;
            /**
             * Text as received. The bean does no sorting, so data stays in the order it was set
             * in.
             */
            private String create_time;

            public String getCourse_id() {
                return course_id;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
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

            public int getChapter_id() {
                return chapter_id;
            }

            public void setChapter_id(int chapter_id) {
                this.chapter_id = chapter_id;
            }

            public String getChapter_title() {
                return chapter_title;
            }

            public void setChapter_title(String chapter_title) {
                this.chapter_title = chapter_title;
            }

            public String getChapter_url() {
                return chapter_url;
            }

            public void setChapter_url(String chapter_url) {
                this.chapter_url = chapter_url;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
