/*
 * All methods are static and the class holds no state, so any screen can call them without an
 * instance. Each public method passes the caller's parameter map to its endpoint unchanged and
 * gives the resulting Observable to request. That one helper owns the threading and the mapping of
 * outcomes to callbacks, so changing it changes every call at once. Endpoints typed with a bean
 * deliver that bean to the listener; those declared with Object leave it to the caller to inspect
 * the result.
 */
package com.example.usuducation.itembank.presenter;

import com.example.usuducation.itembank.bean.ClassBean;
import com.example.usuducation.itembank.bean.DantiBean;
import com.example.usuducation.itembank.bean.DantiXiangQingBean;
import com.example.usuducation.itembank.bean.FuFeiTiBean;
import com.example.usuducation.itembank.bean.KeMuBean;
import com.example.usuducation.itembank.bean.TopicBean;
import com.example.usuducation.itembank.bean.ZFBPayBean;
import com.example.usuducation.itembank.bean.ZhangJieBean;
import com.example.usuducation.itembank.bean.ZhenTiBean;
import com.example.usuducation.itembank.http.ApiManager;
import com.example.usuducation.itembank.http.OnRequestListener;

import java.io.IOException;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Item-bank requests: each method calls the same-named ApiManager.httpHomeModel endpoint
 * (getZFBPay: httpKeChengModel) and answers on the main thread: onSuccessAndUpdateUI (request id 1; setBack 2), onNoData for an
 * empty body, onNoNetwork when the server cannot be reached, onError otherwise; then
 * onHideLoading after every reply.
 */
public class HomePresenter {

    /**
     * The Subscription that subscribe returns is not stored, so nothing here unsubscribes. Each
     * reply reaches the listener whenever it arrives.
     */
    private static <T> void request(Observable<T> observable, final int requestId, final OnRequestListener<T> listener) {
        // subscribeOn(Schedulers.io()) runs the call on RxJava's IO pool.
        // observeOn(AndroidSchedulers.mainThread()) moves every callback, onError included, to the
        // main thread so listeners can update views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onNext(T result) {
                        // A null emission goes to onNoData, so onSuccessAndUpdateUI only ever
                        // receives a non-null result.
                        if (result == null) {
                            listener.onNoData();
                        } else {
                            // requestId lets one listener that serves several calls tell their
                            // replies apart: setBack passes 2, and each other method passes 1.
                            listener.onSuccessAndUpdateUI(requestId, result);
                        }
                        // Runs after either branch, so a loading indicator shown before the call
                        // is hidden once the item arrives.
                        listener.onHideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // IOException and its subclasses count as no network; a
                        // SocketTimeoutException, which extends IOException, lands here too. Any
                        // other Throwable goes to onError.
                        if (e instanceof IOException) {
                            listener.onNoNetwork();
                        } else {
                            // String.valueOf turns a null message into the text "null", so the
                            // listener never receives a null string.
                            listener.onError(String.valueOf(e.getMessage()));
                        }
                        // An error ends an RxJava stream, so this is the last callback for the
                        // call and onCompleted does not follow.
                        listener.onHideLoading();
                    }

                    // Left empty because onNext already hid the loading state. A stream that
                    // completes without emitting an item therefore reaches no listener callback at
                    // all.
                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public static void getFuFeiTi(Map<String, String> map, OnRequestListener<FuFeiTiBean> listener) {
        request(ApiManager.httpHomeModel.getFuFeiTi(map), 1, listener);
    }

    /**
     * ClassBean is also the parent of ZhangJieBean, which getZhangJie delivers, so code that reads
     * these fields works on both replies.
     */
    public static void getSections(Map<String, String> map, OnRequestListener<ClassBean> listener) {
        request(ApiManager.httpHomeModel.getSections(map), 1, listener);
    }

    /**
     * Typed with Object, so the listener receives whatever the endpoint emits, and parsing it is
     * the caller's job.
     */
    public static void getChongZhi(Map<String, String> map, OnRequestListener<Object> listener) {
        request(ApiManager.httpHomeModel.getChongZhi(map), 1, listener);
    }

    public static void getThreeClass(Map<String, String> map, OnRequestListener<Object> listener) {
        request(ApiManager.httpHomeModel.getThreeClass(map), 1, listener);
    }

    public static void getSearch(Map<String, String> map, OnRequestListener<Object> listener) {
        request(ApiManager.httpHomeModel.getSearch(map), 1, listener);
    }

    public static void getTwoClass(Map<String, String> map, OnRequestListener<KeMuBean> listener) {
        request(ApiManager.httpHomeModel.getTwoClass(map), 1, listener);
    }

    public static void getJieSuoMa(Map<String, String> map, OnRequestListener<Object> listener) {
        request(ApiManager.httpHomeModel.getJieSuoMa(map), 1, listener);
    }

    /**
     * getShouCang and getCuoTi both deliver DantiBean, so one ShouCangAdapter can show either
     * list.
     */
    public static void getShouCang(Map<String, String> map, OnRequestListener<DantiBean> listener) {
        request(ApiManager.httpHomeModel.getShouCang(map), 1, listener);
    }

    public static void getCuoTi(Map<String, String> map, OnRequestListener<DantiBean> listener) {
        request(ApiManager.httpHomeModel.getCuoTi(map), 1, listener);
    }

    /**
     * getCuoTiXiangQing and getShouCangXiangQing both deliver DantiXiangQingBean, a single
     * question whose result is not a list.
     */
    public static void getCuoTiXiangQing(Map<String, String> map, OnRequestListener<DantiXiangQingBean> listener) {
        request(ApiManager.httpHomeModel.getCuoTiXiangQing(map), 1, listener);
    }

    public static void getShouCangXiangQing(Map<String, String> map, OnRequestListener<DantiXiangQingBean> listener) {
        request(ApiManager.httpHomeModel.getShouCangXiangQing(map), 1, listener);
    }

    public static void getCuoTiDel(Map<String, String> map, OnRequestListener<Object> listener) {
        request(ApiManager.httpHomeModel.getCuoTiDel(map), 1, listener);
    }

    public static void getShouCangDel(Map<String, String> map, OnRequestListener<Object> listener) {
        request(ApiManager.httpHomeModel.getShouCangDel(map), 1, listener);
    }

    /**
     * getQuestion, getZhenTiDetail, getGongGuXx and getMoNiCeShi all deliver TopicBean, so screens
     * that page through questions can take their data from any of the four.
     */
    public static void getQuestion(Map<String, String> map, OnRequestListener<TopicBean> listener) {
        request(ApiManager.httpHomeModel.getQuestion(map), 1, listener);
    }

    public static void getZhenTiDetail(Map<String, String> map, OnRequestListener<TopicBean> listener) {
        request(ApiManager.httpHomeModel.getZhenTiDetail(map), 1, listener);
    }

    public static void getGongGuXx(Map<String, String> map, OnRequestListener<TopicBean> listener) {
        request(ApiManager.httpHomeModel.getGongGuXx(map), 1, listener);
    }

    public static void getMoNiCeShi(Map<String, String> map, OnRequestListener<TopicBean> listener) {
        request(ApiManager.httpHomeModel.getMoNiCeShi(map), 1, listener);
    }

    /**
     * The only call that uses request id 2; its reply arrives as Object.
     */
    public static void setBack(Map<String, String> map, OnRequestListener<Object> listener) {
        request(ApiManager.httpHomeModel.setBack(map), 2, listener);
    }

    public static void getZhenTiComplete(Map<String, String> map, OnRequestListener<Object> listener) {
        request(ApiManager.httpHomeModel.getZhenTiComplete(map), 1, listener);
    }

    public static void getTime(Map<String, String> map, OnRequestListener<Object> listener) {
        request(ApiManager.httpHomeModel.getTime(map), 1, listener);
    }

    public static void getShouCangTi(Map<String, String> map, OnRequestListener<Object> listener) {
        request(ApiManager.httpHomeModel.getShouCangTi(map), 1, listener);
    }

    public static void getTiJiLu(Map<String, String> map, OnRequestListener<Object> listener) {
        request(ApiManager.httpHomeModel.getTiJiLu(map), 1, listener);
    }

    public static void getCuoTiFanKui(Map<String, String> map, OnRequestListener<Object> listener) {
        request(ApiManager.httpHomeModel.getCuoTiFanKui(map), 1, listener);
    }

    /**
     * ZhenTiBean extends FuFeiTiBean, so these entries carry the same paper fields, including
     * locker, but the listener must still be typed with ZhenTiBean.
     */
    public static void getZhenTi(Map<String, String> map, OnRequestListener<ZhenTiBean> listener) {
        request(ApiManager.httpHomeModel.getZhenTi(map), 1, listener);
    }

    /**
     * ZhangJieBean extends ClassBean and adds nothing, so the reply has the same group and section
     * nesting as getSections.
     */
    public static void getZhangJie(Map<String, String> map, OnRequestListener<ZhangJieBean> listener) {
        request(ApiManager.httpHomeModel.getZhangJie(map), 1, listener);
    }

    /**
     * The only method whose endpoint is on httpKeChengModel rather than httpHomeModel; a reply
     * still runs through the same request helper.
     */
    public static void getZFBPay(Map<String, String> map, OnRequestListener<ZFBPayBean> listener) {
        request(ApiManager.httpKeChengModel.getZFBPay(map), 1, listener);
    }
}
