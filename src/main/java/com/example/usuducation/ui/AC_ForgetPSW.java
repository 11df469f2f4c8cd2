/*
 * Password-reset screen: the user enters a phone number, the code drawn in a locally made picture,
 * an SMS code and the new password twice. CodeUtils makes the picture at startup and again on tap.
 * getYZM compares the typed picture code with CodeUtils' code before asking UserModel to send the
 * SMS, then locks the send label for a 60-second countdown. tijiao checks each field in turn and
 * sends the reset request with this activity as listener, so the reply arrives in onSuccedd or
 * onFinal; onDestroy cancels the countdown.
 */
package com.example.usuducation.ui;

import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
 * 忘记密码，找回密码界面
 */
public class AC_ForgetPSW extends AC_UI implements BaseListener<BaseBean> {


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
    @BindView(R.id.et_pswtwo)
    EditText etPswtwo;
    /**
     * The singleton behind the current picture; getYZM reads its code, so getCode must have run
     * before the send label is tapped, which initView ensures.
     */
    private CodeUtils codeUtils;
    private String codeStr;//输入的验证码
    /**
     * Exists only between initView and clearTimer, which sets it back to null.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Set in initData; both the SMS request and the reset request go through it.
     */
    private UserModel model;



    @Override
    protected void initView() {
        initToolbar("忘记密码");

        // 60000 ms in total with a 1000 ms tick, so the label counts down about 60 steps, one per
        // second.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        // Draws the first picture so a code exists before any SMS request.
        getCode();
    }

    @Override
    protected void initData() {
        model=new UserModel(context);

    }

    //随机图片验证码
    private void getCode() {
        codeUtils = CodeUtils.getInstance();
        // Tapping the picture and a wrong entry in getYZM both come here, replacing the picture
        // shown.
        Bitmap bitmap = codeUtils.createBitmap();
        imgCode.setImageBitmap(bitmap);
    }

    //控件点击
    @OnClick({R.id.img_code, R.id.tv_getyzm, R.id.tv_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_code:
                //重新获取验证码
                getCode();
                break;
            case R.id.tv_getyzm://获取验证码
                getYZM();
                break;
            case R.id.tv_tijiao://提交
                tijiao();
                break;
        }
    }


    private void tijiao() {
        // Checks run in a fixed order and stop at the first failure with a single toast: phone,
        // picture code, SMS code, password, confirmation, then equality.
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
        if (TextUtils.isEmpty(etPswtwo.getText())) {
            showToast("请确认密码");
            return;
        }
        // Exact, case-sensitive comparison of the raw text with no trim, so a trailing space in
        // one field makes the two differ.
        if (!etPsw.getText().toString().equals(etPswtwo.getText().toString())){
            showToast("两次输入的密码不一致，请重新输入");
            return;
        }
        IRequestParams params=new IRequestParams();
        params.put("phone",etPhone.getText().toString());
        params.put("password",etPsw.getText().toString());
        params.put("repeatPassword",etPswtwo.getText().toString());
        // type and website are fixed values sent with every reset request.
        params.put("type","app");
        params.put("code",etDxyzm.getText().toString());
        params.put("website","www");
        // This activity is the listener, so the reply is handled by onSuccedd or onFinal below.
        model.forgetPasswordAPP(params,this);

    }

    //获取短信验证码
    private void getYZM() {
        //判断手机号
        if (!StringUtils.isPhone(etPhone.getText().toString())) {
            showToast("请输入正确的手机号");
            return;
        }
        codeStr = etTxyzm.getText().toString().trim();
        if (codeStr == null || TextUtils.isEmpty(codeStr)) {
            showToast("请输入图形验证码");
            return;
        }
        // Case-insensitive, so a picture showing "aB3" also accepts "AB3" or "ab3".
        if (codeUtils.getCode().equalsIgnoreCase(codeStr)) {
            //图形验证码正确，请求短信验证码
            IRequestParams requestParams=new IRequestParams();
            requestParams.put("phone",etPhone.getText().toString());
            requestParams.put("type","1");
            requestParams.put("website","www");
            // Success or failure only raises a toast; the countdown below does not depend on
            // either.
            model.getSMSCode(requestParams, new SMSCodeListener<BaseBean>() {
                @Override
                public void onSMSSuccess(BaseBean bean) {
                    showToast(bean.getMsg());
                }

                @Override
                public void onSMSFail(int code, String msg) {
                    showToast("获取失败，请稍后重试");
                }
            });
            // Starts as soon as the request is sent, not when it succeeds, so the label stays
            // locked for the full minute even after a failure.
            myCountDownTimer.start();
        } else {
            showToast("验证码错误");

            // After a wrong entry a new picture is drawn, so the user must read and type the new
            // code.
            getCode();
        }
    }


    @Override
    public void onSuccedd(BaseBean bean) {
        showToast(bean.getMsg());

        // finishAll runs before startAC, so AC_Login is the last screen started.
        finishAll();

        startAC(AC_Login.class);
    }

    @Override
    public void onFinal(int code, String msg) {
        // The message is shown as given; the error code is ignored.
        showToast(msg);
    }
    /**
     * 验证码倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总的倒计时时间
         * @param countDownInterval 间隔时间
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is cleared on every tick; the label shows whole seconds by integer
            // division, e.g. 42500 ms left shows "42秒".
            tvGetyzm.setClickable(false);
            tvGetyzm.setText(millisUntilFinished / 1000+"秒");
        }

        @Override
        public void onFinish() {
            tvGetyzm.setText("重新获取");
            // Only the full run unlocks the label; cancel() in clearTimer stops the timer without
            // calling this.
            tvGetyzm.setClickable(true);
        }
    }

    //清除countDownTimer
    private void clearTimer() {
        if (myCountDownTimer != null) {
            // Stops pending ticks so they no longer update the label after the activity is
            // destroyed.
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTimer();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.ac_forgetpsw;
    }
}
