/*
 * Fills AC_Collect's four @BindView fields from the given view tree and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, so it must run after
 * the layout is set; a missing or wrongly typed view fails at once, naming the field.
 */
package com.example.usuducation.itembank.ac;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AC_Collect_ViewBinding implements Unbinder {
  private AC_Collect target;

  @UiThread
  public AC_Collect_ViewBinding(AC_Collect target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_Collect_ViewBinding(AC_Collect target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mPullRefreshLayout'", SmartRefreshLayout.class);
    target.llTiShi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'llTiShi'", LinearLayout.class);
    target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
  }

  @Override
  public void unbind() {
    AC_Collect target = this.target;
    // A second unbind throws rather than passing silently; target is cleared first so that check
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPullRefreshLayout = null;
    target.llTiShi = null;
    target.tvTs = null;
  }
}
