/*
 * Customer-service screen. initData asks UserModel.getEnterpriseForApp for company details. On
 * success, Glide loads the QR image into tvWx and the logo into ivHead, falling back to
 * ic_touxiang if the logo fails, and the phone and company name fill the two text views. Failures
 * are ignored. Tapping the phone number opens the dialer with it.
 */
package com.example.usuducation.itembank.ac;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.ServiceBean;
import com.example.usuducation.model.UserModel;
import com.example.usuducation.presenter.listener.BaseListener;

public final class AC_Service extends AC_UI {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_wx)
    ImageView tvWx;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_kefu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler on this activity after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        initToolbar("我的客服");
    }

    @Override
    protected void initData() {

        UserModel model = new UserModel(context);
        model.getEnterpriseForApp(new BaseListener<ServiceBean>() {
            @Override
            public void onSuccedd(ServiceBean bean) {
                // These calls run only in the success callback, after the views are bound.
                Glide.with(context).load(bean.getResult().getApp_qr()).into(tvWx);
                Glide.with(context).load(bean.getResult().getApp_logo()).error(R.mipmap.ic_touxiang).into(ivHead);
                tvPhone.setText(bean.getResult().getCompany_phone());
                tvName.setText(bean.getResult().getEname());
            }

            @Override
            public void onFinal(int code, String error) {

            }
        });

    }


    /**
     * The tel: URI is built from the text currently shown, and ACTION_DIAL only opens the dialer
     * with the number filled in, without placing the call.
     */
    @OnClick(R.id.tv_phone)
    public void onViewClicked() {
        //用intent启动拨打电话
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString())));
    }
}
