package com.valvitor.yingquxue.Fragment.mine;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;

/**
 * Uses the same fragment_recyle layout as the order screen, and its empty initData adds no loading
 * of its own.
 */
public class MyCardFragment extends SimpleFragment {
    @Override
    protected void initData() {

    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_recyle;
    }
}
