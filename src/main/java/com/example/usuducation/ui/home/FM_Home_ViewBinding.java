/*
 * Looks up five views by id inside a root view and stores them, cast to their types, in the fields
 * of an FM_Home; unbind later sets those fields back to null. The constructor runs on the UI
 * thread before the fragment reads those fields, and unbind may be called only once.
 */
package com.example.usuducation.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FM_Home_ViewBinding implements Unbinder {
  private FM_Home target;

  @UiThread
  public FM_Home_ViewBinding(FM_Home target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from the
    // source view or the view has a different type.
    target.imgTubiao = Utils.findRequiredViewAsType(source, R.id.img_tubiao, "field 'imgTubiao'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.llRecyclerview = Utils.findRequiredViewAsType(source, R.id.ll_recyclerview, "field 'llRecyclerview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FM_Home target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.imgTubiao = null;
    target.tvSearch = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.llRecyclerview = null;
  }
}
