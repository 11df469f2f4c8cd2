/*
 * Binds a list row's eight views into a FuFeiTiAdapter.ViewHolder from the row view the caller
 * passes, and nulls them on unbind. Every lookup is required, so a layout missing one of the ids,
 * or holding a view of another type there, fails binding.
 */
package com.example.usuducation.itembank.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.example.usuducation.itembank.widget.RoundProgressBar;

public class FuFeiTiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FuFeiTiAdapter.ViewHolder target;

  @UiThread
  public FuFeiTiAdapter$ViewHolder_ViewBinding(FuFeiTiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTi = Utils.findRequiredViewAsType(source, R.id.tv_ti, "field 'tvTi'", TextView.class);
    target.tvSC = Utils.findRequiredViewAsType(source, R.id.tv_shi_chang, "field 'tvSC'", TextView.class);
    target.tvLeiXing = Utils.findRequiredViewAsType(source, R.id.tv_lei_xing, "field 'tvLeiXing'", TextView.class);
    // The field named RoundProgressBar takes the custom view at id roundProgressBar. The field
    // tvCiShu takes id tv_zheng_que_lv.
    target.RoundProgressBar = Utils.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'RoundProgressBar'", RoundProgressBar.class);
    target.tvCiShu = Utils.findRequiredViewAsType(source, R.id.tv_zheng_que_lv, "field 'tvCiShu'", TextView.class);
    target.tvJinDu0 = Utils.findRequiredViewAsType(source, R.id.tv_0jindu, "field 'tvJinDu0'", TextView.class);
    target.ivSuo = Utils.findRequiredViewAsType(source, R.id.iv_suo, "field 'ivSuo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuFeiTiAdapter.ViewHolder target = this.target;
    // The target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTi = null;
    target.tvSC = null;
    target.tvLeiXing = null;
    target.RoundProgressBar = null;
    target.tvCiShu = null;
    target.tvJinDu0 = null;
    target.ivSuo = null;
  }
}
