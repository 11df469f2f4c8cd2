/*
 * Binds AC_TwoClass's RecyclerView field to the rl_search view inside a root view, and clears the
 * field on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. unbind may run once, because a second call finds target null and throws.
 */
package com.example.usuducation.itembank.ac;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public final class AC_TwoClass_ViewBinding implements Unbinder {
  private AC_TwoClass target;

  @UiThread
  public AC_TwoClass_ViewBinding(AC_TwoClass target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_TwoClass_ViewBinding(AC_TwoClass target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if rl_search is missing from the root or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_TwoClass target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
