/*
 * Binds the goods detail screen's views into the fields of a GoodsDetailActivity and routes taps
 * on three of them to the activity, then undoes all of it in unbind. The constructor looks up
 * every view under a root view, checks its type and stores it in the activity. It keeps the three
 * clickable views in its own fields so unbind can later detach their listeners. unbind may run
 * only once, and it leaves the activity's view fields null.
 */
package com.valvitor.yingquxue.activity.shop;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null in unbind, and that null is how a second unbind call is
   * detected.
   */
  private GoodsDetailActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; the activity
   * fields alone would be nulled first.
   */
  private View addcarView;

  private View finishView;

  private View gopresaleView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Binding an activity uses its window's decor view as the root, so every id below must exist
    // in the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent; the description string names
    // the field and method so that error points at the right binding.
    view = Utils.findRequiredView(source, R.id.tv_actgoodsdetail_addcar, "field 'tvAddcar' and method 'onViewClicked'");
    target.tvAddcar = Utils.castView(view, R.id.tv_actgoodsdetail_addcar, "field 'tvAddcar'", TextView.class);
    addcarView = view;
    // All three click listeners forward to the same onViewClicked(View), so the activity must tell
    // them apart by the clicked view, for example its id; the debouncing listener drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_act_goodsdetail_finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.btn_act_goodsdetail_finish, "field 'finish'", ImageButton.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, with no reference kept here.
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsdesc_salenum, "field 'tvSaleNum'", TextView.class);
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.tool, "field 'rlTool'", RelativeLayout.class);
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.tvGoodsdescTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsdesc_title, "field 'tvGoodsdescTitle'", TextView.class);
    target.tvGoodsdescFakeprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsdesc_fakeprice, "field 'tvGoodsdescFakeprice'", TextView.class);
    target.tvGoodsdescPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsdesc_price, "field 'tvGoodsdescPrice'", TextView.class);
    target.tvGoodsdetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_desc, "field 'tvGoodsdetailDesc'", TextView.class);
    target.tvGoodsdetailDescplus = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_descplus, "field 'tvGoodsdetailDescplus'", TextView.class);
    target.tvActgoosdetailTypeBottom = Utils.findRequiredViewAsType(source, R.id.tv_actgoosdetail_type_bottom, "field 'tvActgoosdetailTypeBottom'", TextView.class);
    target.tvActgoodsdetailDeadline = Utils.findRequiredViewAsType(source, R.id.tv_actgoodsdetail_deadline, "field 'tvActgoodsdetailDeadline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_actgoodsdetail_gopresale, "field 'tvActgoodsdetailGopresale' and method 'onViewClicked'");
    target.tvActgoodsdetailGopresale = Utils.castView(view, R.id.tv_actgoodsdetail_gopresale, "field 'tvActgoodsdetailGopresale'", TextView.class);
    gopresaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imActgoodsdetailImage = Utils.findRequiredViewAsType(source, R.id.im_actgoodsdetail_image, "field 'imActgoodsdetailImage'", ImageView.class);
    target.imActgoodsdetailBigimage = Utils.findRequiredViewAsType(source, R.id.im_actgoodsdetail_bigimage, "field 'imActgoodsdetailBigimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's reference before the fields means this binder no longer holds the
    // activity even if a later step throws.
    this.target = null;

    target.tvAddcar = null;
    target.finish = null;
    target.tvSaleNum = null;
    target.rlTool = null;
    target.toolTitle = null;
    target.tvGoodsdescTitle = null;
    target.tvGoodsdescFakeprice = null;
    target.tvGoodsdescPrice = null;
    target.tvGoodsdetailDesc = null;
    target.tvGoodsdetailDescplus = null;
    target.tvActgoosdetailTypeBottom = null;
    target.tvActgoodsdetailDeadline = null;
    target.tvActgoodsdetailGopresale = null;
    target.imActgoodsdetailImage = null;
    target.imActgoodsdetailBigimage = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable.
    addcarView.setOnClickListener(null);
    addcarView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    gopresaleView.setOnClickListener(null);
    gopresaleView = null;
  }
}
