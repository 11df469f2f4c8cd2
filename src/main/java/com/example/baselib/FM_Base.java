/*
 * Base fragment that inflates getLayoutId without attaching it to the container. Once the view
 * exists it calls initView, then initData. startAC and showToast use the host from getActivity, so
 * the fragment must be attached when they are called.
 */
package com.example.baselib;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base fragment: inflates getLayoutId(); initView and initData run once the subclass has bound
 * the views in its onCreateView.
 */
public abstract class FM_Base extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the inflated view, so getView() is non-null inside
        // initView and initData.
        initView();
        initData();
    }

    public void startAC(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startAC(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
