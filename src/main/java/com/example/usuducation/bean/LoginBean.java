/*
 * Wraps the login reply as a nested result whose one field is the session token String, read as
 * getResult().getToken().
 */
package com.example.usuducation.bean;

/** Login: the session token */
public class LoginBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null until setToken is called.
         */
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
