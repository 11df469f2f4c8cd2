package com.example.usuducation.itembank.ac;

import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;

/** TODO(area C): 自测. */
public class AC_Test extends AC_UI {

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
