/*
 * Callback pair for index results, with error code and message on failure.
 */
package com.example.usuducation.presenter.listener;

public interface GetIndexListener<T> {
    void getIndexSuccess(T responseObj);
    void getIndexFinal(int ecode, String emsg);
}
