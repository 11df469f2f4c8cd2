/*
 * Shows the list of papers for the current subject each time the fragment resumes, and opens the
 * answering screen for a tapped entry. onResume calls initList, which shows a loading dialog and
 * calls HomePresenter.getFuFeiTi with the stored token, subject id and type "1", passing this
 * fragment as the OnRequestListener. The reply arrives in onSuccessAndUpdateUI, which either shows
 * the empty hint or rebuilds the list with a new adapter. The loading callbacks act on the same
 * dialog field that initList creates.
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

public final class FM_YiCuo  extends FM_UI implements OnRequestListener<FuFeiTiBean> {

    /**
     * Replaced by a new adapter on every successful, non-empty reply.
     */
    private FuFeiTiAdapter mZhenTiAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;//项目列表

    /**
     * Shown only when the reply holds no entries; hidden otherwise.
     */
    @BindView(R.id.tv_tishi)
    LinearLayout llTiShi;

    private LoadDialog mLoadDialog;


    public static FM_YiCuo newInstance() {
        return new FM_YiCuo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yicuo;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    private void initList(){

        // The dialog is created once and reused on later resumes.
        if (mLoadDialog == null) mLoadDialog = new LoadDialog(getActivity());
        mLoadDialog.show();

        Map<String,String> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtils.getToken());
        // Token and subject id are read again on each call, so a subject changed between visits is
        // used on the next resume.
        map.put("subject_id",String.valueOf(SharedPreferenceUtils.getKeMuId()));
        map.put("type","1");
        HomePresenter.getFuFeiTi(map,this);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the list whenever the fragment returns to the
        // foreground, for example after coming back from AC_DaTi.
        initList();

    }

    @Override
    public void onShowLoading() {
        if (mLoadDialog != null)
            mLoadDialog.show();
    }

    @Override
    public void onHideLoading() {
        // Relies on initList having created the dialog before this callback arrives.
        mLoadDialog.dismiss();
    }

    @Override
    public void onSuccessAndUpdateUI(int requestType, final FuFeiTiBean bean) {

        // Only code "200" counts as success; any other code shows the server message as a toast
        // and leaves both views as they were.
        if (bean.getCode().equals("200")){

            if (bean.getResult().size() == 0){
                llTiShi.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }else {

                llTiShi.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // The layout manager and adapter are rebuilt on each reply rather than updating
                // the existing adapter.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                mRecyclerView.setLayoutManager(layoutManager);
                mZhenTiAdapter = new FuFeiTiAdapter(getActivity(),bean.getResult());
                mRecyclerView.setAdapter(mZhenTiAdapter);
                mZhenTiAdapter.setOnItemClickListener(new FuFeiTiAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        Intent intent = new Intent(getActivity(),AC_DaTi.class);
                        // The listener captures this reply's bean, so position indexes the list
                        // that built this adapter. The paper id is passed as a string under the
                        // key "truth_question_id", together with the title and the sign "LNZT".
                        intent.putExtra("truth_question_id",String.valueOf(bean.getResult().get(position).getTruth_paper_id()));
                        intent.putExtra("title",bean.getResult().get(position).getTitle());
                        intent.putExtra("sign","LNZT");
                        startActivity(intent);

                    }
                });

            }

        }else {
            showToast(bean.getMsg());
        }

    }


    /**
     * onNoData, onNoNetwork and onError do nothing here, so these outcomes leave the views
     * unchanged.
     */
    @Override
    public void onNoData() {

    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onError(String message) {

    }

}
