/*
 * Butterknife binding for FM_Curriculum. The constructor finds the five bound views in the
 * inflated layout, assigns them to the fragment's fields and routes clicks on tv_title and
 * tv_mycul to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners.
 */
package com.example.usuducation.ui.curriculum;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FM_Curriculum_ViewBinding implements Unbinder {
  private FM_Curriculum target;

  /**
   * Kept so unbind can detach the title's click listener.
   */
  private View view7f090205;

  private View view7f0901d9;

  @UiThread
  public FM_Curriculum_ViewBinding(final FM_Curriculum target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes binding fail with an error naming the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    // One lookup serves both the tvTitle field and its click handler.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvH = Utils.findRequiredViewAsType(source, R.id.lv_h, "field 'lvH'", RecyclerView.class);
    target.llWuneir = Utils.findRequiredViewAsType(source, R.id.ll_wuneir, "field 'llWuneir'", LinearLayout.class);
    // tv_mycul is bound only for its click, not to a field.
    view = Utils.findRequiredView(source, R.id.tv_mycul, "method 'onViewClicked'");
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FM_Curriculum target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;
    target.tvTitle = null;
    target.lvH = null;
    target.llWuneir = null;

    // Clearing listeners drops the listeners' references to the fragment.
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
  }
}
