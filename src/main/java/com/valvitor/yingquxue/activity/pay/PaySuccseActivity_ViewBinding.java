/*
 * Binds PaySuccseActivity's toolbar, success image, result texts, the benci container and the root
 * layout into the activity's fields. Clicks on finish and btn_login go to the activity's
 * onViewClicked. Construction fails with IllegalStateException as soon as a required id is missing
 * or has an unexpected widget class. unbind is single-use: it nulls the ten fields and detaches
 * both listeners through the view references stored here.
 */
package com.valvitor.yingquxue.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class PaySuccseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null at the start of unbind so that a repeated unbind is
   * detected.
   */
  private PaySuccseActivity target;

  /**
   * The finish view, stored only for detaching its listener in unbind.
   */
  private View view7f0901e8;

  private View view7f0900e5;

  @UiThread
  public PaySuccseActivity_ViewBinding(PaySuccseActivity target) {
    // The decor view becomes the lookup root, which requires the activity's content view to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccseActivity_ViewBinding(final PaySuccseActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message if the finish id cannot be
    // found.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f0901e8 = view;
    // The debouncing listener drops a click that arrives before the re-enable posted after the
    // previous click has run, which limits repeated calls to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    target.imageSucceed = Utils.findRequiredViewAsType(source, R.id.image_succeed, "field 'imageSucceed'", ImageView.class);
    target.wanch = Utils.findRequiredViewAsType(source, R.id.wanch, "field 'wanch'", TextView.class);
    target.paySize = Utils.findRequiredViewAsType(source, R.id.pay_size, "field 'paySize'", TextView.class);
    // benci is cast to LinearLayout, so changing that widget's class in the layout makes binding
    // throw here.
    target.benci = Utils.findRequiredViewAsType(source, R.id.benci, "field 'benci'", LinearLayout.class);
    target.blance = Utils.findRequiredViewAsType(source, R.id.blance, "field 'blance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    view7f0900e5 = view;
    // Shares onViewClicked with finish, so the handler must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccseActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled so that the activity drops its view references.
    target.finish = null;
    target.toolTitle = null;
    target.toolRelative = null;
    target.imageSucceed = null;
    target.wanch = null;
    target.paySize = null;
    target.benci = null;
    target.blance = null;
    target.btnLogin = null;
    target.rlRoot = null;

    // The listeners hold the activity through the captured target and must be removed for the
    // views to stop referencing it.
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
