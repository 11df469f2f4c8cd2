/*
 * Shows a course's chapters and their sections in an expandable list, and lets the user open free
 * sections. setData hands over the course details and a CaalogListener. initExListView builds the
 * list either at once, if the views are bound, or later from initView, so the two can be called in
 * either order. Clicking a free section records its chapter id, title and section id in
 * SharedPreferenceUtils and passes its URL to the listener. Any other section shows a dialog that
 * can start AC_Purchase for course_id.
 */
package com.example.usuducation.ui.curriculum.fm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.example.baselib.dialog.BaseDialog;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.adapter.CaalogAdapter;
import com.example.usuducation.base.FM_UI;
import com.example.usuducation.bean.CurriculumDetailsBean;
import com.example.usuducation.itembank.widget.MyExpandableListView;
import com.example.usuducation.ui.pay.AC_Purchase;

public class FM_Caalog extends FM_UI {
    /**
     * 适配器
     */
    private CaalogAdapter adapter;
    /**
     * Course details from setData; initExListView reads the chapter list from it, and the click
     * handler reads it again at click time.
     */
    private CurriculumDetailsBean bean;
    private CaalogListener listener;
    private String course_id;

    @BindView(R.id.expend_list)
    MyExpandableListView mExpandableListView;

    public FM_Caalog() {
    }

    public FM_Caalog(String course_id) {
        this.course_id = course_id;
    }

    /**
     * Calls initExListView, which uses mExpandableListView, once the views are bound (else
     * initView does); each call builds a new adapter.
     */
    public void setData(CurriculumDetailsBean bean, CaalogListener listener) {
        this.bean = bean;
        this.listener = listener;
        if (mExpandableListView != null) initExListView();
    }

    public void initExListView() {
        adapter = new CaalogAdapter(getContext(),bean.getResult().getChapter());
        mExpandableListView.setAdapter(adapter);
        // The group indicator is placed from the list's current width; for example, width 1080
        // gives bounds 940 to 1070, a 130-pixel strip near the right edge.
        mExpandableListView.setIndicatorBounds(mExpandableListView.getWidth() - 140, mExpandableListView.getWidth() - 10);
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Only sections with is_free equal to 1 play; any other value, including 0, goes
                // to the purchase dialog.
                if (bean.getResult().getChapter().get(groupPosition).getSection().get(childPosition).getIs_free() == 1) {
                    // The ids and title are saved before the listener runs, so both the listener
                    // and FM_Note see the new section; FM_Note reads the section id back and sends
                    // it as chapter_id.
                    SharedPreferenceUtils.saveZhangID(bean.getResult().getChapter().get(groupPosition).getId());
                    SharedPreferenceUtils.saveVideoName(bean.getResult().getChapter().get(groupPosition).getSection().get(childPosition).getTitle());
                    SharedPreferenceUtils.saveJieID(bean.getResult().getChapter().get(groupPosition).getSection().get(childPosition).getId());
                    // The listener is passed the section's URL.
                    listener.onSectionPicked(bean.getResult().getChapter().get(groupPosition).getSection().get(childPosition).getUrl());
                    adapter.notifyDataSetChanged();
                } else {
                    showDialog();
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
        // Opens the first chapter so its sections show without a tap.
        mExpandableListView.expandGroup(0);
    }

    public interface CaalogListener {
        void onSectionPicked(String url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_caalog;
    }

    @Override
    protected void initView() {
        if (bean != null) initExListView();
    }

    @Override
    protected void initData() {

    }

    private void showDialog() {
        BaseDialog.showAlertView(getActivity(), 0, "提示", "该课程需要购买后才能观看！", "取消", new String[]{"立即购买"}, new BaseDialog.OnAlertViewClickListener() {
            @Override
            public void confirm(String msg) {
                Bundle bundle = new Bundle();
                bundle.putString("course_id", course_id);
                Intent intent = new Intent(getActivity(), AC_Purchase.class);
                intent.putExtras(bundle);
                // Request code 100 tags the purchase screen's result for this fragment.
                startActivityForResult(intent, 100);
            }

            @Override
            public void cancel() {

            }
        });
    }
}
