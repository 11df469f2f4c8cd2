/*
 * Lists the user's wrong questions for the saved subject, twenty per page, with pull-to-refresh
 * and load-more. Paging state lives in page and sign: "1" asks for a first page that replaces the
 * list, and "2" asks for a next page that is appended through the adapter's loadMore. Refresh,
 * load-more, initData and onResume set these fields and call init, which posts them to
 * HomePresenter.getCuoTi. onSuccessAndUpdateUI and onError read sign to decide what to do with the
 * answer. An empty first page swaps the list for a tip view, and tapping a row opens AC_DanTi for
 * that question.
 */
package com.example.usuducation.itembank.ac;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.itembank.adapter.ShouCangAdapter;
import com.example.usuducation.itembank.bean.DantiBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AC_WrongTopic extends AC_UI implements OnRequestListener<DantiBean> {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private LoadDialog mLoadDialog;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mPullRefreshLayout;
    @BindView(R.id.tv_ts)
    TextView tvTs;
    @BindView(R.id.tv_tishi)
    LinearLayout llTiShi;

    /**
     * One-based page number sent to the server; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page; //加载页数

    /**
     * "1" means the answer replaces the list and "2" means it is appended; it stays set until the
     * next request changes it.
     */
    private String sign; //标记方式

    private DantiBean mDantiBean;

    private ShouCangAdapter mAdapter;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_wroing;
    }

    @Override
    protected void initView() {
        mLoadDialog = new LoadDialog(this);
        mPullRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mPullRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mPullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts paging at page 1 in replace mode.
                page = 1;
                sign = "1";
                init();
            }
        });
        mPullRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, for example from 3 to 4, and onError
                // lowers it again on failure.
                page++;
                sign = "2";
                init();

            }
        });

    }

    @Override
    protected void initData() {
        initToolbar("我的错题");
        // Sets the tip text shown when the first page comes back empty.
        tvTs.setText("您还没有错题哦~！");
        sign = "1";
        page = 1;
        init();


    }

    private void init() {
        // Every request shows the load dialog, and onHideLoading dismisses it.
        mLoadDialog.show();
        Map<String, String> maps = new HashMap<>();
        maps.put("user_token", SharedPreferenceUtils.getToken());
        maps.put("page", String.valueOf(page));
        // The page size is fixed at 20 rows, and the user token and the saved subject id decide
        // whose list and which subject the server returns.
        maps.put("list_rows", "20");
        maps.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
        HomePresenter.getCuoTi(maps, this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page, so a question removed in AC_DanTi leaves the list.
        page = 1;
        sign = "1";
        init();
    }

    @Override
    public void onShowLoading() {
        if (mLoadDialog != null) {
            mLoadDialog.show();
        }
    }

    @Override
    public void onHideLoading() {
        mLoadDialog.dismiss();
    }

    @Override
    public void onNoNetwork() {
        // No network is handled as an error with this toast, so a failed load-more also lowers the
        // page.
        onError("没有网络!");
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onSuccessAndUpdateUI(int what, DantiBean dantiBean) {
        if (dantiBean.getCode().equals("200")) {
            // An empty page means different things by mode: in mode "1" the tip replaces the list,
            // and in mode "2" the footer is told that no more data remains, so it stops offering
            // load-more.
            if (dantiBean.getResult().size() == 0) {
                if (sign.equals("1")) { //第一次加载
                    llTiShi.setVisibility(View.VISIBLE);
                    mPullRefreshLayout.setVisibility(View.GONE);
                } else {//加载更多的时候没有数据
                    mPullRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Builds a new adapter from this page alone, dropping any pages appended before,
                // and shows the list again if an earlier load had swapped it for the tip.
                if (sign.equals("1")) {
                    llTiShi.setVisibility(View.GONE);
                    mPullRefreshLayout.setVisibility(View.VISIBLE);
                    this.mDantiBean = dantiBean;
                    Log.e("", "====" + mDantiBean.getResult().size());
                    LinearLayoutManager manager = new LinearLayoutManager(this.context);
                    mRecyclerView.setLayoutManager(manager);
                    mAdapter = new ShouCangAdapter(this, mDantiBean.getResult());
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new ShouCangAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, List<DantiBean.ResultBean> result) {
                            Log.e("", "onClick: ====" + position);
                            // The row's wrong_id goes to AC_DanTi as the string extra "Wrong_id",
                            // together with sign "CT".
                            Intent intent = new Intent(context, AC_DanTi.class);
                            intent.putExtra("Wrong_id", String.valueOf(result.get(position).getWrong_id()));
                            intent.putExtra("sign", "CT");
                            startActivity(intent);
                        }
                    });
                    // Ends the pull-to-refresh spinner once the new adapter is in place.
                    mPullRefreshLayout.finishRefresh();
                    mAdapter.notifyDataSetChanged();
                } else if (sign.equals("2")) {
                    if (dantiBean.getResult().size() > 0) {
                        this.mDantiBean = dantiBean;
                        // loadMore adds this page's rows to the adapter, while mDantiBean keeps
                        // only the latest page.
                        mAdapter.loadMore(mDantiBean.getResult());
                        mPullRefreshLayout.finishLoadMore();
                        mAdapter.notifyDataSetChanged();

                    } else {
                        mPullRefreshLayout.finishLoadMoreWithNoMoreData();
                        mAdapter.notifyDataSetChanged();
                    }
                }

            }
        } else {
            // Any code other than "200" shows the server's msg and ends the request as onError
            // does, leaving the list as it was.
            onError(dantiBean.getMsg());
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
        // The spinner stops, and a failed load-more asks for the same page next time.
        if (sign.equals("2")) {
            // For example, if loading page 4 fails, page drops back to 3, so the next load-more
            // asks for 4 again.
            page--;
        }
        // Both calls are made so that whichever spinner is running stops.
        mPullRefreshLayout.finishRefresh();
        mPullRefreshLayout.finishLoadMore();
    }

}
