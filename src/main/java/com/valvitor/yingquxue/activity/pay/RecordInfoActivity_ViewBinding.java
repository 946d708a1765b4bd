/*
 * Binds a RecordInfoActivity's views to its fields with ButterKnife helpers: one image view that
 * calls onViewClicked, plus six text views. The constructor finds each required view under the
 * source view and throws if one is missing or is not of the expected type. unbind must run once,
 * after which the activity holds no references to these views and the click listener is removed.
 */
package com.valvitor.yingquxue.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class RecordInfoActivity_ViewBinding implements Unbinder {
  private RecordInfoActivity target;

  private View view2131296744;

  @UiThread
  public RecordInfoActivity_ViewBinding(RecordInfoActivity target) {
    // The decor view is the lookup root, so this constructor only works after the activity's
    // layout has been inflated into its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordInfoActivity_ViewBinding(final RecordInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tiaokai, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.tiaokai, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // The debouncing listener filters rapid repeated taps before forwarding a click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.payTiltle = Utils.findRequiredViewAsType(source, R.id.pay_tiltle, "field 'payTiltle'", TextView.class);
    // The field mingxi is bound to the view with id pay_number, so the field name and the view id
    // differ here.
    target.mingxi = Utils.findRequiredViewAsType(source, R.id.pay_number, "field 'mingxi'", TextView.class);
    target.payzhuangtai = Utils.findRequiredViewAsType(source, R.id.payzhuangtai, "field 'payzhuangtai'", TextView.class);
    target.payway = Utils.findRequiredViewAsType(source, R.id.payway, "field 'payway'", TextView.class);
    target.paytime = Utils.findRequiredViewAsType(source, R.id.paytime, "field 'paytime'", TextView.class);
    target.payorder = Utils.findRequiredViewAsType(source, R.id.payorder, "field 'payorder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordInfoActivity target = this.target;
    // The target reference doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.payTiltle = null;
    target.mingxi = null;
    target.payzhuangtai = null;
    target.payway = null;
    target.paytime = null;
    target.payorder = null;

    // Clearing the listener drops the anonymous class's reference to the activity held by the
    // view.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
