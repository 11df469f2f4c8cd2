/*
 * Fills a DanTiAdapter.ViewHolder's marker and option-text fields from the row view the caller
 * passes, and nulls them on unbind. There is no one-argument constructor, because a row has no
 * window to search from.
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

public class DanTiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DanTiAdapter.ViewHolder target;

  @UiThread
  public DanTiAdapter$ViewHolder_ViewBinding(DanTiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ctv = Utils.findRequiredViewAsType(source, R.id.ctv_name, "field 'ctv'", CheckedTextView.class);
    target.option = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'option'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanTiAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctv = null;
    target.option = null;
  }
}
