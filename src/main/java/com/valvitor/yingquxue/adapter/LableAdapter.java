/*
 * Renders label strings, one per item_lable row, and picks every row's background from a mode
 * string fixed at construction.
 */
package com.valvitor.yingquxue.adapter;

import android.widget.TextView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

/**
 * 标签
 */
public class LableAdapter extends BaseAdapter<String> {

    /**
     * Mode string kept for the adapter's whole life; only the exact value "vip" selects the
     * chengsetuo background, and any other value selects bluetuo.
     */
    private String sss;

    public LableAdapter(List<String> data,String sss) {
        super(data);
        this.sss=sss;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lable;
    }

    @Override
    public void createHolder(ViewHolder holder, String data, int position) {
        holder.setText(R.id.item_lable_title, data);
        TextView item_lable_title = holder.itemView.findViewById(R.id.item_lable_title);
        if (sss.equals("vip")){
            item_lable_title.setBackgroundResource(R.drawable.chengsetuo);
        }else {
            item_lable_title.setBackgroundResource(R.drawable.bluetuo);
        }

    }

    @Override
    public void addAll(List<String> data, int position) {

    }
}
