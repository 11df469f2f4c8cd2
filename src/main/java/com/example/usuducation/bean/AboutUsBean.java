/*
 * Gson target for a reply whose result is a single object holding one content string; code and msg
 * come from BaseBean.
 */
package com.example.usuducation.bean;

/** getAboutUs: HTML text */
public class AboutUsBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
