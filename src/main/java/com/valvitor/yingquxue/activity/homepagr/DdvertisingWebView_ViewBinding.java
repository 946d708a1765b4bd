/*
 * Binds the advertising screen's web view, found by the layout id web, to the activity's webView
 * field. unbind clears that field, and a second call throws because the stored target is already
 * null.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class DdvertisingWebView_ViewBinding implements Unbinder {
  private DdvertisingWebView target;

  @UiThread
  public DdvertisingWebView_ViewBinding(DdvertisingWebView target) {
    // Searches the window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DdvertisingWebView_ViewBinding(DdvertisingWebView target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DdvertisingWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
