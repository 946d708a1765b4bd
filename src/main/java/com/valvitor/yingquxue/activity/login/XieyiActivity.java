/*
 * Shows a titled web page named by two intent extras, loading it once in initData into a
 * CustomWebView, and the back icon just finishes.
 */
package com.valvitor.yingquxue.activity.login;

import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The user agreement or privacy policy: extras "url" and "name" (the title).
 */
public class XieyiActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.web_view)
    CustomWebView webView;
    @BindView(R.id.tool_title)
    TextView toolTitle;

    @Override
    public int createLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // Both extras are read without defaults, so a missing "name" leaves the title null and a
        // missing "url" is passed to loadUrl as null.
        toolTitle.setText(getIntent().getStringExtra("name"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
