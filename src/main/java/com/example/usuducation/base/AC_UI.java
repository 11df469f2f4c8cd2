/*
 * Binds ButterKnife fields on the activity right after the base class has set up its layout, so
 * the views exist first.
 */
package com.example.usuducation.base;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.baselib.AC_Base;

public abstract class AC_UI extends AC_Base {
    private Unbinder mButterKnife;

    @Override
    protected void initLayout() {
        super.initLayout();
        mButterKnife = ButterKnife.bind(this);
    }
}
