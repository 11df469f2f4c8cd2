/*
 * ButterKnife binding for AC_Purchase that fills the image, title and price fields and wires the
 * buy button. unbind clears the fields and detaches the click listener. It may run once only.
 */
package com.example.usuducation.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

/**
 * ButterKnife binding for AC_Purchase: its views, and clicks on tv_buy to onViewClicked.
 */
public class AC_Purchase_ViewBinding implements Unbinder {
  private AC_Purchase target;

  /**
   * The buy view is kept so unbind can remove its listener.
   */
  private View viewTvBuy;

  @UiThread
  public AC_Purchase_ViewBinding(AC_Purchase target) {
    // Views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_Purchase_ViewBinding(final AC_Purchase target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The quoted text names the bound method in the error thrown when tv_buy is missing.
    viewTvBuy = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a further click until the first one has been handled, so a
    // fast double tap calls onViewClicked once.
    viewTvBuy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_Purchase target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvTitle = null;
    target.tvPrice = null;

    // Detaching the listener keeps the view from calling into the unbound activity.
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
  }
}
