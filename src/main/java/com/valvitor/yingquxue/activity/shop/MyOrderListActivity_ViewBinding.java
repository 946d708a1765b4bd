/*
 * Binds MyOrderListActivity's annotated view fields to the views under a given root and forwards
 * the back button's clicks to onViewClicked; unbind undoes this. The one-argument constructor uses
 * the activity window's decor view as the root. Each lookup throws an exception naming the field
 * if the id is missing or the view has the wrong type.
 */
package com.valvitor.yingquxue.activity.shop;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class MyOrderListActivity_ViewBinding implements Unbinder {
  private MyOrderListActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view2131296744;

  @UiThread
  public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderListActivity_ViewBinding(final MyOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.ly_nodata, "field 'rlNodata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    view2131296744 = view;
    // The debouncing listener suppresses near-simultaneous repeat clicks before calling the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.rvActMyorderMain = Utils.findRequiredViewAsType(source, R.id.rv_act_myorder_main, "field 'rvActMyorderMain'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_act_myorder, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running twice.
    this.target = null;

    // After this the activity must not touch these views, since its fields are null.
    target.rlNodata = null;
    target.finish = null;
    target.toolTitle = null;
    target.rvActMyorderMain = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
