/*
 * Shows the question-bank tab: a toolbar titled with the saved third-level class name, a header of
 * practice shortcuts, and a list of paid question sets for the saved subject. initData builds a
 * loading dialog and requests the sets through HomePresenter, with this fragment as the
 * OnRequestListener. onSuccessAndUpdateUI fills the shared data list that the SlideAdapter built
 * in initView displays. Most shortcuts first check the stored token and only show a login toast
 * when it is empty. Pull-to-refresh and load-more only end their animations.
 */
package com.example.usuducation.itembank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.baselib.dialog.BaseDialog;
import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.slideadapter.HeaderBind;
import com.example.baselib.slideadapter.ItemBind;
import com.example.baselib.slideadapter.ItemView;
import com.example.baselib.slideadapter.SlideAdapter;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.adapter.CurriculumHAdapter;
import com.example.usuducation.base.FM_UI;
import com.example.usuducation.itembank.ac.AC_Collect;
import com.example.usuducation.itembank.ac.AC_DaTi;
import com.example.usuducation.itembank.ac.AC_MoNi;
import com.example.usuducation.itembank.ac.AC_OneClass;
import com.example.usuducation.itembank.ac.AC_Relation;
import com.example.usuducation.itembank.ac.AC_Service;
import com.example.usuducation.itembank.ac.AC_TrueTopic;
import com.example.usuducation.itembank.ac.AC_WrongTopic;
import com.example.usuducation.itembank.ac.AC_ZhuanTi;
import com.example.usuducation.itembank.bean.FuFeiTiBean;
import com.example.usuducation.itembank.bean.KeMuBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;
import com.example.usuducation.itembank.utils.StringUtils;
import com.example.usuducation.model.ClassifyModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnRequestListener<FuFeiTiBean>, so HomePresenter reports loading, failures and
 * results back to this fragment.
 */
public class FM_ItemBank extends FM_UI implements OnRequestListener<FuFeiTiBean> {
    @BindView(R.id.mtoolbar_title)
    TextView mtoolbarTitle;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_myitemback)
    TextView tvMyitemback;
    /**
     * Hint container that is shown in place of the list when the server returns no question sets.
     */
    @BindView(R.id.tv_tishi)
    LinearLayout llTiShi;


    /**
     * Backing list handed to SlideAdapter.load; it is cleared and refilled in place so the adapter
     * keeps reading the same list object.
     */
    private List<FuFeiTiBean.ResultBean> data = new ArrayList<>();
    private List<KeMuBean.ResultBean> hData = new ArrayList<>();
    private SlideAdapter adapter;
    private CurriculumHAdapter hAdapter;
    /**
     * Created in initData and shown or dismissed by the request's loading callbacks.
     */
    private LoadDialog mLoadDialog;



    private ClassifyModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_itembank;
    }

    @Override
    protected void initData() {
        mLoadDialog=new LoadDialog(getActivity());
        Map<String, String> paramsMap = new HashMap<>();
        // Request parameters are the saved user token, the saved subject id as a string, and type
        // fixed at "0".
        paramsMap.put("user_token", SharedPreferenceUtils.getToken());
        paramsMap.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
        paramsMap.put("type", "0");
        // The fragment itself receives the loading, error and success callbacks for this request.
        HomePresenter.getFuFeiTi(paramsMap, this);


    }

    @Override
    protected void initView() {
        // The title keeps its layout text unless a non-empty class name is stored.
        if (!StringUtils.isEmpty(SharedPreferenceUtils.getThreeClassName())){
            mtoolbarTitle.setText(SharedPreferenceUtils.getThreeClassName());
        }
        mtoolbarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAC(AC_OneClass.class);

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HeaderBind headerBind = new HeaderBind() {
            @Override
            public void onBind(ItemView itemView, int position) {
                // Every header shortcut except customer service (tv_wdkf) checks the stored token
                // first; an empty token only triggers initDialog's login toast.
                itemView.setOnClickListener(R.id.tv_zjlx, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                            initDialog();
                        } else {
                            // Stores "1" through saveDoUserMassage before opening AC_Relation;
                            // this is the only shortcut that stores it.
                            SharedPreferenceUtils.saveDoUserMassage("1");
                            startAC(AC_Relation.class);
                        }
                    }
                });
                itemView.setOnClickListener(R.id.tv_zttg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                            initDialog();
                        } else {
                            startAC(AC_ZhuanTi.class);
                        }
                    }
                });
                itemView.setOnClickListener(R.id.tv_lnzt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                            initDialog();
                        } else {
                            startAC(AC_TrueTopic.class);
                        }
                    }
                });
                itemView.setOnClickListener(R.id.tv_ggxx, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                            initDialog();
                        } else {
                            // Asks for confirmation in an alert whose text says chapters with a
                            // high error rate are matched at random. Confirm opens AC_DaTi with
                            // the extra sign set to "GGXX", and cancel does nothing.
                            BaseDialog.showAlertView(getActivity(), 0, "", "巩固学习是根据您做题错误率高的章节进行随机匹配", "取消", new String[]{"确定"}, new BaseDialog.OnAlertViewClickListener() {
                                @Override
                                public void confirm(String tag) {
                                    Intent intent = new Intent(getActivity(), AC_DaTi.class);
                                    intent.putExtra("sign", "GGXX");
                                    startActivity(intent);
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                        }
                    }
                });

                itemView.setOnClickListener(R.id.tv_wdct, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                            initDialog();
                        } else {
                            startAC(AC_WrongTopic.class);
                        }
                    }
                });
                itemView.setOnClickListener(R.id.tv_wdsc, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                            initDialog();
                        } else {
                            startAC(AC_Collect.class);
                        }
                    }
                });
                itemView.setOnClickListener(R.id.tv_mncs, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
                            initDialog();
                        } else {
                            startAC(AC_MoNi.class);

                        }
                    }
                });

                itemView.setOnClickListener(R.id.tv_wdkf, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Customer service needs no token, so it opens directly.
                        startAC(AC_Service.class);
                    }
                });


            }
        };

        ItemBind<FuFeiTiBean.ResultBean> itemBind = new ItemBind<FuFeiTiBean.ResultBean>() {
            @Override
            public void onBind(final ItemView itemView, FuFeiTiBean.ResultBean data, int position) {
                // Each row shows only the set's title, and its click listener is empty, so tapping
                // a row does nothing.
                itemView.setText(R.id.tv_title, data.getTitle());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };
        // The header layout hean_itembank, bound by headerBind, is placed before the rows built
        // from data by itemBind.
        adapter = SlideAdapter.load(data)
                .bind(itemBind)
                .bind(headerBind)
                .header(R.layout.hean_itembank)
                .item(R.layout.item_itembank)
                .padding(1)
                .into(recyclerView);


        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more ends at once and sends no new request.
                refreshLayout.finishLoadMore();
            }
        });
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh also just ends the animation without refetching, so the list only
                // changes when initData's request returns.
                refreshLayout.finishRefresh();
            }
        });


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

    /**
     * No-network, error and no-data callbacks are all empty: nothing is shown and the current list
     * stays as it was.
     */
    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onSuccessAndUpdateUI(int requestCode, FuFeiTiBean result) {
        // The code is compared as the string "200"; any other code shows the server's msg as a
        // toast and leaves the list untouched.
        if (result.getCode().equals("200")) {
            // An empty result hides the list and shows the llTiShi hint; data is not cleared in
            // this branch.
            if (result.getResult().size()==0){
                llTiShi.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else{
                // Replaces rather than appends: for example, 5 earlier sets followed by a 3-set
                // result leaves 3 rows. The adapter from initView must already exist when this
                // runs.
                data.clear();
                data.addAll(result.getResult());
                adapter.notifyDataSetChanged();
            }


        }
        else {
            showToast(result.getMsg());
        }



    }
    private void initDialog(){
        // Only shows a toast; no login screen is opened.
        showToast("请登录");

    }





}
