package com.valvitor.yingquxue.activity.mine;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 充值说明: how topping up works, a web page.
 */
public class ChongzhishuomingActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.web_view)
    WebView webView;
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
        toolTitle.setText("充值说明");
        webView.loadUrl("https://www.service.example/rechargeInstructions");
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
