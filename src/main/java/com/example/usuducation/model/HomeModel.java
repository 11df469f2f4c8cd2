/*
 * Fetches home-screen data: the user behind the current token, the index content, banner images,
 * news articles, article details and course search results. Every method posts to one Https
 * address through IOkHttpClient and passes the parsed bean or the error to the caller's listener.
 * Except in getIndex and getSwiper, a failure with ecode 401 also finishes all tracked activities
 * and opens AC_Login from the constructor Context, so that Context must be able to start
 * activities.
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
import com.example.usuducation.bean.BannerBean;
import com.example.usuducation.bean.GetIndexBean;
import com.example.usuducation.bean.GetUserByTokenBean;
import com.example.usuducation.bean.SearchBean;
import com.example.usuducation.bean.SwiperBean;
import com.example.usuducation.bean.ZXDetailsBean;
import com.example.usuducation.presenter.listener.BaseListener;
import com.example.usuducation.presenter.listener.GetIndexListener;
import com.example.usuducation.presenter.listener.GetSwiperListener;
import com.example.usuducation.presenter.listener.GetUserByTokenListener;
import com.example.usuducation.ui.AC_Login;

//  数据请求 （M） 层
public class HomeModel extends NetWorkModel {

    /**
     * Used only for the 401 redirect to AC_Login.
     */
    private Context context;

    public HomeModel(Context context) {
        this.context = context;
    }

    // 根据 token 获取用户信息
    public void getUserByToken(final GetUserByTokenListener<GetUserByTokenBean> listener) {
        // null is passed for params, so this method builds no request fields of its own.
        IOkHttpClient.post(Https.getUserByToken, null, GetUserByTokenBean.class, new DisposeDataListener<GetUserByTokenBean>() {
            @Override
            public void onSuccess(GetUserByTokenBean getUserByTokenBean) {
                listener.getUserByTokenSuccess(getUserByTokenBean);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                // The listener gets the error first; only afterwards does a 401 close the pages.
                listener.getUserByTokenFinal(okHttpException.getEcode(), okHttpException.getEmsg());

                if (okHttpException.getEcode() == 401) {
                    for (AppCompatActivity activity : BaseApplocation.getacList()) {
                        activity.finish();
                    }

                    Intent intent = new Intent(context, AC_Login.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    //  首頁获取信息
    public void getIndex(IRequestParams requestParams, final GetIndexListener<GetIndexBean> listener) {
        IOkHttpClient.post(Https.getIndex, requestParams, GetIndexBean.class, new DisposeDataListener<GetIndexBean>() {
            @Override
            public void onSuccess(GetIndexBean getIndexBean) {
                listener.getIndexSuccess(getIndexBean);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                // There is no 401 check here, so a lost login only reaches the listener and the
                // pages stay open.
                listener.getIndexFinal(okHttpException.getEcode(), okHttpException.getEmsg());
            }
        });
    }

    // 获取轮播图
    public void getSwiper(IRequestParams requestParams, final GetSwiperListener<BannerBean> listener) {
        IOkHttpClient.post(Https.getSwiper, requestParams, BannerBean.class, new DisposeDataListener<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bannerBean) {
                listener.getSwiperSuccess(bannerBean);

            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                // Only the message is passed on, because getSwiperFinal takes no code; a 401 here
                // does not redirect.
                listener.getSwiperFinal(okHttpException.getEmsg());
            }
        });
    }

    // 获取新闻
    public void getAllArticle(IRequestParams requestParams, final GetSwiperListener<SwiperBean> listener) {
        // Reuses GetSwiperListener with SwiperBean, so one listener interface serves both banners
        // and news.
        IOkHttpClient.post(Https.getAllArticle, requestParams, SwiperBean.class, new DisposeDataListener<SwiperBean>() {
            @Override
            public void onSuccess(SwiperBean swiperBean) {
                listener.getSwiperSuccess(swiperBean);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                // As with banners, only the message reaches the listener, but unlike getSwiper a
                // 401 here logs the user out.
                listener.getSwiperFinal(okHttpException.getEmsg());
                if (okHttpException.getEcode() == 401) {
                    for (AppCompatActivity activity : BaseApplocation.getacList()) {
                        activity.finish();
                    }

                    Intent intent = new Intent(context, AC_Login.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    // 获取资讯详情
    public void getArticleInfo(IRequestParams requestParams, final BaseListener<ZXDetailsBean> listener) {
        IOkHttpClient.post(Https.getArticleInfo, requestParams, ZXDetailsBean.class, new DisposeDataListener<ZXDetailsBean>() {
            @Override
            public void onSuccess(ZXDetailsBean zxDetailsBean) {
                listener.onSuccedd(zxDetailsBean);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                listener.onFinal(okHttpException.getEcode(), okHttpException.getEmsg());
                if (okHttpException.getEcode() == 401) {
                    for (AppCompatActivity activity : BaseApplocation.getacList()) {
                        activity.finish();
                    }

                    Intent intent = new Intent(context, AC_Login.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    // 搜索接口
    public void searchCourse(IRequestParams requestParams, final BaseListener<SearchBean> listener) {
        // Search results come back as SearchBean; a failure passes the code and message on, and a
        // 401 also logs the user out.
        IOkHttpClient.post(Https.searchCourse, requestParams, SearchBean.class, new DisposeDataListener<SearchBean>() {


            @Override
            public void onSuccess(SearchBean searchBean) {
                listener.onSuccedd(searchBean);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                listener.onFinal(okHttpException.getEcode(), okHttpException.getEmsg());
                if (okHttpException.getEcode() == 401) {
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
