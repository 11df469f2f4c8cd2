/*
 * Connects FM_YiCuo's two view fields to views found by id under the given root view, and sets
 * them back to null on unbind.
 */
package com.example.usuducation.itembank.fm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public final class FM_YiCuo_ViewBinding implements Unbinder {
  private FM_YiCuo target;

  @UiThread
  public FM_YiCuo_ViewBinding(FM_YiCuo target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llTiShi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'llTiShi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FM_YiCuo target = this.target;
    // unbind can run only once, because target is cleared below; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llTiShi = null;
  }
}
