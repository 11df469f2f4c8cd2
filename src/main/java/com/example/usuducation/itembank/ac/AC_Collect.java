/*
 * Shows the user's saved questions for the current subject as a paged list and opens a tapped one
 * in AC_DanTi. Every load sets page and sign first and then calls init: the first open,
 * pull-to-refresh, load-more and each return to the screen all do this. init asks
 * HomePresenter.getShouCang for 20 rows and passes this activity in as the listener. The reply
 * comes back through onSuccessAndUpdateUI or the error callbacks, which read sign to decide
 * whether to rebuild the list, append to it or roll page back. page and sign are read again when a
 * reply arrives, so the reply is handled under whatever values they hold at that moment.
 */
package com.example.usuducation.itembank.ac;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.example.usuducation.itembank.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own OnRequestListener, so every request made by init reports back to the callbacks
 * below.
 */
public final class AC_Collect extends AC_UI implements OnRequestListener<DantiBean> {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mPullRefreshLayout;
    @BindView(R.id.tv_tishi)
    LinearLayout llTiShi;
    @BindView(R.id.tv_ts)
    TextView tvTs; //提示语

    private LoadDialog mLoadDialog;
    private ShouCangAdapter mAdapter;
    /**
     * "1" marks a first-page load that replaces the list; "2" marks a load-more that appends to it
     * and, on failure, undoes its page increment.
     */
    private String sign;
    /**
     * 1-based page sent with each request; load-more raises it before the request, so after two
     * load-mores from a fresh list it is 3.
     */
    private int page;
    /**
     * Last successful non-empty reply; only its result list is used, to build or extend the
     * adapter.
     */
    private DantiBean mDantiBean;
    private DropDownMenu dropDownMenu;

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
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                sign = "1";
                init();
            }
        });
        mPullRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onError undoes it if the load fails.
                page++;
                sign = "2";
                init();
            }
        });
    }

    @Override
    protected void initData() {
        initToolbar("我的收藏");
        tvTs.setText("您还没有收藏哦~！");
        sign = "1";
        page = 1;
        init();
    }

    /**
     * Sends one request and returns at once; the reply arrives later through the listener methods.
     * list_rows fixes the page size at 20, and subject_id comes from the stored subject, so the
     * list follows whichever subject is currently saved.
     */
    private void init() {
        mLoadDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtils.getToken());
        map.put("page", String.valueOf(page));
        map.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
        map.put("list_rows", "20");
        HomePresenter.getShouCang(map, this);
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
    public void onNoNetwork() {
        onError("没有网络!");
    }

    /**
     * Does nothing; empty results are handled instead by the size checks in onSuccessAndUpdateUI.
     */
    @Override
    public void onNoData() {
    }

    @Override
    public void onShowLoading() {
        if (mLoadDialog!=null){
            mLoadDialog.show();
        }
    }

    @Override
    public void onHideLoading() {
        mLoadDialog.dismiss();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
        // The spinner stops, and a failed load-more asks for the same page next time.
        if (sign.equals("2")) {
            // Example: a failed load-more at page 3 sets page back to 2, so the next load-more
            // asks for 3 again.
            page--;
        }
        // Both are called because onError cannot tell which gesture started the request.
        mPullRefreshLayout.finishRefresh();
        mPullRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccessAndUpdateUI(int requestCode, DantiBean bean) {
        // Any code other than "200" shows the server message and ends the request as onError does,
        // leaving the list unchanged.
        if (bean.getCode().equals("200")) {
            // An empty first page means nothing is saved: the hint replaces the whole refresh
            // layout, whose pull and load-more gestures then can't be used until onResume reloads.
            if (bean.getResult().size() == 0 && sign.equals("1")) { //下拉加载
                llTiShi.setVisibility(View.VISIBLE);
                mPullRefreshLayout.setVisibility(View.GONE);
            }else {
                // Empty result on load-more: the footer switches to its no-more-data state, and
                // page keeps the number of that empty page.
                if (bean.getResult().size() == 0){
                    // 没有更多数据
                    mPullRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    if (sign.equals("1")) {
                        // The list shows again if an earlier load had swapped it for the hint.
                        llTiShi.setVisibility(View.GONE);
                        mPullRefreshLayout.setVisibility(View.VISIBLE);
                        mDantiBean = bean;
                        // A new layout manager and adapter are made on every first-page load, so
                        // the old list and its scroll position are replaced, not merged.
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        mRecyclerView.setLayoutManager(manager);
                        mAdapter = new ShouCangAdapter(this, mDantiBean.getResult());
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new ShouCangAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, List<DantiBean.ResultBean> list) {
                                Intent intent =new Intent(AC_Collect.this,AC_DanTi.class);
                                // The id is passed as a String, together with sign "SC", for
                                // AC_DanTi to read.
                                intent.putExtra("collection_id",String.valueOf(list.get(position).getCollection_id()));
                                intent.putExtra("sign","SC");
                                startActivity(intent);

                            }
                        });
                        mPullRefreshLayout.finishRefresh();
                    } else if (sign.equals("2")) {
                        if (bean.getResult().size() > 0) {
                            mDantiBean = bean;
                            // Appends to the adapter's list; mAdapter exists only after a
                            // first-page load, so one must have succeeded before this.
                            mAdapter.loadMore(mDantiBean.getResult());
                            mPullRefreshLayout.finishLoadMore();
                        } else {
                            mPullRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }

            }
        } else {
            onError(bean.getMsg());
        }
    }


}
