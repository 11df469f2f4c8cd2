package com.example.usuducation.itembank.bean;

/** Alipay/tradeAppPay: result is the order string handed to the payment SDK */
public class ZFBPayBean {
    private String code;
    private String msg;
    private String result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
