/*
 * Connects AC_LearningRecords to its layout. The constructor finds the list and the refresh layout
 * under the given root (the activity's decor view by default) and stores them in the activity's
 * fields; unbind sets both back to null. No click handlers are wired here.
 */
package com.example.usuducation.ui.mine.ac;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AC_LearningRecords_ViewBinding implements Unbinder {
  private AC_LearningRecords target;

  @UiThread
  public AC_LearningRecords_ViewBinding(AC_LearningRecords target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_LearningRecords_ViewBinding(AC_LearningRecords target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_LearningRecords target = this.target;
    // The first unbind clears target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;
  }
}
