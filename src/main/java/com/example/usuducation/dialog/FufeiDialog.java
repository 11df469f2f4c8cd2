/*
 * Builds a centered dialog from the dialog_fu_fei layout, with a title, a message, an
 * introduction, paper text and one or two buttons. The Builder finds its views in the constructor,
 * and chained setters fill them. create() then hides empty optional fields and rejects an empty
 * message. onClick dismisses the dialog (by default) before passing the tapped button to
 * OnListener. Setters must run before create(), since create() reads the text views at that
 * moment.
 */
package com.example.usuducation.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.baselib.dialog.BaseDialogFragment;
import com.example.baselib.dialog.BaseDialog_item;
import com.example.usuducation.R;

public final class FufeiDialog {

        /**
         * Each setter returns this so calls can be chained, and every view comes from the single
         * content view set in the constructor.
         */
        public static final class Builder extends BaseDialogFragment.Builder<Builder> implements View.OnClickListener  {

            /** 按钮点击监听 */
            private FufeiDialog.OnListener mListener;

            /** 标题 */
            private TextView mTitleView;
            /** 消息 */
            private TextView mMessageView;
            private TextView mJieShao;
            private TextView mShijuan;
            /** 左边按钮 */
            private TextView mCancelView;
            /** 右边按钮 */
            private TextView mConfirmView;
            /** 按钮之间的分割线 */
            private View mLineView;

            /** 点击按钮是否自动关闭对话框（默认开启） */
            private boolean mAutoDismiss = true;

            public Builder(FragmentActivity activity) {
                super(activity);
                setContentView(R.layout.dialog_fu_fei);
                setAnimStyle(BaseDialog_item.AnimStyle.IOS);
                setGravity(Gravity.CENTER);

                mTitleView = findViewById(R.id.tv_dialog_message_title);
                mMessageView = findViewById(R.id.tv_dialog_message_message);
                mJieShao = findViewById(R.id.tv_dialog_jieshao);
                mShijuan = findViewById(R.id.tv_shijuan);
                mCancelView = findViewById(R.id.tv_dialog_message_cancel);
                mLineView = findViewById(R.id.v_dialog_message_line);
                mConfirmView = findViewById(R.id.tv_dialog_message_confirm);
                // Only cancel and confirm get click handling, and the builder itself is the
                // listener, so onClick compares the clicked view to tell them apart.
                mCancelView.setOnClickListener(this);
                mConfirmView.setOnClickListener(this);
            }

            /**
             * 设置标题
             */
            public Builder setTitle(int id) {
                // Resolves the string resource and hands off to the CharSequence overload, the
                // same pattern every int setter here follows.
                return setTitle(getText(id));
            }

            public Builder setTitle(CharSequence text) {
                mTitleView.setText(text);
                return this;
            }

            /**
             * 设置内容
             */
            public Builder setMessage(int id) {
                return setMessage(getText(id));
            }

            public Builder setMessage(CharSequence text) {
                mMessageView.setText(text);
                return this;
            }

            /**
             * 设置试卷
             */
            public Builder setShiJuan(int id) {
                return setShiJuan(getText(id));
            }

            public Builder setShiJuan(CharSequence text) {
                mShijuan.setText(text);
                return this;
            }

            /**
             * 设置介绍
             */
            public Builder setJieShao(int id) {
                return setJieShao(getText(id));
            }

            public Builder setJieShao(CharSequence text) {
                mJieShao.setText(text);
                return this;
            }

            /**
             * 设置取消
             */
            public Builder setCancel(int id) {
                return setCancel(getText(id));
            }

            public Builder setCancel(CharSequence text) {
                mCancelView.setText(text);
                // Null or empty text turns the dialog into a one-button layout: cancel and the
                // divider are hidden, and confirm takes the single-button background. Any other
                // text shows both and gives confirm the right-button background. Example:
                // setCancel("") gives GONE, GONE, dialog_message_one_button.
                mCancelView.setVisibility(text == null || "".equals(text.toString()) ? View.GONE : View.VISIBLE);
                mLineView.setVisibility(text == null || "".equals(text.toString()) ? View.GONE : View.VISIBLE);
                mConfirmView.setBackgroundResource(text == null || "".equals(text.toString()) ? R.drawable.dialog_message_one_button : R.drawable.dialog_message_right_button);
                return this;
            }

            /**
             * 设置确定
             */
            public Builder setConfirm(int id) {
                return setConfirm(getText(id));
            }

            public Builder setConfirm(CharSequence text) {
                mConfirmView.setText(text);
                return this;
            }

            /**
             * 设置点击按钮后是否自动关闭对话框
             */
            public Builder setAutoDismiss(boolean dismiss) {
                mAutoDismiss = dismiss;
                return this;
            }

            public Builder setListener(FufeiDialog.OnListener listener) {
                mListener = listener;
                return this;
            }

            @Override
            public BaseDialog_item create() {
                // Title and introduction are optional and collapse while still empty, but the
                // message is required.
                if ("".equals(mTitleView.getText().toString())) {
                    mTitleView.setVisibility(View.GONE);
                }
                if ("".equals(mMessageView.getText().toString())) {
                    // Thrown when no message text was set, so callers must call setMessage before
                    // create.
                    throw new IllegalArgumentException("Dialog message not null");
                }
                if ("".equals(mJieShao.getText().toString())) {
                    mJieShao.setVisibility(View.GONE);
                }
                return super.create();
            }

            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback, so with auto-dismiss on, the listener
                // receives a dialog that is already closing.
                if (mAutoDismiss) {
                    dismiss();
                }

                if (mListener == null) {
                    return;
                }

                // Clicks on any other view are ignored, and the listener gets the dialog from
                // getDialog(), not the builder.
                if (v == mConfirmView) {
                    mListener.onConfirm(getDialog());
                } else if (v == mCancelView) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        /**
         * Both callbacks are invoked only from Builder.onClick, and only when a listener was set.
         */
        public interface OnListener {

            /**
             * 点击取消时回调
             */
            void onCancel(Dialog dialog);

            /**
             * 点击确定时回调
             */
            void onConfirm(Dialog dialog);
        }

}
