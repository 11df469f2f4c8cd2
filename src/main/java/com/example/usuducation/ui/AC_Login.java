/*
 * Login screen: checks that user name and password are not empty, sends them with a fixed website
 * value through UserModel, and on success stores the returned token, sets a flag, opens AC_Main
 * with type=login and finishes. Opening this screen first stores an empty token, which AC_Launcher
 * treats as logged out. Other taps toggle password visibility, clear the user name, or open the
 * register and forgot-password screens. A text watcher shows the clear-name icon only while the
 * name field holds text.
 */
package com.example.usuducation.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.LoginBean;
import com.example.usuducation.model.UserModel;
import com.example.usuducation.presenter.listener.LoginListener;

public class AC_Login extends AC_UI implements LoginListener<LoginBean> {


    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.tv_yc)
    ImageView tvYc;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forgetpsw)
    TextView tvForgetpsw;
    /**
     * True while the password is masked; changeYC flips it together with the icon and the input
     * type.
     */
    private boolean isyc = true;//是否隐藏的状态
    @BindView(R.id.tv_sc)
    ImageView tvSc;
    private UserModel model;



    @Override
    protected void initView() {
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // as the user types.
                if (s.length() >= 1) {
                    tvSc.setVisibility(View.VISIBLE);
                } else {
                    tvSc.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Stores an empty token as soon as login opens, so an earlier session is not reused.
        SharedPreferenceUtils.saveToken("");
        model=new UserModel(context);
    }

    //控件点击
    @OnClick({R.id.tv_yc, R.id.tv_forgetpsw, R.id.tv_register, R.id.login,R.id.tv_sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yc://显示隐藏
                changeYC();
                break;
            case R.id.login://登录
                // Only emptiness is checked here; no phone format check.
                if (TextUtils.isEmpty(etUsername.getText())) {
                    showToast("请输入用户名");
                    return;
                }
                if (TextUtils.isEmpty(etPsw.getText())) {
                    showToast("请输入密码");
                    return;
                }
                gotoLogin();
                break;
            case R.id.tv_forgetpsw://忘记密码
                startAC(AC_ForgetPSW.class);
                break;
            case R.id.tv_register://立即注册
                startAC(AC_Register.class);
                break;
            case R.id.tv_sc:
                detele();
                break;
        }
    }

    private void detele() {
        etUsername.setText("");
    }

    //显示/隐藏密码
    private void changeYC() {
        if (isyc) {
            Glide.with(context).load(R.mipmap.yjopen).into(tvYc);
            // Changing the input type can move the cursor, so the next line puts it back at the
            // end of the text.
            etPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            etPsw.setSelection(etPsw.getText().toString().length());
            isyc = false;
        } else {
            Glide.with(context).load(R.mipmap.yjclose).into(tvYc);
            etPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPsw.setSelection(etPsw.getText().toString().length());
            isyc = true;
        }
    }
    private void gotoLogin() {
        IRequestParams params=new IRequestParams();
        // The user name field is sent as the phone parameter.
        params.put("phone",etUsername.getText().toString());
        params.put("password",etPsw.getText().toString());
        params.put("website","www");
        model.login(params,this);
    }
    @Override
    public void loginSuccess(LoginBean bean) {
        // Assumes a successful reply carries a result holding a token.
        SharedPreferenceUtils.saveToken(bean.getResult().getToken());
        SharedPreferenceUtils.saveDoUserMassage("1");
        Bundle bundle=new Bundle();
        bundle.putString("type","login");
        // Passes type=login; AC_Launcher starts AC_Main without this extra.
        startAC(AC_Main.class,bundle);
        finish();


    }

    @Override
    public void loginFinal(int code, String msg) {
        // Failure only shows the message; the fields keep what was typed.
        showToast(msg);

    }

    @Override
    protected int initLayoutId() {
        return R.layout.ac_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate, attaching fields and click handlers to the views of the
        // activity's window.
        ButterKnife.bind(this);//绑定ButterKnife
    }
}
