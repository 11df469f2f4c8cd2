package com.example.usuducation.itembank.http;

public class HttpContants {
    //域名ip地址
    public static final String BASE_URL2 = "http://www.app.example/api/";


    public static final String getML = BASE_URL2 + "section/lists";

}
