/*
 * Shows a two-column grid of courses for the category saved in shared preferences, with a
 * horizontal strip of subject tabs above it. initData builds the tab list: first a "全部" entry
 * carrying the saved second-level category id, then the subjects from the saved JSON list. It
 * selects the saved third-level subject, or falls back to "全部", and requests page 1. getData sends
 * the request to CurriculumModel with this fragment as the listener. The success callback replaces
 * or appends to the shared data list depending on page, and failure steps page back. If no
 * category is saved, AC_ClassIfication is opened and onActivityResult reloads afterwards.
 */
package com.example.usuducation.ui.curriculum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.slideadapter.ItemBind;
import com.example.baselib.slideadapter.ItemView;
import com.example.baselib.slideadapter.SlideAdapter;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.adapter.CurriculumHAdapter;
import com.example.usuducation.base.FM_UI;
import com.example.usuducation.bean.CurriculunBean;
import com.example.usuducation.bean.GetCategoriesBean;
import com.example.usuducation.itembank.utils.StringUtils;
import com.example.usuducation.model.CurriculumModel;
import com.example.usuducation.presenter.listener.CurriculumListener;
import com.example.usuducation.ui.curriculum.ac.AC_ClassIfication;
import com.example.usuducation.ui.curriculum.ac.AC_CurriculumDetail;
import com.example.usuducation.util.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FM_Curriculum extends FM_UI implements CurriculumListener<CurriculunBean>, CurriculumHAdapter.OnItemDJListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    private SlideAdapter adapter;
    /**
     * Backing list handed to SlideAdapter at bind time; the success callback clears and fills it
     * in place, then notifies the adapter, so it must never be reassigned.
     */
    private List<CurriculunBean.ResultBean.DataBean> data = new ArrayList<>();
    private CurriculumModel model;
    /**
     * 1-based page sent as current_page: reset to 1 on each new selection, raised by load-more,
     * lowered again when a later page fails.
     */
    private int page = 1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_h)
    RecyclerView lvH;
    private CurriculumHAdapter hAdapter;
    /**
     * Tab entries: index 0 is always the synthetic "全部" entry holding the second-level category
     * id, and the entry whose selector flag is set is the one load-more re-queries.
     */
    private List<GetCategoriesBean.ResultBean.ItemBean.SubjectBean> hData = new ArrayList<>();
    private int total;
    private int category_id;
    @BindView(R.id.ll_wuneir)
    LinearLayout llWuneir;
    private LoadDialog mLoadDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_curriculum;
    }

    @Override
    protected void initView() {
        // Without a saved second-level name, the title keeps its layout text.
        if (!StringUtils.isEmpty(SharedPreferenceUtils.getCLASSIFICY_2NAME())) {
            tvTitle.setText(SharedPreferenceUtils.getCLASSIFICY_2NAME());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvH.setLayoutManager(linearLayoutManager);
        // Passing this as listener routes tab taps to dianji.
        hAdapter = new CurriculumHAdapter(getActivity(), this);
        lvH.setAdapter(hAdapter);
        mLoadDialog = new LoadDialog(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 绑定数据
        ItemBind itemBind = new ItemBind<CurriculunBean.ResultBean.DataBean>() {
            @Override
            public void onBind(ItemView itemView, CurriculunBean.ResultBean.DataBean data, int position) {
                itemView.setText(R.id.kc_name, data.getTitle());
                ImageView imageView = (ImageView) itemView.getView(R.id.kc_img);
                Glide.with(getActivity()).load(data.getCover_image()).into(imageView);
                itemView.setText(R.id.tv_price, "￥ " + data.getPrice());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 打开课程详情
                        Bundle bundle = new Bundle();
                        bundle.putString("img", data.getCover_image());
                        bundle.putString("title", data.getTitle());
                        // Bundle carries the id as a string, e.g. id 42 becomes "42".
                        bundle.putString("id", data.getId() + "");
                        startAC(AC_CurriculumDetail.class, bundle);
                    }
                });
            }
        };
        // 绑定适配器
        adapter = SlideAdapter.load(data).bind(itemBind).padding(10).item(R.layout.item_curriculum2).into(recyclerView);
        // 设置刷新与加载监听
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.autoLoadMore();
                // The next page of the selected subject, appended by the success callback.
                page++;
                // Every tab with its selector flag set gets a request: the "全部" tab is queried as
                // a second-level category (type 0), and any other tab as a third-level subject
                // (type 1).
                for (GetCategoriesBean.ResultBean.ItemBean.SubjectBean subjectBean : hData) {
                    if (subjectBean.isSelector()) {
                        getData(subjectBean, subjectBean.getName().equals("全部") ? 0 : 1);
                    }
                }
            }
        });
        // Pull-to-refresh only closes its indicator; no request is made.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * categoryType 0 queries the id as a second-level category (category_type "2"). Any other
     * value queries it as a third-level subject (category_type "3") and persists that subject, so
     * the next initData reselects it. The loading dialog shown here is dismissed by whichever
     * callback answers.
     */
    private void getData(GetCategoriesBean.ResultBean.ItemBean.SubjectBean subjectBean, int categoryType) {
        mLoadDialog.show();
        model = new CurriculumModel(getActivity());
        IRequestParams iRequestParams = new IRequestParams();
        iRequestParams.put("type", "2");
        iRequestParams.put("category_id", subjectBean.getId() + "");
        // Pages hold ten courses each.
        iRequestParams.put("per_page", "10");
        iRequestParams.put("current_page", page + "");       // 分页加载
        if (categoryType == 0) {
            iRequestParams.put("category_type", "2");
        } else {
            SharedPreferenceUtils.saveCLASSIFICY_3(subjectBean.getId());
            SharedPreferenceUtils.saveCLASSIFICY_3NAME(subjectBean.getName());
            iRequestParams.put("category_type", "3");
        }
        model.getCourseByCategory(iRequestParams, this);
    }

    @Override
    protected void initData() {
        // A saved second-level id of 0 means nothing has been chosen yet, so the picker is opened
        // instead of loading.
        if (SharedPreferenceUtils.getCLASSIFICY_2() == 0) {
            Intent intent = new Intent(getActivity(), AC_ClassIfication.class);
            startActivityForResult(intent, 100);
        } else {
            page = 1;
            hData.clear();
            // The synthetic "全部" tab reuses the second-level category id, which getData then sends
            // with category_type "2".
            GetCategoriesBean.ResultBean.ItemBean.SubjectBean subjectBean = new GetCategoriesBean.ResultBean.ItemBean.SubjectBean();
            subjectBean.setId(SharedPreferenceUtils.getCLASSIFICY_2());
            subjectBean.setName("全部");
            hData.add(0, subjectBean);
            int classificy_3 = SharedPreferenceUtils.getCLASSIFICY_3();
            // This JSON list is the subject list AC_ClassIfication saved for the chosen
            // second-level item.
            List<GetCategoriesBean.ResultBean.ItemBean.SubjectBean> subjectBeans = GsonUtil.stringToList(SharedPreferenceUtils.getKEMULIST(), GetCategoriesBean.ResultBean.ItemBean.SubjectBean.class);
            boolean flag = true;
            // The subject matching the saved third-level id is inserted right after "全部" and
            // requested; all others are appended in order. For example, saved subjects A(5), B(7),
            // C(9) with saved id 7 give the tabs 全部, B, A, C.
            for (GetCategoriesBean.ResultBean.ItemBean.SubjectBean subjectBean1 : subjectBeans) {
                if (subjectBean1.getId() == classificy_3) {
                    getData(subjectBean1, 1);
                    subjectBean1.setSelector(true);
                    hData.add(1, subjectBean1);
                    flag = false;
                } else {
                    subjectBean1.setSelector(false);
                    hData.add(subjectBean1);
                }
            }
            // When no subject matched the saved id, "全部" becomes the selected tab and is loaded as
            // the whole second-level category.
            if (flag) {
                if (hData.size() > 0) {
                    hData.get(0).setSelector(true);
                    getData(hData.get(0), 0);
                }
            }
            hAdapter.setData(hData);
        }
    }

    @OnClick({R.id.tv_title, R.id.tv_mycul})
    public void onViewClicked(View view) {
        // tv_mycul is bound but has no action.
        switch (view.getId()) {
            case R.id.tv_mycul:
                break;
            case R.id.tv_title:
                Intent intent = new Intent(getActivity(), AC_ClassIfication.class);
                // Request code 100; onActivityResult reacts to any return, whatever the request or
                // result code, by rereading the preferences.
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Still 0 means the picker was left without choosing, so only a prompt is shown.
        if (SharedPreferenceUtils.getCLASSIFICY_2() == 0) {
            tvTitle.setText("请选择分类");
        } else {
            tvTitle.setText(SharedPreferenceUtils.getCLASSIFICY_2NAME());
            // initData rebuilds the tabs and loads page 1 of the new selection.
            initData();
        }
    }

    @Override
    public void getCourseByCategorySucce(CurriculunBean bean) {
        // Checking the activity first keeps a late reply from touching views that no longer exist.
        if (getActivity() == null) {
            return; // the screen closed before the reply, and its views are gone
        }
        mLoadDialog.dismiss();
        refreshView.finishLoadMore();
        // Page 1 replaces the list; later pages are appended after the existing items.
        if (page == 1) {
            data.clear();
        }
        total = bean.getResult().getTotal();
        data.addAll(bean.getResult().getData());
        adapter.notifyDataSetChanged();
        // The empty-state view shows only when the list holds nothing after the reply.
        if (data.size() == 0) {
            llWuneir.setVisibility(View.VISIBLE);
        } else {
            llWuneir.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCourseByCategoryFinal(String message) {
        if (getActivity() == null) {
            return; // the screen closed before the reply, and its views are gone
        }
        mLoadDialog.dismiss();
        refreshView.finishLoadMore();
        // A failed later page is asked for again by the next load-more.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void dianji(GetCategoriesBean.ResultBean.ItemBean.SubjectBean subjectBean) {
        // A tapped tab always starts from page 1, so the success callback replaces rather than
        // appends. "全部" is queried as the second-level category, and any other tab as its own
        // subject.
        page = 1;
        if (subjectBean.getName().equals("全部")) {
            getData(subjectBean, 0);
        } else {
            getData(subjectBean, 1);
        }
    }
}
