/*
 * Shows the payment outcome from the boolean "resultFlag" extra, where a missing extra counts as
 * unpaid. The message and hint follow that flag, and the add-WeChat link appears only when paid.
 * Two buttons lead on to the orders.
 */
package com.valvitor.yingquxue.activity.shop;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/**
 * 支付结果: shows what PaymentChoseActivity learnt from the server ("resultFlag"); grants nothing.
 * Leads to the order ("orderNum"), and to the order list.
 */
public class BuyGoodsResultActivity extends SimpleActivity {
    @Override
    protected void initData() {
        boolean paid = getIntent().getBooleanExtra("resultFlag", false);
        String orderNum = getIntent().getStringExtra("orderNum");
        ((TextView) findViewById(R.id.tool_title)).setText("支付结果");
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_buyresult)).setText(paid ? "支付成功" : "支付未完成");
        ((TextView) findViewById(R.id.tv_buyresult_hint)).setText(paid ? "我们会尽快为您发货" : "订单尚未支付，可在我的订单中继续支付");
        View weixin = findViewById(R.id.tv_buyresult_weixin);
        weixin.setVisibility(paid ? View.VISIBLE : View.GONE);
        weixin.setOnClickListener(v -> startActivity(AddWeixinActivity.class));
        findViewById(R.id.tv_buyresult_order).setOnClickListener(v -> {
            // With an "orderNum" extra this button opens that order in MyOrderActivity; without
            // one it opens the order list. Both buttons then finish this screen, so back does not
            // return to it.
            startActivity(orderNum == null ? new Intent(this, MyOrderListActivity.class)
                    : new Intent(this, MyOrderActivity.class).putExtra("orderNum", orderNum));
            finish();
        });
        findViewById(R.id.tv_buyresult_orders).setOnClickListener(v -> {
            startActivity(MyOrderListActivity.class);
            finish();
        });
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_buy_goods_result;
    }
}
