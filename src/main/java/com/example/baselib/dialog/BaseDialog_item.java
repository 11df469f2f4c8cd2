package com.example.baselib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The dialog a BaseDialogFragment.Builder creates: its content view, window animation and
 * gravity.
 */
public class BaseDialog_item extends Dialog {

    public interface AnimStyle {
        int IOS = android.R.style.Animation_Dialog;
    }

    public BaseDialog_item(Context context, int animStyle, int gravity) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(animStyle);
        getWindow().setGravity(gravity);
    }
}
