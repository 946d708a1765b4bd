/*
 * Binds the goods list screen's views into a GoodsListActivity's fields and routes taps on its
 * back button to the activity, undoing both in unbind. Only the back button gets a listener, so it
 * is the only view this binder keeps a reference to.
 */
package com.valvitor.yingquxue.activity.shop;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * Kept so unbind can detach the back button's listener after the activity's fields are cleared.
   */
  private View finishView;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Binding an activity searches from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, which closes the screen; repeat taps in quick
        // succession are dropped by the debouncing listener.
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_act_goodslist, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvActgoodslist = Utils.findRequiredViewAsType(source, R.id.rv_actgoodslist, "field 'rvActgoodslist'", RecyclerView.class);
    target.linearNodata = Utils.findRequiredViewAsType(source, R.id.ll_actgoodslist_nodata, "field 'linearNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // unbind is single-use; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.swipeRefreshLayout = null;
    target.rvActgoodslist = null;
    target.linearNodata = null;

    // The listener captures the activity, so removing it stops the button from keeping the
    // activity reachable.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
