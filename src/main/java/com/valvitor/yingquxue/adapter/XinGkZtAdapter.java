/*
 * Binds DetailBean items to item_xingk rows by name and passes the tapped row's bind-time position
 * and bean to the OnItemListener set through setOnItemListener.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;

import com.valvitor.yingquxue.OkBean.NewGkSubjectBean.ResultBean.SubjectBean.HeightSchoolBean.DetailBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** The senior-high subjects by name. */
public class XinGkZtAdapter extends BaseAdapter<DetailBean> {
    /**
     * Must be set before the first tap, because the click handler calls it without checking for
     * null.
     */
    private OnItemListener onItemListener;

    public XinGkZtAdapter(ArrayList<DetailBean> list, Context context) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_xingk;
    }

    @Override
    public void createHolder(ViewHolder holder, DetailBean bean, int position) {
        holder.setText(R.id.tv_item_xingk, bean.getName());
        holder.itemView.setOnClickListener(v -> onItemListener.onClick(position, bean));
    }

    @Override
    public void addAll(List<DetailBean> list, int size) {
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onClick(int position, DetailBean bean);
    }
}
