/*
 * Binds ButterKnife fields against the view built by the base fragment and creates a LoadDialog
 * that subclasses can use; the binding is released in onDestroy.
 */
package com.example.usuducation.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.baselib.FM_Base;
import com.example.baselib.dialog.LoadDialog;

public abstract class FM_UI extends FM_Base {
    private Unbinder mButterKnife;
    public LoadDialog loadDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the root view returned by super, so it must come after that call.
        mButterKnife = ButterKnife.bind(this, rootView);
        loadDialog = new LoadDialog(getActivity());
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView ever ran.
        if (mButterKnife != null) mButterKnife.unbind();
    }
}
