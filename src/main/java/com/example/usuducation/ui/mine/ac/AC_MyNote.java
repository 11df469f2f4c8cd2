/*
 * Paged list of the user's notes, each row showing time, title and content. Pull-to-refresh resets
 * page to 1 and load-more raises it, and both then call initData, which sends ten-per-page paging
 * parameters to UserModel.getMyNote with this activity as listener. onSuccedd replaces the rows
 * for page 1 and appends them otherwise; onFinal stops the matching spinner and steps page back
 * when the request was for a later page.
 */
package com.example.usuducation.ui.mine.ac;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.slideadapter.ItemBind;
import com.example.baselib.slideadapter.ItemView;
import com.example.baselib.slideadapter.SlideAdapter;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.MyNoteBean;
import com.example.usuducation.model.UserModel;
import com.example.usuducation.presenter.listener.BaseListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AC_MyNote extends AC_UI implements BaseListener<MyNoteBean> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    /**
     * Shared with the adapter by reference, so rows are edited in place and then announced with
     * notifyDataSetChanged.
     */
    private List<MyNoteBean.ResultBean.DataBean> data = new ArrayList<>();
    private SlideAdapter adapter;
    /**
     * Current page, starting at 1; the refresh and load-more listeners set it before initData
     * reads it.
     */
    private int page = 1;
    private IRequestParams params;
    private UserModel model;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_my_note;
    }

    @Override
    protected void initView() {
        initToolbar("我的笔记");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ItemBind itemBind = new ItemBind<MyNoteBean.ResultBean.DataBean>() {
            @Override
            public void onBind(ItemView itemView, MyNoteBean.ResultBean.DataBean data, int position) {
                // Rows get no click handler, so on this screen the list is only for reading.
                itemView.setText(R.id.tv_time,data.getCreate_time());
                itemView.setText(R.id.tv_title,data.getTitle());
                itemView.setText(R.id.tv_content,data.getContent());
            }
        };
        adapter = SlideAdapter
                .load(data)
                .bind(itemBind)
                .item(R.layout.item_mynote)
                .into(recyclerView);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Example: after three pages, a refresh sets page to 1, and onSuccedd clears the
                // 30 rows before adding the new first 10.
                page =1;
                initData();
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page +=1;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // model and params are created on first use and kept for later pages.
        if(model == null)
            model = new UserModel(context);
        if(params == null)
            params = new IRequestParams();
        // Clearing before putting limits each request to exactly the two paging keys.
        params.clear();
        params.put("per_page","10");
        params.put("current_page",""+page);
        model.getMyNote(params,this);
    }

    @Override
    public void onSuccedd(MyNoteBean bean) {
        // Only page 1 clears the list, which is why the refresh listener must reset page before
        // calling initData.
        if(page ==1) {
            data.clear();
            refreshView.finishRefresh();
        }else {
            refreshView.finishLoadMore();
        }
        data.addAll(bean.getResult().getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFinal(int code,String msg) {
        // A failed later page is asked for again by the next load-more.
        if(page ==1) {
            refreshView.finishRefresh();
        }else {
            refreshView.finishLoadMore();
            page -=1;
        }
    }
}
