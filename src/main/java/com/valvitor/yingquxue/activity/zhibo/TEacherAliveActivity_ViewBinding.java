/*
 * Binds the activity's views for ButterKnife: the constructor looks up each required view under a
 * root view, casts it and stores it into the activity's fields. It attaches debounced click
 * listeners to the finish and right buttons, and both forward to the activity's onViewClicked. The
 * two clickable views are also kept here so that unbind can detach their listeners later. unbind
 * is meant to run once after construction; it nulls the activity's fields and the stored views,
 * and a second call throws.
 */
package com.valvitor.yingquxue.activity.zhibo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.R;

public class TEacherAliveActivity_ViewBinding implements Unbinder {
  private TEacherAliveActivity target;

  private View view2131296744;

  private View view2131297620;

  @UiThread
  public TEacherAliveActivity_ViewBinding(TEacherAliveActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already contain
    // every required id or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TEacherAliveActivity_ViewBinding(final TEacherAliveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    view2131296744 = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has finished
    // being handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onViewClicked'");
    target.rightButton = Utils.castView(view, R.id.right_button, "field 'rightButton'", ImageView.class);
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabWeChat = Utils.findRequiredViewAsType(source, R.id.tabWeChat, "field 'tabWeChat'", TabLayout.class);
    target.vpWeChat = Utils.findRequiredViewAsType(source, R.id.vpWeChat, "field 'vpWeChat'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TEacherAliveActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail fast instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.rightButton = null;
    target.tabWeChat = null;
    target.vpWeChat = null;
    target.tvTitle = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
  }
}
