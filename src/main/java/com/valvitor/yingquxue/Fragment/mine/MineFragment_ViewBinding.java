/*
 * Wires the views of a MineFragment layout into that fragment's fields and sends clicks on the
 * login and re_login views to its onViewClicked method. The constructor looks up each id under the
 * given root view. Utils raises an error when an id is missing or its view has the wrong type. It
 * also keeps the two clickable views so their listeners can be removed later. unbind clears every
 * field and both listeners, and it throws if called a second time.
 */
package com.valvitor.yingquxue.Fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Kept so unbind can still detach the listener after target.login has been set to null.
   */
  private View loginClickedView;

  private View reLoginClickedView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error Utils raises when the id is absent, naming the
    // field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginClickedView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled and the listener re-enabled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment's single onViewClicked can tell login
        // from re_login.
        target.onViewClicked(p0);
      }
    });
    target.recyRespone1 = Utils.findRequiredViewAsType(source, R.id.recy_respone1, "field 'recyRespone1'", RecyclerView.class);
    target.recyRespone2 = Utils.findRequiredViewAsType(source, R.id.recy_respone2, "field 'recyRespone2'", RecyclerView.class);
    target.recyRespone3 = Utils.findRequiredViewAsType(source, R.id.recy_respone3, "field 'recyRespone3'", RecyclerView.class);
    target.noLogin = Utils.findRequiredViewAsType(source, R.id.no_login, "field 'noLogin'", RelativeLayout.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", ImageView.class);
    target.userTitle = Utils.findRequiredViewAsType(source, R.id.user_title, "field 'userTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_login, "field 'reLogin' and method 'onViewClicked'");
    target.reLogin = Utils.castView(view, R.id.re_login, "field 'reLogin'", RelativeLayout.class);
    reLoginClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fen is bound as a plain View with no cast, so any view class under this id is accepted.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A repeat unbind fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.recyRespone1 = null;
    target.recyRespone2 = null;
    target.recyRespone3 = null;
    target.noLogin = null;
    target.userHead = null;
    target.userTitle = null;
    target.reLogin = null;
    target.fen = null;
    target.scroll = null;
    target.rlRoot = null;
    target.vipName = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so the views no
    // longer keep it reachable.
    loginClickedView.setOnClickListener(null);
    loginClickedView = null;
    reLoginClickedView.setOnClickListener(null);
    reLoginClickedView = null;
  }
}
