/*
 * Base activity for the app's screens. onCreate adds the activity to BaseApplocation's shared
 * list, sets the layout from initLayoutId, then calls initView and initData; onDestroy takes it
 * off the list. The helpers wire the toolbar, start activities, show toasts and finish every
 * listed activity.
 */
package com.example.baselib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.usuducation.R;

import java.util.ArrayList;

/**
 * Base activity: sets the layout, then runs initView and initData. The toolbar views
 * (iv_icon_back, mtoolbar_title, mtoolbar_right) come from layout/toolbar.xml.
 */
public abstract class AC_Base extends AppCompatActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Registered before the hooks run, so finishAll reaches it even while it is still setting
        // up.
        BaseApplocation.getacList().add(this);
        // Layout first, because initView looks up views that exist only after setContentView.
        initLayout();
        initView();
        initData();
    }

    protected abstract int initLayoutId();

    protected void initLayout() {
        setContentView(initLayoutId());
    }

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplocation.getacList().remove(this);
    }

    /**
     * The content layout must include the toolbar views, since the title and back views are used
     * without a null check.
     */
    public void initToolbar(String title) {
        ((TextView) findViewById(R.id.mtoolbar_title)).setText(title);
        findViewById(R.id.iv_icon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setRightNavigationText(String text) {
        TextView right = findViewById(R.id.mtoolbar_right);
        right.setText(text);
        // The right view is made visible here, and its clicks go to rightOnclick, which does
        // nothing unless a subclass overrides it.
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightOnclick();
            }
        });
    }

    public void rightOnclick() {
    }

    public void startAC(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startAC(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void finishAll() {
        // Loops over a copy because each finishing activity later removes itself from the shared
        // list.
        for (AppCompatActivity activity : new ArrayList<>(BaseApplocation.getacList())) {
            activity.finish();
        }
    }
}
