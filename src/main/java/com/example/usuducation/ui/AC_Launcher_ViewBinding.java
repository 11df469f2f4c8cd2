/*
 * Binds AC_Launcher's countdown label: finds the required view by id, stores it in tvTime and
 * forwards debounced clicks to the no-argument onViewClicked, which skips the wait. unbind clears
 * the field and the listener and throws if called a second time.
 */
package com.example.usuducation.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public final class AC_Launcher_ViewBinding implements Unbinder {
  private AC_Launcher target;

  /**
   * Kept so unbind can remove the listener.
   */
  private View tvTimeView;

  @UiThread
  public AC_Launcher_ViewBinding(AC_Launcher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_Launcher_ViewBinding(final AC_Launcher target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, matching the empty parameter list of onViewClicked.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AC_Launcher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
