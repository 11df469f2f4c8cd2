/*
 * Connects AC_UserData to its layout. It finds four display views by id and stores them in the
 * activity's fields, then sets debouncing click listeners on three rows that all forward to
 * onViewClicked. It keeps the row views so unbind can remove those listeners and clear the
 * activity's fields. Binding needs the views to be in place already, and unbind may run only once.
 */
package com.example.usuducation.ui.mine.ac;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AC_UserData_ViewBinding implements Unbinder {
  private AC_UserData target;

  private View view7f090100;

  private View view7f090108;

  private View view7f09014a;

  @UiThread
  public AC_UserData_ViewBinding(AC_UserData target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_UserData_ViewBinding(final AC_UserData target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or has another type, and puts the
    // given field description in the message.
    target.tvNic = Utils.findRequiredViewAsType(source, R.id.tv_nic, "field 'tvNic'", TextView.class);
    target.tvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'tvXb'", TextView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_nic, "method 'onViewClicked'");
    view7f090100 = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a double
    // tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xb, "method 'onViewClicked'");
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_UserData target = this.target;
    // target is cleared first, so a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNic = null;
    target.tvXb = null;
    target.tvSjh = null;
    target.ivHead = null;

    // Clearing the listeners keeps the rows from holding a reference to the unbound activity.
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
  }
}
