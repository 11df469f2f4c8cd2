/*
 * Butter Knife binding for AC_Search. The constructor finds et_search as a ClearEditText and
 * rl_search as a RecyclerView in the given view, or in the decor view, and stores them in the
 * activity. unbind clears both fields.
 */
package com.example.usuducation.itembank.ac;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.example.usuducation.itembank.widget.ClearEditText;

public final class AC_Search_ViewBinding implements Unbinder {
  private AC_Search target;

  @UiThread
  public AC_Search_ViewBinding(AC_Search target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_Search_ViewBinding(AC_Search target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AC_Search target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails the null check above and
    // throws rather than running twice.
    this.target = null;

    target.etSearch = null;
    target.mRecyclerView = null;
  }
}
