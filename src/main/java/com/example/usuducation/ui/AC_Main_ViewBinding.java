/*
 * Binds the bottom bar of AC_Main into its bottombar field, searching from a root view, and clears
 * that field again on unbind.
 */
package com.example.usuducation.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.example.usuducation.view.BottomBar;

public class AC_Main_ViewBinding implements Unbinder {
  private AC_Main target;

  @UiThread
  public AC_Main_ViewBinding(AC_Main target) {
    // Uses the window's decor view as the root when none is given, so the id is found anywhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_Main_ViewBinding(AC_Main target, View source) {
    this.target = target;

    target.bottombar = Utils.findRequiredViewAsType(source, R.id.bottombar, "field 'bottombar'", BottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_Main target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottombar = null;
  }
}
