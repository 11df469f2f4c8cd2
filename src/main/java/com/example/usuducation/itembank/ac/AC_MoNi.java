/*
 * Lists the subject's papers of type "3" and opens each one either for answering or for unlocking.
 * initList sends the request from onResume with the activity as listener, and onSuccessAndUpdateUI
 * builds the list and its click handling. A paper with locker 0 opens AC_DaTi directly. Any other
 * value shows a FufeiDialog whose two buttons both open AC_ZhiFu, one with sign "JSM" and one with
 * sign "TK". The toolbar's right text opens AC_Test.
 */
package com.example.usuducation.itembank.ac;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.dialog.FufeiDialog;
import com.example.usuducation.itembank.adapter.FuFeiTiAdapter;
import com.example.usuducation.itembank.bean.FuFeiTiBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;

import java.util.HashMap;
import java.util.Map;

public final class AC_MoNi extends AC_UI implements OnRequestListener<FuFeiTiBean> {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_tishi)
    LinearLayout llTiShi;

    private FuFeiTiAdapter mZhenTiAdapter;
    private LoadDialog mLoadDialog;

    /**
     * initView only sets up the toolbar; the first load happens in onResume, not in initData.
     */
    @Override
    protected void initView() {
        initToolbar("模拟测试");
        setRightNavigationText("自测");
    }


    /**
     * Runs on every onResume, so the list is reloaded each time the screen returns to the front.
     * After unlocking or buying a paper on AC_ZhiFu, the new locker state shows up this way. A new
     * LoadDialog is created on the first call and shown again on each later one.
     */
    private void initList() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(context);
        }
        mLoadDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtils.getToken());
        params.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
        // "type" is fixed to "3" for this screen. The token and subject id are read from
        // SharedPreferenceUtils on each call, so a changed subject is picked up on the next
        // resume.
        params.put("type", "3");
        HomePresenter.getFuFeiTi(params, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_moni;
    }

    @Override
    public void onResume() {
        // super.onResume runs before the reload, as the Activity lifecycle requires.
        super.onResume();
        initList();
    }

    @Override
    public void onShowLoading() {
        if (mLoadDialog != null) {
            mLoadDialog.show();
        }
    }

    /**
     * The right-hand toolbar text set in initView routes here.
     */
    @Override
    public void rightOnclick() {
        startAC(AC_Test.class);
    }

    @Override
    public void onHideLoading() {
        mLoadDialog.dismiss();
    }

    /**
     * Empty: these replies change nothing on screen.
     */
    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * An empty result shows the tv_tishi hint and hides the list. Otherwise the list shows again
     * and a new adapter replaces the previous one on each reload.
     */
    @Override
    public void onSuccessAndUpdateUI(int type, FuFeiTiBean data) {
        if (data.getCode().equals("200")) {
            if (data.getResult().size() == 0) {
                llTiShi.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                llTiShi.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // A new layout manager is set on every non-empty reload, along with the new
                // adapter.
                LinearLayoutManager manager = new LinearLayoutManager(context);
                mRecyclerView.setLayoutManager(manager);
                mZhenTiAdapter = new FuFeiTiAdapter(context, data.getResult());
                mRecyclerView.setAdapter(mZhenTiAdapter);
                // The listener captures this reply's data, so a position always indexes the same
                // list that built the adapter it is attached to.
                mZhenTiAdapter.setOnItemClickListener(new FuFeiTiAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Only locker 0 opens the paper for answering; any other value, for
                        // example 1, leads to the pay dialog.
                        if (data.getResult().get(position).getLocker() == 0) {
                            Intent intent = new Intent(context, AC_DaTi.class);
                            // The paper id goes under the key "truth_question_id" as a String,
                            // with sign "LNZT" for AC_DaTi.
                            intent.putExtra("truth_question_id", String.valueOf(data.getResult().get(position).getTruth_paper_id()));
                            intent.putExtra("title", data.getResult().get(position).getTitle());
                            intent.putExtra("sign", "LNZT");
                            startActivity(intent);
                        } else {
                            // The dialog text comes from the tapped paper: its title, its desc,
                            // and its price prefixed with "¥", so a price of 30 shows as "¥30".
                            new FufeiDialog.Builder(AC_MoNi.this)
                                    .setTitle(data.getResult().get(position).getTitle())
                                    .setJieShao(data.getResult().get(position).getDesc())
                                    .setShiJuan("试卷介绍")
                                    .setMessage("¥"+data.getResult().get(position).getPrice())
                                    .setConfirm("我有解锁码")
                                    .setCancel("立即购买")
                                    .setListener(new FufeiDialog.OnListener() {
                                        // The confirm button ("我有解锁码") leads to AC_ZhiFu with sign
                                        // "JSM" so an unlock code can be entered. The id extra
                                        // is a String, as AC_ZhiFu reads it.
                                        @Override
                                        public void onConfirm(Dialog dialog) {
                                            Intent intent = new Intent(context, AC_ZhiFu.class);
                                            intent.putExtra("sign", "JSM");
                                            intent.putExtra("title", data.getResult().get(position).getTitle());
                                            intent.putExtra("id", String.valueOf(data.getResult().get(position).getTruth_paper_id()));
                                            intent.putExtra("type", "2");
                                            intent.putExtra("bar", "解锁试卷");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onCancel(Dialog dialog) {
                                            // The cancel button ("立即购买") opens AC_ZhiFu with sign
                                            // "TK" and adds a "Price" extra. It shares type "2"
                                            // and the String id with the unlock path.
                                            Intent intent = new Intent(context, AC_ZhiFu.class);
                                            intent.putExtra("sign", "TK");
                                            intent.putExtra("title", data.getResult().get(position).getTitle());
                                            // The extra's type follows what getPrice returns, so
                                            // AC_ZhiFu must read "Price" with the matching getter.
                                            intent.putExtra("Price", data.getResult().get(position).getPrice());
                                            intent.putExtra("id", String.valueOf(data.getResult().get(position).getTruth_paper_id()));
                                            intent.putExtra("type", "2");
                                            intent.putExtra("bar", "购买试卷");
                                            startActivity(intent);
                                        }
                                    })
                                    .show();
                        }
                    }
                });
            }
        } else {
            // On a non-"200" code only a toast appears; the list and hint keep their earlier
            // state.
            showToast(data.getMsg());
        }
    }
}
