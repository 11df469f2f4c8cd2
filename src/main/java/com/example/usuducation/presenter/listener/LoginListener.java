/*
 * Receives UserModel.login outcomes: the decoded LoginBean, or error code and message.
 */
package com.example.usuducation.presenter.listener;

public interface LoginListener<T> {
    void loginSuccess(T responseObj);
    void loginFinal(int ecode, String emsg);
}
