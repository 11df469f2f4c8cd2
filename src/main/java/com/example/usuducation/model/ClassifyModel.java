/*
 * Posts a course-category request through IOkHttpClient and passes the parsed GetCategoriesBean,
 * or the error code and message, to the caller's listener. On a 401 failure it also finishes every
 * tracked activity and opens the login screen from the Context given at construction, so that
 * Context must be able to start activities.
 */
package com.example.usuducation.model;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.example.baselib.BaseApplocation;
import com.example.baselib.okhttp3.DisposeDataListener;
import com.example.baselib.okhttp3.IOkHttpClient;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.okhttp3.OkHttpException;
import com.example.usuducation.https.Https;
import com.example.usuducation.bean.GetCategoriesBean;
import com.example.usuducation.presenter.listener.GetCategoriesListener;
import com.example.usuducation.ui.AC_Login;

/**
 * 课程分类 请求（ M） 层
 */
public class ClassifyModel extends NetWorkModel {


    /**
     * Held for the model's lifetime and used only to launch AC_Login after a 401.
     */
    private Context context;

    public ClassifyModel(Context context) {
        this.context = context;
    }


    // 获取课程分类
    public void getCategories(IRequestParams params, final GetCategoriesListener<GetCategoriesBean> listener) {
        IOkHttpClient.post(Https.getCategories, params, GetCategoriesBean.class, new DisposeDataListener<GetCategoriesBean>() {


            @Override
            public void onSuccess(GetCategoriesBean getCategoriesBean) {
                listener.getCategoriesSuccess(getCategoriesBean);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                // The listener is told first, so the caller sees the failure before the pages
                // close; e.g. ecode 401 reaches getCategoriesFinal and then triggers the redirect,
                // while ecode 500 ends the callback here.
                listener.getCategoriesFinal(okHttpException.getEcode(), okHttpException.getEmsg());
                // 401：登录失效，关闭所有页面并跳转登录
                if (okHttpException.getEcode() == 401) {
                    // Every activity in the shared list is finished so that none remains under the
                    // login page.
                    for (AppCompatActivity activity : BaseApplocation.getacList()) {
                        activity.finish();
                    }

                    Intent intent = new Intent(context, AC_Login.class);
                    context.startActivity(intent);
                }
            }
        });
    }
}
