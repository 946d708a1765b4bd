/*
 * Binds ten annotated fields of ShopHomeActivity to views found under a root view. Clicks on
 * btn_title_finish and tool_title are sent to onViewClicked through debouncing listeners. Those
 * two views are also kept in private fields so unbind can detach their listeners. unbind nulls
 * target first, so a second call throws IllegalStateException, and then it clears every bound
 * field.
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
import com.youth.banner.Banner;

public class ShopHomeActivity_ViewBinding implements Unbinder {
  private ShopHomeActivity target;

  private View view2131296744;

  private View view2131297950;

  @UiThread
  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
    // Searches the window's decor view, so the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopHomeActivity_ViewBinding(final ShopHomeActivity target, View source) {
    this.target = target;

    View view;
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_act_shophome_nodata, "field 'rlNodata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_title_finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.btn_title_finish, "field 'finish'", ImageButton.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHotAndNew = Utils.findRequiredViewAsType(source, R.id.rv_actHshophome_top, "field 'rvHotAndNew'", RecyclerView.class);
    // Giving toolTitle a click listener makes it handle its own taps, so they reach onViewClicked
    // instead of the title bar's listener.
    view = Utils.findRequiredView(source, R.id.tool_title, "field 'toolTitle' and method 'onViewClicked'");
    target.toolTitle = Utils.castView(view, R.id.tool_title, "field 'toolTitle'", TextView.class);
    view2131297950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolSure = Utils.findRequiredViewAsType(source, R.id.tool_sure, "field 'toolSure'", TextView.class);
    // The banner is required. If the layout lacks it or it has another type, this constructor
    // throws.
    target.bannerActShophome = Utils.findRequiredViewAsType(source, R.id.banner_act_shophome, "field 'bannerActShophome'", Banner.class);
    target.anchor3 = Utils.findRequiredViewAsType(source, R.id.anchor3, "field 'anchor3'", TextView.class);
    target.rvActShophomeAll = Utils.findRequiredViewAsType(source, R.id.rv_act_shophome_all, "field 'rvActShophomeAll'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_actshophome, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.title_act_shophome, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeActivity target = this.target;
    // A repeated unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNodata = null;
    target.finish = null;
    target.rvHotAndNew = null;
    target.toolTitle = null;
    target.toolSure = null;
    target.bannerActShophome = null;
    target.anchor3 = null;
    target.rvActShophomeAll = null;
    target.refreshLayout = null;
    target.rlTitle = null;

    // Removing the listeners cuts each view's link back to the activity, which the listeners
    // captured.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
  }
}
