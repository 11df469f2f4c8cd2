/*
 * Lists the courses of one category in a two-column grid, ten per page, and opens
 * AC_CurriculumDetail for a tapped course. initView builds the list over the data field and sets
 * up the refresh handlers. initData needs initView's loading dialog and sends the request for the
 * current page. The success callback replaces the list for page 1 and appends later pages, while
 * the failure callback steps page back so the next load-more retries it. Pulling to refresh only
 * closes the indicator and reloads nothing.
 */
package com.example.usuducation.ui.curriculum.fm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.slideadapter.ItemBind;
import com.example.baselib.slideadapter.ItemView;
import com.example.baselib.slideadapter.SlideAdapter;
import com.example.usuducation.R;
import com.example.usuducation.base.FM_UI;
import com.example.usuducation.bean.CurriculunBean;
import com.example.usuducation.model.CurriculumModel;
import com.example.usuducation.presenter.listener.CurriculumListener;
import com.example.usuducation.ui.curriculum.ac.AC_CurriculumDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FM_KeMu extends FM_UI implements CurriculumListener<CurriculunBean> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    private LoadDialog mLoadDialog;
    private SlideAdapter adapter;
    private CurriculumModel model;

    /**
     * The adapter is built over this same list, so the callbacks change it in place and then
     * notify the adapter.
     */
    private List<CurriculunBean.ResultBean.DataBean> data = new ArrayList<>();
    private int category_id;
    /**
     * Page number for the next request, starting at 1; load-more raises it and a failure lowers it
     * again.
     */
    private int page = 1;
    private int total;

    public FM_KeMu() {
    }

    public FM_KeMu(int category_id) {
        this.category_id = category_id;
        // Kept in the arguments too, so the fragment the system recreates asks for the same
        // category.
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", category_id);
        setArguments(bundle);
    }

    @Override
    protected void initView() {
        mLoadDialog = new LoadDialog(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        ItemBind binder = new ItemBind<CurriculunBean.ResultBean.DataBean>() {
            @Override
            public void onBind(ItemView view, CurriculunBean.ResultBean.DataBean bean, int position) {
                view.setText(R.id.kc_name, bean.getTitle());
                ImageView imageView = (ImageView) view.getView(R.id.kc_img);
                Glide.with(getActivity()).load(bean.getCover_image()).into(imageView);
                // The cost price is shown after a yuan sign, e.g. 99 becomes "￥ 99".
                view.setText(R.id.tv_price, "￥ " + bean.getCost_price());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same img, title and id keys as FM_Curriculum, with id as a String.
                        Bundle bundle = new Bundle();
                        bundle.putString("img", bean.getCover_image());
                        bundle.putString("title", bean.getTitle());
                        bundle.putString("id", bean.getId() + "");
                        startAC(AC_CurriculumDetail.class, bundle);
                    }
                });
            }
        };

        // The adapter pads items by 10 and inflates item_curriculum2 for each entry in data.
        adapter = SlideAdapter.load(data)
                .bind(binder)
                .padding(10)
                .item(R.layout.item_curriculum2)
                .into(recyclerView);

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.autoLoadMore();
                // The next page, appended by the success callback.
                page++;
                initData();
            }
        });
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh closes at once, without resetting page or sending a request.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // The arguments take precedence over the field, so a fragment recreated through the empty
        // constructor still knows its category.
        if (getArguments() != null) {
            category_id = getArguments().getInt("category_id");
        }
        // mLoadDialog is created in initView, so initData must run after it; each call, including
        // from load-more, also builds a new model.
        mLoadDialog.show();
        model = new CurriculumModel(getActivity());
        IRequestParams params = new IRequestParams();
        // All values are sent as strings; type and category_type are fixed, and current_page
        // starts at 1 with 10 items per page; load-more asks for the next one.
        params.put("type", "2");
        params.put("category_type", "3");
        params.put("category_id", "" + category_id);
        params.put("per_page", "10");
        params.put("current_page", "" + page);
        model.getCourseByCategory(params, this);
    }

    @Override
    public void getCourseByCategorySucce(CurriculunBean bean) {
        if (getActivity() == null) {
            return; // the screen closed before the reply, and its views are gone
        }
        mLoadDialog.dismiss();
        refreshView.finishLoadMore();
        // Page 1 replaces the old items and later pages add to them, e.g. pages 1 and 2 give
        // twenty items.
        if (page == 1) {
            data.clear();
        }
        total = bean.getResult().getTotal();
        data.addAll(bean.getResult().getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCourseByCategoryFinal(String finalmsg) {
        if (getActivity() == null) {
            return; // the screen closed before the reply, and its views are gone
        }
        mLoadDialog.dismiss();
        refreshView.finishLoadMore();
        // A failed later page is asked for again by the next load-more.
        if (page > 1) {
            // E.g. if page 3 fails, page returns to 2 and the next load-more raises it to 3 again;
            // page is never lowered below 1.
            page--;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_kemu;
    }
}
