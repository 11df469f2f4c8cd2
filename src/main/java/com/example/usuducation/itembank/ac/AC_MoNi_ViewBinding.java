/*
 * Connects AC_MoNi's recycler view and its tv_tishi hint layout to views under a root view, with
 * no click handling. unbind nulls both fields, and a second call throws IllegalStateException.
 */
package com.example.usuducation.itembank.ac;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public final class AC_MoNi_ViewBinding implements Unbinder {
  private AC_MoNi target;

  @UiThread
  public AC_MoNi_ViewBinding(AC_MoNi activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AC_MoNi_ViewBinding(AC_MoNi target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // tv_tishi is looked up as a LinearLayout, so the layout must declare that id on a
    // LinearLayout, or findRequiredViewAsType throws.
    target.llTiShi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'llTiShi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AC_MoNi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llTiShi = null;
  }
}
