/*
 * Wraps each user-account server call as a POST or an image upload through IOkHttpClient. The
 * reply is decoded into the bean class passed alongside the endpoint. Success forwards that bean
 * to a caller-supplied listener, and failure forwards the exception's error code and message to
 * it. For loginOut, getUserByToken, updateUser, getMyNote, getAboutUs, feedback and
 * getEnterpriseForApp, a 401 failure also finishes every activity in BaseApplocation's list and
 * opens the login screen from the stored context. The other calls only report the failure.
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
import com.example.usuducation.bean.AboutUsBean;
import com.example.usuducation.bean.BaseBean;
import com.example.usuducation.bean.GetUserByTokenBean;
import com.example.usuducation.bean.HeadImgBean;
import com.example.usuducation.bean.LearningRecordsBean;
import com.example.usuducation.bean.LoginBean;
import com.example.usuducation.bean.MyNoteBean;
import com.example.usuducation.bean.ServiceBean;
import com.example.usuducation.presenter.listener.BaseListener;
import com.example.usuducation.presenter.listener.GetUserByTokenListener;
import com.example.usuducation.presenter.listener.LoginListener;
import com.example.usuducation.presenter.listener.SMSCodeListener;
import com.example.usuducation.ui.AC_Login;

public class UserModel extends NetWorkModel {
    /**
     * Used only to build and start the login Intent after a 401, so it must stay usable for as
     * long as responses to this model's calls can still arrive.
     */
    private Context context;
    /**
     * Only stores the context; each request method builds its own callback, so one instance can
     * serve many calls.
     */
    public UserModel(Context con) {
        this.context = con;
    }


    /**
     * Posts params to the SMS-code endpoint and maps the outcome onto onSMSSuccess or onSMSFail. A
     * 401 here reaches the listener only, with no redirect.
     */
    public void getSMSCode( IRequestParams params, final SMSCodeListener<BaseBean> listener) {
        IOkHttpClient.post(Https.smsCode, params, BaseBean.class
                , new DisposeDataListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean responseObj) {
                        listener.onSMSSuccess(responseObj);
                    }

                    @Override
                    public void onFailure(OkHttpException reasonObj) {
                        listener.onSMSFail(reasonObj.getEcode(), reasonObj.getEmsg());
                    }
                });
    }

    /**
     * Posts registration params and decodes a BaseBean; failures reach onFinal only, so a 401 here
     * does not close any screens.
     */
    public void register(IRequestParams params, final BaseListener<BaseBean> listener) {
        IOkHttpClient.post(Https.register, params, BaseBean.class
                , new DisposeDataListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean responseObj) {
                        listener.onSuccedd(responseObj);
                    }

                    @Override
                    public void onFailure(OkHttpException reasonObj) {
                        listener.onFinal(reasonObj.getEcode(), reasonObj.getEmsg());
                    }
                });
    }

    /**
     * Decodes the reply as LoginBean for loginSuccess. A failure such as a 401 goes to loginFinal
     * without a redirect, so the caller alone decides how to show a rejected login.
     */
    public void login(IRequestParams params, final LoginListener<LoginBean> listener) {
        IOkHttpClient.post(Https.login, params, LoginBean.class
                , new DisposeDataListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean responseObj) {
                        listener.loginSuccess(responseObj);
                    }

                    @Override
                    public void onFailure(OkHttpException reasonObj) {
                        listener.loginFinal(reasonObj.getEcode(), reasonObj.getEmsg());
                    }
                });
    }

    /**
     * Same shape as register: BaseBean on success, code and message on failure, and no 401
     * redirect.
     */
    public void forgetPasswordAPP(IRequestParams params, final BaseListener<BaseBean> listener) {
        IOkHttpClient.post(Https.forgetPasswordAPP, params, BaseBean.class
                , new DisposeDataListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean responseObj) {
                        listener.onSuccedd(responseObj);
                    }

                    @Override
                    public void onFailure(OkHttpException reasonObj) {
                        listener.onFinal(reasonObj.getEcode(), reasonObj.getEmsg());
                    }
                });
    }

    /**
     * Failure handling here is shared by six other methods: report to the listener, then redirect
     * to login on 401.
     */
    public void loginOut(IRequestParams params, final BaseListener<BaseBean> listener) {
        IOkHttpClient.post(Https.loginOut, params, BaseBean.class
                , new DisposeDataListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean responseObj) {
                        listener.onSuccedd(responseObj);
                    }

                    @Override
                    public void onFailure(OkHttpException reasonObj) {
                        // The listener is notified before any activity is finished, so its onFinal
                        // runs while the calling screen is still open.
                        listener.onFinal(reasonObj.getEcode(), reasonObj.getEmsg());
                        // Only code 401 triggers the redirect; any other code, for example 500,
                        // ends after onFinal.
                        if (reasonObj.getEcode() == 401){
                            // Finishing every tracked activity leaves none of them behind the
                            // login screen, so pressing Back there does not return to a screen
                            // from the rejected session.
                            for (AppCompatActivity activity : BaseApplocation.getacList()) {
                                activity.finish();
                            }
                            // The Intent is built from the constructor's context and started after
                            // the finish calls have been issued.
                            Intent intent = new Intent(context,AC_Login.class);
                            context.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Posts with null params, so this method adds no body fields of its own. The 401 path matches
     * loginOut.
     */
    public void getUserByToken( final GetUserByTokenListener<GetUserByTokenBean> listener){
        IOkHttpClient.post(Https.getUserByToken, null, GetUserByTokenBean.class
                , new DisposeDataListener<GetUserByTokenBean>() {
                    @Override
                    public void onSuccess(GetUserByTokenBean responseObj) {
                        listener.getUserByTokenSuccess(responseObj);
                    }

                    @Override
                    public void onFailure(OkHttpException reasonObj) {
                        listener.getUserByTokenFinal(reasonObj.getEcode(), reasonObj.getEmsg());
                        if (reasonObj.getEcode() == 401){
                            for (AppCompatActivity activity : BaseApplocation.getacList()) {
                                activity.finish();
                            }
                            Intent intent = new Intent(context,AC_Login.class);
                            context.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Hands the endpoint, the field name "file" and the given url to uploadImg and decodes the
     * reply as HeadImgBean. Failures, including 401, go to onFinal only.
     */
    public void uploadImage(String url,final BaseListener<HeadImgBean> listener){
        IOkHttpClient.uploadImg(Https.uploadImage,"file"
                ,url,HeadImgBean.class
                , new DisposeDataListener<HeadImgBean>() {
                    @Override
                    public void onSuccess(HeadImgBean responseObj) {
                        listener.onSuccedd(responseObj);
                    }

                    @Override
                    public void onFailure(OkHttpException reasonObj) {
                        listener.onFinal(reasonObj.getEcode(), reasonObj.getEmsg());
                    }
                });
    }

    /**
     * Posts the changed user fields; a 401 failure reports to onFinal and then closes all tracked
     * activities and opens login.
     */
    public void updateUser(IRequestParams params,final BaseListener<BaseBean> listener){
        IOkHttpClient.post(Https.updateUser, params, BaseBean.class
                , new DisposeDataListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean responseObj) {
                        listener.onSuccedd(responseObj);
                    }

                    @Override
                    public void onFailure(OkHttpException reasonObj) {
                        listener.onFinal(reasonObj.getEcode(), reasonObj.getEmsg());
                        if (reasonObj.getEcode() == 401){
                            for (AppCompatActivity activity : BaseApplocation.getacList()) {
                                activity.finish();
                            }
                            Intent intent = new Intent(context,AC_Login.class);
                            context.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Decodes the notes reply as MyNoteBean; on 401 it follows the same report-then-redirect path
     * as loginOut.
     */
    public void getMyNote(IRequestParams params,final BaseListener<MyNoteBean> listener){
        IOkHttpClient.post(Https.getMyNote,params,MyNoteBean.class,
                new DisposeDataListener<MyNoteBean>() {
                    @Override
                    public void onSuccess(MyNoteBean responseObj) {
                        listener.onSuccedd(responseObj);
                    }

                    @Override
                    public void onFailure(OkHttpException reasonObj) {
                        listener.onFinal(reasonObj.getEcode(), reasonObj.getEmsg());
                        if (reasonObj.getEcode() == 401){
                            for (AppCompatActivity activity : BaseApplocation.getacList()) {
                                activity.finish();
                            }
                            Intent intent = new Intent(context,AC_Login.class);
                            context.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Decodes learning records as LearningRecordsBean. Unlike getMyNote, a 401 here is only
     * reported and causes no redirect.
     */
    public void getHistories(IRequestParams params,final BaseListener<LearningRecordsBean> listener){
        IOkHttpClient.post(Https.getHistories,params,LearningRecordsBean.class,
                new DisposeDataListener<LearningRecordsBean>() {
                    @Override
                    public void onSuccess(LearningRecordsBean responseObj) {
                        listener.onSuccedd(responseObj);
                    }

                    @Override
                    public void onFailure(OkHttpException reasonObj) {
                        listener.onFinal(reasonObj.getEcode(), reasonObj.getEmsg());
                    }
                });
    }

    /**
     * Decodes AboutUsBean; a 401 failure also closes all tracked activities and starts the login
     * screen.
     */
    public void getAboutUs(IRequestParams params,final BaseListener<AboutUsBean> listener){
        IOkHttpClient.post(Https.getAboutUs,params,AboutUsBean.class,new DisposeDataListener<AboutUsBean>() {
            @Override
            public void onSuccess(AboutUsBean responseObj) {
                listener.onSuccedd(responseObj);
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                listener.onFinal(reasonObj.getEcode(), reasonObj.getEmsg());
                if (reasonObj.getEcode() == 401){
                    for (AppCompatActivity activity : BaseApplocation.getacList()) {
                        activity.finish();
                    }
                    Intent intent = new Intent(context,AC_Login.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Posts feedback params with a BaseBean reply; 401 handling matches updateUser.
     */
    public void feedback(IRequestParams params,final BaseListener<BaseBean> listener){
        IOkHttpClient.post(Https.feedback, params, BaseBean.class
                , new DisposeDataListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean responseObj) {
                        listener.onSuccedd(responseObj);
                    }

                    @Override
                    public void onFailure(OkHttpException reasonObj) {
                        listener.onFinal(reasonObj.getEcode(), reasonObj.getEmsg());
                        if (reasonObj.getEcode() == 401){
                            for (AppCompatActivity activity : BaseApplocation.getacList()) {
                                activity.finish();
                            }
                            Intent intent = new Intent(context,AC_Login.class);
                            context.startActivity(intent);
                        }
                    }
                });
    }
    /**
     * Sends a newly created, empty IRequestParams rather than null as getUserByToken does. The
     * reply is decoded as ServiceBean, and a 401 triggers the login redirect.
     */
    public void getEnterpriseForApp(final BaseListener<ServiceBean> listener){
        IOkHttpClient.post(Https.getEnterpriseForApp,new IRequestParams(),ServiceBean.class,
                new DisposeDataListener<ServiceBean>() {
                    @Override
                    public void onSuccess(ServiceBean responseObj) {
                        listener.onSuccedd(responseObj);
                    }

                    @Override
                    public void onFailure(OkHttpException reasonObj) {
                        listener.onFinal(reasonObj.getEcode(), reasonObj.getEmsg());
                        if (reasonObj.getEcode() == 401){
                            for (AppCompatActivity activity : BaseApplocation.getacList()) {
                                activity.finish();
                            }
                            Intent intent = new Intent(context,AC_Login.class);
                            context.startActivity(intent);
                        }
                    }
                });
    }

}
