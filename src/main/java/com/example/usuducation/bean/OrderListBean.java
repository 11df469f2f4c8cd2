/*
 * Holds the user's orders directly as a list in result. Each order is a flat record whose only
 * non-String field is the int pay_status.
 */
package com.example.usuducation.bean;

import java.util.List;

/** getMyOrder: the user's orders; pay_status 1 paid, 2 unpaid */
public class OrderListBean extends BaseBean {
    /**
     * Null until set; an empty list and a null list are different states here.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String sn;
        private String title;
        private String price;
        private String cover_image;
        /**
         * An int that is 0 before it is set, so any value other than the 1 and 2 named above,
         * including that default, matches neither state.
         */
        private int pay_status;
        /**
         * Named created_time, unlike the create_time field in the other beans of this package.
         */
        private String created_time;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }
    }
}
