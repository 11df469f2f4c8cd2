/*
 * Empty course-catalogue screen: it only supplies the ac_catalog layout to AC_UI, with no view
 * setup or data loading.
 */
package com.example.usuducation.ui.curriculum.ac;

import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;

/**
 * 课程目录
 */
public class AC_Catalog extends AC_UI {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.ac_catalog;
    }
}
