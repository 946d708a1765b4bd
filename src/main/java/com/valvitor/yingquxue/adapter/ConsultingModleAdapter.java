/*
 * Shows each consulting module's title in an item_consulting_modle row and passes the tapped bean
 * to the OnItemListener set through setOnItemListener.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;

import com.valvitor.yingquxue.OkBean.ConsultingModleBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

/** The consulting modules, one row each by title; a tap hands the module on. */
public class ConsultingModleAdapter extends BaseAdapter<ConsultingModleBean.ResultBean> {
    /**
     * The listener is read at tap time, so it may be set after the adapter is attached, but it
     * must be set before the first tap because the click handler calls it without a null check.
     */
    private OnItemListener onItemListener;

    public interface OnItemListener {
        void onClick(ConsultingModleBean.ResultBean bean);
    }

    public ConsultingModleAdapter(List<ConsultingModleBean.ResultBean> list, Context context) {
        super(list);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_consulting_modle;
    }

    @Override
    public void createHolder(ViewHolder holder, ConsultingModleBean.ResultBean item, int position) {
        holder.setText(R.id.tv_item_consulting_modle, item.getTitle());
        holder.itemView.setOnClickListener(v -> onItemListener.onClick(item));
    }

    @Override
    public void addAll(List<ConsultingModleBean.ResultBean> list, int size) {
    }
}
