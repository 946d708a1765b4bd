/*
 * Fragment that inflates the shared fragment_recyle layout; its initData is empty, so it loads no
 * data itself.
 */
package com.valvitor.yingquxue.Fragment.mine;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;

public class MineOrderFragment extends SimpleFragment {

    @Override
    protected void initData() {

    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_recyle;
    }
}
