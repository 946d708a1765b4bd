/*
 * Looks up the agreement screen's views under a root view and stores them in the activity's
 * fields. Only the finish button gets a click listener. unbind() clears the fields and that
 * listener, and throws if called a second time.
 */
package com.valvitor.yingquxue.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class XieyiActivity_ViewBinding implements Unbinder {
  private XieyiActivity target;

  private View finishView;

  @UiThread
  public XieyiActivity_ViewBinding(XieyiActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieyiActivity_ViewBinding(final XieyiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler here takes no argument, because finish is the only clickable view.
        target.onViewClicked();
      }
    });
    // Throws if the view with this id is missing or is not a CustomWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CustomWebView.class);
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieyiActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.webView = null;
    target.toolTitle = null;

    // Removing the listener lets the view stop holding the activity it captured.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
