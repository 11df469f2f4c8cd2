package com.example.usuducation.itembank.http;

import com.example.usuducation.itembank.bean.HuoDongBean;
import com.example.usuducation.itembank.bean.HuoDongXQBean;
import com.example.usuducation.itembank.bean.MyYouHuiJuanBean;
import com.example.usuducation.itembank.bean.TouXiangBean;
import com.example.usuducation.itembank.bean.UpdateBean;
import com.example.usuducation.itembank.bean.UserMassageBean;
import com.example.usuducation.itembank.bean.YouHuiJuanMsgBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HttpUserModel {

    /**
     * 测试
     * @param map
     * @return
     */
    @POST("category/test")
    Observable<Object> test(@QueryMap Map<String,String> map);

    /**
     * 获取验证码
     * @param map
     * @return
     */
    @POST("user/getcode")
    Observable<Object>  getCode(@QueryMap Map<String , String> map);

    /**
     * 验证码登录
     * @param map
     * @return
     */
    @POST("user/codelogin")
    Observable<Object>  getLoginCode(@QueryMap Map<String , String> map);

    /**
     * 账号密码登录
     * @param map
     * @return
     */
    @POST("user/login")
    Observable<Object> getLoginWorld(@QueryMap Map<String ,String> map);

    /**
     * 注册
     * @param map
     * @return
     */
    @POST("user/register")
    Observable<Object> getRegister(@QueryMap Map<String ,String> map);

    /**
     * 忘记密码
     * @param map
     * @return
     */
    @POST("user/ret")
    Observable<Object> getForget(@QueryMap Map<String ,String> map);

    /**
     * 用户信息
     * @param map
     * @return
     */
    @POST("user/info")
    Observable<UserMassageBean> getUserMassage(@QueryMap Map<String ,String> map);

    /**
     * 用户信息编辑
     * @param map
     * @return
     */
    @POST("user/edit")
    Observable<Object> getUserEdit(@QueryMap Map<String ,String> map);

    /**
     * 订单信息
     * @param map
     * @return
     */
    @POST("user/myorder")
    Observable<Object> getDingDan(@QueryMap Map<String ,String> map);

    /**
     * 活动列表
     * @param map
     * @return
     */
    @POST("coupon/activelists")
    Observable<HuoDongBean> getHuoDong(@QueryMap Map<String ,String> map);

    /**
     * 联系我们
     * @param map
     * @return
     */
    @POST("suggest/add")
    Observable<Object> getSuggest(@QueryMap Map<String ,String> map);

    /**
     * 卡卷列表
     * @param map
     * @return
     */
    @POST("coupon/couponlist")
    Observable<MyYouHuiJuanBean> getKaJuan(@QueryMap Map<String ,String> map);

    @POST("coupon/coupondetail")
    Observable<YouHuiJuanMsgBean> getKaJuanXiangQing(@QueryMap Map<String , String> map);
    /**
     * 上传头像
     * @param requestBody
     * @return
     */
    @POST("file/upload")
    Observable<TouXiangBean> updateImage(@Body RequestBody requestBody);

    /**
     * 活动详情
     * @param map
     * @return
     */
    @POST("coupon/activedetail")
    Observable<HuoDongXQBean> getHuoDongXiangQing(@QueryMap Map<String ,String> map);

    /**
     * 更新
     * @param map
     * @return
     */
    @POST("version/getlatest")
    Observable<UpdateBean> getUpdate(@QueryMap Map<String ,String> map);

}
