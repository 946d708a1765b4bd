/*
 * Shows each string of a list as one row of the item_kptname layout, writing the string into the
 * tv_fenlei text view, while BaseAdapter does the list handling and holder creation.
 */
package com.valvitor.yingquxue.adapter;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class KptNameAdapter extends BaseAdapter<String>{

    public KptNameAdapter(List<String> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kptname;
    }

    @Override
    public void createHolder(ViewHolder holder, String data, int position) {
        holder.setText(R.id.tv_fenlei,data);
    }

    @Override
    public void addAll(List<String> data, int position) {

    }
}
