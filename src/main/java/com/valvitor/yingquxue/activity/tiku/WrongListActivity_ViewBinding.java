/*
 * Binds WrongListActivity's close button, title, XRecyclerView list and linear_modle layout with
 * ButterKnife, and sends close-button clicks to the activity's no-argument onViewClicked. unbind
 * may run once; it clears the four fields and the listener.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvitor.yingquxue.R;

public class WrongListActivity_ViewBinding implements Unbinder {
  private WrongListActivity target;

  private View view2131296744;

  @UiThread
  public WrongListActivity_ViewBinding(WrongListActivity target) {
    // Binding against the decor view needs the content view set first, or findRequiredView throws
    // for finish.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongListActivity_ViewBinding(final WrongListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped here, since the handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    // Requires an XRecyclerView under recy_live; a plain RecyclerView there would fail the type
    // check.
    target.recyLive = Utils.findRequiredViewAsType(source, R.id.recy_live, "field 'recyLive'", XRecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.recyLive = null;
    target.linearModle = null;

    // Detaching the listener releases the activity reference captured by the anonymous class.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
