/*
 * Looks up AC_Curriculum's two required views by id and stores them in its fields; ButterKnife's
 * lookup throws when a view is missing or of another type, naming the field in its message.
 */
package com.example.usuducation.ui.curriculum.ac;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for AC_Curriculum. The constructor fills the view fields from the decor view,
 * and unbind sets them back to null.
 */
public class AC_Curriculum_ViewBinding implements Unbinder {
  private AC_Curriculum target;

  @UiThread
  public AC_Curriculum_ViewBinding(AC_Curriculum target) {
    // The views are searched under the window's decor view, so the activity's layout must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_Curriculum_ViewBinding(AC_Curriculum target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_Curriculum target = this.target;
    // A second unbind throws, because the first one cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy still reaches the fields to clear them, while the null target marks this
    // binding as used.
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;
  }
}
