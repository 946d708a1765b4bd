/*
 * Looks up three required views in the given root view and assigns them to MustTestFragment's
 * fields. unbind() releases them by setting each field to null and can be called once; after that
 * the stored target is null and a further call throws IllegalStateException.
 */
package com.valvitor.yingquxue.Fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.valvitor.yingquxue.R;

public class MustTestFragment_ViewBinding implements Unbinder {
  private MustTestFragment target;

  @UiThread
  public MustTestFragment_ViewBinding(MustTestFragment target, View source) {
    this.target = target;

    target.fragmentRecy = Utils.findRequiredViewAsType(source, R.id.fragment_recy, "field 'fragmentRecy'", PullLoadMoreRecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    target.teacherInfo = Utils.findRequiredViewAsType(source, R.id.teacher_info, "field 'teacherInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MustTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields is what makes a second unbind() fail at the check
    // above instead of repeating the work.
    this.target = null;

    target.fragmentRecy = null;
    target.linearModle = null;
    target.teacherInfo = null;
  }
}
