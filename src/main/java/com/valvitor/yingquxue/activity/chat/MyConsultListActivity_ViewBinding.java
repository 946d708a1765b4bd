/*
 * Connects MyConsultListActivity's annotated view fields and its back-button handler to the
 * inflated layout, and undoes both in unbind. Every lookup goes through ButterKnife's Utils, which
 * throws if a required id is absent or the view has the wrong type.
 */
package com.valvitor.yingquxue.activity.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.R;

public class MyConsultListActivity_ViewBinding implements Unbinder {
  private MyConsultListActivity target;

  private View view7f0901e8;

  @UiThread
  public MyConsultListActivity_ViewBinding(MyConsultListActivity target) {
    // Given only an activity, the window's decor view becomes the root that is searched for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConsultListActivity_ViewBinding(MyConsultListActivity target, View source) {
    this.target = target;

    View view;
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.tabActmyconsultlist = Utils.findRequiredViewAsType(source, R.id.tab_actmyconsultlist, "field 'tabActmyconsultlist'", TabLayout.class);
    target.vpActmyconsultlist = Utils.findRequiredViewAsType(source, R.id.vp_actmyconsultlist, "field 'vpActmyconsultlist'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener from the same view.
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConsultListActivity target = this.target;
    // unbind may run only once; a second call fails here because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolTitle = null;
    target.tabActmyconsultlist = null;
    target.vpActmyconsultlist = null;

    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
  }
}
