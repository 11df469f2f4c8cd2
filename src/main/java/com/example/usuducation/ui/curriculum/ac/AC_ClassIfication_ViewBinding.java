/*
 * Butterknife binding for AC_ClassIfication: it looks up the left and right ListViews and assigns
 * them to the activity's fields, and unbind sets them back to null.
 */
package com.example.usuducation.ui.curriculum.ac;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public class AC_ClassIfication_ViewBinding implements Unbinder {
  private AC_ClassIfication target;

  @UiThread
  public AC_ClassIfication_ViewBinding(AC_ClassIfication target) {
    // Without an explicit root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_ClassIfication_ViewBinding(AC_ClassIfication target, View source) {
    this.target = target;

    target.lvLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'lvLeft'", ListView.class);
    target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_ClassIfication target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLeft = null;
    target.lvRight = null;
  }
}
