/*
 * Category picker with three levels. A left list shows top-level entries; a right list shows the
 * chosen entry's second-level items, each with a grid of third-level subjects. initData requests
 * categories, and the success callback marks the top-level entry whose name matches the saved
 * CLASSIFICY_1 as chosen. Binding that left row fills the right list. Tapping a subject persists
 * the whole selection to shared preferences, including ids, names and the item's subject list as
 * JSON. It then either opens AC_Main or returns RESULT_OK, and FM_Curriculum reads those
 * preferences afterwards.
 */
package com.example.usuducation.ui.curriculum.ac;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselib.baseAdapter.CommonAdapter;
import com.example.baselib.baseAdapter.ViewHolder;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.GetCategoriesBean;
import com.example.usuducation.model.ClassifyModel;
import com.example.usuducation.presenter.listener.GetCategoriesListener;
import com.example.usuducation.ui.AC_Main;
import com.example.usuducation.util.ResourcesUtils;
import com.example.usuducation.view.UnscrollableGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 类目筛选界面
 */
public class AC_ClassIfication extends AC_UI implements GetCategoriesListener<GetCategoriesBean> {
    @BindView(R.id.lv_left)
    ListView lvLeft;
    @BindView(R.id.lv_right)
    ListView lvRight;
    /**
     * Second-level items of the chosen top-level entry; shared with the right adapter and refilled
     * in place.
     */
    private List<GetCategoriesBean.ResultBean.ItemBean> data = new ArrayList<>();
    private CommonAdapter<GetCategoriesBean.ResultBean.ItemBean> adapter;
    /**
     * Name of the chosen top-level entry, saved as CLASSIFICY_1 when a subject is tapped; it stays
     * empty until a left row is chosen.
     */
    private String name = "";
    private Gson gson = new Gson();

    @Override
    protected void initView() {
        initToolbar("选择分类");
        adapter = new CommonAdapter<GetCategoriesBean.ResultBean.ItemBean>(context, data, R.layout.item_classification_right) {
            @Override
            public void convert(final ViewHolder holder, final GetCategoriesBean.ResultBean.ItemBean itemBean) {
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(itemBean.getName());
                // Highlights the second-level item saved from the last pick.
                if (SharedPreferenceUtils.getCLASSIFICY_2() == itemBean.getId()) {
                    tvName.setTextColor(ResourcesUtils.getColor(context, R.color.app_color));
                } else {
                    tvName.setTextColor(ResourcesUtils.getColor(context, R.color.text));
                }
                UnscrollableGridView itemView = holder.getView(R.id.gv_item);
                // Each right row builds a fresh grid adapter over its own subject list every time
                // it is bound.
                itemView.setAdapter(new CommonAdapter<GetCategoriesBean.ResultBean.ItemBean.SubjectBean>(context, itemBean.getSubject(), R.layout.item_classification_gv) {
                    @Override
                    public void convert(ViewHolder viewHolder, final GetCategoriesBean.ResultBean.ItemBean.SubjectBean subjectBean) {
                        TextView tv = viewHolder.getView(R.id.tv_name);
                        tv.setText(subjectBean.getName());
                        if (SharedPreferenceUtils.getCLASSIFICY_3() == subjectBean.getId()) {
                            tv.setTextColor(ResourcesUtils.getColor(context, R.color.app_color));
                            tv.setBackground(ResourcesUtils.getDrawable(context, R.drawable.frame_5_app));
                        } else {
                            tv.setTextColor(ResourcesUtils.getColor(context, R.color.c666));
                            tv.setBackground(ResourcesUtils.getDrawable(context, R.drawable.frame_5_e6));
                        }
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 保存参数
                                SharedPreferenceUtils.saveCLASSIFICY_3(subjectBean.getId());
                                SharedPreferenceUtils.saveCLASSIFICY_2(itemBean.getId());
                                SharedPreferenceUtils.saveCLASSIFICY_1(name);
                                SharedPreferenceUtils.saveCLASSIFICY_2NAME(itemBean.getName());
                                SharedPreferenceUtils.saveCLASSIFICY_3NAME(subjectBean.getName());
                                // This JSON list is what FM_Curriculum parses back into its
                                // subject tabs.
                                SharedPreferenceUtils.saveKEMULIST(gson.toJson(itemBean.getSubject()));
                                // With a "type" extra the picker goes straight to the main screen;
                                // otherwise it hands RESULT_OK back to the caller, such as
                                // FM_Curriculum's request 100.
                                if (getIntent().hasExtra("type")) {
                                    startAC(AC_Main.class);
                                    finish();
                                } else {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        });
                    }
                });
            }
        };
        lvRight.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        ClassifyModel model = new ClassifyModel(context);
        IRequestParams iRequestParams = new IRequestParams();
        iRequestParams.put("type", "2");
        model.getCategories(iRequestParams, this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.ac_classification;
    }

    @Override
    public void getCategoriesSuccess(GetCategoriesBean getCategoriesBean) {
        for (GetCategoriesBean.ResultBean resultBean : getCategoriesBean.getResult()) {
            // Matching is by name. If none matches, no left row is chosen, and the right list
            // stays empty until the user taps one.
            if (SharedPreferenceUtils.getCLASSIFICY_1().equals(resultBean.getName())) {
                resultBean.setChose(true);
            } else {
                resultBean.setChose(false);
            }
        }
        initLeftLV(getCategoriesBean.getResult());
    }

    @Override
    public void getCategoriesFinal(int code, String message) {

    }

    private void initLeftLV(final List<GetCategoriesBean.ResultBean> result) {
        CommonAdapter resultAdapter = new CommonAdapter<GetCategoriesBean.ResultBean>(context, result, R.layout.item_classification_left) {
            @Override
            public void convert(ViewHolder holder, final GetCategoriesBean.ResultBean resultBean) {
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(resultBean.getName());
                // Binding a chosen row also loads its items into the right list, so the right side
                // fills as soon as the left list first draws.
                if (resultBean.isChose()) {
                    tvName.setBackgroundColor(ResourcesUtils.getColor(context, R.color.white));
                    name = resultBean.getName();
                    data.clear();
                    data.addAll(resultBean.getItem());
                    adapter.notifyDataSetChanged();
                } else {
                    tvName.setBackgroundColor(ResourcesUtils.getColor(context, R.color.ac_bg));
                }

                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choice is by name, so entries sharing a name are marked chosen together.
                        for (GetCategoriesBean.ResultBean resultBean1 : result) {
                            if (resultBean.getName().equals(resultBean1.getName())) {
                                resultBean1.setChose(true);
                            } else {
                                resultBean1.setChose(false);
                            }
                        }
                        // Redrawing the left list updates the row backgrounds.
                        notifyDataSetChanged();
                        name = resultBean.getName();
                        data.clear();
                        data.addAll(resultBean.getItem());
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        lvLeft.setAdapter(resultAdapter);
    }
}
