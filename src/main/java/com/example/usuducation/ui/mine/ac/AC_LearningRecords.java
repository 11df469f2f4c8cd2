/*
 * Paged list of the user's learning records, where each row can reopen its course chapter.
 * initView sets up the list and the pull-to-refresh and load-more gestures, which set page and
 * call initData. initData asks UserModel.getHistories for ten records of that page, with the
 * activity itself receiving the reply. onSuccedd replaces the rows for page 1 and appends them
 * otherwise, while onFinal stops the spinner and steps page back for later pages, so page is the
 * state these callbacks share.
 */
package com.example.usuducation.ui.mine.ac;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.slideadapter.ItemBind;
import com.example.baselib.slideadapter.ItemView;
import com.example.baselib.slideadapter.SlideAdapter;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.LearningRecordsBean;
import com.example.usuducation.model.UserModel;
import com.example.usuducation.presenter.listener.BaseListener;
import com.example.usuducation.ui.curriculum.ac.AC_CurriculumDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AC_LearningRecords extends AC_UI implements BaseListener<LearningRecordsBean> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    /**
     * Backing list handed to the adapter. It is edited in place and never reassigned, and each
     * change is followed by notifyDataSetChanged, so the adapter keeps seeing the same list.
     */
    private List<LearningRecordsBean.ResultBean.DataBean> data = new ArrayList<>();
    private SlideAdapter adapter;
    /**
     * One-based page number sent as current_page; the gestures change it before each request.
     */
    private int page = 1;
    private IRequestParams params;
    private UserModel model;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_learning_records;
    }

    @Override
    protected void initView() {
        initToolbar("学习记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The bound item is also named data, which hides the activity's list field inside onBind.
        ItemBind itemBind = new ItemBind<LearningRecordsBean.ResultBean.DataBean>() {
            @Override
            public void onBind(ItemView itemView, final LearningRecordsBean.ResultBean.DataBean data, int position) {
                itemView.setText(R.id.tv_time,data.getCreate_time());
                itemView.setText(R.id.tv_title,data.getTitle());
                itemView.setText(R.id.tv_name,data.getChapter_title());
                ImageView ivImg = (ImageView) itemView.getView(R.id.iv_img);
                Glide.with(context).load(data.getCover_image()).into(ivImg);
                // Tapping tv_jxxx stores the chapter id and URL through SharedPreferenceUtils,
                // then opens AC_CurriculumDetail with the record's cover, title, course id and
                // chapter id in the bundle.
                itemView.setOnClickListener(R.id.tv_jxxx, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("img",data.getCover_image());
                        bundle.putString("title",data.getTitle());
                        bundle.putString("id",data.getCourse_id()+"");
                        bundle.putString("chapter_id",data.getChapter_id()+"");
                        SharedPreferenceUtils.saveJieID(data.getChapter_id());
                        SharedPreferenceUtils.saveVideoURL(data.getChapter_url());
                        startAC(AC_CurriculumDetail.class,bundle);
                    }
                });
            }
        };
        adapter = SlideAdapter
                .load(data)
                .bind(itemBind)
                .item(R.layout.item_learningrecords)
                .into(recyclerView);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page =1;
                initData();
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 are shown, page becomes 3 and initData asks for
                // current_page 3.
                page +=1;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        if(model == null)
            model = new UserModel(context);
        if(params == null)
            params = new IRequestParams();
        // The single params object is reused, so clearing it keeps keys from an earlier request
        // out of this one.
        params.clear();
        params.put("per_page","10");
        params.put("current_page",""+page);
        // Passing this makes onSuccedd and onFinal below the handlers for every page request.
        model.getHistories(params,this);
    }

    @Override
    public void onSuccedd(LearningRecordsBean bean) {
        // page selects the mode. A value of 1 means a refresh, so old rows are dropped; any higher
        // value means new rows are appended below the existing ones.
        if(page ==1) {
            data.clear();
            refreshView.finishRefresh();
        }else {
            refreshView.finishLoadMore();
        }
        // An empty page adds no rows, but the spinner has already been stopped above.
        data.addAll(bean.getResult().getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFinal(int code,String msg) {
        // Stops whichever indicator the current page started, so it does not keep spinning. A
        // failed later page is asked for again by the next load-more.
        if(page ==1) {
            refreshView.finishRefresh();
        }else {
            refreshView.finishLoadMore();
            page -=1;
        }
    }

}
