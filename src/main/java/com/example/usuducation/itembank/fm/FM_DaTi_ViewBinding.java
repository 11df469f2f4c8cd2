/*
 * ButterKnife-style binder that assigns FM_DaTi's nine views and routes the submit button's clicks
 * to FM_DaTi.OnClick. unbind clears all of them and can run only once.
 */
package com.example.usuducation.itembank.fm;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public class FM_DaTi_ViewBinding implements Unbinder {
    private FM_DaTi target;

    /**
     * Kept separately so unbind can still remove the click listener after the target's fields are
     * nulled.
     */
    private View btTiJiaoView;

    @UiThread
    public FM_DaTi_ViewBinding(final FM_DaTi target, View source) {
        this.target = target;

        target.tvTiMu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTiMu'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_options, "field 'mRecyclerView'", RecyclerView.class);
        // Looked up once and used both as the btTiJiao field and as the click source. The
        // description string names the field and the method for the error thrown when the view is
        // missing.
        View tiJiaoView = Utils.findRequiredView(source, R.id.id_tijiao, "field 'btTiJiao' and method 'OnClick'");
        target.btTiJiao = Utils.castView(tiJiaoView, R.id.id_tijiao, "field 'btTiJiao'", Button.class);
        btTiJiaoView = tiJiaoView;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable posted
        // to the main thread has run, so a quick double tap calls OnClick only once.
        tiJiaoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.jiexi = Utils.findRequiredViewAsType(source, R.id.jiexi, "field 'jiexi'", TextView.class);
        target.tvDaAn = Utils.findRequiredViewAsType(source, R.id.tv_daan, "field 'tvDaAn'", TextView.class);
        target.tvNanYi = Utils.findRequiredViewAsType(source, R.id.tv_nanyi, "field 'tvNanYi'", TextView.class);
        target.tvJieXi = Utils.findRequiredViewAsType(source, R.id.tv_jiexi, "field 'tvJieXi'", TextView.class);
        target.llJieXi = Utils.findRequiredViewAsType(source, R.id.ll_jiexi, "field 'llJieXi'", LinearLayout.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_tmbg, "field 'mImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FM_DaTi target = this.target;
        // The target is cleared right after this check, so a second unbind throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTiMu = null;
        target.mRecyclerView = null;
        target.btTiJiao = null;
        target.jiexi = null;
        target.tvDaAn = null;
        target.tvNanYi = null;
        target.tvJieXi = null;
        target.llJieXi = null;
        target.mImageView = null;

        // Removing the listener drops the submit view's reference to the fragment held through the
        // anonymous listener.
        btTiJiaoView.setOnClickListener(null);
        btTiJiaoView = null;
    }
}
