package com.example.usuducation.ui.curriculum.fm;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.usuducation.R;
import com.example.usuducation.base.FM_UI;
import com.example.usuducation.bean.CurriculumTeacherBean;
import com.example.usuducation.model.CurriculumModel;
import com.example.usuducation.presenter.listener.BaseListener;

/**
 * Course detail tab: shows the course introduction and the teacher returned for course_id.
 */
public class FM_CLDetail extends FM_UI implements BaseListener<CurriculumTeacherBean> {

    private String course_id;
    private CurriculumModel model;
    private String jianjie;

    @BindView(R.id.tv_kcjj)
    TextView tvKcjj;

    @BindView(R.id.img_head)
    ImageView imgHead;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_content)
    TextView tvContent;

    public FM_CLDetail(String course_id) {
        this.course_id = course_id;
        // Kept in the arguments too, so the fragment the system recreates asks for the same
        // course.
        Bundle bundle = new Bundle();
        bundle.putString("course_id", course_id);
        setArguments(bundle);
    }

    public FM_CLDetail() {
    }

    /**
     * Keeps the HTML intro and renders it into tvKcjj, at once if the views are bound, else in
     * initView.
     */
    public void setJianjie(String jianjie){
        this.jianjie = jianjie;
        if (tvKcjj != null) tvKcjj.setText(Html.fromHtml(jianjie));
    }
    @Override
    protected void initView() {
        if (jianjie != null) tvKcjj.setText(Html.fromHtml(jianjie));
    }

    @Override
    protected void initData() {
        // The teacher lookup is keyed only by course_id from the constructor's arguments.
        if (getArguments() != null) {
            course_id = getArguments().getString("course_id");
        }
        model = new CurriculumModel(getActivity());
        IRequestParams params = new IRequestParams();
        params.put("course_id", course_id);
        model.getTeacherByCourse(params, this);
    }

    @Override
    public void onSuccedd(CurriculumTeacherBean bean) {
        if (getActivity() == null) {
            return; // the screen closed before the reply, and its views are gone
        }
        // All three teacher fields come from bean.getResult(), so a null result throws here.
        tvName.setText(bean.getResult().getName());
        Glide.with(getActivity()).load(bean.getResult().getAvatar()).into(imgHead);
        tvContent.setText(bean.getResult().getIntroduce());
    }

    @Override
    public void onFinal(int code, String message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_cldetail;
    }
}
