/*
 * Connects a ShopCarActivity to its views. The constructor looks up thirteen views by resource id
 * and stores each one in a field of the activity. Five of those views (finish, tvDelete, toolSure,
 * imActShopcarSelectall, tvSubmit) get debouncing click listeners, and all five forward to the
 * activity's single onViewClicked method. Each of those five views is also kept in a private field
 * here so that unbind can later detach its listener. unbind may run only once, and it nulls every
 * field it set, so the activity must not touch those views after unbinding.
 */
package com.valvitor.yingquxue.activity.shop;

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

public class ShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private ShopCarActivity target;

  /**
   * The five private View fields hold the clickable views, so unbind can remove their listeners
   * without looking them up again.
   */
  private View view2131296744;

  private View view7f090092;

  private View view2131297950;

  private View view2131297017;

  private View view2131296863;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // Searches from the window's decor view, so every required id must be somewhere in the
    // activity's view tree. The content view therefore has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.tvCoutPrice = Utils.findRequiredViewAsType(source, R.id.tv_act_shopcar_coutprice, "field 'tvCoutPrice'", TextView.class);
    target.tvCout = Utils.findRequiredViewAsType(source, R.id.tv_act_shopcar_count, "field 'tvCout'", TextView.class);
    // For clickable views, the lookup and the cast are done separately, so the raw view can also
    // be saved for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_title_finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.btn_title_finish, "field 'finish'", ImageButton.class);
    view2131296744 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share this handler, so onViewClicked has to tell them apart by the id of
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.include_act_shopcar, "field 'rlNodata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_act_shopcar_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_act_shopcar_delete, "field 'tvDelete'", TextView.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tool_sure, "field 'toolSure' and method 'onViewClicked'");
    target.toolSure = Utils.castView(view, R.id.tool_sure, "field 'toolSure'", TextView.class);
    view2131297950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvActShopcar = Utils.findRequiredViewAsType(source, R.id.rv_act_shopcar, "field 'rvActShopcar'", RecyclerView.class);
    target.swipeActShopcar = Utils.findRequiredViewAsType(source, R.id.swipe_act_shopcar, "field 'swipeActShopcar'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.im_act_shopcar_selectall, "field 'imActShopcarSelectall' and method 'onViewClicked'");
    target.imActShopcarSelectall = Utils.castView(view, R.id.im_act_shopcar_selectall, "field 'imActShopcarSelectall'", ImageView.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imPublicNodata = Utils.findRequiredViewAsType(source, R.id.im_public_nodata, "field 'imPublicNodata'", ImageView.class);
    target.tvPublicNodata = Utils.findRequiredViewAsType(source, R.id.tv_public_nodata, "field 'tvPublicNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_act_shopcar_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_act_shopcar_submit, "field 'tvSubmit'", TextView.class);
    view2131296863 = view;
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
    ShopCarActivity target = this.target;
    // A second call fails loudly here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvCoutPrice = null;
    target.tvCout = null;
    target.finish = null;
    target.rlNodata = null;
    target.tvDelete = null;
    target.toolTitle = null;
    target.toolSure = null;
    target.rvActShopcar = null;
    target.swipeActShopcar = null;
    target.imActShopcarSelectall = null;
    target.imPublicNodata = null;
    target.tvPublicNodata = null;
    target.tvSubmit = null;

    // Each anonymous listener captures target. Removing the listeners cuts the link from each view
    // back to the activity.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
  }
}
