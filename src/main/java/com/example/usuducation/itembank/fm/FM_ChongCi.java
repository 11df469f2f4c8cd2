/*
 * Fragment that loads a list of papers for the stored subject each time it resumes. It shows the
 * list in a RecyclerView, or shows a hint layout when the list is empty. Tapping an item opens
 * AC_DaTi. The request goes through HomePresenter with this fragment as the listener. A loading
 * dialog is shown before each request and is hidden through onHideLoading. initView and initData
 * are empty, so all loading starts in onResume.
 */
package com.example.usuducation.itembank.fm;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.FM_UI;
import com.example.usuducation.itembank.ac.AC_DaTi;
import com.example.usuducation.itembank.adapter.FuFeiTiAdapter;
import com.example.usuducation.itembank.bean.FuFeiTiBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;

import java.util.HashMap;
import java.util.Map;

public final class FM_ChongCi extends FM_UI implements OnRequestListener<FuFeiTiBean> {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Bound to a LinearLayout and shown in place of the list only when a successful reply has no
     * items.
     */
    @BindView(R.id.tv_tishi)
    LinearLayout llTiShi;
    private FuFeiTiAdapter mZhenTiAdapter;
    private LoadDialog mLoadDialog;
    /**
     * Sets no arguments; the subject and token come from preferences when the request is built.
     */
    public static FM_ChongCi newInstance() {
        return new FM_ChongCi();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_copy;
    }
    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {

    }
    /**
     * The first call builds the LoadDialog and every call shows it before sending the request, so
     * a resume before the last reply still leaves one dialog to dismiss. The request sends type
     * "2" with the subject id stored in preferences.
     */
    private void initList() {
        if (mLoadDialog == null) mLoadDialog = new LoadDialog(getActivity());
        mLoadDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtils.getToken());
        map.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
        map.put("type", "2");
        HomePresenter.getFuFeiTi(map, this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The request is sent again on every resume, so coming back from AC_DaTi reloads the list.
        initList();

    }


    @Override
    public void onShowLoading() {
        if (mLoadDialog != null) mLoadDialog.show();
    }

    @Override
    public void onHideLoading() {
        // No null check here: this relies on initList having created the dialog before the
        // presenter calls back.
        mLoadDialog.dismiss();
    }

    /**
     * The no-data, no-network and error callbacks leave the view as it is; only a success reply
     * changes what is shown.
     */
    @Override
    public void onNoData() {

    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onSuccessAndUpdateUI(int requestType, FuFeiTiBean bean) {
        // The code must be non-null. "200" is treated as success; any other code shows the reply's
        // message as a toast and leaves the views as they were.
        if (bean.getCode().equals("200")) {
            if (bean.getResult().size() == 0) {
              llTiShi.setVisibility(View.VISIBLE);
              mRecyclerView.setVisibility(View.GONE);
            } else {
                llTiShi.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // The layout manager and adapter are rebuilt on each successful reply, replacing
                // the ones from the previous resume.
                LinearLayoutManager manager=new LinearLayoutManager(getActivity());
                mRecyclerView.setLayoutManager(manager);
                mZhenTiAdapter = new FuFeiTiAdapter(getActivity(), bean.getResult());
                mRecyclerView.setAdapter(mZhenTiAdapter);
                // The listener reads from the same bean whose list was given to the adapter, so a
                // tapped position indexes the item that was shown.
                mZhenTiAdapter.setOnItemClickListener(new FuFeiTiAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getActivity(), AC_DaTi.class);
                        // The paper id is passed as a String under the key "truth_question_id",
                        // together with the title and a fixed sign value.
                        intent.putExtra("truth_question_id", String.valueOf(bean.getResult().get(position).getTruth_paper_id()));
                        intent.putExtra("title", bean.getResult().get(position).getTitle());
                        intent.putExtra("sign", "LNZT");
                        startActivity(intent);
                    }
                });
            }
        } else {
            showToast(bean.getMsg());
        }
    }
}
