/*
 * Fills an OptionsDXAdapter.ViewHolder's ctv and option fields from a list_item_option view and
 * clears them in unbind. The constructor must run before the fields are used, and unbind may run
 * only once.
 */
package com.example.usuducation.itembank.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public class OptionsDXAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionsDXAdapter.ViewHolder target;

  @UiThread
  public OptionsDXAdapter$ViewHolder_ViewBinding(OptionsDXAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or maps to another view type, so the
    // layout needs both ids.
    target.ctv = Utils.findRequiredViewAsType(source, R.id.ctv_name, "field 'ctv'", CheckedTextView.class);
    target.option = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'option'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionsDXAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctv = null;
    target.option = null;
  }
}
