/*
 * Gives each piece of app state a fixed preference key and a pair of static save and get methods,
 * so callers never spell the keys themselves. Every method goes through
 * SharePreferenceHelper.getInstance(), so all values land in the same default preferences file and
 * each save is committed at once. When nothing has been saved, int getters return 0, string
 * getters return empty text and the first-enter flag returns false; the base URL getter instead
 * falls back to a built-in address. A key must always be written and read with the same type,
 * because SharedPreferences throws ClassCastException when, for example, an int entry is read as a
 * string.
 */
package com.example.baselib.utils.sharepreference;

public class SharedPreferenceUtils {
    public static final String LOG_TAG = "SharedPreferenceUtils";
    //app 基础网址
    /**
     * key：App_Get_BaseUrl
     * desc（需求描述）：获取基础的url
     */
    public static final String APP_GET_BASE_URL = "App_Get_BaseUrl";
    //保存用户的账号
    public static final String ACCOUNT          = "account";
    //保存token码
    public static final String TOKEN            = "TOKEN";
    //当前科目id
    public static final String KE_MU_ID         = "keMuId";
    //年级ID
    public static final String THREE_CLASS_ID   = "threeClassId";
    //当前微课id
    public static final String CURRENT_WEIKE_ID = "current_weike_id";
    //当前作业id
    public static final String CURRENT_WORK_ID  = "current_work_id";
    //判断用户是不是第一次登录
    public static final String IS_FIRST_ENTER   = "is_first_enter";
    //版本信息
    public static final String SERVER_VERSION = "server_version";
    //保存当前拍照路径
    public static final String CURRENT_PICTURE_PATH = "current_picture_path";
    public static final String TASK_IMAGE_URL = "task_image_url";
    public static final String COMPLETE_FLAG = "complete_flag";
    public static final String TIME_TYPE = "time_type";
    public static final String SUBJECT_ID = "subject_id";
    public static final String KE_MU_NAME = "KeMuName";
    public static final String THREE_CLASS_NAME = "threeClassName";
    /**
     * The key is the literal text "1", not a name like the other keys, so anything else stored
     * under "1" shares this entry.
     */
    public static final String DO_USER_MASSAGE = "1";
    /**
     * Holds an int, written by saveKeChengID and read by getKeChengID.
     */
    public static final String KE_CHENG_XUIANG_QING_ID = "kecheng";
    //添加是否购买课程的标签
    public static final String KE_CHENG_IS_GOU_MAI = "kechenggm";
    /**
     * ZHANG_ID and JIE_ID hold ints, while ZHANG_NAME, JIE_NAME and MO_SHI hold strings; keep each
     * key on its own type.
     */
    public static final String ZHANG_NAME = "ZHANG_NAME";
    public static final String JIE_NAME = "JIE_NAME";
    public static final String MO_SHI = "MO_SHI";
    public static final String ZHANG_ID = "ZHANG_ID";
    public static final String JIE_ID = "JIE_ID";
    public static final String VIDEO_NAME = "VIDEO_NAME";
    public static final String VIDEO_URL = "VIDEO_URL";

    //是否保存密码
    public static final String IS_REMENBER = "isremenber";
    //移动网络时候是否播放
    public static final String IS_WIFI = "wifi";

    //首页的第一个分类
    public static final String CLASSIFICY_1="CLASSIFICY_1";
    //第一个分类id
    public static final String CLASSIFICY_2="CLASSIFICY_2";
    //第二个分类id
    public static final String CLASSIFICY_3="CLASSIFICY_3";
    //第二个分类name
    public static final String CLASSIFICY_2NAME="CLASSIFICY_2NAME";
    //第三个分类name
    public static final String CLASSIFICY_3NAME="CLASSIFICY_3NAME";
    //分类
    public static final String KEMULIST="KEMULIST";
    public static final String CURRICULUM_DATE = "curriculumDate";
    public static final String INVITE_CODE     = "inviteCode";

    /**
     * key：App_Get_BaseUrl
     * desc（需求描述）：保存基础的url
     */
    public static void saveIsFirst(String url) {
        // Writes the APP_GET_BASE_URL entry, the same one saveAppGetBaseUrl writes, so a call to
        // either replaces what the other stored.
        SharePreferenceHelper.getInstance().setStringValue(APP_GET_BASE_URL, url);
    }

    public static String getIsFirst() {
        // Reads the same entry as getAppGetBaseUrl, but its fallback is empty text, so with
        // nothing saved this returns "" while getAppGetBaseUrl returns the built-in address.
        return SharePreferenceHelper.getInstance().getStringValue(APP_GET_BASE_URL, "");
    }
    /**
     * key：App_Get_BaseUrl
     * desc（需求描述）：保存基础的url
     */
    public static void saveAppGetBaseUrl(String url) {
        SharePreferenceHelper.getInstance().setStringValue(APP_GET_BASE_URL, url);
    }

    public static String getAppGetBaseUrl() {
        // The built-in address is used only while the key is absent; saving "" makes this return
        // "" rather than the default, and only remove or clear on the helper restores the
        // fallback.
        return SharePreferenceHelper.getInstance().getStringValue(APP_GET_BASE_URL,
                "http://api.example:90/apiv3/rest/v3/");
    }
    /**
     * KEY:account
     * desc:保存用户的账号
     */
    public static void saveAccount(String account) {
        SharePreferenceHelper.getInstance().setStringValue(ACCOUNT, account);
    }

    public static String getAccount() {
        // Returns "" when no account has been saved.
        return SharePreferenceHelper.getInstance().getStringValue(ACCOUNT);
    }

    /**
     * key：TOKEN
     */
    public static void saveToken(String token) {
        SharePreferenceHelper.getInstance().setStringValue(TOKEN, token);
    }

    public static String getToken() {
        // Returns "" when no token has been saved, so an empty result means no token is stored.
        return SharePreferenceHelper.getInstance().getStringValue(TOKEN);
    }

    /**
     * key：keMuId
     */
    public static void saveKeMuId(int id) {
        // Stored as an int; getKeMuId returns 0 when unset, so a saved 0 cannot be told apart from
        // no value.
        SharePreferenceHelper.getInstance().setIntValue(KE_MU_ID, id);
    }

    public static int getKeMuId() {
        return SharePreferenceHelper.getInstance().getIntValue(KE_MU_ID);
    }

    /**
     * key threeClassId
     */
    public static void saveThreeClassId(int id) {
        // Stored as an int with the same 0 fallback on read.
        SharePreferenceHelper.getInstance().setIntValue(THREE_CLASS_ID, id);
    }

    public static int getThreeClassId() {
        return SharePreferenceHelper.getInstance().getIntValue(THREE_CLASS_ID);
    }

    /**
     * key：current_weike_id
     */
    public static void saveCurrentWeikeId(String id) {
        // Kept as a string, unlike the int ids above.
        SharePreferenceHelper.getInstance().setStringValue(CURRENT_WEIKE_ID, id);
    }

    public static String getCurrentWeikeId() {
        return SharePreferenceHelper.getInstance().getStringValue(CURRENT_WEIKE_ID);
    }

    /**
     * key：current_picture_path
     */
    public static void saveCurrentPicturePath(String path) {
        // Holds the path text only; the file it points to is not checked or managed here.
        SharePreferenceHelper.getInstance().setStringValue(CURRENT_PICTURE_PATH, path);
    }

    public static String getCurrentPicturePath() {
        return SharePreferenceHelper.getInstance().getStringValue(CURRENT_PICTURE_PATH);
    }

    /**
     * server_version
     */
    public static void saveServerVersion(String version) {
        SharePreferenceHelper.getInstance().setStringValue(SERVER_VERSION, version);
    }

    public static String getServerVersion() {
        return SharePreferenceHelper.getInstance().getStringValue(SERVER_VERSION);
    }

    /**
     * key：task_image_url
     */
    public static void saveTaskImageUrl(String url) {
        SharePreferenceHelper.getInstance().setStringValue(TASK_IMAGE_URL, url);
    }

    public static String getTaskImageUrl() {
        return SharePreferenceHelper.getInstance().getStringValue(TASK_IMAGE_URL);
    }

    /**
     * key：complete_flag
     */
    public static void saveTaskRecordCompleteFlag(String flag) {
        // The flag is free-form text; any meaning of particular values is left to callers.
        SharePreferenceHelper.getInstance().setStringValue(COMPLETE_FLAG, flag);
    }

    public static String getTaskRecordCompleteFlag() {
        return SharePreferenceHelper.getInstance().getStringValue(COMPLETE_FLAG);
    }

    /**
     * key：time_type
     */
    public static void saveTimeType(String type) {
        SharePreferenceHelper.getInstance().setStringValue(TIME_TYPE, type);
    }

    public static String getTimeType() {
        return SharePreferenceHelper.getInstance().getStringValue(TIME_TYPE);
    }

    /**
     * key：subject_id
     */
    public static void saveSubjectId(String id) {
        SharePreferenceHelper.getInstance().setStringValue(SUBJECT_ID, id);
    }

    public static String getSubjectId() {
        return SharePreferenceHelper.getInstance().getStringValue(SUBJECT_ID);
    }


    /**
     * Kept separately from KE_MU_ID, so saving one does not update the other.
     */
    public static void saveKeMuName( String name){
        SharePreferenceHelper.getInstance().setStringValue(KE_MU_NAME,name);
    }

    public static String getKeMuName(){
       return SharePreferenceHelper.getInstance().getStringValue(KE_MU_NAME);
    }

    public static void saveThreeClassName( String name){
        SharePreferenceHelper.getInstance().setStringValue(THREE_CLASS_NAME,name);
    }

    public static String getThreeClassName(){
       return SharePreferenceHelper.getInstance().getStringValue(THREE_CLASS_NAME);
    }

    public static void saveDoUserMassage( String flag){
        SharePreferenceHelper.getInstance().setStringValue(DO_USER_MASSAGE,flag);
    }

    public static String getDoUserMassage(){
       return SharePreferenceHelper.getInstance().getStringValue(DO_USER_MASSAGE);
    }

    //课程id
    public static void saveKeChengID( int id){
        // Int entry; getKeChengID returns 0 when unset.
        SharePreferenceHelper.getInstance().setIntValue(KE_CHENG_XUIANG_QING_ID,id);
    }

    public static int getKeChengID(){
        return SharePreferenceHelper.getInstance().getIntValue(KE_CHENG_XUIANG_QING_ID);
    }

    //课程是否购买
    public static void saveKeChengGouMai( String s1){
        // String entry read back by getKeChengChengGouMai, which returns "" when nothing was
        // saved.
        SharePreferenceHelper.getInstance().setStringValue(KE_CHENG_IS_GOU_MAI,s1);
    }
    public static String getKeChengChengGouMai(){
        return SharePreferenceHelper.getInstance().getStringValue(KE_CHENG_IS_GOU_MAI);
    }

    public static void saveZhangName(String name){
        SharePreferenceHelper.getInstance().setStringValue(ZHANG_NAME,name);
    }

    public static  String  getZhangName(){

        return SharePreferenceHelper.getInstance().getStringValue(ZHANG_NAME);
    }

    public static void saveJieName(String name){
        SharePreferenceHelper.getInstance().setStringValue(JIE_NAME,name);
    }

    public static String  getJieName(){
        return SharePreferenceHelper.getInstance().getStringValue(JIE_NAME);
    }

    public static void saveMoShi(String mode){
        SharePreferenceHelper.getInstance().setStringValue(MO_SHI,mode);
    }

    public static String  getMoShi(){
        return SharePreferenceHelper.getInstance().getStringValue(MO_SHI);
    }

    /**
     * Int entry; getZhangID returns 0 when unset.
     */
    public static void saveZhangID(int id){
        SharePreferenceHelper.getInstance().setIntValue(ZHANG_ID,id);
    }

    public static int  getZhangID(){
        return SharePreferenceHelper.getInstance().getIntValue(ZHANG_ID);
    }

    /**
     * Int entry; getJieID returns 0 when unset.
     */
    public static void saveJieID(int id){
        SharePreferenceHelper.getInstance().setIntValue(JIE_ID,id);
    }

    public static int  getJieID(){
        return SharePreferenceHelper.getInstance().getIntValue(JIE_ID);
    }
    public static void saveVideoName(String name){
        SharePreferenceHelper.getInstance().setStringValue(VIDEO_NAME,name);
    }
    /**
     * Returns "" when no video name has been saved.
     */
    public static String getVIdeoName(){
        return SharePreferenceHelper.getInstance().getStringValue(VIDEO_NAME);
    }

    public static void saveVideoURL(String url){
        SharePreferenceHelper.getInstance().setStringValue(VIDEO_URL,url);
    }
    public static String getVideoURL(){
        return SharePreferenceHelper.getInstance().getStringValue(VIDEO_URL);
    }

    /**
     * 说    明:添加记录是不是第一次进入app,有这个的话就不是第一次进入apk
     */
    public static void saveISFIRSTENTER(){
        // Only ever writes true; no method in this class writes false, so the flag goes back to
        // false only through remove or clear on the helper.
        SharePreferenceHelper.getInstance().setBooleanValue(IS_FIRST_ENTER,true);
    }
    public static boolean getISFIRSTENTER(){
        // Falls back to false, so on a fresh install this returns false, and after
        // saveISFIRSTENTER it returns true.
        return SharePreferenceHelper.getInstance().getBooleanValue(IS_FIRST_ENTER);
    }


    public static void saveCLASSIFICY_1(String name){
        SharePreferenceHelper.getInstance().setStringValue(CLASSIFICY_1,name);
    }

    /**
     * CLASSIFICY_2 and CLASSIFICY_3 hold int ids, while CLASSIFICY_1 and the two NAME keys hold
     * strings.
     */
    public static void saveCLASSIFICY_2(int id){
        SharePreferenceHelper.getInstance().setIntValue(CLASSIFICY_2,id);
    }

    public static void saveCLASSIFICY_2NAME(String name){
        SharePreferenceHelper.getInstance().setStringValue(CLASSIFICY_2NAME,name);
    }

    public static void saveCLASSIFICY_3NAME(String name){
        SharePreferenceHelper.getInstance().setStringValue(CLASSIFICY_3NAME,name);
    }

    public static void saveCLASSIFICY_3(int id){
        SharePreferenceHelper.getInstance().setIntValue(CLASSIFICY_3,id);
    }

    public static String getCLASSIFICY_1(){
      return   SharePreferenceHelper.getInstance().getStringValue(CLASSIFICY_1);
    }

    public static String getCLASSIFICY_2NAME(){
        return   SharePreferenceHelper.getInstance().getStringValue(CLASSIFICY_2NAME);
    }

    public static String getCLASSIFICY_3NAME(){
        return   SharePreferenceHelper.getInstance().getStringValue(CLASSIFICY_3NAME);
    }

    public static int getCLASSIFICY_2(){
        // Returns 0 when no id has been saved.
        return   SharePreferenceHelper.getInstance().getIntValue(CLASSIFICY_2);
    }

    public static int getCLASSIFICY_3(){
        return   SharePreferenceHelper.getInstance().getIntValue(CLASSIFICY_3);
    }

    public static void saveKEMULIST(String json){
        // Stores the JSON text as given; parsing it is left to the caller.
        SharePreferenceHelper.getInstance().setStringValue(KEMULIST,json);
    }
    public static String getKEMULIST(){
       // Returns "" when nothing has been saved, which is not valid JSON, so callers must check
       // for empty text before parsing.
       return SharePreferenceHelper.getInstance().getStringValue(KEMULIST);
    }
}
