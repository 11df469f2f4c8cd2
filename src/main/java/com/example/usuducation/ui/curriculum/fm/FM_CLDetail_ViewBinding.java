/*
 * Connects FM_CLDetail's four view fields to the views with the matching ids in an inflated
 * layout, and later releases them. The constructor fills the fields. unbind clears them along with
 * its own reference to the fragment, so it can run only once per binding.
 */
package com.example.usuducation.ui.curriculum.fm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.usuducation.R;

public class FM_CLDetail_ViewBinding implements Unbinder {
  private FM_CLDetail target;

  @UiThread
  public FM_CLDetail_ViewBinding(FM_CLDetail target, View source) {
    this.target = target;

    target.tvKcjj = Utils.findRequiredViewAsType(source, R.id.tv_kcjj, "field 'tvKcjj'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FM_CLDetail target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKcjj = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvContent = null;
  }
}
