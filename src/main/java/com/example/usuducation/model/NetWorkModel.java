/*
 * Base class for the model classes. It gives each one a Gson instance and a helper that joins a
 * service-type constant with a relative path to form a request address.
 */
package com.example.usuducation.model;

import com.google.gson.Gson;

public class NetWorkModel {
    /**
     * Fixed at false, so requestUrl returns the _OFFICIAL base for each type whose choice depends
     * on this flag.
     */
    private static final boolean isDebug = false;
    /**
     * Type codes accepted by requestUrl; any other int gives null.
     */
    protected static final int SERVICE = 1;
    protected static final int SEARCH_ENGINE = 2;
    protected static final int PAYMENT = 3;
    protected static final int CMS = 4;


    private static final String SERVICE_URL_OFFICIAL = "http://api.backend.example/";
    private static final String SERVICE_URL = "http://test.backend.example/api/";

    private static final String SEARCH_ENGINE_URL_OFFICIAL = "http://searcher.backend.example/";
    private static final String SEARCH_ENGINE_URL = "http://searcher.backend.example/";

    private static final String PAYMENT_URL_OFFICIAL = "http://pay.backend.example/";
    private static final String PAYMENT_URL = "http://test.backend.example/payment/";

    private static final String CMS_URL_OFFICIAL = "http://cms.backend.example/";
    private static final String CMS_URL = "http://test.backend.example/cms/";

    public Gson gson;


    public NetWorkModel() {
        gson = new Gson();
    }


    // 根据服务类型拼接完整请求地址
    protected String requestUrl(int type, String url) {
        switch (type) {
            case SERVICE:
                return new StringBuffer(isDebug ? SERVICE_URL : SERVICE_URL_OFFICIAL).append(url).toString();
            case SEARCH_ENGINE:
                return new StringBuffer(isDebug ? SEARCH_ENGINE_URL : SEARCH_ENGINE_URL).append(url).toString();
            case PAYMENT:
                return new StringBuffer(isDebug ? PAYMENT_URL : PAYMENT_URL_OFFICIAL).append(url).toString();
            case CMS:
                return new StringBuffer(isDebug ? CMS_URL : CMS_URL_OFFICIAL).append(url).toString();
            default:
                return null;
        }
    }
}
