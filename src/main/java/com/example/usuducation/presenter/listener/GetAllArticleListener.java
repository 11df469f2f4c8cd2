/*
 * Callback pair for article-list results; failure carries only a message, no code.
 */
package com.example.usuducation.presenter.listener;

public interface GetAllArticleListener<T> {
    void getAllArticleSuccess(T responseObj);
    void getAllArticleFinal(String emsg);
}
