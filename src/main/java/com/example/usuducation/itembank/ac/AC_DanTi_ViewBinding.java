/*
 * Connects AC_DanTi's view fields to views found under a root view and routes taps on bt_cuoti to
 * the activity's OnClick. The one-argument constructor uses the activity window's decor view as
 * that root. unbind clears every bound field and the click listener, and a second call throws
 * IllegalStateException.
 */
package com.example.usuducation.itembank.ac;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public final class AC_DanTi_ViewBinding implements Unbinder {
  private AC_DanTi target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View btCuotiView;

  @UiThread
  public AC_DanTi_ViewBinding(AC_DanTi activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AC_DanTi_ViewBinding(final AC_DanTi target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view has another
    // type, so the layout must carry each of these ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_options, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTiMu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTiMu'", TextView.class);
    target.tvJieXi = Utils.findRequiredViewAsType(source, R.id.tv_jiexi, "field 'tvJieXi'", TextView.class);
    target.tvDaAn = Utils.findRequiredViewAsType(source, R.id.tv_daan, "field 'tvDaAn'", TextView.class);
    target.tvNanYi = Utils.findRequiredViewAsType(source, R.id.tv_nanyi, "field 'tvNanYi'", TextView.class);
    target.llJieXi = Utils.findRequiredViewAsType(source, R.id.ll_jiexi, "field 'llJieXi'", LinearLayout.class);
    // One lookup both fills btCuoti and receives the click listener.
    view = Utils.findRequiredView(source, R.id.bt_cuoti, "field 'btCuoti' and method 'OnClick'");
    target.btCuoti = Utils.castView(view, R.id.bt_cuoti, "field 'btCuoti'", Button.class);
    btCuotiView = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, so a quick double
    // tap sends one delete request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    target.llYinCang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'llYinCang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AC_DanTi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails the null check above.
    this.target = null;

    target.mRecyclerView = null;
    target.tvTiMu = null;
    target.tvJieXi = null;
    target.tvDaAn = null;
    target.tvNanYi = null;
    target.llJieXi = null;
    target.btCuoti = null;
    target.llYinCang = null;

    btCuotiView.setOnClickListener(null);
    btCuotiView = null;
  }
}
