/*
 * Connects AC_Register's fields to the views with matching ids under a root view, and routes
 * clicks on five views to target.onViewClicked, which picks the action from the clicked view's id.
 * Each lookup uses a required-view helper, so a layout that lacks any of these ids fails during
 * binding rather than later. The clickable views are kept in fields so unbind can detach their
 * listeners after nulling the activity's fields.
 */
package com.example.usuducation.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public class AC_Register_ViewBinding implements Unbinder {
  private AC_Register target;

  private View imgCodeClick;
  private View tvGetyzmClick;
  private View cbXieyiClick;
  private View tvXieyiClick;
  private View tvRegisterClick;

  @UiThread
  public AC_Register_ViewBinding(AC_Register target) {
    // Defaults the root to the window's decor view, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_Register_ViewBinding(final AC_Register target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etTxyzm = Utils.findRequiredViewAsType(source, R.id.et_txyzm, "field 'etTxyzm'", EditText.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
    target.imgCode = Utils.castView(view, R.id.img_code, "field 'imgCode'", ImageView.class);
    imgCodeClick = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDxyzm = Utils.findRequiredViewAsType(source, R.id.et_dxyzm, "field 'etDxyzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getyzm, "field 'tvGetyzm' and method 'onViewClicked'");
    target.tvGetyzm = Utils.castView(view, R.id.tv_getyzm, "field 'tvGetyzm'", TextView.class);
    tvGetyzmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_xieyi, "field 'cbXieyi' and method 'onViewClicked'");
    target.cbXieyi = Utils.castView(view, R.id.cb_xieyi, "field 'cbXieyi'", AppCompatCheckBox.class);
    cbXieyiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_xieyi and tv_register have no field in the activity; only the click view is kept here so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    tvXieyiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterClick = view;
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
    AC_Register target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etTxyzm = null;
    target.imgCode = null;
    target.etDxyzm = null;
    target.tvGetyzm = null;
    target.etPsw = null;
    target.cbXieyi = null;

    // Removing the listeners drops their hold on target, whose onViewClicked they call.
    imgCodeClick.setOnClickListener(null);
    imgCodeClick = null;
    tvGetyzmClick.setOnClickListener(null);
    tvGetyzmClick = null;
    cbXieyiClick.setOnClickListener(null);
    cbXieyiClick = null;
    tvXieyiClick.setOnClickListener(null);
    tvXieyiClick = null;
    tvRegisterClick.setOnClickListener(null);
    tvRegisterClick = null;
  }
}
