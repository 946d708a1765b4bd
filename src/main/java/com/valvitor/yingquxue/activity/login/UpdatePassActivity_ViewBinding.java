/*
 * Looks up the update-password screen's views under a root view and stores them in the activity's
 * fields. It routes taps on four of them (finsh, login, btnLogin, yan) to the activity's single
 * onViewClicked(View) handler. The one-argument constructor uses the activity window's decor view
 * as that root. unbind() may run only once: it clears the fields, detaches the listeners and drops
 * the activity reference, and a second call throws.
 */
package com.valvitor.yingquxue.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class UpdatePassActivity_ViewBinding implements Unbinder {
  private UpdatePassActivity target;

  /**
   * Clickable views are kept here as well as in the target so unbind can still reach them after
   * target is cleared.
   */
  private View finshView;
  private View loginView;
  private View btnLoginView;
  private View yanView;

  @UiThread
  public UpdatePassActivity_ViewBinding(UpdatePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePassActivity_ViewBinding(final UpdatePassActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.finsh is absent under source; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.finsh, "field 'finsh' and method 'onViewClicked'");
    target.finsh = Utils.castView(view, R.id.finsh, "field 'finsh'", ImageView.class);
    finshView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners pass the tapped view, so the handler must tell them apart by the view
        // it gets.
        target.onViewClicked(clicked);
      }
    });
    // The edit fields take no listener, so they have no saved view and unbind only nulls them.
    target.edUsername = Utils.findRequiredViewAsType(source, R.id.ed_username, "field 'edUsername'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yan, "field 'yan' and method 'onViewClicked'");
    target.yan = Utils.castView(view, R.id.yan, "field 'yan'", ImageView.class);
    yanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePassActivity target = this.target;
    // Guards against a double unbind; target is nulled first, so the check also holds if clearing
    // fails partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finsh = null;
    target.edUsername = null;
    target.edCode = null;
    target.login = null;
    target.edPassword = null;
    target.btnLogin = null;
    target.yan = null;

    // The anonymous listeners capture target, so they are removed to stop the views keeping the
    // activity alive.
    finshView.setOnClickListener(null);
    finshView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    yanView.setOnClickListener(null);
    yanView = null;
  }
}
