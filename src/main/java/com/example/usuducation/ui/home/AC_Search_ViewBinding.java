/*
 * Looks up the five views AC_Search declares in its layout and stores them in its fields, then
 * clears all five in unbind.
 */
package com.example.usuducation.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.example.usuducation.itembank.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AC_Search_ViewBinding implements Unbinder {
  /**
   * Kept only between construction and unbind; null means the bindings have been cleared.
   */
  private AC_Search target;

  @UiThread
  public AC_Search_ViewBinding(AC_Search target) {
    // With no root given, the window's decor view is the tree that gets searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_Search_ViewBinding(AC_Search target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is not of the
    // given class.
    target.ivIconBack = Utils.findRequiredViewAsType(source, R.id.iv_icon_back, "field 'ivIconBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.llWuneir = Utils.findRequiredViewAsType(source, R.id.ll_wuneir, "field 'llWuneir'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_Search target = this.target;
    // unbind works only once; a second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's view fields are all null.
    target.ivIconBack = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.llWuneir = null;
  }
}
