/*
 * Wires AC_Setting's four tappable rows. The constructor finds each row by id under the given root
 * (the decor view by default), keeps it in a field and forwards its clicks, along with the clicked
 * view, to onViewClicked. unbind removes the four listeners and drops the references, and throws
 * if it has already run.
 */
package com.example.usuducation.ui.mine.ac;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public class AC_Setting_ViewBinding implements Unbinder {
  private AC_Setting target;

  /**
   * These view fields exist so unbind can detach the listeners; the activity has no fields for
   * these rows.
   */
  private View jcgxView;

  private View qlhcView;

  private View tcdlView;

  private View aboutusView;

  @UiThread
  public AC_Setting_ViewBinding(AC_Setting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_Setting_ViewBinding(final AC_Setting target, View source) {
    this.target = target;

    // One local variable is reused for each lookup. Each listener passes its own clicked view p0,
    // which is how onViewClicked tells the rows apart.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_jcgx, "method 'onViewClicked'");
    jcgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qlhc, "method 'onViewClicked'");
    qlhcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tcdl, "method 'onViewClicked'");
    tcdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aboutus, "method 'onViewClicked'");
    aboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity has no view fields to clear, so unbind only drops its own references, starting
    // with target so that a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    jcgxView.setOnClickListener(null);
    jcgxView = null;
    qlhcView.setOnClickListener(null);
    qlhcView = null;
    tcdlView.setOnClickListener(null);
    tcdlView = null;
    aboutusView.setOnClickListener(null);
    aboutusView = null;
  }
}
