package com.example.baselib.okhttp3;

import java.util.LinkedHashMap;
import java.util.Map;

/** The form fields of a request; a null value is kept here and left out of the request. */
public class IRequestParams {
    final Map<String, String> urlParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParams.put(key, value);
    }

    public void clear() {
        urlParams.clear();
    }
}
