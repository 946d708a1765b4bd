/*
 * Connects MyinteractiveActivity's fields to views in its layout by resource id, and wires two
 * clickable views, finish and imag, to the same onViewClicked(View) handler. Both listeners pass
 * the tapped view, so the activity has to tell them apart by its id. Each clickable view is kept
 * in its own field so that unbind can detach both listeners after nulling the activity's fields;
 * unbind throws if it is called twice.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.R;

public class MyinteractiveActivity_ViewBinding implements Unbinder {
  private MyinteractiveActivity target;

  private View view2131296744;

  private View view2131296948;

  @UiThread
  public MyinteractiveActivity_ViewBinding(MyinteractiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyinteractiveActivity_ViewBinding(final MyinteractiveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabWeChat = Utils.findRequiredViewAsType(source, R.id.tab_weChat, "field 'tabWeChat'", TabLayout.class);
    // The field name viewpager differs from the layout id vp_weChat; the id, not the field name,
    // decides which view is found.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_weChat, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imag, "field 'imag' and method 'onViewClicked'");
    target.imag = Utils.castView(view, R.id.imag, "field 'imag'", ImageView.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyinteractiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.tabWeChat = null;
    target.viewpager = null;
    target.imag = null;

    // Removing both listeners drops their references to the activity, which each anonymous
    // listener captured as target.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
  }
}
