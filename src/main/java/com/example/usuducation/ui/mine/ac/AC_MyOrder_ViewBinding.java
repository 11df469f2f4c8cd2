/*
 * Links AC_MyOrder to the list and the refresh layout found under a root view (the activity's
 * decor view when only the activity is given) and writes them into its fields. unbind clears those
 * fields and refuses to run twice.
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

public class AC_MyOrder_ViewBinding implements Unbinder {
  private AC_MyOrder target;

  @UiThread
  public AC_MyOrder_ViewBinding(AC_MyOrder target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_MyOrder_ViewBinding(AC_MyOrder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the layout lacks that id or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_MyOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;
  }
}
