package com.valvitor.yingquxue.activity.mine;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.text.ParseException;

/**
 * 我的钱包
 */
public class MyPurseActivity extends SimpleActivity {

    /**
     * Returns R.color.white, which is a resource id, not an ARGB color value.
     */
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
    }

}
