/*
 * Registration screen: the user enters a phone number, types the text shown in a picture code,
 * requests an SMS code, then submits phone, password and SMS code. getCode draws the picture and
 * keeps codeUtils; getYZM compares the typed text with it before asking model for an SMS. Once
 * that request is sent, a 60-second MyCountDownTimer locks and relabels the SMS button, and
 * onDestroy cancels it. The activity itself is the BaseListener for register, so onSuccedd and
 * onFinal receive the server result.
 */
package com.example.usuducation.ui;

import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baselib.okhttp3.IRequestParams;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.BaseBean;
import com.example.usuducation.model.UserModel;
import com.example.usuducation.presenter.listener.BaseListener;
import com.example.usuducation.presenter.listener.SMSCodeListener;
import com.example.usuducation.util.CodeUtils;
import com.example.usuducation.util.StringUtils;

/**
 * 注册界面
 */

public class AC_Register extends AC_UI implements BaseListener<BaseBean> {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_txyzm)
    EditText etTxyzm;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.et_dxyzm)
    EditText etDxyzm;
    @BindView(R.id.tv_getyzm)
    TextView tvGetyzm;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.cb_xieyi)
    AppCompatCheckBox cbXieyi;
    /**
     * Set in initData; getYZM and register both send their requests through it.
     */
    private UserModel model;
    /**
     * Created in initView for 60000 ms in 1000 ms steps; clearTimer cancels it and sets it to
     * null.
     */
    private MyCountDownTimer myCountDownTimer;
    private CodeUtils codeUtils;//图形验证码
    private String codeStr;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_register;
    }

    @Override
    protected void initView() {
        initToolbar("注册");
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        getCode();
    }


    @Override
    protected void initData() {
        model = new UserModel(context);
    }


    /**
     * 获取验证码
     */
    private void getCode() {
        // Replaced on every refresh; getYZM compares input with codeUtils.getCode(), so this must
        // be set before the SMS button is tapped, which the call in initView does.
        codeUtils = CodeUtils.getInstance();
        Bitmap bitmap = codeUtils.createBitmap();
        imgCode.setImageBitmap(bitmap);
    }

    @OnClick({R.id.img_code, R.id.tv_register, R.id.tv_getyzm, R.id.cb_xieyi, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getyzm:
                getYZM();
                break;
            case R.id.img_code:
                getCode();
                break;
            case R.id.tv_register:
                register();
                break;
        }
    }

    /**
     * 验证码验证
     */
    private void getYZM() {
        if (!StringUtils.isPhone(etPhone.getText().toString())) {
            showToast("请输入正确的手机号");
            return;
        }
        codeStr = etTxyzm.getText().toString().trim();
        if (codeStr == null || TextUtils.isEmpty(codeStr)) {
            showToast("请输入图形验证码");
            return;
        }
        // The comparison ignores case, so typing "ab3d" matches a picture showing "AB3D".
        if (codeUtils.getCode().equalsIgnoreCase(codeStr)) {
            IRequestParams params = new IRequestParams();
            params.put("phone",etPhone.getText().toString());
            params.put("type","");
            params.put("website","www");
            model.getSMSCode(params, new SMSCodeListener<BaseBean>() {
                @Override
                public void onSMSSuccess(BaseBean data) {
                    showToast(data.getMsg());
                }

                @Override
                public void onSMSFail(int errCode, String errMsg) {
                    showToast("获取失败，请稍后重试");
                }
            });
            // Starts right after the request is queued, not when it succeeds, so the button stays
            // locked for 60 s even when onSMSFail fires.
            myCountDownTimer.start();
        } else {
            showToast("验证码错误");
            // A wrong entry draws a new picture, so each picture code allows one attempt.
            getCode();//刷新验证码
        }
    }

    /**
     * 注册
     */
    private void register() {
        if (!StringUtils.isPhone(etPhone.getText().toString().trim())) {
            showToast("请输入正确的手机号");
            return;
        }
        codeStr = etTxyzm.getText().toString().trim();
        if (codeStr == null || TextUtils.isEmpty(codeStr)) {
            showToast("请输入图形验证码");
            return;
        }
        if (TextUtils.isEmpty(etDxyzm.getText())) {
            showToast("请输入短信验证码");
            return;
        }
        if (TextUtils.isEmpty(etPsw.getText())) {
            showToast("请输入密码");
            return;
        }
        if (!cbXieyi.isChecked()) {
            showToast("请先阅读协议并同意打钩");
            return;
        }
        IRequestParams params = new IRequestParams();
        params.put("phone",etPhone.getText().toString());
        params.put("password",etPsw.getText().toString());
        params.put("code",etDxyzm.getText().toString());
        params.put("website","www");
        model.register(params,this);
    }

    @Override
    public void onSuccedd(BaseBean data) {
        showToast(data.getMsg());
        // Closes the screen only on success; on failure the form stays filled so the user can
        // retry.
        finish();
    }

    @Override
    public void onFinal(int errCode, String errMsg) {
        showToast(errMsg);
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Locks the button on every tick; only onFinish makes it clickable again.
            tvGetyzm.setClickable(false);
            // Integer division drops the fraction: 42500 ms left shows 42秒.
            tvGetyzm.setText("" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvGetyzm.setText("重新获取");
            tvGetyzm.setClickable(true);
        }
    }

    /**
     * 清除计时器
     */
    private void clearTimer() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to tvGetyzm after the activity is gone; the
        // null check makes a repeat call harmless.
        clearTimer();
    }
}
