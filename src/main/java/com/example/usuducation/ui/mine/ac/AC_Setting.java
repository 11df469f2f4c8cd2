/*
 * Settings screen whose four tappable rows all go through one click handler that switches on the
 * view id. Two rows only show a fixed toast and one opens AC_AboutUs. The last calls tuichu, which
 * sends the stored token to UserModel.loginOut; when the reply code is 200, it empties the saved
 * token, calls finishAll and opens AC_Login.
 */
package com.example.usuducation.ui.mine.ac;

import android.view.View;

import butterknife.OnClick;

import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.BaseBean;
import com.example.usuducation.model.UserModel;
import com.example.usuducation.presenter.listener.BaseListener;
import com.example.usuducation.ui.AC_Login;

public class AC_Setting extends AC_UI {


    @Override
    protected int initLayoutId() {
        return R.layout.ac_setting;
    }

    @Override
    protected void initView() {
        initToolbar("设置");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_jcgx, R.id.tv_qlhc, R.id.tv_tcdl, R.id.tv_aboutus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jcgx:
                // These two cases do no work beyond showing the toast.
                showToast("当前版本已是最新版本");
                break;
            case R.id.tv_qlhc:
                showToast("清理完成");
                break;
            case R.id.tv_tcdl:
                tuichu();
                break;
            case R.id.tv_aboutus:
                startAC(AC_AboutUs.class);
                break;
            default:
        }
    }

    private void tuichu(){
        IRequestParams params = new IRequestParams();
        params.put("token", SharedPreferenceUtils.getToken());
        new UserModel(context).loginOut(params, new BaseListener<BaseBean>() {
            @Override
            public void onSuccedd(BaseBean bean) {
                // A reply code other than 200 leaves the token and the open screens as they are,
                // and bean.getMsg() is shown in either case.
                if(bean.getCode()==200){
                    // The token is emptied before navigating, so the stored value no longer holds
                    // the old token when AC_Login starts.
                    SharedPreferenceUtils.saveToken("");
                    finishAll();
                    startAC(AC_Login.class);
                }
                showToast(bean.getMsg());
            }

            @Override
            public void onFinal(int code,String msg) {
                showToast(msg);
            }
        });
    }

}
