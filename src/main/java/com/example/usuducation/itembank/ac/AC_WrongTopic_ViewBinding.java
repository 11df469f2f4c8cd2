/*
 * Looks up AC_WrongTopic's list, refresh layout, tip container and tip text inside a root view,
 * and writes them into the activity's fields; unbind sets those fields back to null. The
 * one-argument constructor uses the activity window's decor view as the root. Each lookup fails
 * when its id is missing or the view has a different type, and unbind throws if it is called a
 * second time.
 */
package com.example.usuducation.itembank.ac;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AC_WrongTopic_ViewBinding implements Unbinder {
  private AC_WrongTopic target;

  @UiThread
  public AC_WrongTopic_ViewBinding(AC_WrongTopic target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_WrongTopic_ViewBinding(AC_WrongTopic target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mPullRefreshLayout'", SmartRefreshLayout.class);
    // The tv_tishi id is bound to a LinearLayout container, while the tip text itself is the tv_ts
    // view.
    target.llTiShi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'llTiShi'", LinearLayout.class);
    target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_WrongTopic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPullRefreshLayout = null;
    target.llTiShi = null;
    target.tvTs = null;
  }
}
