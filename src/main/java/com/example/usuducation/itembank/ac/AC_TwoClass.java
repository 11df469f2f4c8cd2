/*
 * Shows a list of subjects for the class id stored in shared preferences and lets the user pick
 * one. initData opens a load dialog and passes that id to HomePresenter.getTwoClass, with this
 * activity as the listener. onSuccessAndUpdateUI fills the RecyclerView with a KeMuAdapter when
 * the answer's code is "200" and it holds rows. A tap saves the chosen subject into shared
 * preferences and closes the activity, so whichever screen reads those preferences next sees the
 * choice. The hide, no-network and error callbacks dismiss the dialog that initData creates.
 */
package com.example.usuducation.itembank.ac;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.itembank.adapter.KeMuAdapter;
import com.example.usuducation.itembank.bean.KeMuBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AC_TwoClass extends AC_UI implements OnRequestListener<KeMuBean> {
    @BindView(R.id.rl_search)
    RecyclerView mRecyclerView;
    private LoadDialog mLoadDialog;
    private KeMuBean mKeMuBean;
    private Gson mGson = new Gson();
    private KeMuAdapter mKeMuAdapter;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_twoclass;
    }

    @Override
    protected void initView() {
        // The toolbar title is the name stored under getThreeClassName, read once when the view is
        // set up.
        initToolbar(SharedPreferenceUtils.getThreeClassName());

    }

    @Override
    protected void initData() {
        mLoadDialog = new LoadDialog(this);
        mLoadDialog.show();
        Log.e("", "OnClickListener: "+SharedPreferenceUtils.getThreeClassId() );
        Map<String, String> maps = new HashMap<>();
        // The request carries one parameter, "id", which is the stored class id turned into a
        // string.
        maps.put("id", String.valueOf(SharedPreferenceUtils.getThreeClassId()));
        HomePresenter.getTwoClass(maps, this);

    }

    @Override
    public void onShowLoading() {
        // This callback checks that the dialog exists, while the other callbacks dismiss it
        // without checking.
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
        mLoadDialog.dismiss();
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onSuccessAndUpdateUI(int what, KeMuBean bean) {
        // Only request code 1 is handled; any other value of what leaves the list and the dialog
        // unchanged.
        switch (what) {
            case 1:
                this.mKeMuBean = bean;
                // Only code "200" reaches the list code. Any other code shows the server message.
                if (this.mKeMuBean.getCode().equals("200")) {
                    // An empty result leaves the list as it was and shows a toast saying no other
                    // subjects remain.
                    if (this.mKeMuBean.getResult().size() > 0) {
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        mRecyclerView.setLayoutManager(manager);
                        mKeMuAdapter = new KeMuAdapter(context, this.mKeMuBean.getResult());
                        mKeMuAdapter.setSetOnItemClickListener(new KeMuAdapter.SetOnItemClickListener() {
                            @Override
                            public void onItemClick(int position, List<KeMuBean.ResultBean> result) {
                                // The listener receives the adapter's list and a position; the row
                                // at that position supplies the saved subject id and name.
                                String name = result.get(position).getName();
                                SharedPreferenceUtils.saveKeMuId(result.get(position).getSubject_id());
                                SharedPreferenceUtils.saveKeMuName(name);
                                // A "1" is also saved through saveDoUserMassage before finish()
                                // closes this screen.
                                SharedPreferenceUtils.saveDoUserMassage("1");
                                finish();
                            }
                        });
                        mRecyclerView.setAdapter(mKeMuAdapter);
                        mLoadDialog.dismiss();
                    } else {
                        showToast("没有其他科目了");
                        mLoadDialog.dismiss();
                    }
                } else {
                    showToast(this.mKeMuBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(String msg) {
        // The error text is not shown; only the dialog is closed.
        mLoadDialog.dismiss();
    }

}
