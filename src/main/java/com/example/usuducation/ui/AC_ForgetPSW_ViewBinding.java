/*
 * Connects AC_ForgetPSW to its layout: the constructor finds each required view by id, casts it,
 * stores it in the activity's field and attaches click listeners that forward to onViewClicked,
 * where the view id picks the action. The one-argument constructor searches the activity's whole
 * decor view. Listeners are ButterKnife's DebouncingOnClickListener, which drops clicks that
 * follow one another too closely. unbind nulls the fields and detaches every listener.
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

public class AC_ForgetPSW_ViewBinding implements Unbinder {
  private AC_ForgetPSW target;

  /**
   * Kept only so unbind can detach their listeners.
   */
  private View imgCodeView;
  private View tvGetyzmView;
  private View tvTijiaoView;

  @UiThread
  public AC_ForgetPSW_ViewBinding(AC_ForgetPSW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_ForgetPSW_ViewBinding(final AC_ForgetPSW target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from the
    // layout or has another type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etTxyzm = Utils.findRequiredViewAsType(source, R.id.et_txyzm, "field 'etTxyzm'", EditText.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
    target.imgCode = Utils.castView(view, R.id.img_code, "field 'imgCode'", ImageView.class);
    imgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDxyzm = Utils.findRequiredViewAsType(source, R.id.et_dxyzm, "field 'etDxyzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getyzm, "field 'tvGetyzm' and method 'onViewClicked'");
    target.tvGetyzm = Utils.castView(view, R.id.tv_getyzm, "field 'tvGetyzm'", TextView.class);
    tvGetyzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPswtwo = Utils.findRequiredViewAsType(source, R.id.et_pswtwo, "field 'etPswtwo'", EditText.class);
    // The submit view gets a listener but no field, since the activity declares none for it.
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'onViewClicked'");
    tvTijiaoView = view;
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
    AC_ForgetPSW target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etTxyzm = null;
    target.imgCode = null;
    target.etDxyzm = null;
    target.tvGetyzm = null;
    target.etPsw = null;
    target.etPswtwo = null;

    // Removing the listeners keeps the views from calling into the activity after unbind.
    imgCodeView.setOnClickListener(null);
    imgCodeView = null;
    tvGetyzmView.setOnClickListener(null);
    tvGetyzmView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
  }
}
