package com.example.usuducation.ui.pay;

import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;

/** TODO(area B): course purchase. */
public class AC_Purchase extends AC_UI {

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
