/*
 * Binds FM_ItemBank2 to its layout. The constructor looks up four required views into the
 * fragment's fields and gives each of eight buttons a debouncing click listener that forwards to
 * onViewClicked. The button views are kept in fields so unbind can later remove those listeners.
 * unbind clears the fragment's fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.example.usuducation.itembank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.example.usuducation.itembank.widget.MyExpandableListView;

public class FM_ItemBank2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the marker that the bindings are already cleared.
   */
  private FM_ItemBank2 target;

  /**
   * Each of these fields keeps one button so unbind can detach its listener; they pair in order
   * with tv_zjlx, tv_zttg, tv_lnzt, tv_ggxx, tv_wdct, tv_wdsc, tv_mncs and tv_wdkf.
   */
  private View view2131296801;

  private View view2131296802;

  private View view2131296726;

  private View view2131296709;

  private View view2131296781;

  private View view2131296783;

  private View view2131296727;

  private View view2131296782;

  @UiThread
  public FM_ItemBank2_ViewBinding(final FM_ItemBank2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type, naming the field in
    // the message.
    target.mtoolbarTitle = Utils.findRequiredViewAsType(source, R.id.mtoolbar_title, "field 'mtoolbarTitle'", TextView.class);
    target.tvMyitemback = Utils.findRequiredViewAsType(source, R.id.tv_myitemback, "field 'tvMyitemback'", TextView.class);
    target.llTiShi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'llTiShi'", LinearLayout.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expend_list, "field 'mExpandableListView'", MyExpandableListView.class);
    // The same local variable is reused for each button before it is stored in its own field.
    view = Utils.findRequiredView(source, R.id.tv_zjlx, "method 'onViewClicked'");
    view2131296801 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zttg, "method 'onViewClicked'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lnzt, "method 'onViewClicked'");
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ggxx, "method 'onViewClicked'");
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdct, "method 'onViewClicked'");
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdsc, "method 'onViewClicked'");
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mncs, "method 'onViewClicked'");
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdkf, "method 'onViewClicked'");
    view2131296782 = view;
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
    FM_ItemBank2 target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated call hits the guard above.
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.mtoolbarTitle = null;
    target.tvMyitemback = null;
    target.llTiShi = null;
    target.mExpandableListView = null;

    // Removing the listeners drops the buttons' references back to the fragment.
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
  }
}
