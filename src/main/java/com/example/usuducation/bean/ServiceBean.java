/*
 * Holds the enterprise's contact data in one nested result of four Strings: the ename, app_logo,
 * app_qr and a phone number.
 */
package com.example.usuducation.bean;

/** getEnterpriseForApp: customer service contacts */
public class ServiceBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String ename;
        /**
         * Same field as in the EnterpriseBean of GetUserByTokenBean, but filled here by a
         * different call.
         */
        private String app_logo;
        private String app_qr;
        /**
         * A String, so a leading zero, spaces or a plus sign stay exactly as sent.
         */
        private String company_phone;

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public String getApp_logo() {
            return app_logo;
        }

        public void setApp_logo(String app_logo) {
            this.app_logo = app_logo;
        }

        public String getApp_qr() {
            return app_qr;
        }

        public void setApp_qr(String app_qr) {
            this.app_qr = app_qr;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public void setCompany_phone(String company_phone) {
            this.company_phone = company_phone;
        }
    }
}
