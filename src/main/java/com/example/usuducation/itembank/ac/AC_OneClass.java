/*
 * Picks a category from a two-level list. initData requests groups with getThreeClass and empty
 * params. onSuccessAndUpdateUI parses the reply into ThreeClassBean, fills the left list with
 * groups and the right list with the first group's items, and a group tap swaps the right list to
 * that group's items. OnClickListener stores the chosen item's name and id in
 * SharedPreferenceUtils, then opens AC_Main or AC_TwoClass and finishes. The search text opens
 * AC_Search.
 */
package com.example.usuducation.itembank.ac;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.itembank.adapter.OneClassAdapter;
import com.example.usuducation.itembank.adapter.TwoAdapter;
import com.example.usuducation.itembank.bean.Bean;
import com.example.usuducation.itembank.bean.ThreeClassBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;
import com.example.usuducation.ui.AC_Main;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public final class AC_OneClass extends AC_UI implements OnRequestListener {

    @BindView(R.id.one_recycler_view)
    RecyclerView oneRecyclerView;
    @BindView(R.id.two_recycler_view)
    RecyclerView twoRecyclerView;

    private LoadDialog mLoadDialog;
    private OneClassAdapter mOneClassAdapter;
    private TwoAdapter mRvAdapter;
    private Gson mGson = new Gson();
    /**
     * Holds the last parsed reply; it is replaced on each type 1 success.
     */
    private ThreeClassBean mThreeClassBean;
    private Bean mBean;

    @Override
    protected void initView() {
        // initData shows this dialog, so it must be created before initData runs.
        mLoadDialog = new LoadDialog(this);
        initToolbar("分类");
        // The back icon finishes the activity without saving a choice.
        findViewById(R.id.iv_icon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mLoadDialog.show();
        // The reply arrives in onSuccessAndUpdateUI, where only type 1 is handled.
        HomePresenter.getThreeClass(new HashMap<>(), this);
        // The right list's vertical layout manager is set here once, while its adapter changes
        // with each group tap.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        twoRecyclerView.setLayoutManager(manager);
        twoRecyclerView.setFocusableInTouchMode(false);

    }

    /**
     * position indexes itemsBeans and must be below its size, or get throws
     * IndexOutOfBoundsException.
     */
    public void OnClickListener(List<ThreeClassBean.ResultBean.ItemBean.ItemsBean> itemsBeans,String title,int position) {
        SharedPreferenceUtils.saveThreeClassName(itemsBeans.get(position).getName());
        Log.e("ThreeClassName","===="+ itemsBeans.get(position).getName());
        SharedPreferenceUtils.saveThreeClassId(itemsBeans.get(position).getId());
        Log.e("getThreeClassId","===="+ SharedPreferenceUtils.getThreeClassId());
        // Only the presence of "type" counts, not its value: with it the flow goes to AC_Main,
        // without it to AC_TwoClass, and both paths finish this screen.
        if (getIntent().hasExtra("type")){
            startAC(AC_Main.class);
            finish();
        }else {
            startAC(AC_TwoClass.class);
            finish();
        }
    }

    @OnClick({R.id.tv_test_search})
    public void OnClick() {
        startAC(AC_Search.class);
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

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_one_class;
    }

    /**
     * data's toString must yield the JSON text of a ThreeClassBean, since it is parsed with Gson.
     * Other type values are ignored.
     */
    @Override
    public void onSuccessAndUpdateUI(int type, Object data) {
        if (type == 1) {
            mThreeClassBean = mGson.fromJson(data.toString(), ThreeClassBean.class);
            if (mThreeClassBean.getCode().equals("200")) {
                LinearLayoutManager manager = new LinearLayoutManager(this);
                oneRecyclerView.setLayoutManager(manager);
                mOneClassAdapter = new OneClassAdapter(this, mThreeClassBean.getResult());
                // The right list starts with the first group's items; with no group it stays empty.
                if (mThreeClassBean.getResult().size() > 0) {
                    mRvAdapter = new TwoAdapter(context, mThreeClassBean.getResult().get(0).getItem());
                }
                mOneClassAdapter.setSetOnItemClickListener(new OneClassAdapter.SetOnItemClickListener() {
                    @Override
                    public void onItemClick(int position, List<ThreeClassBean.ResultBean> beans) {
                         Log.e("position","==== "+ position);
                         // This log reads item 0 of the chosen group, when it has one.
                         if (beans.get(position).getItem().size() > 0) {
                             Log.e("position","==== "+ beans.get(position).getItem().get(0).getName());
                         }
                        // A new TwoAdapter is built for the tapped group on each tap, and the left
                        // adapter is given the position before both adapters are refreshed.
                        mRvAdapter = new TwoAdapter(context, beans.get(position).getItem());
                        twoRecyclerView.setAdapter(mRvAdapter);
                        mOneClassAdapter.setThisPosition(position);
                        mOneClassAdapter.notifyDataSetChanged();
                        mRvAdapter.notifyDataSetChanged();
                    }
                });

                oneRecyclerView.setAdapter(mOneClassAdapter);
                twoRecyclerView.setAdapter(mRvAdapter);

            } else {
                showToast(mThreeClassBean.getMsg());
            }
            // The dialog is closed whether or not the code was "200".
            mLoadDialog.dismiss();
        }
    }
}
