/*
 * Holds one nested result whose sole field is a url String, so the address is read as
 * getResult().getUrl().
 */
package com.example.usuducation.bean;

/** uploadImage: the stored image's address */
public class HeadImgBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null until setUrl is called.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
