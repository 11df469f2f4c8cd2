/*
 * Looks up the three text views AC_ZXDetails shows in its layout and stores them in its fields,
 * then clears them again in unbind.
 */
package com.example.usuducation.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public class AC_ZXDetails_ViewBinding implements Unbinder {
  private AC_ZXDetails target;

  @UiThread
  public AC_ZXDetails_ViewBinding(AC_ZXDetails target) {
    // With no root given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_ZXDetails_ViewBinding(AC_ZXDetails target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_ZXDetails target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
