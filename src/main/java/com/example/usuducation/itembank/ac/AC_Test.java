/*
 * Loads the current subject's chapters once, in initData, and flattens every section of every
 * chapter into one list that backs both range pickers. On the start tap it turns the three picker
 * positions into extras for AC_DaTi. A response without code 200 shows the server's message and
 * leaves both pickers empty, so the start tap then does nothing.
 */
package com.example.usuducation.itembank.ac;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.example.baselib.dialog.LoadDialog;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.itembank.bean.ClassBean;
import com.example.usuducation.itembank.bean.ZhangJieBean;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自测: the user picks a start and an end section of the current subject (Simulate/getsection) and
 * a level, then answers the questions between them in AC_DaTi (sign "MNCS").
 */
public final class AC_Test extends AC_UI implements OnRequestListener<ZhangJieBean> {

    /** Levels: 全部 sends "" (any level), the others "0" to "4", named as FM_DaTi names them. */
    private static final String[] LEVELS = {"全部", "普通", "简单", "适中", "较难", "难"};

    private Spinner spStart, spEnd, spLevel;
    /**
     * Kept in the same order as the names shown in spStart and spEnd, so a picker position indexes
     * this list directly.
     */
    private final List<ClassBean.ResultBean.SectionBean> mSections = new ArrayList<>();
    private LoadDialog mLoadDialog;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_test;
    }

    @Override
    protected void initView() {
        initToolbar("自测");
        spStart = findViewById(R.id.sp_start);
        spEnd = findViewById(R.id.sp_end);
        spLevel = findViewById(R.id.sp_level);
        // The six levels are added here, while the section pickers stay empty until the response
        // arrives.
        spLevel.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, LEVELS));
        findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either nothing is loaded yet or the subject has no sections; reading a picker
                // position then would index an empty list.
                if (mSections.isEmpty()) {
                    return;
                }
                int level = spLevel.getSelectedItemPosition();
                Intent intent = new Intent(context, AC_DaTi.class);
                intent.putExtra("section_id_start", String.valueOf(mSections.get(spStart.getSelectedItemPosition()).getSections_id()));
                intent.putExtra("section_id_end", String.valueOf(mSections.get(spEnd.getSelectedItemPosition()).getSections_id()));
                // Position 0 (全部) sends ""; any other position sends one less, so 适中 at position 3
                // sends "2".
                intent.putExtra("level", level == 0 ? "" : String.valueOf(level - 1));
                intent.putExtra("sign", "MNCS");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Created here, before the request, because onHideLoading dismisses it without a null
        // check.
        mLoadDialog = new LoadDialog(this);
        mLoadDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtils.getToken());
        // Both values come from shared preferences at the moment of loading.
        params.put("subject_id", String.valueOf(SharedPreferenceUtils.getKeMuId()));
        HomePresenter.getZhangJie(params, this);
    }

    /** Lists every section of every chapter, as "chapter section", in both pickers. */
    @Override
    public void onSuccessAndUpdateUI(int type, ZhangJieBean bean) {
        // The code is compared as a String, so only the exact text "200" counts as success.
        if (!bean.getCode().equals("200")) {
            showToast(bean.getMsg());
            return;
        }
        List<String> names = new ArrayList<>();
        for (ClassBean.ResultBean chapter : bean.getResult()) {
            // Appends chapter by chapter, and section by section within each, so mSections and
            // names stay the same length and aligned.
            for (ClassBean.ResultBean.SectionBean section : chapter.getSection()) {
                mSections.add(section);
                names.add(chapter.getName() + " " + section.getName());
            }
        }
        // The adapters below are still set with an empty list, so the pickers show nothing.
        if (mSections.isEmpty()) {
            showToast("当前科目下没有章节目录");
        }
        spStart.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        spEnd.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {
        // Closes the dialog shown in initData.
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
