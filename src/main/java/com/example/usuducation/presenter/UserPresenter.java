/*
 * Serves as the callback target for UserModel.getSMSCode, receiving either the decoded BaseBean on
 * success or the error code and message on failure.
 */
package com.example.usuducation.presenter;

import android.content.Context;

import com.example.baselib.okhttp3.IRequestParams;
import com.example.usuducation.bean.BaseBean;
import com.example.usuducation.model.UserModel;
import com.example.usuducation.presenter.listener.SMSCodeListener;

public class UserPresenter implements SMSCodeListener<BaseBean> {
    private Context context;
    private UserModel userModel;

    private void getSMSCode(IRequestParams params) {

    }

    @Override
    public void onSMSSuccess(BaseBean responseObj) {
        responseObj.getCode();
    }

    @Override
    public void onSMSFail(int ecode, String emsg) {

    }
}
