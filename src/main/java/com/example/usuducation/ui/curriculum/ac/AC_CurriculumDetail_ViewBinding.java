/*
 * ButterKnife binding that fills AC_CurriculumDetail's image, video, title, tab strip and pager
 * fields, and clears them again when the screen is torn down.
 */
package com.example.usuducation.ui.curriculum.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;
import com.example.usuducation.view.MyViewPager;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * ButterKnife binding for AC_CurriculumDetail. The constructor fills the view fields from the
 * decor view, and unbind sets them back to null.
 */
public class AC_CurriculumDetail_ViewBinding implements Unbinder {
  private AC_CurriculumDetail target;

  @UiThread
  public AC_CurriculumDetail_ViewBinding(AC_CurriculumDetail target) {
    // With no source view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AC_CurriculumDetail_ViewBinding(AC_CurriculumDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view found is
    // of another type; the quoted text names the field in that error.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AC_CurriculumDetail target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above sees a second call.
    this.target = null;

    target.imgCover = null;
    target.videoView = null;
    target.tvTitle = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
