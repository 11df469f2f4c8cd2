/*
 * Receives getUserByToken outcomes; the failure callback runs before any 401 redirect.
 */
package com.example.usuducation.presenter.listener;

public interface GetUserByTokenListener<T> {
    void getUserByTokenSuccess(T responseObj);
    void getUserByTokenFinal(int ecode, String emsg);
}
