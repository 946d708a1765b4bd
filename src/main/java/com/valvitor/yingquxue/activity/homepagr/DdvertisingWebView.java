/*
 * Loads the page named by extra "url" in the layout's WebView.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import butterknife.BindView;

/** An advertised web page (extra "url"), shown inside the app. */
public class DdvertisingWebView extends SimpleActivity {
    @BindView(R.id.web)
    WebView webView;

    @Override
    public int createLayoutID() {
        return R.layout.activity_ddvertising;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // With a WebViewClient set, links the page follows load inside this WebView rather than
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(String.valueOf(getIntent().getStringExtra("url")));
    }
}
