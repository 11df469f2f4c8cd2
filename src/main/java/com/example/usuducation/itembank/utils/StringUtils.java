package com.example.usuducation.itembank.utils;

public class StringUtils {

    /** True for null and "", as an unset preference reads. */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
