/*
 * Looks up the list screen's eight views in the given root and stores them on the activity. It
 * wires the close button and the header action to onViewClicked through debounced listeners. The
 * two clickable views are kept so that unbind can detach their listeners after nulling every
 * field.
 */
package com.valvitor.yingquxue.activity.zhibo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class MineAliveListActivity_ViewBinding implements Unbinder {
  private MineAliveListActivity target;

  private View finishClickView;

  private View toolSureClickView;

  @UiThread
  public MineAliveListActivity_ViewBinding(MineAliveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAliveListActivity_ViewBinding(final MineAliveListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so the description names both
    // the field and the handler it was needed for.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    finishClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.ly_act_mine_alive_nodata, "field 'rlNodata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tool_sure, "field 'toolSure' and method 'onViewClicked'");
    target.toolSure = Utils.castView(view, R.id.tool_sure, "field 'toolSure'", TextView.class);
    toolSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvActMinealive = Utils.findRequiredViewAsType(source, R.id.rv_act_minealive, "field 'rvActMinealive'", RecyclerView.class);
    target.imPublicNodata = Utils.findRequiredViewAsType(source, R.id.im_public_nodata, "field 'imPublicNodata'", ImageView.class);
    target.tvPublicNodata = Utils.findRequiredViewAsType(source, R.id.tv_public_nodata, "field 'tvPublicNodata'", TextView.class);
    target.swipeActMinealive = Utils.findRequiredViewAsType(source, R.id.swipe_act_minealive, "field 'swipeActMinealive'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAliveListActivity target = this.target;
    // target is nulled first, so a second unbind throws here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.rlNodata = null;
    target.toolSure = null;
    target.rvActMinealive = null;
    target.imPublicNodata = null;
    target.tvPublicNodata = null;
    target.swipeActMinealive = null;

    // Detaching the listeners drops the references to the activity held by the anonymous listener
    // classes.
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    toolSureClickView.setOnClickListener(null);
    toolSureClickView = null;
  }
}
