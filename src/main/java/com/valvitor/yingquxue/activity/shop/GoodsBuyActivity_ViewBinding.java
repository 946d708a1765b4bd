/*
 * Binds the views of GoodsBuyActivity's layout into its fields, sends clicks on five of them to
 * its single onViewClicked method, and undoes both in unbind. The two-argument constructor looks
 * up each view by id in source, casts it to the field's type, and for each clickable view also
 * keeps the reference in a view... field. unbind needs those references to detach the listeners.
 * The one-argument constructor uses the activity's decor view as source. unbind may be called only
 * once per instance.
 */
package com.valvitor.yingquxue.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class GoodsBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private GoodsBuyActivity target;

  /**
   * Keeps one clickable view so unbind can remove its listener; the other four view... fields do
   * the same for the other clickable views.
   */
  private View view2131296744;

  private View view2131297990;

  private View view2131296873;

  private View view2131297994;

  private View view2131297630;

  @UiThread
  public GoodsBuyActivity_ViewBinding(GoodsBuyActivity target) {
    // Searches under the activity's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsBuyActivity_ViewBinding(final GoodsBuyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with the quoted field description, if source has no such id or the
    // view has another type, so a layout change fails here instead of leaving a null field.
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_act_goodsbuy_remarks, "field 'etRemarks'", EditText.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rl_act_goodsbuy, "field 'rvOrderList'", RecyclerView.class);
    // Clickable views are first fetched untyped into view and then cast, so one reference can take
    // the listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_act_goodsdetail_finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.btn_act_goodsdetail_finish, "field 'finish'", ImageButton.class);
    view2131296744 = view;
    // All five listeners forward to the same onViewClicked, which has to tell its sources apart by
    // view id; the debouncing base ignores a click that arrives while an earlier one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_act_goodsbuy_adenter, "field 'tvActGoodsbuyAdenter' and method 'onViewClicked'");
    target.tvActGoodsbuyAdenter = Utils.castView(view, R.id.tv_act_goodsbuy_adenter, "field 'tvActGoodsbuyAdenter'", TextView.class);
    view2131297990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActGoodsbuyName = Utils.findRequiredViewAsType(source, R.id.tv_act_goodsbuy_name, "field 'tvActGoodsbuyName'", TextView.class);
    target.tvActGoodsbuyPhone = Utils.findRequiredViewAsType(source, R.id.tv_act_goodsbuy_phone, "field 'tvActGoodsbuyPhone'", TextView.class);
    target.tvActGoodsbuyAddress = Utils.findRequiredViewAsType(source, R.id.tv_act_goodsbuy_address, "field 'tvActGoodsbuyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_act_goodsbuy_editor, "field 'imActGoodsbuyEditor' and method 'onViewClicked'");
    target.imActGoodsbuyEditor = Utils.castView(view, R.id.im_act_goodsbuy_editor, "field 'imActGoodsbuyEditor'", ImageView.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActGoodsbuyDeliver = Utils.findRequiredViewAsType(source, R.id.tv_act_goodsbuy_deliver, "field 'tvActGoodsbuyDeliver'", TextView.class);
    target.tvActGoodsbuyTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_act_goodsbuy_totalprice, "field 'tvActGoodsbuyTotalprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_act_goodsbuy_submit, "field 'tvActGoodsbuySubmit' and method 'onViewClicked'");
    target.tvActGoodsbuySubmit = Utils.castView(view, R.id.tv_act_goodsbuy_submit, "field 'tvActGoodsbuySubmit'", TextView.class);
    view2131297994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_act_goodsbuy_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_act_goodsbuy_address, "field 'rlAddress'", RelativeLayout.class);
    view2131297630 = view;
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
    GoodsBuyActivity target = this.target;
    // A second unbind on the same instance ends here with an exception instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so only the first call passes the check above.
    this.target = null;

    target.etRemarks = null;
    target.rvOrderList = null;
    target.finish = null;
    target.toolTitle = null;
    target.tvActGoodsbuyAdenter = null;
    target.tvActGoodsbuyName = null;
    target.tvActGoodsbuyPhone = null;
    target.tvActGoodsbuyAddress = null;
    target.imActGoodsbuyEditor = null;
    target.tvActGoodsbuyDeliver = null;
    target.tvActGoodsbuyTotalprice = null;
    target.tvActGoodsbuySubmit = null;
    target.rlAddress = null;

    // Removing each listener drops the anonymous class that captures target, so the detached views
    // no longer refer to the activity.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131297990.setOnClickListener(null);
    view2131297990 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131297994.setOnClickListener(null);
    view2131297994 = null;
    view2131297630.setOnClickListener(null);
    view2131297630 = null;
  }
}
