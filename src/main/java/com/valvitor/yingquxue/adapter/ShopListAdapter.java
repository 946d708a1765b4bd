/*
 * Inflates item_shoopinglist for each string without binding any data, so every row shows only
 * what the layout itself contains. Its addAll and createHolder do nothing.
 */
package com.valvitor.yingquxue.adapter;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class ShopListAdapter extends BaseAdapter<String> {
    public ShopListAdapter(List<String> list) {
        super(list);
    }

    @Override
    public void addAll(List<String> list, int overDate) {

    }

    @Override
    public void createHolder(ViewHolder holder, String item, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shoopinglist;
    }
}
