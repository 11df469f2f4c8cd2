/*
 * Binds AC_Login's views: the constructor finds each required view by id, casts it to its declared
 * type and stores it in the activity's field, and for the five clickable views attaches a
 * debounced listener that forwards to onViewClicked, where the view id selects the action. The
 * one-argument constructor searches the whole decor view of the activity's window. unbind nulls
 * every field and detaches every listener, and a second call throws.
 */
package com.example.usuducation.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public class AC_Login_ViewBinding implements Unbinder {
  private AC_Login target;

  /**
   * References kept only for unbind, which detaches their listeners.
   */
  private View ycView;
  private View loginView;
  private View registerView;
  private View forgetpswView;
  private View scView;

  @UiThread
  public AC_Login_ViewBinding(AC_Login target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_Login_ViewBinding(final AC_Login target, View source) {
    this.target = target;

    View view;
    // The text fields get no listener here; AC_Login attaches its own text watcher to the user
    // name.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_yc, "field 'tvYc' and method 'onViewClicked'");
    target.tvYc = Utils.castView(view, R.id.tv_yc, "field 'tvYc'", ImageView.class);
    ycView = view;
    // Clicks in quick succession are dropped before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpsw, "field 'tvForgetpsw' and method 'onViewClicked'");
    target.tvForgetpsw = Utils.castView(view, R.id.tv_forgetpsw, "field 'tvForgetpsw'", TextView.class);
    forgetpswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sc, "field 'tvSc' and method 'onViewClicked'");
    target.tvSc = Utils.castView(view, R.id.tv_sc, "field 'tvSc'", ImageView.class);
    scView = view;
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
    AC_Login target = this.target;
    // Calling unbind twice throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPsw = null;
    target.tvYc = null;
    target.login = null;
    target.tvRegister = null;
    target.tvForgetpsw = null;
    target.tvSc = null;

    // Detaching the listeners keeps the views from calling into the activity after unbind.
    ycView.setOnClickListener(null);
    ycView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetpswView.setOnClickListener(null);
    forgetpswView = null;
    scView.setOnClickListener(null);
    scView = null;
  }
}
