package com.example.usuducation.itembank.http;

import com.example.usuducation.itembank.bean.ClassBean;
import com.example.usuducation.itembank.bean.DantiBean;
import com.example.usuducation.itembank.bean.DantiXiangQingBean;
import com.example.usuducation.itembank.bean.FanKuiBean;
import com.example.usuducation.itembank.bean.FuFeiTiBean;
import com.example.usuducation.itembank.bean.KeFuBean;
import com.example.usuducation.itembank.bean.KeFuMsgBean;
import com.example.usuducation.itembank.bean.KeMuBean;
import com.example.usuducation.itembank.bean.TopicBean;
import com.example.usuducation.itembank.bean.UserIndexBean;
import com.example.usuducation.itembank.bean.YouHuiJuanBean;
import com.example.usuducation.itembank.bean.ZhangJieBean;
import com.example.usuducation.itembank.bean.ZhenTiBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HttpHomeModel {

    /**
     * 用户信息
     * @param map
     * @return
     */
    @POST("combination/index")
    Observable<UserIndexBean> getUserIndex(@QueryMap Map<String,String> map);


    /**
     * 科目分类
     * @param map
     * @return
     */
    @POST("category/subject")
    Observable<KeMuBean> getTwoClass(@QueryMap Map<String,String> map);

    /**
     * 分类搜索
     * @param map
     * @return
     */
    @POST("category/search")
    Observable<Object> getSearch(@QueryMap Map<String,String> map);

    /**
     * 三级分类
     * @param map
     * @return
     */
    @POST("category/lists")
    Observable<Object> getThreeClass(@QueryMap Map<String,String> map);

    /**
     * 体验激活码
     * @param map
     * @return
     */
    @POST("active_code/verifyCode")
    Observable<Object> getJieSuoMa(@QueryMap Map<String,String> map);

    /**
     * 邮寄
     * @param map
     * @return
     */
    @POST("post/MailingAddress")
    Observable<Object> getYouJi(@QueryMap Map<String ,String> map);


    /**
     * 查询
     * @param map
     * @return
     */
    @POST("post/check")
    Observable<Object> getYouJiCX(@QueryMap Map<String,String> map);

    /**
     * 客服信息
     * @param map
     * @return
     */
    @POST("customer_service/lists")
    Observable<KeFuBean> getServiceLists(@QueryMap Map<String ,String> map);


    /**
     * 客服消息详情
     * @param map
     * @return
     */
    @POST("customer_service/detail")
    Observable<KeFuMsgBean> getServiceDetail(@QueryMap Map<String,String> map);



    /**
     * 章节列表
     * @param map
     * @return
     */
    @POST("section/lists")
    Observable<ClassBean> getSections(@QueryMap Map<String,String> map);

    /**
     * 题目
     * @param map
     * @return
     */
    @POST("section/questions")
    Observable<TopicBean> getQuestion(@QueryMap Map<String,String> map);

    /**
     * 模拟测试
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("Simulate/questions")
    Observable<TopicBean> getMoNiCeShi(@FieldMap Map<String,String> map);

    /**
     * 提交记录
     * @param map
     * @return
     */
    @POST("question/deal")
    Observable<Object> getTiJiLu(@QueryMap Map<String ,String> map);

    /**
     * 时间记录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("combination/studytime")
    Observable<Object> getTime(@FieldMap Map<String,String> map);

    /**
     * 收藏
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("collection/lists")
    Observable<DantiBean> getShouCang(@FieldMap Map<String,String> map);

    /**
     * 错题
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("wrong/lists")
    Observable<DantiBean> getCuoTi(@FieldMap Map<String ,String> map);

    /**
     * 收藏删除
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("collection/del")
    Observable<Object> getShouCangDel(@FieldMap Map<String ,String> map);

    /**
     * 收藏试题提交
     * @param map
     * @return
     */
    @POST("Collection/deal")
    Observable<Object> getShouCangTi(@QueryMap Map<String ,String> map);

    /**
     * 反馈记录
     * @param map
     * @return
     */
    @POST("combination/courrect")
    Observable<FanKuiBean> getFanKuiJiLu(@QueryMap Map<String ,String> map);

    /**
     * 优惠券
     * @param map
     * @return
     */
    @POST("coupon/window")
    Observable<YouHuiJuanBean> getYouHuiJuan(@QueryMap Map<String  ,String> map);

    /**
     * 优惠券领取
     * @param map
     * @return
     */
    @POST("coupon/receive")
    Observable<Object> getYouHuiJuanLingQu(@QueryMap Map<String  ,String> map);

    /**
     * 错题详情
     * @param map
     * @return
     */
    @POST("wrong/detail")
    Observable<DantiXiangQingBean> getCuoTiXiangQing(@QueryMap Map<String , String> map);

    /**
     * 收藏详情
     * @param map
     * @return
     */
    @POST("collection/detail")
    Observable<DantiXiangQingBean> getShouCangXiangQing(@QueryMap Map<String ,String> map);

    /**
     * 反馈提交
     * @param map
     * @return
     */
    @POST("combination/courrectpost")
    Observable<Object> getCuoTiFanKui(@QueryMap Map<String ,String> map);

    /**
     * 错题删除
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("wrong/del")
    Observable<Object> getCuoTiDel(@FieldMap Map<String,String> map);

    /**
     * 真题
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("truth/lists")
    Observable<ZhenTiBean> getZhenTi(@FieldMap Map<String ,String > map);

    /**
     * 重置
     * @param map
     * @return
     */
    @POST("section/repeat")
    Observable<Object> getChongZhi(@QueryMap Map<String,String> map);

    /**
     * 真题完成情况
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("paper/complete")
    Observable<Object> getZhenTiComplete(@FieldMap Map<String,String> map);

    /**
     * 真题详情
     * @param map
     * @return
     */
    @POST("paper/detail")
    Observable<TopicBean> getZhenTiDetail(@QueryMap Map<String,String> map);


    /**
     * 作答记录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("section/back")
    Observable<Object> setBack(@FieldMap Map<String,String> map);
    /**
     * 组卷
     * @param map
     * @return
     */
    @POST("paper/lists")
    Observable<FuFeiTiBean> getFuFeiTi(@QueryMap Map<String,String> map);

    /**
     * 巩固练习
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("practice/lists")
    Observable<TopicBean> getGongGuXx(@FieldMap Map<String,String> map);

    /**
     * 章节模拟
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("Simulate/getsection")
    Observable<ZhangJieBean> getZhangJie(@FieldMap Map<String,String> map);
}
