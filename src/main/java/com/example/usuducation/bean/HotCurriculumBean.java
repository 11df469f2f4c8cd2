/*
 * Holds a list of courses directly as the result, each course made of four String fields, with no
 * total or paging wrapper.
 */
package com.example.usuducation.bean;

import java.util.List;

/** getHotCourse: the most watched courses */
public class HotCurriculumBean extends BaseBean {
    /**
     * Null until set; the list keeps the order it had when it was set.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String id;
        private String title;
        private String cover_image;
        /**
         * Named cost_price, not price as in the course classes of GetIndexBean and SearchBean. It
         * is a String, so it needs parsing before any arithmetic.
         */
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

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }
    }
}
