/*
 * Fills MyBetListActivity's back button, title and list fields, and sends back-button clicks to
 * onViewClicked(). The lookups throw if an id is absent or has a mismatched class. unbind() nulls
 * the fields and removes the listener, and it may be called only once.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.valvitor.yingquxue.R;

public class MyBetListActivity_ViewBinding implements Unbinder {
  private MyBetListActivity target;

  /**
   * Kept so that unbind() can remove the back button's listener.
   */
  private View view2131296744;

  @UiThread
  public MyBetListActivity_ViewBinding(MyBetListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBetListActivity_ViewBinding(final MyBetListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    // Unlike the other screens, this one casts the back control to ImageButton, so the layout must
    // use that class or the cast throws.
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    // The list is the pull-to-refresh, load-more recycler wrapper.
    target.recyMybet = Utils.findRequiredViewAsType(source, R.id.recy_mybet, "field 'recyMybet'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBetListActivity target = this.target;
    // Calling unbind() a second time throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.recyMybet = null;

    // This drops the listener, and with it the captured activity.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
