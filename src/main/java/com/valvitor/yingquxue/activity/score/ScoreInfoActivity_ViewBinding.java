/*
 * Binds ScoreInfoActivity's finish image, title, tab layout and ViewPager. Finish clicks are sent
 * through a debouncing listener to onViewClicked, which takes no argument here. unbind clears the
 * fields and that listener, and it throws if called twice.
 */
package com.valvitor.yingquxue.activity.score;

import android.view.View;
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

public class ScoreInfoActivity_ViewBinding implements Unbinder {
  private ScoreInfoActivity target;

  private View view2131296744;

  @UiThread
  public ScoreInfoActivity_ViewBinding(ScoreInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreInfoActivity_ViewBinding(final ScoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the finish field and the click listener, so both use the same view.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method has no parameter.
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.toolTitle, "field 'toolTitle'", TextView.class);
    // tabWeChat is bound to the scoreTab id and must be a TabLayout, or the lookup throws.
    target.tabWeChat = Utils.findRequiredViewAsType(source, R.id.scoreTab, "field 'tabWeChat'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreInfoActivity target = this.target;
    // The first call sets target to null, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.tabWeChat = null;
    target.viewpager = null;

    // Removing the listener breaks the link from the view back to target that the anonymous
    // listener holds.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
