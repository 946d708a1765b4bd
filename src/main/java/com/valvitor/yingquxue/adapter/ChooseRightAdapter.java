/*
 * Shows option titles as chips, highlights the position chosen through setDefSelect and reports a
 * tap with its position and bean to onItemListener.
 */
package com.valvitor.yingquxue.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.CoustingOptionsBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class ChooseRightAdapter extends BaseAdapter<CoustingOptionsBean.ResultBean.OptionListBean> {
    private OnItemListener onItemListener;
    /**
     * Stays -1 until setDefSelect is called. While it is -1, binding leaves each chip with the
     * colours from the layout or from the holder's earlier use.
     */
    private int defItem=-1;

    public interface OnItemListener {
        void onClick(int posion, CoustingOptionsBean.ResultBean.OptionListBean bean);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setDefSelect(int posion){
        defItem=posion;
        notifyDataSetChanged();
    }

    public ChooseRightAdapter(List<CoustingOptionsBean.ResultBean.OptionListBean> lists) {
        super(lists);
    }

    @Override
    public void addAll(List<CoustingOptionsBean.ResultBean.OptionListBean> listDatas, int sum) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_choose_right;
    }

    @Override
    public void createHolder(ViewHolder holder, final CoustingOptionsBean.ResultBean.OptionListBean bean, final int position) {
        holder.setText(R.id.name,bean.getTitle());

        TextView viewById = holder.itemView.findViewById(R.id.name);
        // The selected chip gets white text on blue_radio_20 and every other chip the outlined
        // shape_wihte20_blueline look, so one setDefSelect call recolours all rows.
        if (defItem!=-1){
            if (defItem==position){
                viewById.setTextColor(Color.parseColor("#ffffff"));
                viewById.setBackgroundResource(R.drawable.blue_radio_20);
            }else {
                viewById.setTextColor(Color.parseColor("#1091E9"));
                viewById.setBackgroundResource(R.drawable.shape_wihte20_blueline);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not move the highlight itself; the listener has to call
                // setDefSelect to do that, and it must be set before clicks.
                onItemListener.onClick(position,bean);
            }
        });

    }
}
