/*
 * Builds the list of papers from each response and routes a tap by the paper's locker value. A
 * locker of 0 opens the paper; any other value opens a two-button dialog that hands the paper to
 * zhiFu with one of two signs. The load runs in onResume rather than initData, so the loading
 * dialog is created once and reused across resumes.
 */
package com.example.usuducation.itembank.ac;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.dialog.FufeiDialog;
import com.example.usuducation.itembank.adapter.FuFeiTiAdapter;
import com.example.usuducation.itembank.bean.FuFeiTiBean;
import com.example.usuducation.itembank.bean.ZhenTiBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 历年真题: the past papers of the current subject. An open paper is answered in AC_DaTi (sign
 * "LNZT"); a locked one shows FufeiDialog, which leads to AC_ZhiFu to unlock or buy it, as in
 * AC_MoNi.
 */
public final class AC_TrueTopic extends AC_UI implements OnRequestListener<ZhenTiBean> {

    private RecyclerView mRecyclerView;
    /**
     * A hint shown only when the response holds no papers.
     */
    private LinearLayout llTiShi;
    private LoadDialog mLoadDialog;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_moni;
    }

    @Override
    protected void initView() {
        initToolbar("历年真题");
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The id is tv_tishi but the view is read as a LinearLayout, so the layout must declare it
        // as one or the cast fails.
        llTiShi = findViewById(R.id.tv_tishi);
    }

    /**
     * Left empty because onResume loads the data, and onResume also runs after the first start.
     */
    @Override
    protected void initData() {
    }

    /** Reloads on every resume, so the papers' locker state is always the server's. */
    @Override
    public void onResume() {
        super.onResume();
        // Created once and then reused, since each resume shows it again.
        if (mLoadDialog == null) mLoadDialog = new LoadDialog(context);
        mLoadDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtils.getToken());
        params.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
        HomePresenter.getZhenTi(params, this);
    }

    @Override
    public void onSuccessAndUpdateUI(int type, final ZhenTiBean data) {
        if (!data.getCode().equals("200")) {
            showToast(data.getMsg());
            return;
        }
        // An empty list shows the hint, and an empty adapter is still set below.
        llTiShi.setVisibility(data.getResult().size() == 0 ? View.VISIBLE : View.GONE);
        // Each response gets a new adapter that replaces the old one, so the list never shows
        // papers from an earlier load.
        FuFeiTiAdapter adapter = new FuFeiTiAdapter(context, data.getResult());
        adapter.setOnItemClickListener(new FuFeiTiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list that was handed to the adapter; data is final
                // so this listener can keep it.
                final FuFeiTiBean.ResultBean paper = data.getResult().get(position);
                // Only 0 counts as open; any other locker value, such as 1, leads to the dialog.
                if (paper.getLocker() == 0) {
                    Intent intent = new Intent(context, AC_DaTi.class);
                    // The extra is named truth_question_id but carries the paper's truth_paper_id.
                    intent.putExtra("truth_question_id", String.valueOf(paper.getTruth_paper_id()));
                    intent.putExtra("title", paper.getTitle());
                    intent.putExtra("sign", "LNZT");
                    startActivity(intent);
                    return;
                }
                // Confirm is labelled 我有解锁码 and cancel 立即购买, so the cancel button is the buying
                // path, not a dismissal.
                new FufeiDialog.Builder(AC_TrueTopic.this)
                        .setTitle(paper.getTitle())
                        .setJieShao(paper.getDesc())
                        .setShiJuan("试卷介绍")
                        .setMessage("¥" + paper.getPrice())
                        .setConfirm("我有解锁码")
                        .setCancel("立即购买")
                        .setListener(new FufeiDialog.OnListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                zhiFu(paper, "JSM", "解锁试卷");
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                zhiFu(paper, "TK", "购买试卷");
                            }
                        })
                        .show();
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /** Opens AC_ZhiFu for a locked paper: sign "JSM" to enter an unlock code, "TK" to buy it. */
    private void zhiFu(FuFeiTiBean.ResultBean paper, String sign, String bar) {
        Intent intent = new Intent(context, AC_ZhiFu.class);
        intent.putExtra("sign", sign);
        intent.putExtra("title", paper.getTitle());
        // The key is "Price" with a capital P, and AC_ZhiFu must read the same spelling.
        intent.putExtra("Price", paper.getPrice());
        intent.putExtra("id", String.valueOf(paper.getTruth_paper_id()));
        // Sent as the String "2" on both paths.
        intent.putExtra("type", "2");
        intent.putExtra("bar", bar);
        startActivity(intent);
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {
        // Closes the dialog shown in onResume.
        mLoadDialog.dismiss();
    }

    @Override
    public void onNoData() {
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onNoNetwork() {
        showToast("没有网络!");
    }
}
