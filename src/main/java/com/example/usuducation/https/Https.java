package com.example.usuducation.https;

/**
 * Endpoint constants. Each one is URL plus a path name, so changing URL moves every endpoint
 * together. URL comes from SERVER when it is set.
 */
public class Https {
    public static final String WEBSITE = "www";//www地址
    /**
     * The server's root (for example http://127.0.0.1:8080), from the system property
     * "usuducation.server"; unset, the addresses below stay. It also moves HttpContants.BASE_URL2.
     */
    public static final String SERVER = System.getProperty("usuducation.server");
    /**
     * The trailing slash is required because path names are appended with no separator. For
     * example, URL + "Login" gives ".../api/v2/Login".
     */
    public static final String URL = SERVER == null ? "https://www.api-host.example/api/v2/" : SERVER + "/api/v2/";//www地址

   public static final String login=URL+"Login";//登录
    public static final String smsCode=URL+"smsCode";//短信发送
    public static final String register=URL+"register";//注册
    public static final String getUserByToken=URL+"getUserByToken";//请求用户信息
    public static final String getEnterpriseForApp=URL+"getEnterpriseForApp";//协议
    public static final String loginOut=URL+"loginOut";//退出登录

    public static final String getCategories=URL+"getCategories";//获取分类列表
    public static final String getCourseByCategory=URL+"getCourseByCategory";//获取分类课程列表
    public static final String getCourseInfo=URL+"getCourseInfo";//获取课程详情
    public static final String getTeacherByCourse=URL+"getTeacherByCourse";//课程老师列表
    public static final String updateUser=URL+"updateUser";//修改资料

    public static final String getIndex=URL+"getIndex";//获取首页数据
    public static final String forgetPasswordAPP=URL+"forgetPasswordAPP";//忘记密码
    public static final String getSwiper=URL+"getSwiper";//轮播图片
    public static final String getHotCourse=URL+"getHotCourse";//最热课程
    /**
     * The constant name and the path differ: the path is "createOrderApp".
     */
    public static final String createOrder=URL+"createOrderApp";//创建订单
    public static final String buyCourse=URL+"buyCourse";//购买课程
    public static final String getMyOrder=URL+"getMyOrder";//我的订单
    public static final String saveHistory=URL+"saveHistory";//最近浏览添加
    public static final String getHistories=URL+"getHistories";//最近浏览
    public static final String searchCourse=URL+"searchCourse";//搜索课程

    public static final String getAllArticle=URL+"getAllArticle";//全部文章
    public static final String getArticleInfo=URL+"getArticleInfo";//文章详情
    public static final String getAboutUs=URL+"getAboutUs";//关于我们
    public static final String feedback=URL+"feedback";//提交反馈
    public static final String saveNote=URL+"saveNote";//提交笔记
    public static final String getNote=URL+"getNote";//获取笔记
    public static final String getMyNote=URL+"getMyNote";//我的笔记

    public static final String uploadImage=URL+"uploadImage";//图片上传
    public static final String alipayapp=URL+"alipayapp";//支付宝支付
}
