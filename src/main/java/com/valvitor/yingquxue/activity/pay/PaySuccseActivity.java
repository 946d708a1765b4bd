/*
 * Shows the result of a payment: the "money" and "balance" extras, each after ￥, as PayWays.pay
 * passes them from the price it was given and the server's reply. Both buttons only close this
 * screen, and PayWays has already finished the pay screen behind it.
 */
package com.valvitor.yingquxue.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/** 支付成功: the amount ("money") and the balance after it ("balance"), as the server answered. */
public class PaySuccseActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.image_succeed)
    ImageView imageSucceed;
    @BindView(R.id.wanch)
    TextView wanch;
    @BindView(R.id.pay_size)
    TextView paySize;
    @BindView(R.id.benci)
    LinearLayout benci;
    @BindView(R.id.blance)
    TextView blance;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    @Override
    protected void initData() {
        toolTitle.setText("支付结果");
        // A missing extra would show as "￥null", since string concatenation turns null into
        // "null".
        paySize.setText("￥" + getIntent().getStringExtra("money"));
        blance.setText("￥" + getIntent().getStringExtra("balance"));
    }

    /**
     * The finish button and btn_login both close the screen.
     */
    @OnClick({R.id.finish, R.id.btn_login})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_pay_succse;
    }
}
