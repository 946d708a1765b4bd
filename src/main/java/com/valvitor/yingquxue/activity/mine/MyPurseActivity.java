/*
 * Shows the wallet screen with a back button and a recharge button, and refreshes the balance view
 * through PayWays each time the screen resumes.
 */
package com.valvitor.yingquxue.activity.mine;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.pay.PayWays;
import com.valvitor.yingquxue.activity.pay.RechargeActivity;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.text.ParseException;

/**
 * 我的钱包: the balance the server keeps; 充值 → RechargeActivity.
 */
public class MyPurseActivity extends SimpleActivity {

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_mypurse;
    }

    @Override
    protected void initData() throws ParseException {
        // The back button closes this screen, and the recharge button opens RechargeActivity.
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        findViewById(R.id.purse_recharge).setOnClickListener(v -> startActivity(RechargeActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        PayWays.balance(this, findViewById(R.id.balance));
    }

}
