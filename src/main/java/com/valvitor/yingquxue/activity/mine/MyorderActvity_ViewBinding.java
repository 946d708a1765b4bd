/*
 * Connects MyorderActvity's fields to views in its layout by resource id and forwards taps on the
 * finish view to the activity's no-argument onViewClicked. Missing or mistyped views make the
 * constructor throw, so the layout must contain finish, tool_title, tab_weChat and vp_weChat.
 * unbind nulls these fields, removes the click listener, and may run only once per binding.
 */
package com.valvitor.yingquxue.activity.mine;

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

public class MyorderActvity_ViewBinding implements Unbinder {
  private MyorderActvity target;

  private View view2131296744;

  @UiThread
  public MyorderActvity_ViewBinding(MyorderActvity target) {
    // Searching from the decor view requires the activity's content view to have been set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyorderActvity_ViewBinding(final MyorderActvity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.tabWeChat = Utils.findRequiredViewAsType(source, R.id.tab_weChat, "field 'tabWeChat'", TabLayout.class);
    target.vpWeChat = Utils.findRequiredViewAsType(source, R.id.vp_weChat, "field 'vpWeChat'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyorderActvity target = this.target;
    // A null target means unbind already ran; the field is cleared next, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.tabWeChat = null;
    target.vpWeChat = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
