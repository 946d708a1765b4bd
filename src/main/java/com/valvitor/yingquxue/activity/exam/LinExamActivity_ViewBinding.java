/*
 * Fills the four bound fields of LinExamActivity from the window's views and clears them on
 * unbind. No listeners are attached here, because the activity sets its own in initData.
 */
package com.valvitor.yingquxue.activity.exam;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;
import com.youth.banner.Banner;

public class LinExamActivity_ViewBinding implements Unbinder {
  private LinExamActivity target;

  @UiThread
  public LinExamActivity_ViewBinding(LinExamActivity target) {
    // Searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinExamActivity_ViewBinding(LinExamActivity target, View source) {
    this.target = target;

    target.expandListView = Utils.findRequiredViewAsType(source, R.id.expandList_act_linexam, "field 'expandListView'", ExpandableListView.class);
    target.ibFinish = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_back, "field 'ibFinish'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_act_linexam, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinExamActivity target = this.target;
    // A second unbind fails here instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the activity before its fields are cleared through the local copy.
    this.target = null;

    target.expandListView = null;
    target.ibFinish = null;
    target.tvTitle = null;
    target.banner = null;
  }
}
