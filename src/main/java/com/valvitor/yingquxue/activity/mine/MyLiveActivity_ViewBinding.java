/*
 * Binds MyLiveActivity's back icon and list, sends back-icon clicks to onViewClicked(), and
 * unbind() releases both fields and the listener exactly once.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class MyLiveActivity_ViewBinding implements Unbinder {
  private MyLiveActivity target;

  /**
   * Keeps the back icon so that unbind() can remove its listener.
   */
  private View view2131296744;

  @UiThread
  public MyLiveActivity_ViewBinding(MyLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiveActivity_ViewBinding(final MyLiveActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the layout has no finish view, so it must run after setContentView.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Here the list is a plain RecyclerView, not the load-more wrapper.
    target.recyLive = Utils.findRequiredViewAsType(source, R.id.recy_live, "field 'recyLive'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveActivity target = this.target;
    // Any second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.recyLive = null;

    // The captured activity is released together with the listener.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
