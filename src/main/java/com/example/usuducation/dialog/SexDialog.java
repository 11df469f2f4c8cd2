/*
 * Shows a titled two-choice dialog and reports the tap through a callback. onCreate wires both
 * choices to the dialog's own onClick, which forwards a code and then closes the dialog.
 */
package com.example.usuducation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.usuducation.R;

/**
 * 选择性别: a tap on 男 gives type 0, on 女 type 1, and closes the dialog.
 */
public class SexDialog extends Dialog implements View.OnClickListener {
    private final String title;
    private final OnDialogListener listener;

    public interface OnDialogListener {
        void onDialogMessage(int type);
    }

    public SexDialog(Context context, String title, OnDialogListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sex);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_nan).setOnClickListener(this);
        findViewById(R.id.tv_nv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two choices are wired, so any id other than tv_nan means tv_nv and gives 1;
        // listener must be non-null.
        listener.onDialogMessage(v.getId() == R.id.tv_nan ? 0 : 1);
        dismiss();
    }
}
