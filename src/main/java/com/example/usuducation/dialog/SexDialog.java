package com.example.usuducation.dialog;

import android.app.Dialog;
import android.content.Context;

/** TODO(area A): the sex picker. */
public class SexDialog extends Dialog {

    public interface OnDialogListener {
        void onDialogMessage(int type);
    }

    public SexDialog(Context context, String title, OnDialogListener listener) {
        super(context);
    }
}
