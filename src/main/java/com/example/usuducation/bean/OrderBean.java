/*
 * Holds a newly created order in one nested result: an int id, a serial String, the title and the
 * price as a String.
 */
package com.example.usuducation.bean;

/** createOrderApp: the new, unpaid order */
public class OrderBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * An int, while OrderListBean keeps no id and identifies each order only by its sn.
         */
        private int id;
        private String sn;
        private String title;
        /**
         * Text, so it must be parsed before any arithmetic.
         */
        private String price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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
    }
}
