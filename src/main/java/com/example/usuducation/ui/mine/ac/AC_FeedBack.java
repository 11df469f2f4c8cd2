/*
 * Screen where the user types feedback and submits it. Tapping the submit view runs onViewClicked.
 * Empty input only gets a toast; otherwise the text is sent as the content parameter through
 * UserModel.feedback, and on success the screen shows a toast and closes.
 */
package com.example.usuducation.ui.mine.ac;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baselib.okhttp3.IRequestParams;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.BaseBean;
import com.example.usuducation.model.UserModel;
import com.example.usuducation.presenter.listener.BaseListener;

public class AC_FeedBack extends AC_UI {

    @BindView(R.id.et_input)
    EditText etInput;
    @OnClick(R.id.tv_tijiao)
    public void onViewClicked() {
        // TextUtils.isEmpty treats null and zero-length text the same way, but text made only of
        // spaces passes and is sent.
        if(TextUtils.isEmpty(etInput.getText())){
            showToast("请输入要反馈的内容");
        }else {
            IRequestParams params = new IRequestParams();
            params.put("content",etInput.getText().toString());
            new UserModel(context).feedback(params, new BaseListener<BaseBean>() {
                @Override
                public void onSuccedd(BaseBean bean) {
                    showToast("反馈成功");
                    // finish is called only from onSuccedd, so the screen stays open with the
                    // typed text if the request does not succeed.
                    finish();
                }

                @Override
                public void onFinal(int code,String msg) {
                }
            });
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.ac_feedback;
    }

    @Override
    protected void initView() {
        initToolbar("意见反馈");
    }

    @Override
    protected void initData() {

    }
}
