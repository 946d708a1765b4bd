/*
 * Binds an AboutUSActivity's close button, web view and title text into the activity's fields, and
 * sends close-button taps to its onViewClicked method. The constructor looks up each required view
 * by id under one root view and keeps the clickable view, so that unbind can later detach its
 * listener and null every field, after which the binding cannot be reused.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class AboutUSActivity_ViewBinding implements Unbinder {
  private AboutUSActivity target;

  /**
   * Kept only so that unbind can remove the click listener it registered.
   */
  private View view2131296744;

  @UiThread
  public AboutUSActivity_ViewBinding(AboutUSActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUSActivity_ViewBinding(final AboutUSActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.webView = null;
    target.toolTitle = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
