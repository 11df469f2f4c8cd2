/*
 * Sends order and payment requests: creating an order, listing the user's orders and fetching the
 * Alipay signing data. Each method posts through IOkHttpClient and forwards the parsed bean, or
 * the error code and message, to the caller's BaseListener. Unlike the other models, this one
 * keeps no Context and takes no action on a 401 beyond telling the listener.
 */
package com.example.usuducation.model;

import com.example.baselib.okhttp3.DisposeDataListener;
import com.example.baselib.okhttp3.IOkHttpClient;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.okhttp3.OkHttpException;
import com.example.usuducation.https.Https;
import com.example.usuducation.bean.OrderBean;
import com.example.usuducation.bean.OrderListBean;
import com.example.usuducation.bean.PayBean;
import com.example.usuducation.presenter.listener.BaseListener;

public class PayModel extends NetWorkModel {


    // 创建订单 返回 bean
    public void createOrder(IRequestParams requestParams, final BaseListener<OrderBean> listener) {
        IOkHttpClient.post(Https.createOrder, requestParams, OrderBean.class, new DisposeDataListener<OrderBean>() {
            @Override
            public void onSuccess(OrderBean orderBean) {
                listener.onSuccedd(orderBean);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                // Every failure, 401 included, goes only to the listener, and no redirect to login
                // happens here.
                listener.onFinal(okHttpException.getEcode(), okHttpException.getEmsg());
            }
        });
    }

    // 获取订单列表 返回 bean
    public void getMyOrder(final BaseListener<OrderListBean> listener) {
        // An empty params object is built here, so callers pass nothing to request the order list.
        IRequestParams requestParams = new IRequestParams();
        IOkHttpClient.post(Https.getMyOrder, requestParams, OrderListBean.class, new DisposeDataListener<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                listener.onSuccedd(orderListBean);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                listener.onFinal(okHttpException.getEcode(), okHttpException.getEmsg());
            }
        });
    }

    // 获取支付宝加签
    public void alipayapp(IRequestParams requestParams , final BaseListener<PayBean> listener){
        // The reply is parsed into PayBean and handed to the listener unchanged; a failure carries
        // the code and message.
        IOkHttpClient.post(Https.alipayapp, requestParams, PayBean.class, new DisposeDataListener<PayBean>() {
            @Override
            public void onSuccess(PayBean payBean) {
                listener.onSuccedd(payBean);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                listener.onFinal(okHttpException.getEcode(), okHttpException.getEmsg());
            }
        });
    }

}
