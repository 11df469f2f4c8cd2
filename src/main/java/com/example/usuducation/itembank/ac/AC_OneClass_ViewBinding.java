/*
 * Connects AC_OneClass's two recycler views to views under a root view and routes taps on
 * tv_test_search to the activity's OnClick through a DebouncingOnClickListener. The search view is
 * held only here, so unbind can remove its listener. unbind also nulls both lists and throws
 * IllegalStateException on a second call.
 */
package com.example.usuducation.itembank.ac;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public final class AC_OneClass_ViewBinding implements Unbinder {
  private AC_OneClass target;

  private View searchView;

  @UiThread
  public AC_OneClass_ViewBinding(AC_OneClass activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AC_OneClass_ViewBinding(final AC_OneClass target, View source) {
    this.target = target;

    View view;
    target.oneRecyclerView = Utils.findRequiredViewAsType(source, R.id.one_recycler_view, "field 'oneRecyclerView'", RecyclerView.class);
    target.twoRecyclerView = Utils.findRequiredViewAsType(source, R.id.two_recycler_view, "field 'twoRecyclerView'", RecyclerView.class);
    // findRequiredView is used without a cast, since tv_test_search fills no field and only takes
    // the click.
    view = Utils.findRequiredView(source, R.id.tv_test_search, "method 'OnClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  public void unbind() {
    AC_OneClass target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneRecyclerView = null;
    target.twoRecyclerView = null;

    // The listener is removed so the view no longer calls into the unbound activity.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
