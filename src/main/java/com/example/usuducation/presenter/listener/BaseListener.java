/*
 * Generic callback pair: decoded response on success, error code and message otherwise.
 */
package com.example.usuducation.presenter.listener;

public interface BaseListener<T> {
    void onSuccedd(T responseObj);
    void onFinal(int ecode, String emsg);
}
