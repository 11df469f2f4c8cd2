/*
 * Binds FM_Note's six view fields from the inflated layout and wires clicks on the tv_jinote view
 * to onViewClicked, which opens the note popup. The clicked view is kept in jinoteView so unbind
 * can remove its listener after nulling the fields. unbind is allowed only once per binding.
 */
package com.example.usuducation.ui.curriculum.fm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FM_Note_ViewBinding implements Unbinder {
  private FM_Note target;

  private View jinoteView;

  @UiThread
  public FM_Note_ViewBinding(final FM_Note target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    View view;
    // A single lookup serves both the tvJinote field and the click wiring, so the view is fetched
    // once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_jinote, "field 'tvJinote' and method 'onViewClicked'");
    target.tvJinote = Utils.castView(view, R.id.tv_jinote, "field 'tvJinote'", TextView.class);
    jinoteView = view;
    // ButterKnife's debouncing listener lets only one of several clicks that arrive together
    // through, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.llRecyclerview = Utils.findRequiredViewAsType(source, R.id.ll_recyclerview, "field 'llRecyclerview'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FM_Note target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvJinote = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.llRecyclerview = null;
    target.ll = null;

    // Removes the listener so the view no longer calls into the fragment after unbinding.
    jinoteView.setOnClickListener(null);
    jinoteView = null;
  }
}
