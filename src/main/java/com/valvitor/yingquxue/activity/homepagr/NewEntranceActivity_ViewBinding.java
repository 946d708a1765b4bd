/*
 * Looks up NewEntranceActivity's views by id and assigns them to its fields, sending clicks on the
 * back button to onViewClicked. unbind later clears those fields and the listener.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.valvitor.yingquxue.R;

public class NewEntranceActivity_ViewBinding implements Unbinder {
  private NewEntranceActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131296425;

  @UiThread
  public NewEntranceActivity_ViewBinding(NewEntranceActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEntranceActivity_ViewBinding(final NewEntranceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view2131296425 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so finish is not triggered more
    // than once by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyKao = Utils.findRequiredViewAsType(source, R.id.recy_kao, "field 'recyKao'", PullLoadMoreRecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tollTitle = Utils.findRequiredViewAsType(source, R.id.tollTitle, "field 'tollTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEntranceActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyKao = null;
    target.linearModle = null;
    target.rlRoot = null;
    target.tollTitle = null;

    // Removing the listener stops the button from keeping a reference back to the activity.
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
  }
}
