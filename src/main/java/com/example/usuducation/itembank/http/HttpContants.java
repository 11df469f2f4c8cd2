/*
 * Holds the API base URL: Https.SERVER plus "/api/", or a fixed default when SERVER is null.
 */
package com.example.usuducation.itembank.http;

import com.example.usuducation.https.Https;

public class HttpContants {
    //域名ip地址
    public static final String BASE_URL2 = Https.SERVER == null ? "http://www.app.example/api/" : Https.SERVER + "/api/";


    public static final String getML = BASE_URL2 + "section/lists";

}
