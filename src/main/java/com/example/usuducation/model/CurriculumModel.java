/*
 * Wraps the course endpoints: courses by category, hot courses, course details, the teachers of a
 * course, notes, saving notes and saving play history. Each method posts the given params to one
 * Https address with IOkHttpClient, which parses the reply into the named bean class, and forwards
 * the bean or the error to the caller's listener. Most failure paths treat ecode 401 as a lost
 * login: they finish each activity in BaseApplocation's list and start AC_Login. The first three
 * methods start it from the constructor Context, and the teacher and note methods from the
 * application Context with a new-task flag.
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
import com.example.usuducation.bean.BaseBean;
import com.example.usuducation.bean.CurriculumDetailsBean;
import com.example.usuducation.bean.CurriculumTeacherBean;
import com.example.usuducation.bean.CurriculunBean;
import com.example.usuducation.bean.HotCurriculumBean;
import com.example.usuducation.bean.NoteBean;
import com.example.usuducation.presenter.listener.BaseListener;
import com.example.usuducation.presenter.listener.CurriculumListener;
import com.example.usuducation.ui.AC_Login;

/**
 * 课程 数据请求层
 */
public class CurriculumModel extends NetWorkModel {


    /**
     * Kept for the 401 redirect in getCourseByCategory, getHotCourse and getCourseInfo; the
     * teacher and note methods use the application Context instead.
     */
    private Context context;

    public CurriculumModel(Context context) {
        this.context = context;
    }

    // 获取课程
    public void getCourseByCategory(IRequestParams requestParams, final CurriculumListener<CurriculunBean> listener) {
        // CurriculunBean.class tells the client which type to build from the reply; the name must
        // match the bean class exactly as it is spelled.
        IOkHttpClient.post(Https.getCourseByCategory, requestParams, CurriculunBean.class, new DisposeDataListener<CurriculunBean>() {
            @Override
            public void onSuccess(CurriculunBean curriculunBean) {
                listener.getCourseByCategorySucce(curriculunBean);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                // Only the message reaches this listener; the error code is checked below but not
                // forwarded, so the caller cannot tell a 401 from other failures through this
                // callback.
                listener.getCourseByCategoryFinal(okHttpException.getEmsg());
                // Only 401 triggers the logout path; with any other code the callback ends after
                // the listener call.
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

    // 获取热门课程
    public void getHotCourse(IRequestParams requestParams, final BaseListener<HotCurriculumBean> listener) {
        IOkHttpClient.post(Https.getHotCourse, requestParams, HotCurriculumBean.class, new DisposeDataListener<HotCurriculumBean>() {
            @Override
            public void onSuccess(HotCurriculumBean hotCurriculumBean) {
                listener.onSuccedd(hotCurriculumBean);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                // BaseListener receives both ecode and emsg, unlike the category listener above.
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

    // 获取课程详情
    public void getCourseInfo(IRequestParams requestParams, final BaseListener<CurriculumDetailsBean> listener) {
        IOkHttpClient.post(Https.getCourseInfo, requestParams, CurriculumDetailsBean.class, new DisposeDataListener<CurriculumDetailsBean>() {
            @Override
            public void onSuccess(CurriculumDetailsBean curriculumDetailsBean) {
                listener.onSuccedd(curriculumDetailsBean);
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

    // 保存播放记录
    public void saveHistory(IRequestParams requestParams){
        // No listener is taken, so nothing is reported back to the caller; the reply is parsed as
        // BaseBean and both outcomes are dropped.
        IOkHttpClient.post(Https.saveHistory, requestParams, BaseBean.class, new DisposeDataListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean o) {

            }

            @Override
            public void onFailure(OkHttpException okHttpException) {

            }
        });
    }

    // 课程详情获取老师列表
    public void getTeacherByCourse(IRequestParams requestParams, final BaseListener<CurriculumTeacherBean> listener) {
        IOkHttpClient.post(Https.getTeacherByCourse, requestParams, CurriculumTeacherBean.class, new DisposeDataListener<CurriculumTeacherBean>() {


            @Override
            public void onSuccess(CurriculumTeacherBean curriculumTeacherBean) {
                listener.onSuccedd(curriculumTeacherBean);
            }


            @Override
            public void onFailure(OkHttpException okHttpException) {
                listener.onFinal(okHttpException.getEcode(), okHttpException.getEmsg());
                if (okHttpException.getEcode() == 401) {
                    for (AppCompatActivity activity : BaseApplocation.getacList()) {
                        activity.finish();
                    }

                    // The application Context is used here instead of the field, so this redirect
                    // does not depend on the Context the model was built with.
                    Intent intent = new Intent(BaseApplocation.getContext(), AC_Login.class);
                    // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
                    // non-activity Context such as the application's; without it the start throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplocation.getContext().startActivity(intent);
                }
            }
        });
    }

    // 获取学习笔记
    public void getNote(IRequestParams requestParams, final BaseListener<NoteBean> listener) {
        IOkHttpClient.post(Https.getNote, requestParams, NoteBean.class, new DisposeDataListener<NoteBean>() {
            @Override
            public void onSuccess(NoteBean noteBean) {
                listener.onSuccedd(noteBean);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                listener.onFinal(okHttpException.getEcode(), okHttpException.getEmsg());
                if (okHttpException.getEcode() == 401) {
                    for (AppCompatActivity activity : BaseApplocation.getacList()) {
                        activity.finish();
                    }

                    // Same redirect as in getTeacherByCourse: every tracked activity is finished,
                    // then AC_Login starts from the application Context with the new-task flag.
                    Intent intent = new Intent(BaseApplocation.getContext(), AC_Login.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplocation.getContext().startActivity(intent);
                }
            }
        });
    }

    // 保存学习笔记
    public void saveNote(IRequestParams requestParams, final BaseListener<BaseBean> listener) {
        // The save reply is parsed as the generic BaseBean; success and failure both go to the
        // caller's listener, and a 401 also logs the user out.
        IOkHttpClient.post(Https.saveNote, requestParams, BaseBean.class, new DisposeDataListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                listener.onSuccedd(baseBean);
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {
                listener.onFinal(okHttpException.getEcode(), okHttpException.getEmsg());
                if (okHttpException.getEcode() == 401) {
                    for (AppCompatActivity activity : BaseApplocation.getacList()) {
                        activity.finish();
                    }

                    Intent intent = new Intent(BaseApplocation.getContext(), AC_Login.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplocation.getContext().startActivity(intent);
                }
            }
        });
    }
}
