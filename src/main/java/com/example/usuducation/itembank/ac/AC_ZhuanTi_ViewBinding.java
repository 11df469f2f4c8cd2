/*
 * Binds AC_ZhuanTi's tab strip and pager from a root view, which is the window's decor view by
 * default, and nulls both fields on unbind. unbind clears its target first, so a second call
 * throws.
 */
package com.example.usuducation.itembank.ac;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.example.usuducation.view.MyViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class AC_ZhuanTi_ViewBinding implements Unbinder {
  private AC_ZhuanTi target;

  @UiThread
  public AC_ZhuanTi_ViewBinding(AC_ZhuanTi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_ZhuanTi_ViewBinding(AC_ZhuanTi target, View source) {
    this.target = target;

    // These lookups are required, so a missing id or a view of another type fails binding rather
    // than leaving a null field.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    AC_ZhuanTi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;
  }
}
