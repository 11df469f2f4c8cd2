package com.example.usuducation.util;

import android.graphics.Bitmap;

/** TODO(area A): the image captcha. */
public class CodeUtils {
    private static CodeUtils instance;
    private String code;

    public static CodeUtils getInstance() {
        if (instance == null) instance = new CodeUtils();
        return instance;
    }

    public Bitmap createBitmap() {
        return null;
    }

    public String getCode() {
        return code;
    }
}
