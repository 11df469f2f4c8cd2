/*
 * Lists the hot courses in a two-column grid. initData asks CurriculumModel.getHotCourse with type
 * "2", and onSuccedd replaces the whole list and redraws it. Tapping a course opens
 * AC_CurriculumDetail with its cover image, title and id as strings. There is no paging: load-more
 * and pull-to-refresh only close their indicators.
 */
package com.example.usuducation.ui.curriculum.ac;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.slideadapter.ItemBind;
import com.example.baselib.slideadapter.ItemView;
import com.example.baselib.slideadapter.SlideAdapter;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.HotCurriculumBean;
import com.example.usuducation.model.CurriculumModel;
import com.example.usuducation.presenter.listener.BaseListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 精品课程列表
 */
public class AC_Curriculum extends AC_UI implements BaseListener<HotCurriculumBean> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    private SlideAdapter adapter;
    /**
     * Backing list given to SlideAdapter; it is refilled in place on each reply so the adapter
     * keeps seeing it.
     */
    private List<HotCurriculumBean.ResultBean> data = new ArrayList<>();
    private CurriculumModel model;

    @Override
    protected void initView() {
        initToolbar("精品课程");
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // 绑定数据
        ItemBind<HotCurriculumBean.ResultBean> itemBind = new ItemBind<HotCurriculumBean.ResultBean>() {
            @Override
            public void onBind(ItemView itemView, HotCurriculumBean.ResultBean data, int position) {
                itemView.setText(R.id.kc_name, data.getTitle());
                ImageView img = (ImageView) itemView.getView(R.id.kc_img);
                Glide.with(context).load(data.getCover_image()).into(img);
                // Cards here show the cost_price field.
                itemView.setText(R.id.tv_price, "￥ " + data.getCost_price());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 课程详情
                        Bundle bundle = new Bundle();
                        bundle.putString("img", data.getCover_image());
                        bundle.putString("title", data.getTitle());
                        // Bundle carries the id as a string, e.g. id 42 becomes "42".
                        bundle.putString("id", data.getId() + "");
                        startAC(AC_CurriculumDetail.class, bundle);
                    }
                });
            }
        };
        // 绑定适配器
        adapter = SlideAdapter.load(data).bind(itemBind).padding(10).item(R.layout.item_curriculum2).into(recyclerView);
        // 设置刷新与加载监听
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The whole list is already shown, so load-more only closes the indicator.
                refreshLayout.finishLoadMore();
            }
        });
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh only closes its indicator; no new request is sent.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        model = new CurriculumModel(context);
        IRequestParams iRequestParams = new IRequestParams();
        iRequestParams.put("type", "2");
        model.getHotCourse(iRequestParams, this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.ac_curriculum;
    }

    @Override
    public void onSuccedd(HotCurriculumBean curriculunBean) {
        // Each reply replaces the whole list rather than appending.
        data.clear();
        data.addAll(curriculunBean.getResult());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFinal(int code, String message) {

    }
}
