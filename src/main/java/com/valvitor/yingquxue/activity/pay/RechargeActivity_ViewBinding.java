/*
 * Binds RechargeActivity's toolbar, balance text, balance list, record text and root layout into
 * the activity's fields. Clicks on finish and btn_login go to onViewClicked. The constructor looks
 * up each id under a root view in order and throws IllegalStateException on a missing id or wrong
 * widget class. unbind runs once: it nulls the nine fields and removes both listeners through the
 * two stored views.
 */
package com.valvitor.yingquxue.activity.pay;

import android.view.View;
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

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null means the bindings are gone.
   */
  private RechargeActivity target;

  private View view7f0901e8;

  /**
   * The btn_login view, kept so that unbind can clear its listener.
   */
  private View view7f0900e5;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Searches from the decor view, so the layout must be attached before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    // fen has no type check and accepts any view with this id.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    // The field balancetext is filled from the id balance. Renaming either one means editing this
    // line.
    target.balancetext = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balancetext'", TextView.class);
    target.recyBalance = Utils.findRequiredViewAsType(source, R.id.recy_balance, "field 'recyBalance'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    view7f0900e5 = view;
    // Same handler as finish. onViewClicked must switch on the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.jiaoyijilu = Utils.findRequiredViewAsType(source, R.id.jiaoyijilu, "field 'jiaoyijilu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // Guards against unbinding twice, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.toolRelative = null;
    target.fen = null;
    target.balancetext = null;
    target.recyBalance = null;
    target.btnLogin = null;
    target.rlRoot = null;
    target.jiaoyijilu = null;

    // Detaches the listeners, which capture the activity, so the views no longer hold it after
    // unbind.
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
