/*
 * Fills MineScoreActivity's fields from the layout: a title, a tab strip, a pager, a text view, a
 * recycler, a linear container and a scroll container. It also connects the finish view to
 * onViewClicked through a debouncing listener. unbind reverses each step. Each lookup throws when
 * a view is absent or has a different type.
 */
package com.valvitor.yingquxue.activity.score;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.units.NoScrollViewPager;

public class MineScoreActivity_ViewBinding implements Unbinder {
  private MineScoreActivity target;

  private View view2131296744;

  @UiThread
  public MineScoreActivity_ViewBinding(MineScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineScoreActivity_ViewBinding(final MineScoreActivity target, View source) {
    this.target = target;

    View view;
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.toolTitle, "field 'toolTitle'", TextView.class);
    target.scoreTab = Utils.findRequiredViewAsType(source, R.id.scoreTab, "field 'scoreTab'", TabLayout.class);
    // The viewpager field is found under the navigation_RecyclerView id and must be a
    // NoScrollViewPager, or the lookup throws.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.navigation_RecyclerView, "field 'viewpager'", NoScrollViewPager.class);
    target.kaoshi = Utils.findRequiredViewAsType(source, R.id.kaoshi, "field 'kaoshi'", TextView.class);
    target.recyZiyuan = Utils.findRequiredViewAsType(source, R.id.recy_ziyuan, "field 'recyZiyuan'", RecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    // refreshLayout is checked against NestedScrollView, so the layout view with that id must be
    // one.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", NestedScrollView.class);
    // finish is looked up only for its click listener; no activity field keeps it, so
    // view2131296744 is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineScoreActivity target = this.target;
    // A repeated call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read as null, so any later access to them needs
    // a fresh binding.
    target.toolTitle = null;
    target.scoreTab = null;
    target.viewpager = null;
    target.kaoshi = null;
    target.recyZiyuan = null;
    target.linearModle = null;
    target.refreshLayout = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
