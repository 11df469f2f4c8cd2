/*
 * Binds and clears the two view fields of OptionsRcNewAdapter.ViewHolder. ButterKnife.bind in that
 * holder finds this class by its name and runs the constructor, which looks up the option letter
 * and description views by id and throws if either is missing.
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

public class OptionsRcNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionsRcNewAdapter.ViewHolder target;

  @UiThread
  public OptionsRcNewAdapter$ViewHolder_ViewBinding(OptionsRcNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ctv = Utils.findRequiredViewAsType(source, R.id.ctv_name, "field 'ctv'", CheckedTextView.class);
    target.option = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'option'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionsRcNewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctv = null;
    target.option = null;
  }
}
