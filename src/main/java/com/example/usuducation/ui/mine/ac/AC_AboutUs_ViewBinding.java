/*
 * ButterKnife binding for AC_AboutUs: the constructor looks up tv_content, from the window's decor
 * view by default, and unbind clears it and throws if called twice.
 */
package com.example.usuducation.ui.mine.ac;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;

/**
 * Binds tvContent for AC_AboutUs.
 */
public class AC_AboutUs_ViewBinding implements Unbinder {
  private AC_AboutUs target;

  @UiThread
  public AC_AboutUs_ViewBinding(AC_AboutUs target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_AboutUs_ViewBinding(AC_AboutUs target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_AboutUs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
