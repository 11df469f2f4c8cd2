/*
 * Connects AC_FeedBack to its layout. The constructor finds the input field and the submit view
 * under the given root and routes submit taps to onViewClicked; unbind undoes both. The
 * one-argument constructor uses the activity window's decor view as that root.
 */
package com.example.usuducation.ui.mine.ac;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public class AC_FeedBack_ViewBinding implements Unbinder {
  private AC_FeedBack target;

  private View tijiaoView;

  @UiThread
  public AC_FeedBack_ViewBinding(AC_FeedBack target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_FeedBack_ViewBinding(final AC_FeedBack target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'onViewClicked'");
    tijiaoView = view;
    // DebouncingOnClickListener filters out a quick second tap, so a double tap does not call
    // onViewClicked twice.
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
    AC_FeedBack target = this.target;
    // target is cleared straight after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;

    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}
