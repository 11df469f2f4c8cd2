/*
 * Binds AC_SplashAdvertise's five view fields from a root view and routes clicks on tv_tiyan to
 * target.onViewClicked, which takes no argument, so the clicked view is not passed on.
 */
package com.example.usuducation.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public class AC_SplashAdvertise_ViewBinding implements Unbinder {
  private AC_SplashAdvertise target;

  private View tvTiyanClick;

  @UiThread
  public AC_SplashAdvertise_ViewBinding(AC_SplashAdvertise target) {
    // Uses the window's decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_SplashAdvertise_ViewBinding(final AC_SplashAdvertise target, View source) {
    this.target = target;

    View view;
    target.inViewpager = Utils.findRequiredViewAsType(source, R.id.in_viewpager, "field 'inViewpager'", ViewPager.class);
    target.mIn_ll = Utils.findRequiredViewAsType(source, R.id.in_ll, "field 'mIn_ll'", LinearLayout.class);
    target.mLight_dots = Utils.findRequiredViewAsType(source, R.id.iv_light_dots, "field 'mLight_dots'", ImageView.class);
    target.rlDots = Utils.findRequiredViewAsType(source, R.id.rl_dots, "field 'rlDots'", RelativeLayout.class);
    // tv_tiyan is both a field and a click source, so it is found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_tiyan, "field 'tvTiyan' and method 'onViewClicked'");
    target.tvTiyan = Utils.castView(view, R.id.tv_tiyan, "field 'tvTiyan'", TextView.class);
    tvTiyanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_SplashAdvertise target = this.target;
    // A repeat unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inViewpager = null;
    target.mIn_ll = null;
    target.mLight_dots = null;
    target.rlDots = null;
    target.tvTiyan = null;

    // Detaching the listener drops its reference to target.
    tvTiyanClick.setOnClickListener(null);
    tvTiyanClick = null;
  }
}
