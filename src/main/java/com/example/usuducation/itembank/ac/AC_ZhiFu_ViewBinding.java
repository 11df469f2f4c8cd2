/*
 * Binds the payment screen's views from a root view into fields of an AC_ZhiFu and routes taps on
 * rl_zfb, rl_wx, ll_dianhua and tv_goumai to its single OnClick method. The one-argument
 * constructor uses the window's decor view as the root. Either constructor runs on the UI thread
 * after the content view is set. unbind nulls every bound field and removes the four click
 * listeners, and it may run only once.
 */
package com.example.usuducation.itembank.ac;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

/**
 * 支付
 */
public class AC_ZhiFu_ViewBinding implements Unbinder {
  private AC_ZhiFu target;

  /**
   * This field and the next three keep the rl_zfb, rl_wx, ll_dianhua and tv_goumai views, so
   * unbind can still remove their listeners after the activity's own fields are nulled.
   */
  private View view7f090154;

  private View view7f090153;

  private View view7f0900f3;

  private View view7f0901c6;

  @UiThread
  public AC_ZhiFu_ViewBinding(AC_ZhiFu target) {
    // Searching from the decor view means the activity's layout must already be set, or the
    // required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_ZhiFu_ViewBinding(final AC_ZhiFu target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type fails binding with the given
    // field description instead of leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJinE = Utils.findRequiredViewAsType(source, R.id.tv_jin_e, "field 'tvJinE'", TextView.class);
    target.tvNian = Utils.findRequiredViewAsType(source, R.id.tv_nian, "field 'tvNian'", TextView.class);
    target.etJiesuoma = Utils.findRequiredViewAsType(source, R.id.et_jiesuoma, "field 'etJiesuoma'", EditText.class);
    target.ivZfbIc = Utils.findRequiredViewAsType(source, R.id.iv_zfb_ic, "field 'ivZfbIc'", ImageView.class);
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    // A clickable view is found once, then cast into the field and kept in a holder field, so the
    // same instance gets the listener and is later detached.
    view = Utils.findRequiredView(source, R.id.rl_zfb, "field 'rlZfb' and method 'OnClick'");
    target.rlZfb = Utils.castView(view, R.id.rl_zfb, "field 'rlZfb'", RelativeLayout.class);
    view7f090154 = view;
    // All four listeners call the same OnClick, which has to tell the views apart by the view
    // passed in. The debouncing base collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivWX = Utils.findRequiredViewAsType(source, R.id.iv_wx_ic, "field 'ivWX'", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'OnClick'");
    target.rlWx = Utils.castView(view, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvXianjia = Utils.findRequiredViewAsType(source, R.id.tv_xian_jia, "field 'tvXianjia'", TextView.class);
    target.llqian = Utils.findRequiredViewAsType(source, R.id.llqian, "field 'llqian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dianhua, "field 'llDianhua' and method 'OnClick'");
    target.llDianhua = Utils.castView(view, R.id.ll_dianhua, "field 'llDianhua'", LinearLayout.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goumai, "field 'tvGoumai' and method 'OnClick'");
    target.tvGoumai = Utils.castView(view, R.id.tv_goumai, "field 'tvGoumai'", TextView.class);
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlShoufeilan = Utils.findRequiredViewAsType(source, R.id.rl_shoufeilan, "field 'rlShoufeilan'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_ZhiFu target = this.target;
    // The target is read into a local and then nulled, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvJinE = null;
    target.tvNian = null;
    target.etJiesuoma = null;
    target.ivZfbIc = null;
    target.ivZfb = null;
    target.rlZfb = null;
    target.ivWX = null;
    target.ivWx = null;
    target.rlWx = null;
    target.tvXianjia = null;
    target.llqian = null;
    target.llDianhua = null;
    target.tvGoumai = null;
    target.rlShoufeilan = null;

    // The listeners are removed through the kept views because the activity's fields were nulled
    // just above.
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
  }
}
