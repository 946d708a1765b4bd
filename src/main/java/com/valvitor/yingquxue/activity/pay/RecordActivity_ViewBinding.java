/*
 * Binds a RecordActivity's views to its fields with ButterKnife helpers and routes clicks on one
 * image view to onViewClicked. The constructor looks up each required view under the source view
 * and throws if any is missing or has the wrong type. unbind later clears those fields and the
 * listener, and may run only once.
 */
package com.valvitor.yingquxue.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.valvitor.yingquxue.R;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  private View view2131296744;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tiaokai, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.tiaokai, "field 'finish'", ImageView.class);
    // Keeps the clicked view so unbind can detach its listener after the target's fields are
    // nulled.
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.recy_record, "field 'rlRoot'", PullLoadMoreRecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // A second unbind call fails here rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.rlRoot = null;
    target.linearModle = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
