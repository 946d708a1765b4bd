/*
 * Binds TiShoucangActivity's close button, title, list, placeholder layout and swipe-refresh
 * container into the activity's fields with ButterKnife. Clicks on the close button go to the
 * activity's no-argument onViewClicked. unbind clears those fields and the one listener, and
 * throws if run a second time.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.ImageView;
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

public class TiShoucangActivity_ViewBinding implements Unbinder {
  private TiShoucangActivity target;

  private View view2131296744;

  @UiThread
  public TiShoucangActivity_ViewBinding(TiShoucangActivity target) {
    // Searches the whole decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiShoucangActivity_ViewBinding(final TiShoucangActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // DebouncingOnClickListener drops a second tap that arrives before it re-enables on the main
    // thread, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.recyLive = Utils.findRequiredViewAsType(source, R.id.recy_live, "field 'recyLive'", RecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    // The field name differs from the id swipe_act_tishouchang, so a rename of either must be
    // matched here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_act_tishouchang, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiShoucangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the activity first, so any later unbind call hits the check above.
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.recyLive = null;
    target.linearModle = null;
    target.refreshLayout = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
