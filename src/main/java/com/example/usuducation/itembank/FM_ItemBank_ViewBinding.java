/*
 * Binds the six view fields of FM_ItemBank (toolbar title, subject label, search icon, recycler
 * view, refresh layout and tip layout) from a root view, with no click handlers. unbind nulls
 * those fields and throws IllegalStateException if it runs a second time.
 */
package com.example.usuducation.itembank;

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

public class FM_ItemBank_ViewBinding implements Unbinder {
  private FM_ItemBank target;

  @UiThread
  public FM_ItemBank_ViewBinding(FM_ItemBank target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or not of the expected type.
    target.mtoolbarTitle = Utils.findRequiredViewAsType(source, R.id.mtoolbar_title, "field 'mtoolbarTitle'", TextView.class);
    target.tvMyitemback = Utils.findRequiredViewAsType(source, R.id.tv_myitemback, "field 'tvMyitemback'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.llTiShi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'llTiShi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FM_ItemBank target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtoolbarTitle = null;
    target.tvMyitemback = null;
    target.ivSearch = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.llTiShi = null;
  }
}
