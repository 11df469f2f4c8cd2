/*
 * Butter Knife binding for AC_Service. It finds the four views by id and stores them in the
 * activity. tv_phone also gets a click listener that forwards to onViewClicked, and that view is
 * kept in tvPhoneView so unbind can remove the listener. unbind clears the fields, detaches the
 * listener and throws if called twice.
 */
package com.example.usuducation.itembank.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public final class AC_Service_ViewBinding implements Unbinder {
  private AC_Service target;

  /**
   * Kept only so unbind can reach the clicked view after target.tvPhone has been cleared.
   */
  private View tvPhoneView;

  @UiThread
  public AC_Service_ViewBinding(AC_Service target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_Service_ViewBinding(final AC_Service target, View source) {
    this.target = target;

    View view;
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", ImageView.class);
    // The view is fetched untyped first because it serves both as the tvPhone field and as the
    // click source; the message names both uses for a lookup failure.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // Butter Knife's debouncing listener filters rapid repeated taps, so a double tap doesn't open
    // the dialer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    AC_Service target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWx = null;
    target.tvPhone = null;
    target.ivHead = null;
    target.tvName = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
