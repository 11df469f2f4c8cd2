/*
 * Declares the course, live-stream, order and payment endpoints as Retrofit service methods, each
 * sent as a POST relative to the base URL of ApiManager's Retrofit. Every method takes a string
 * map, which Retrofit appends to the URL as query parameters (@QueryMap) rather than sending as a
 * form body. Each returns an rx Observable that sends the request when subscribed and emits the
 * parsed bean. The live proxy is ApiManager.httpKeChengModel, which is replaced when setsRetrofit
 * changes the base URL.
 */
package com.example.usuducation.itembank.http;

import com.example.usuducation.itembank.bean.DingDanBean;
import com.example.usuducation.itembank.bean.KeChengHomeBean;
import com.example.usuducation.itembank.bean.KeChengJSBean;
import com.example.usuducation.itembank.bean.KeChengJiBenXQBean;
import com.example.usuducation.itembank.bean.KeChengLBBean;
import com.example.usuducation.itembank.bean.KeChengLSBean;
import com.example.usuducation.itembank.bean.KeChengListBean;
import com.example.usuducation.itembank.bean.KeChengYHBean;
import com.example.usuducation.itembank.bean.KeChengZBListBean;
import com.example.usuducation.itembank.bean.WXPayBean;
import com.example.usuducation.itembank.bean.ZBQuanXianBean;
import com.example.usuducation.itembank.bean.ZBXiangQingBean;
import com.example.usuducation.itembank.bean.ZFBPayBean;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Paths have no leading slash, so they resolve under the base path: a base of ".../api/" plus
 * "course/lists" gives ".../api/course/lists", while a leading slash would drop the "/api"
 * segment. Retrofit throws if a query map holds a null key or value. Gson fills the named beans
 * from the JSON keys. The path user/myorder also appears in HttpUserModel, where its reply is
 * typed as Object.
 */
public interface HttpKeChengModel {

    /**
     * 直播权限
     * @param map
     * @return
     */
    @POST("live/verify")
    Observable<ZBQuanXianBean> getZBQuanXian(@QueryMap Map<String ,String> map);

    /**
     * 直播
     * @param map
     * @return
     */
    @POST("live/lists")
    Observable<KeChengZBListBean> getZBList(@QueryMap Map<String ,String> map);

    /**
     * 直播详情
     * @param map
     * @return
     */
    @POST("live/getconfig")
    Observable<ZBXiangQingBean> getZBXiangQing(@QueryMap Map<String , String> map);

    /**
     * 课程首页
     * @param map
     * @return
     */
    @POST("course/lists")
    Observable<KeChengHomeBean> getKeChengList(@QueryMap Map<String,String> map);

    /**
     * 课程详情的基本信息
     * @param map
     * @return
     */
    @POST("course/detail")
    Observable<KeChengJiBenXQBean> getKeChengJiBenXQ(@QueryMap Map<String ,String> map);

    /**
     * 课程详情的课程简介
     * @param map
     * @return
     */
    @POST("course/introduce")
    Observable<KeChengJSBean> getKeChengJS(@QueryMap Map<String , String> map);

    /**
     * 课程详情的老师简介
     * @param map
     * @return
     */
    @POST("course/teacher")
    Observable<KeChengLSBean> getKeChengLS(@QueryMap Map<String , String> map);

    /**
     * 课程详情的章节列表
     * @param map
     * @return
     */
    @POST("course/section")
    Observable<KeChengLBBean> getKeChengLB(@QueryMap Map<String , String> map);


    /**
     * 课程详情的优惠信息
     * @param map
     * @return
     */
    @POST("course/tips")
    Observable<KeChengYHBean> getKeChengYH(@QueryMap Map<String , String> map);

    /**
     * 我的课程中的课程
     * @param map
     * @return
     */
    @POST("user/mycourse")
    Observable<KeChengListBean> getMyKeChengList(@QueryMap Map<String , String> map);

    /**
     * 我的订单中的订单
     * @param map
     * @return
     */
    @POST("user/myorder")
    Observable<DingDanBean> getDingDanList(@QueryMap Map<String , String> map);

    /**
     * 微信支付
     * @param map
     * @return
     */
    @POST("wxpay/getconfig")
    Observable<WXPayBean> getWXPay(@QueryMap Map<String , String> map);


    /**
     * 支付宝支付
     * @param map
     * @return
     */
    @POST("alipay/tradeAppPay")
    Observable<ZFBPayBean> getZFBPay(@QueryMap Map<String , String> map);

}
