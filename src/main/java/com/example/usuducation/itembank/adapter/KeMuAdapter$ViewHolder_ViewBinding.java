/*
 * Fills a KeMuAdapter.ViewHolder's view fields from an inflated item view and clears them again in
 * unbind. The constructor must run before the fields are used, and unbind may run only once per
 * binding.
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

public class KeMuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeMuAdapter.ViewHolder target;

  @UiThread
  public KeMuAdapter$ViewHolder_ViewBinding(KeMuAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, so the
    // item layout must contain both ids.
    target.rlOneClass = Utils.findRequiredViewAsType(source, R.id.rl_rl_one_class, "field 'rlOneClass'", RelativeLayout.class);
    target.oneClassName = Utils.findRequiredViewAsType(source, R.id.tv_one_class_name, "field 'oneClassName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeMuAdapter.ViewHolder target = this.target;
    // This null check is what makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOneClass = null;
    target.oneClassName = null;
  }
}
