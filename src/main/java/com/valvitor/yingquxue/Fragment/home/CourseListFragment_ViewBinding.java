/*
 * Binds two required views from the given root view onto CourseListFragment's fields when
 * constructed, and unbind() clears them again; unbind() works once, because it nulls the stored
 * target and a second call then throws IllegalStateException.
 */
package com.valvitor.yingquxue.Fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.valvitor.yingquxue.R;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;

  @UiThread
  public CourseListFragment_ViewBinding(CourseListFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here; the quoted
    // text names the field in that error.
    target.fragmentRecy = Utils.findRequiredViewAsType(source, R.id.fragment_recy, "field 'fragmentRecy'", PullLoadMoreRecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRecy = null;
    target.linearModle = null;
  }
}
