/*
 * Connects AddressListActivity's annotated fields to the views in its layout and routes clicks on
 * the finish button and the insert text to onViewClicked. The two clickable views are kept in
 * fields so unbind can detach their listeners. unbind also nulls the target's view fields.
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

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * The finish button view, kept so unbind can remove its listener.
   */
  private View view7f0901e8;

  /**
   * The insert text view, kept for the same reason.
   */
  private View view7f0906bc;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // The window's decor view is used as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.im_tool_finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.im_tool_finish, "field 'finish'", ImageButton.class);
    view7f0901e8 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'toolTitle'", TextView.class);
    target.toolSure = Utils.findRequiredViewAsType(source, R.id.tool_sure, "field 'toolSure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_act_addresslist_insert, "field 'tvInsert' and method 'onViewClicked'");
    target.tvInsert = Utils.castView(view, R.id.tv_act_addresslist_insert, "field 'tvInsert'", TextView.class);
    view7f0906bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_act_addresslist, "field 'rvView'", RecyclerView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.nodata_act_addresslist, "field 'rlNodata'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_act_addresslist, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.toolSure = null;
    target.tvInsert = null;
    target.rvView = null;
    target.rlNodata = null;
    target.refreshLayout = null;

    // Removing the listeners drops their references to the activity.
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0906bc.setOnClickListener(null);
    view7f0906bc = null;
  }
}
