package com.valvitor.yingquxue.activity.mine;

/**
 * 充值说明: how topping up works, a web page.
 */
public class ChongzhishuomingActivity extends AboutUSActivity {

    @Override
    protected void initData() {
        getIntent().putExtra("name", "充值说明").putExtra("url", "https://www.service.example/rechargeInstructions");
        super.initData();
    }
}
