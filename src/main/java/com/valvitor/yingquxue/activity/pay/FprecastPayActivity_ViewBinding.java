/*
 * Binds the views of FprecastPayActivity's layout into its fields and sends clicks on the finish
 * and btn_login views to onViewClicked. The constructor looks up each view by id under a root
 * view, casts it to the field's type and assigns it. It also keeps the two clicked views so that
 * unbind can detach their listeners. unbind undoes all of this exactly once by nulling the
 * activity's fields and the listeners.
 */
package com.valvitor.yingquxue.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class FprecastPayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. After that it is null, which marks the binding as
   * cleared and makes a second unbind throw.
   */
  private FprecastPayActivity target;

  /**
   * Kept only so that unbind can remove the listener set on the finish view.
   */
  private View view7f0901e8;

  private View view7f0900e5;

  @UiThread
  public FprecastPayActivity_ViewBinding(FprecastPayActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FprecastPayActivity_ViewBinding(final FprecastPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, so a
    // layout without finish stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f0901e8 = view;
    // Both listeners call the same onViewClicked, so the activity must tell the views apart by the
    // id of v. The debouncing listener ignores a further click until the re-enable posted after
    // the previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.payTitle = Utils.findRequiredViewAsType(source, R.id.pay_title, "field 'payTitle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", TextView.class);
    target.recyPayway = Utils.findRequiredViewAsType(source, R.id.recy_payway, "field 'recyPayway'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FprecastPayActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.title = null;
    target.payTitle = null;
    target.price = null;
    target.payWay = null;
    target.recyPayway = null;
    target.btnLogin = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable after unbind.
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
