/*
 * Binds PaymentChoseActivity's back button, title and payment list fields to views under a root
 * and forwards the back button's clicks to onViewClicked through a debouncing listener; unbind
 * releases them. The one-argument constructor uses the window's decor view. A missing id or wrong
 * view type throws an exception naming the field.
 */
package com.valvitor.yingquxue.activity.shop;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class PaymentChoseActivity_ViewBinding implements Unbinder {
  private PaymentChoseActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view2131296744;

  @UiThread
  public PaymentChoseActivity_ViewBinding(PaymentChoseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentChoseActivity_ViewBinding(final PaymentChoseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.rvActpaymentchose = Utils.findRequiredViewAsType(source, R.id.rv_actpaymentchose, "field 'rvActpaymentchose'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentChoseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw.
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.rvActpaymentchose = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
