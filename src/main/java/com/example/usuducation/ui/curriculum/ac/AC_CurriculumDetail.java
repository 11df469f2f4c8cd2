package com.example.usuducation.ui.curriculum.ac;

import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;

/** TODO(area B): course detail. */
public class AC_CurriculumDetail extends AC_UI {

    @Override
    protected int initLayoutId() {
        return R.layout.ac_catalog;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
