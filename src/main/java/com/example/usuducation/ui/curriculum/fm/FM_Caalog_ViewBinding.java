/*
 * Sets FM_Caalog's expandable list field from the inflated layout and clears it again on unbind;
 * the lookup requires a view with id expend_list of that list type.
 */
package com.example.usuducation.ui.curriculum.fm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.example.usuducation.itembank.widget.MyExpandableListView;

public class FM_Caalog_ViewBinding implements Unbinder {
  private FM_Caalog target;

  @UiThread
  public FM_Caalog_ViewBinding(FM_Caalog target, View source) {
    this.target = target;

    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expend_list, "field 'mExpandableListView'", MyExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FM_Caalog target = this.target;
    // Once unbound, the binding holds no target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandableListView = null;
  }
}
