/*
 * Binds PhotoActivity1's pager field from a root view, which defaults to the window's decor view,
 * and nulls the field on unbind.
 */
package com.example.usuducation.itembank.ac;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public final class PhotoActivity1_ViewBinding implements Unbinder {
  private PhotoActivity1 target;

  @UiThread
  public PhotoActivity1_ViewBinding(PhotoActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity1_ViewBinding(PhotoActivity1 target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_photo_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoActivity1 target = this.target;
    // The target is cleared before the field, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
