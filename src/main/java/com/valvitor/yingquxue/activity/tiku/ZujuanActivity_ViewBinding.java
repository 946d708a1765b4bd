/*
 * Binds a ZujuanActivity's views to its fields and sends clicks on two of them to onViewClicked.
 * The constructor finds each required view by id under a root view, casts it and stores it on the
 * target. It keeps the two clickable views here so that unbind can detach their listeners.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ZujuanActivity_ViewBinding implements Unbinder {
  private ZujuanActivity target;

  private View view7f0901e8;

  private View view7f090555;

  @UiThread
  public ZujuanActivity_ViewBinding(ZujuanActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZujuanActivity_ViewBinding(final ZujuanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f0901e8 = view;
    // A debouncing listener drops a click that comes too soon after another, so rapid taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tv_know, "field 'tvKnow'", TextView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.recyQtypes = Utils.findRequiredViewAsType(source, R.id.recy_qtypes, "field 'recyQtypes'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.right_choose, "field 'rightChoose' and method 'onViewClicked'");
    target.rightChoose = Utils.castView(view, R.id.right_choose, "field 'rightChoose'", TextView.class);
    view7f090555 = view;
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
    ZujuanActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.tvKnow = null;
    target.idFlowlayout = null;
    target.recyQtypes = null;
    target.rightChoose = null;

    // Clearing the listeners stops the views from holding the activity through them.
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f090555.setOnClickListener(null);
    view7f090555 = null;
  }
}
