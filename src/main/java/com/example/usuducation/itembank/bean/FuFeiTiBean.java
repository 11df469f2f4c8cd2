/*
 * Holds a response envelope of code, msg and a list of paper entries. Each entry has an id,
 * descriptive text, a price and several integer counters. ZhenTiBean extends this class, so
 * changes to these fields reach that type too. Values are only stored here; none is computed or
 * checked.
 */
package com.example.usuducation.itembank.bean;

import java.util.List;

/** Paper/lists: papers; locker 0 is open, any other value locked */
public class FuFeiTiBean {
    private String code;
    private String msg;
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private int truth_paper_id;
        private String title;
        private String desc;
        /**
         * price is a String, so it is kept exactly as sent, with no rounding and no numeric check.
         */
        private String price;
        /**
         * count and do_num are independent; nothing here keeps do_num between 0 and count.
         */
        private int count;
        private int do_num;
        /**
         * Because an unset int is 0, an entry whose locker was never set counts as open under the
         * rule above.
         */
        private int locker;
        private int pre;

        public int getTruth_paper_id() {
            return truth_paper_id;
        }

        public void setTruth_paper_id(int truth_paper_id) {
            this.truth_paper_id = truth_paper_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getDo_num() {
            return do_num;
        }

        public void setDo_num(int do_num) {
            this.do_num = do_num;
        }

        public int getLocker() {
            return locker;
        }

        public void setLocker(int locker) {
            this.locker = locker;
        }

        public int getPre() {
            return pre;
        }

        public void setPre(int pre) {
            this.pre = pre;
        }
    }
}
