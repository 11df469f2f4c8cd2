/*
 * Holds one coupon detail reply: a result code, a message and a nested ResultBean with the
 * coupon's fields. It only stores values, with plain getters and setters and no checks or
 * conversion. Nothing here fills or reads it.
 */
package com.example.usuducation.itembank.bean;

/**
 * Describe:优惠卷详情信息
 */
public class YouHuiJuanMsgBean {

    /**
     * Kept as text, so a success check has to compare strings, as FM_ChongCi does with "200" for
     * its own reply bean.
     */
    private String code;
    /**
     * Stays null until setResult is called, and getResult returns that null unchanged.
     */
    private ResultBean result;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so an instance can be created without a YouHuiJuanMsgBean. All twelve
     * fields are Strings, including the amount, the times and the status, so any number or date
     * parsing falls to the caller.
     */
    public static class ResultBean {
        private String user_coupon_id;
        private String value;
        private String type;
        private String usable_range;
        /**
         * Stored apart from failure_time below; nothing in this class relates or compares the two
         * values.
         */
        private String coupon_failure_time;
        private String createtime;
        private String failure_time;
        private String apply_user;
        private String user_usage;
        /**
         * Free text with no allowed set defined here, so callers must match whatever values the
         * reply carries.
         */
        private String status;
        private String refund_explain;
        private String other_active;

        public String getUser_coupon_id() {
            return user_coupon_id;
        }

        public void setUser_coupon_id(String user_coupon_id) {
            this.user_coupon_id = user_coupon_id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUsable_range() {
            return usable_range;
        }

        public void setUsable_range(String usable_range) {
            this.usable_range = usable_range;
        }

        public String getCoupon_failure_time() {
            return coupon_failure_time;
        }

        public void setCoupon_failure_time(String coupon_failure_time) {
            this.coupon_failure_time = coupon_failure_time;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getFailure_time() {
            return failure_time;
        }

        public void setFailure_time(String failure_time) {
            this.failure_time = failure_time;
        }

        public String getApply_user() {
            return apply_user;
        }

        public void setApply_user(String apply_user) {
            this.apply_user = apply_user;
        }

        public String getUser_usage() {
            return user_usage;
        }

        public void setUser_usage(String user_usage) {
            this.user_usage = user_usage;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRefund_explain() {
            return refund_explain;
        }

        public void setRefund_explain(String refund_explain) {
            this.refund_explain = refund_explain;
        }

        public String getOther_active() {
            return other_active;
        }

        public void setOther_active(String other_active) {
            this.other_active = other_active;
        }
    }
}
