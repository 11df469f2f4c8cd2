/*
 * Wires FM_Mine to its layout. It finds each bound view by id inside the root view, stores it in
 * the fragment's field, and attaches click listeners that forward to onViewClicked. The views that
 * carry listeners are also kept here so that unbind can detach them. The constructor runs on the
 * UI thread before the fragment touches its views; unbind clears every field and listener and may
 * be called only once.
 */
package com.example.usuducation.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FM_Mine_ViewBinding implements Unbinder {
  private FM_Mine target;

  /**
   * Kept only so that unbind can remove the listener from this view; the same holds for the six
   * view fields below.
   */
  private View tvXxjlView;

  private View llMyBijiView;

  private View llMyKefuView;

  private View llMyYjfkView;

  private View llMyOrderView;

  private View ivSettingView;

  private View rlUserdataView;

  @UiThread
  public FM_Mine_ViewBinding(final FM_Mine target, View source) {
    this.target = target;

    View view;
    // tv_xxjl is both a bound field and a click target, so it is found once as a plain View and
    // then cast, and the lookup message names both.
    view = Utils.findRequiredView(source, R.id.tv_xxjl, "field 'tvXxjl' and method 'onViewClicked'");
    target.tvXxjl = Utils.castView(view, R.id.tv_xxjl, "field 'tvXxjl'", TextView.class);
    tvXxjlView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // dispatched, so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call; a missing id or wrong type
    // throws IllegalStateException naming the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivXingBie = Utils.findRequiredViewAsType(source, R.id.iv_xing_bie, "field 'ivXingBie'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvKaoZheng = Utils.findRequiredViewAsType(source, R.id.tv_kao_zheng, "field 'tvKaoZheng'", TextView.class);
    target.tvXueXiTime = Utils.findRequiredViewAsType(source, R.id.tv_xue_xi_time, "field 'tvXueXiTime'", TextView.class);
    target.tvYiZuoTi = Utils.findRequiredViewAsType(source, R.id.tv_yi_zuo_ti, "field 'tvYiZuoTi'", TextView.class);
    target.tvTongKao = Utils.findRequiredViewAsType(source, R.id.tv_tong_kao, "field 'tvTongKao'", TextView.class);
    target.tvTongCheng = Utils.findRequiredViewAsType(source, R.id.tv_tong_cheng, "field 'tvTongCheng'", TextView.class);
    target.tvTongXue = Utils.findRequiredViewAsType(source, R.id.tv_tong_xue, "field 'tvTongXue'", TextView.class);
    target.rvXxjl = Utils.findRequiredViewAsType(source, R.id.rv_xxjl, "field 'rvXxjl'", RecyclerView.class);
    // These layouts only take clicks, so no fragment field is set and the message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_my_biji, "method 'onViewClicked'");
    llMyBijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_kefu, "method 'onViewClicked'");
    llMyKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_yjfk, "method 'onViewClicked'");
    llMyYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "method 'onViewClicked'");
    llMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userdata, "method 'onViewClicked'");
    rlUserdataView = view;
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
    FM_Mine target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXxjl = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivXingBie = null;
    target.tvPhone = null;
    target.tvKaoZheng = null;
    target.tvXueXiTime = null;
    target.tvYiZuoTi = null;
    target.tvTongKao = null;
    target.tvTongCheng = null;
    target.tvTongXue = null;
    target.rvXxjl = null;

    // Each anonymous listener holds the fragment, so removing it stops the views from holding the
    // fragment after unbind.
    tvXxjlView.setOnClickListener(null);
    tvXxjlView = null;
    llMyBijiView.setOnClickListener(null);
    llMyBijiView = null;
    llMyKefuView.setOnClickListener(null);
    llMyKefuView = null;
    llMyYjfkView.setOnClickListener(null);
    llMyYjfkView = null;
    llMyOrderView.setOnClickListener(null);
    llMyOrderView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    rlUserdataView.setOnClickListener(null);
    rlUserdataView = null;
  }
}
