/*
 * Wraps a BaseDialog_item in a DialogFragment so that the activity's fragment manager shows it. A
 * Builder inflates the content view and keeps the animation style and gravity. create builds the
 * dialog from these. show also makes a fragment, hands it the dialog and shows it with the
 * builder's class name as tag. findViewById and dismiss use what setContentView and create left in
 * the builder.
 */
package com.example.baselib.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Hosts a dialog made by its Builder, so that the activity's fragment manager owns it.
 */
public class BaseDialogFragment extends DialogFragment {
    private Dialog mDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the dialog that Builder.show stored before showing the fragment.
        return mDialog;
    }

    /**
     * B lets a subclass of Builder keep its own type through the chained setters.
     */
    public static class Builder<B extends Builder> {
        private final FragmentActivity mActivity;
        private View mContentView;
        private int mAnimStyle;
        private int mGravity = Gravity.CENTER;
        private BaseDialog_item mDialog;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        @SuppressWarnings("unchecked")
        public B setContentView(int layoutId) {
            // The throwaway FrameLayout only supplies layout params for the root; the view is not
            // attached to it.
            mContentView = LayoutInflater.from(mActivity).inflate(layoutId, new FrameLayout(mActivity), false);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setAnimStyle(int style) {
            mAnimStyle = style;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            // Needs setContentView first, since mContentView is null until then.
            return mContentView.findViewById(id);
        }

        public CharSequence getText(int resId) {
            return mActivity.getText(resId);
        }

        public BaseDialog_item create() {
            mDialog = new BaseDialog_item(mActivity, mAnimStyle, mGravity);
            mDialog.setContentView(mContentView);
            return mDialog;
        }

        public BaseDialog_item show() {
            BaseDialogFragment fragment = new BaseDialogFragment();
            fragment.mDialog = create();
            fragment.show(mActivity.getSupportFragmentManager(), getClass().getName());
            return mDialog;
        }

        public void dismiss() {
            if (mDialog != null) mDialog.dismiss();
        }

        public Dialog getDialog() {
            return mDialog;
        }
    }
}
