/*
 * Butter Knife binding for AC_Relation. The constructor finds expend_list in the given view, or in
 * the activity's decor view, and stores it in mExpandableListView. unbind clears that field and
 * the target, and a second call throws IllegalStateException.
 */
package com.example.usuducation.itembank.ac;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public class AC_Relation_ViewBinding implements Unbinder {
  private AC_Relation target;

  @UiThread
  public AC_Relation_ViewBinding(AC_Relation target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_Relation_ViewBinding(AC_Relation target, View source) {
    this.target = target;

    // If no view with this id exists or it isn't an ExpandableListView, this throws, and the
    // message names the field.
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expend_list, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_Relation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandableListView = null;
  }
}
