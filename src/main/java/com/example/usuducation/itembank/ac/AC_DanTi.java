/*
 * Shows one saved question in detail and lets the user drop it from its list. The "sign" extra
 * picks the mode. "CT" reads "Wrong_id", loads with getCuoTiXiangQing and later deletes with
 * getCuoTiDel; any other value reads "collection_id" and uses getShouCangXiangQing and
 * getShouCangDel. initData sends the load with the stored token and subject id and passes the
 * activity itself as listener, so onSuccessAndUpdateUI fills the options list, title, resolution,
 * answer and level. The button's OnClick reuses sign and the stored id, so it depends on initData
 * having run, and a "200" reply closes the screen.
 */
package com.example.usuducation.itembank.ac;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.itembank.adapter.DanTiAdapter;
import com.example.usuducation.itembank.bean.DantiXiangQingBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;
import com.example.usuducation.itembank.utils.HtmlFromUtils;

import java.util.HashMap;
import java.util.Map;

public final class AC_DanTi extends AC_UI implements OnRequestListener<DantiXiangQingBean> {

    /**
     * Set only in the "CT" mode; it stays null in the collection mode.
     */
    private String wrong_id;
    /**
     * Set only when sign is not "CT".
     */
    private String collection_id;
    /**
     * Read in initData and again in OnClick, so the load and the delete always follow the same
     * mode.
     */
    private String sign;

    @BindView(R.id.lv_options)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_timu)
    TextView tvTiMu;
    @BindView(R.id.tv_jiexi)
    TextView tvJieXi;
    @BindView(R.id.tv_daan)
    TextView tvDaAn;
    @BindView(R.id.tv_nanyi)
    TextView tvNanYi;
    @BindView(R.id.bt_cuoti)
    Button btCuoti;
    @BindView(R.id.ll_yincang)
    LinearLayout llYinCang;
    @BindView(R.id.ll_jiexi)
    LinearLayout llJieXi;

    /**
     * Created in initData. onShowLoading guards against null, while the other callbacks use it as
     * created.
     */
    private LoadDialog mLoadDialog;
    private DanTiAdapter mAdapter;

    @Override
    protected void initView() {

    }

    /**
     * Both branches set the toolbar title and button text, show the dialog and send the detail
     * request with the same three params. They differ only in the id key and the presenter method.
     */
    @Override
    protected void initData() {
        mLoadDialog = new LoadDialog(this);
        Intent intent = getIntent();
        sign = intent.getStringExtra("sign");
        if (sign.equals("CT")) {
            initToolbar("错题详情");
            wrong_id = intent.getStringExtra("Wrong_id");
            btCuoti.setText("移出错题");
            mLoadDialog.show();
            Map<String, String> params = new HashMap<>();
            params.put("user_token", SharedPreferenceUtils.getToken());
            params.put("wrong_id", wrong_id);
            // String.valueOf turns the stored subject id into text for the string-only params map.
            params.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
            // The reply arrives through this activity's OnRequestListener methods.
            HomePresenter.getCuoTiXiangQing(params, this);
        } else {
            initToolbar("收藏详情");
            btCuoti.setText("取消收藏");
            collection_id = intent.getStringExtra("collection_id");
            mLoadDialog.show();
            Map<String, String> params = new HashMap<>();
            params.put("user_token", SharedPreferenceUtils.getToken());
            params.put("collection_id", collection_id);
            params.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
            HomePresenter.getShouCangXiangQing(params, this);
        }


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

    /**
     * Empty: no-network, no-data and error replies change nothing on this screen.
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
     * Only a "200" code fills the screen. Any other code shows the server's msg as a toast and
     * leaves the hidden block hidden.
     */
    @Override
    public void onSuccessAndUpdateUI(int type, DantiXiangQingBean data) {
        if (data.getCode().equals("200")) {
            // A new vertical layout manager and adapter are set on each success, so a later call
            // replaces the option rows rather than appending to them.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mAdapter = new DanTiAdapter(this, data.getResult().getOption());
            mRecyclerView.setAdapter(mAdapter);
            // Double quotes and backslashes are removed before the HTML is rendered. For example,
            // a title of <p class=\"a\">x</p> becomes <p class=a>x</p>.
            HtmlFromUtils.setTextFromHtml(this, tvTiMu,
                    data.getResult().getTitle().replace("\"", "").replace("\\", ""));
            HtmlFromUtils.setTextFromHtml(this, tvJieXi,
                    data.getResult().getResolution().replace("\"", "").replace("\\", ""));
            tvDaAn.setText(data.getResult().getAnswer());
            tvNanYi.setText(data.getResult().getLevel());
            // The details block becomes visible only here, after every text field is filled.
            llYinCang.setVisibility(View.VISIBLE);
            mLoadDialog.dismiss();
        } else {
            showToast(data.getMsg());
        }
    }

    /**
     * One button serves both modes: in "CT" mode it sends wrong_id to getCuoTiDel, otherwise it
     * sends collection_id to getShouCangDel. Each request gets its own raw OnRequestListener, so
     * the reply arrives as Object and is read as a map.
     */
    @OnClick({R.id.bt_cuoti})
    public void OnClick() {
        if (sign.equals("CT")) {
            mLoadDialog.show();
            Map<String, String> params = new HashMap<>();
            params.put("user_token", SharedPreferenceUtils.getToken());
            params.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
            params.put("wrong_id", wrong_id);
            HomePresenter.getCuoTiDel(params, new OnRequestListener() {
                @Override
                public void onShowLoading() {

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
                    showToast(msg);
                }

                @Override
                public void onSuccessAndUpdateUI(int type, Object map) {
                    // Unchecked cast: the delete reply must be a Map with string values and a
                    // "code" key, since code.equals is called on it.
                    Map<String, String> result = (Map<String, String>) map;
                    String code = result.get("code");
                    if (code.equals("200")) {
                        // The dialog is dismissed before finish, so it does not stay attached to
                        // an activity that is closing; the toast still shows after the screen
                        // leaves.
                        mLoadDialog.dismiss();
                        showToast("移出错题成功");
                        finish();
                    } else {
                        showToast(result.get("msg"));
                        mLoadDialog.dismiss();
                    }
                }
            });
        } else {
            mLoadDialog.show();
            Map<String, String> params = new HashMap<>();
            params.put("user_token", SharedPreferenceUtils.getToken());
            params.put("collection_id", collection_id);
            params.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
            // Same flow as the "CT" branch, but keyed by collection_id and with its own success
            // toast.
            HomePresenter.getShouCangDel(params, new OnRequestListener() {
                @Override
                public void onShowLoading() {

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
                    showToast(msg);
                }

                @Override
                public void onSuccessAndUpdateUI(int type, Object map) {
                    Map<String, String> result = (Map<String, String>) map;
                    String code = result.get("code");
                    if (code.equals("200")) {
                        mLoadDialog.dismiss();
                        showToast("取消收藏成功");
                        finish();
                    } else {
                        showToast(result.get("msg"));
                        mLoadDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.ac_danti;
    }


}
