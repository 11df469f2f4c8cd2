/*
 * ButterKnife-style binder that assigns FM_ChongCi's list and hint views from the inflated layout
 * and clears them again in unbind.
 */
package com.example.usuducation.itembank.fm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public final class FM_ChongCi_ViewBinding implements Unbinder {
    private FM_ChongCi target;

    @UiThread
    public FM_ChongCi_ViewBinding(FM_ChongCi target, View source) {
        this.target = target;

        // A required lookup: it throws if the id is missing or the view has the wrong type, so the
        // layout must contain both views.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.llTiShi= Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'llTiShi'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FM_ChongCi target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind hits the check above and throws.
        this.target = null;

        target.mRecyclerView = null;
        target.llTiShi = null;
    }
}
