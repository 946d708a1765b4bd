package com.valvitor.yingquxue.activity.mine;

/**
 * 押题详情: the files of a bought 押题 paper; the list of 我的押题 under another title.
 */
public class MyyatiinfoActivity extends MyBetListActivity {

    @Override
    protected void initData() {
        super.initData();
        toolTitle.setText("押题详情");
    }
}
