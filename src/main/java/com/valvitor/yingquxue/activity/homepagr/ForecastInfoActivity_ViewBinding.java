/*
 * Binds a ForecastInfoActivity's finish, backTest and btnLogin views to its fields and sends
 * clicks on finish and btnLogin to one onViewClicked(View) method. Both listeners pass the clicked
 * view, so the activity must tell the two buttons apart by that view. unbind reverses the binding
 * once; after that the target is null and another call throws.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class ForecastInfoActivity_ViewBinding implements Unbinder {
  private ForecastInfoActivity target;

  private View view2131296744;

  /**
   * This second kept view, for btnLogin, lets unbind detach the listener from each of the two
   * clickable views.
   */
  private View view2131296485;

  @UiThread
  public ForecastInfoActivity_ViewBinding(ForecastInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForecastInfoActivity_ViewBinding(final ForecastInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // backTest has no listener, so it needs no kept view reference.
    target.backTest = Utils.findRequiredViewAsType(source, R.id.back_test, "field 'backTest'", ImageView.class);
    // The local view variable is reused for the next clickable view once the first listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296485 = view;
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
    ForecastInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.backTest = null;
    target.btnLogin = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
