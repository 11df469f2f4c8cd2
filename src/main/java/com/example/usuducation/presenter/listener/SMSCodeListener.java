/*
 * Receives UserModel.getSMSCode outcomes: the decoded BaseBean, or error code and message.
 */
package com.example.usuducation.presenter.listener;

public interface SMSCodeListener<T> {
    void onSMSSuccess(T responseObj);
    void onSMSFail(int ecode, String emsg);
}
