/*
 * Shows the hot-news list: a paged list of articles, requested ten at a time with type "2", each
 * row showing a title, a creation time and an image. initView builds the list over the shared
 * `data` list and sets up pull-to-refresh. initData sends the request for the current `page`.
 * getSwiperSuccess then either replaces or extends `data` and redraws. Tapping a row opens
 * AC_ZXDetails with that article's id. getSwiperSuccess calls the adapter, so a reply needs
 * initView to have run first.
 */
package com.example.usuducation.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.slideadapter.ItemBind;
import com.example.baselib.slideadapter.ItemView;
import com.example.baselib.slideadapter.SlideAdapter;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.SwiperBean;
import com.example.usuducation.model.HomeModel;
import com.example.usuducation.presenter.listener.GetSwiperListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AC_ReMenzx extends AC_UI implements GetSwiperListener<SwiperBean> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    private SlideAdapter adapter;
    private HomeModel model;
    /**
     * Rows shown by the adapter; getSwiperSuccess changes this list and then notifies the adapter.
     */
    private List<SwiperBean.ResultBean.DataBean> data = new ArrayList<>();
    /**
     * One-based page number sent as current_page; only pull-to-refresh changes it, setting it back
     * to 1.
     */
    private int page = 1;
    private int total;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_remenzx;
    }

    @Override
    protected void initView() {
        initToolbar("热门资讯");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Binds one article to a row of item_remen.
        ItemBind<SwiperBean.ResultBean.DataBean> articleBind = new ItemBind<SwiperBean.ResultBean.DataBean>() {
            @Override
            public void onBind(ItemView view, SwiperBean.ResultBean.DataBean data, int position) {
                view.setText(R.id.tv_zxname, data.getTitle());
                view.setText(R.id.tv_timezx, data.getCreate_time());
                ImageView imageView = (ImageView) view.getView(R.id.img_zx);
                // Glide loads the image URL into the row's ImageView.
                Glide.with(context).load(data.getImage()).into(imageView);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The id is turned into text by concatenation (42 becomes "42"), because
                        // AC_ZXDetails reads it with getStringExtra("id").
                        bundle.putString("id", data.getId() + "");
                        startAC(AC_ZXDetails.class, bundle);
                    }
                });
            }
        };
        // SlideAdapter.load(data) sets the list that the rows are drawn from.
        adapter = SlideAdapter.load(data)
                .bind(articleBind)
                .item(R.layout.item_remen)
                .into(recyclerView);

        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads page 1, which replaces the rows.
                page = 1;
                initData();
                // The refresh indicator is closed as soon as the request is sent, not when the
                // reply arrives.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // A new HomeModel is made each time initData runs, including on every refresh.
        model = new HomeModel(context);
        IRequestParams params = new IRequestParams();
        params.put("type", "2");
        params.put("per_page", "10");
        // The page number is sent as text, so page 1 goes as "1".
        params.put("current_page", page + "");
        model.getAllArticle(params, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills recyclerView and refreshView through AC_ReMenzx_ViewBinding, which searches the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void getSwiperSuccess(SwiperBean result) {
        // total is read from the reply's result block.
        total = result.getResult().getTotal();
        // On page 1 the old rows are dropped first. With ten rows shown, a refresh that returns
        // ten gives ten rows, not twenty.
        if (page == 1) {
            data.clear();
        }
        data.addAll(result.getResult().getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getSwiperFinal(String error) {

    }
}
