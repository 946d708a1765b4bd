/*
 * Binds a BrowsingActivity's toolbar, list, layout containers and one plain view into the
 * activity's fields, and only the close button gets a tap handler, which calls onViewClicked. All
 * lookups run once in the constructor against a single root view. unbind reverses them: it clears
 * the target first, so a second call throws, then nulls each field and removes the listener.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class BrowsingActivity_ViewBinding implements Unbinder {
  private BrowsingActivity target;

  private View view2131296744;

  @UiThread
  public BrowsingActivity_ViewBinding(BrowsingActivity target) {
    // Passes the decor view to the two-argument constructor as the search root; if an id is not in
    // the window's hierarchy, that constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowsingActivity_ViewBinding(final BrowsingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    // Bound without a type cast, so any View subclass with this id is accepted.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    target.recyLive = Utils.findRequiredViewAsType(source, R.id.recy_live, "field 'recyLive'", RecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowsingActivity target = this.target;
    // Guards against unbinding twice: because target is cleared before the fields, a second call
    // always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.toolRelative = null;
    target.fen = null;
    target.recyLive = null;
    target.linearModle = null;
    target.rlRoot = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
