/*
 * Callback pair for category results, with error code and message on failure.
 */
package com.example.usuducation.presenter.listener;

public interface GetCategoriesListener<T> {
    void getCategoriesSuccess(T responseObj);
    void getCategoriesFinal(int ecode, String emsg);
}
