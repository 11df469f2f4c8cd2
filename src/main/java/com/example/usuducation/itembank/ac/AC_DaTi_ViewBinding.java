/*
 * Connects AC_DaTi's view fields to its layout and routes the clicks of ten of those views to the
 * activity's single OnClick method. The constructor looks up each view by id and assigns it. For
 * each clickable view it also stores the view and attaches a debouncing listener that forwards the
 * clicked view. unbind reverses both steps: it nulls every field on the activity, then detaches
 * each stored listener and drops the view. Binding must happen after AC_DaTi's layout is in place,
 * and unbind may run only once.
 */
package com.example.usuducation.itembank.ac;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.example.usuducation.itembank.widget.CustomHorizontalProgresNoNum;

public class AC_DaTi_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private AC_DaTi target;

  /**
   * Clickable views are held here as well as in AC_DaTi because unbind nulls the activity's fields
   * before it removes the listeners, and it needs these references to remove them.
   */
  private View tvMuLuClickView;
  private View tvTiKaClickView;
  private View tvShouCangClickView;
  private View llShiTiJiuCuoClickView;
  private View llMoShiClickView;
  private View idWanchengClickView;
  private View ivStartYuYinClickView;
  private View llBeiTiClickView;
  private View llShuaTiClickView;
  private View llXueXiClickView;

  /**
   * Uses the activity's decor view as the search root, so every id below must be inside the
   * activity's content.
   */
  @UiThread
  public AC_DaTi_ViewBinding(AC_DaTi target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each find call throws if the id is missing or the view has another type; the quoted text names
   * the field in that error. Views without clicks are only assigned; the ten clickable ones follow
   * the pattern of find, cast, store and listen.
   */
  @UiThread
  public AC_DaTi_ViewBinding(final AC_DaTi target, View source) {
    this.target = target;

    // Reused for each clickable view, since the raw View is needed both for the cast and as the
    // stored click target.
    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mu_lu, "field 'tvMuLu' and method 'OnClick'");
    target.tvMuLu = Utils.castView(view, R.id.tv_mu_lu, "field 'tvMuLu'", TextView.class);
    tvMuLuClickView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has run again after the previous one, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ti_ka, "field 'tvTiKa' and method 'OnClick'");
    target.tvTiKa = Utils.castView(view, R.id.tv_ti_ka, "field 'tvTiKa'", TextView.class);
    tvTiKaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shou_cang, "field 'tvShouCang' and method 'OnClick'");
    target.tvShouCang = Utils.castView(view, R.id.tv_shou_cang, "field 'tvShouCang'", TextView.class);
    tvShouCangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTimu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTimu'", TextView.class);
    // The layout must hold a CustomHorizontalProgresNoNum here, not just any progress view, or the
    // type check fails.
    target.horizontalProgress = Utils.findRequiredViewAsType(source, R.id.horizontalProgress, "field 'horizontalProgress'", CustomHorizontalProgresNoNum.class);
    target.tvNumIs = Utils.findRequiredViewAsType(source, R.id.tv_num_is, "field 'tvNumIs'", TextView.class);
    target.tvNumAll = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tvNumAll'", TextView.class);
    // vpDati gets no adapter or listener here; this class only assigns it.
    target.vpDati = Utils.findRequiredViewAsType(source, R.id.vp_dati, "field 'vpDati'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_shi_ti_jiu_cuo, "field 'llShiTiJiuCuo' and method 'OnClick'");
    target.llShiTiJiuCuo = Utils.castView(view, R.id.ll_shi_ti_jiu_cuo, "field 'llShiTiJiuCuo'", LinearLayout.class);
    llShiTiJiuCuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mo_shi, "field 'llMoShi' and method 'OnClick'");
    target.llMoShi = Utils.castView(view, R.id.ll_mo_shi, "field 'llMoShi'", LinearLayout.class);
    llMoShiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_wancheng, "field 'idWancheng' and method 'OnClick'");
    target.idWancheng = Utils.castView(view, R.id.id_wancheng, "field 'idWancheng'", Button.class);
    idWanchengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_yu_yin, "field 'ivStartYuYin' and method 'OnClick'");
    target.ivStartYuYin = Utils.castView(view, R.id.iv_start_yu_yin, "field 'ivStartYuYin'", ImageView.class);
    ivStartYuYinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tvBeiTi, tvShuaTi and tvXueXi are bound without listeners; the clickable views bound beside
    // them are llBeiTi, llShuaTi and llXueXi.
    target.tvBeiTi = Utils.findRequiredViewAsType(source, R.id.tv_bei_ti, "field 'tvBeiTi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bei_ti, "field 'llBeiTi' and method 'OnClick'");
    target.llBeiTi = Utils.castView(view, R.id.ll_bei_ti, "field 'llBeiTi'", LinearLayout.class);
    llBeiTiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvShuaTi = Utils.findRequiredViewAsType(source, R.id.tv_shua_ti, "field 'tvShuaTi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shua_ti, "field 'llShuaTi' and method 'OnClick'");
    target.llShuaTi = Utils.castView(view, R.id.ll_shua_ti, "field 'llShuaTi'", LinearLayout.class);
    llShuaTiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvXueXi = Utils.findRequiredViewAsType(source, R.id.tv_xue_xi, "field 'tvXueXi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xue_xi, "field 'llXueXi' and method 'OnClick'");
    target.llXueXi = Utils.castView(view, R.id.ll_xue_xi, "field 'llXueXi'", LinearLayout.class);
    llXueXiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llMoShiQieHuan = Utils.findRequiredViewAsType(source, R.id.ll_mo_shi_qie_huan, "field 'llMoShiQieHuan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_DaTi target = this.target;
    // Throws on a second call; the check runs before anything is touched, so the first unbind's
    // cleanup is never repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 fields are nulled so the activity no longer holds views after unbind.
    target.tvTime = null;
    target.tvTitle = null;
    target.tvMuLu = null;
    target.tvTiKa = null;
    target.tvShouCang = null;
    target.tvTimu = null;
    target.horizontalProgress = null;
    target.tvNumIs = null;
    target.tvNumAll = null;
    target.vpDati = null;
    target.llShiTiJiuCuo = null;
    target.llMoShi = null;
    target.idWancheng = null;
    target.ivStartYuYin = null;
    target.tvBeiTi = null;
    target.llBeiTi = null;
    target.tvShuaTi = null;
    target.llShuaTi = null;
    target.tvXueXi = null;
    target.llXueXi = null;
    target.llMoShiQieHuan = null;

    // Each listener is removed through its stored view, since the activity fields are already
    // cleared and each listener keeps a reference to target.
    tvMuLuClickView.setOnClickListener(null);
    tvMuLuClickView = null;
    tvTiKaClickView.setOnClickListener(null);
    tvTiKaClickView = null;
    tvShouCangClickView.setOnClickListener(null);
    tvShouCangClickView = null;
    llShiTiJiuCuoClickView.setOnClickListener(null);
    llShiTiJiuCuoClickView = null;
    llMoShiClickView.setOnClickListener(null);
    llMoShiClickView = null;
    idWanchengClickView.setOnClickListener(null);
    idWanchengClickView = null;
    ivStartYuYinClickView.setOnClickListener(null);
    ivStartYuYinClickView = null;
    llBeiTiClickView.setOnClickListener(null);
    llBeiTiClickView = null;
    llShuaTiClickView.setOnClickListener(null);
    llShuaTiClickView = null;
    llXueXiClickView.setOnClickListener(null);
    llXueXiClickView = null;
  }
}
