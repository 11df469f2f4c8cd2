/*
 * Fills FM_KeMu's recycler and refresh-layout fields from the inflated layout and nulls them on
 * unbind. The fragment's initView and its network callbacks use these fields, so they are set only
 * between the constructor here and unbind.
 */
package com.example.usuducation.ui.curriculum.fm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FM_KeMu_ViewBinding implements Unbinder {
  private FM_KeMu target;

  @UiThread
  public FM_KeMu_ViewBinding(FM_KeMu target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FM_KeMu target = this.target;
    // Throws on a second unbind, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;
  }
}
