/*
 * Screen that shows one block of HTML text fetched from the server. The base class uses
 * initLayoutId for the layout, initView sets the toolbar title, and initData sends a request with
 * type set to 2 through UserModel, then renders the returned content into tvContent.
 */
package com.example.usuducation.ui.mine.ac;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.baselib.okhttp3.IRequestParams;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.AboutUsBean;
import com.example.usuducation.model.UserModel;
import com.example.usuducation.presenter.listener.BaseListener;

public class AC_AboutUs extends AC_UI {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_aboutus;
    }

    @Override
    protected void initView() {
        initToolbar("关于我们");
    }

    @Override
    protected void initData() {
        IRequestParams params = new IRequestParams();
        params.put("type","2");
        new UserModel(context).getAboutUs(params, new BaseListener<AboutUsBean>() {
            @Override
            public void onSuccedd(AboutUsBean bean) {
                // The content is parsed as HTML, so tags in it become styling instead of literal
                // text.
                tvContent.setText(Html.fromHtml(bean.getResult().getContent()));
            }

            @Override
            public void onFinal(int code,String msg) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This bind call assigns tvContent, so any code that reads the field must run after it.
        ButterKnife.bind(this);
    }
}
