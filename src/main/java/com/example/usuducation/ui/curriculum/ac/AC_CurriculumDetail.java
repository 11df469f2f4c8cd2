package com.example.usuducation.ui.curriculum.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.adapter.MyPagerAdapter;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.CurriculumDetailsBean;
import com.example.usuducation.model.CurriculumModel;
import com.example.usuducation.presenter.listener.BaseListener;
import com.example.usuducation.ui.curriculum.fm.FM_CLDetail;
import com.example.usuducation.ui.curriculum.fm.FM_Caalog;
import com.example.usuducation.ui.curriculum.fm.FM_Note;
import com.example.usuducation.view.MyViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 课程详情: cover and title from the "img" and "title" extras; getCourseInfo of the "id" extra
 * fills the intro and the catalog. A free section picked in the catalog plays and becomes the playing
 * one (saved VideoURL, which the catalog highlights), is recorded with saveHistory, and its notes load.
 * Opened with a "chapter_id" extra (学习记录, the 我的 strip), the saved VideoURL plays on open.
 */
public class AC_CurriculumDetail extends AC_UI implements BaseListener<CurriculumDetailsBean>, FM_Caalog.CaalogListener {
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;

    private final String[] mTitles = {"简介", "目录", "笔记"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FM_CLDetail fmClDetail;
    private FM_Caalog fmCaalog;
    private FM_Note fmNote;
    private CurriculumModel model;
    private String course_id;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_curriculum_detail;
    }

    @Override
    protected void initView() {
        initToolbar("课程详情");
        Glide.with(this).load(getIntent().getStringExtra("img")).into(imgCover);
        tvTitle.setText(getIntent().getStringExtra("title"));
        if (getIntent().getStringExtra("chapter_id") != null) {
            play(SharedPreferenceUtils.getVideoURL());
        }
    }

    private void play(String url) {
        imgCover.setVisibility(View.GONE);
        videoView.setVideoPath(url);
        videoView.start();
    }

    @Override
    protected void initData() {
        course_id = getIntent().getStringExtra("id");
        fmClDetail = new FM_CLDetail(course_id);
        fmCaalog = new FM_Caalog(course_id);
        fmNote = new FM_Note(course_id);
        mFragments.add(fmClDetail);
        mFragments.add(fmCaalog);
        mFragments.add(fmNote);
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tabs.setViewPager(viewpager);
        model = new CurriculumModel(context);
        IRequestParams params = new IRequestParams();
        params.put("course_id", course_id);
        model.getCourseInfo(params, this);
    }

    @Override
    public void onSuccedd(CurriculumDetailsBean bean) {
        fmClDetail.setJianjie(bean.getResult().getContent());
        fmCaalog.setData(bean, this);
    }

    @Override
    public void onFinal(int code, String message) {

    }

    /**
     * The url of the free section picked in the catalog, which has saved its id (JieID) and title.
     */
    @Override
    public void onSectionPicked(String url) {
        SharedPreferenceUtils.saveVideoURL(url);
        play(url);
        IRequestParams params = new IRequestParams();
        params.put("course_id", course_id);
        params.put("chapter_id", String.valueOf(SharedPreferenceUtils.getJieID()));
        model.saveHistory(params);
        if (fmNote.getView() != null) {
            fmNote.refNote();
        }
    }
}
