package com.example.usuducation.bean;

/** alipayapp: the order string for the payment SDK */
public class PayBean extends BaseBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
