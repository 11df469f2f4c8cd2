/*
 * Ties AC_MyNote to its views. The two-argument constructor finds the list and the refresh layout
 * under the given root and assigns them into the activity; the one-argument form passes the
 * window's decor view as that root. unbind sets both fields back to null.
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

public class AC_MyNote_ViewBinding implements Unbinder {
  private AC_MyNote target;

  @UiThread
  public AC_MyNote_ViewBinding(AC_MyNote target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_MyNote_ViewBinding(AC_MyNote target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_MyNote target = this.target;
    // target is set to null right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;
  }
}
