/*
 * Runs a course search. The keyword typed in etSearch is sent to HomeModel.searchCourse together
 * with type "2", ten per page and the current page, and the results are shown in a two-column grid
 * of title, cover image and price. Pressing Enter or pulling to refresh starts again at page 1.
 * Load-more raises `page` and asks for the next page. onSuccedd replaces the rows on page 1,
 * appends them on later pages and closes the matching indicator, while onFinal takes `page` back
 * one step after a failed later page. getSearch uses `params` and `model`, which initData creates,
 * so initData has to run before any search.
 */
package com.example.usuducation.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.example.usuducation.bean.SearchBean;
import com.example.usuducation.itembank.widget.ClearEditText;
import com.example.usuducation.model.HomeModel;
import com.example.usuducation.presenter.listener.BaseListener;
import com.example.usuducation.ui.curriculum.ac.AC_CurriculumDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AC_Search extends AC_UI implements BaseListener<SearchBean> {
    @BindView(R.id.iv_icon_back)
    ImageView ivIconBack;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.ll_wuneir)
    LinearLayout llWuneir;
    private SlideAdapter adapter;
    private List<SearchBean.ResultBean.DataBean> data = new ArrayList<>();
    /**
     * One params object, reused by every search and emptied at the start of each one.
     */
    private IRequestParams params;
    private HomeModel model;
    /**
     * One-based page being requested. Refresh and Enter set it to 1, load-more raises it and a
     * failed later page lowers it again.
     */
    private int page = 1;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_search;
    }

    @Override
    protected void initView() {
        ivIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Two results are placed side by side in each grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        ItemBind<SearchBean.ResultBean.DataBean> articleBind = new ItemBind<SearchBean.ResultBean.DataBean>() {
            @Override
            public void onBind(ItemView view, SearchBean.ResultBean.DataBean data, int position) {
                view.setText(R.id.kc_name, data.getTitle());
                ImageView image = (ImageView) view.getView(R.id.kc_img);
                Glide.with(context).load(data.getCover_image()).into(image);
                view.setText(R.id.tv_price, "￥ " + data.getPrice());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // AC_CurriculumDetail receives the cover image, title and id, with the id
                        // passed as text.
                        Bundle bundle=new Bundle();
                        bundle.putString("img",data.getCover_image());
                        bundle.putString("title",data.getTitle());
                        bundle.putString("id",data.getId()+"");
                        startAC(AC_CurriculumDetail.class,bundle);
                    }
                });
            }
        };
        // The cells use item_curriculum2 with 10 of padding, and the rows come from data.
        adapter = SlideAdapter.load(data)
                .bind(articleBind)
                .padding(10)
                .item(R.layout.item_curriculum2)

                .into(recyclerView);
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.autoLoadMore();
                // The page is raised before the request. From page 1 this asks for current_page
                // "2"; if that fails, onFinal takes page back to 1.
                page++;
                getSearch();
            }
        });
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getSearch();
                // The refresh indicator is closed straight away here, and onSuccedd closes it
                // again on the page 1 reply.
                refreshLayout.finishRefresh();
            }
        });
        // Focuses the search box and shows the keyboard as soon as the screen is built.
        showSoftInputFromWindow(this, etSearch);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a KeyEvent can be checked. A null event, as sent for an action button of
                // the soft keyboard, falls through and returns false.
                if (event != null) {
                    // Only Enter on key-down starts a search, and returning true marks the event
                    // as handled; key-up and other keys return false.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // A new search starts again at page 1, which replaces the rows.
                        page = 1;
                        getSearch();//事件处理
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void getSearch() {
        // Clearing first means each request carries only these four keys, built from the current
        // text and page.
        params.clear();
        params.put("type", "2");
        // The text is read when each request is made, so load-more searches for whatever is in the
        // box at that moment.
        params.put("keywords", etSearch.getText().toString());
        params.put("per_page", "10");
        params.put("current_page", page + "");
        model.searchCourse(params, this);
    }

    @Override
    protected void initData() {
        model = new HomeModel(context);
        params = new IRequestParams();
    }

    /**
     * Makes the field focusable in both modes, gives it focus, and asks the window to keep the
     * soft keyboard visible.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * A failed page 1 changes nothing here, so the rows and page stay as they were.
     */
    @Override
    public void onFinal(int code, String error) {
        // A failed later page ends the load-more and is asked for again by the next one.
        if (page > 1) {
            page--;
            refreshView.finishLoadMore();
        }
    }

    @Override
    public void onSuccedd(SearchBean result) {
        // On page 1 the old results are cleared and the refresh indicator is closed. For a later
        // page, the new rows go after the old ones, for example 10 followed by 10 gives 20.
        if (page == 1) {
            data.clear();
            refreshView.finishRefresh();
        } else {
            refreshView.finishLoadMore();
        }
        data.addAll(result.getResult().getData());
        adapter.notifyDataSetChanged();
    }
}
