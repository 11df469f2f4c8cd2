/*
 * Binds a row's container and name views into an ItemSearchAdapter.ViewHolder from the row view
 * the caller passes, and nulls them on unbind. unbind works once and throws if repeated.
 */
package com.example.usuducation.itembank.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public class ItemSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemSearchAdapter.ViewHolder target;

  @UiThread
  public ItemSearchAdapter$ViewHolder_ViewBinding(ItemSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a view of another type fails binding.
    target.rlOneClass = Utils.findRequiredViewAsType(source, R.id.rl_rl_one_class, "field 'rlOneClass'", RelativeLayout.class);
    target.oneClassName = Utils.findRequiredViewAsType(source, R.id.tv_one_class_name, "field 'oneClassName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOneClass = null;
    target.oneClassName = null;
  }
}
