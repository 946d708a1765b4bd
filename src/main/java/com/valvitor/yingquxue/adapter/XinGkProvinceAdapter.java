/*
 * Binds province beans to item_xingk rows by name, centring the text for mode 0 and aligning it to
 * the start for any other mode. A tap passes the row's position and bean to the OnItemListener set
 * through setOnItemListener.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.NewGkProvinceBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** Provinces by name: mode 0 the recent picks in a grid, 1 the full list. */
public class XinGkProvinceAdapter extends BaseAdapter<NewGkProvinceBean.ResultBean.ProvinceBean> {
    private final int mode;
    private OnItemListener onItemListener;

    public XinGkProvinceAdapter(ArrayList<NewGkProvinceBean.ResultBean.ProvinceBean> list, Context context, int mode) {
        super(list);
        this.mode = mode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_xingk;
    }

    @Override
    public void createHolder(ViewHolder holder, NewGkProvinceBean.ResultBean.ProvinceBean bean, int position) {
        holder.setText(R.id.tv_item_xingk, bean.getName());
        ((TextView) holder.itemView).setGravity(mode == 0 ? Gravity.CENTER : Gravity.START);
        // The item view itself is cast to TextView above, so the root of item_xingk must be a
        // TextView. The position passed is the one from bind time. The listener must be set before
        // the first tap, because it is called without a null check.
        holder.itemView.setOnClickListener(v -> onItemListener.onClick(position, bean));
    }

    @Override
    public void addAll(List<NewGkProvinceBean.ResultBean.ProvinceBean> list, int size) {
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onClick(int position, NewGkProvinceBean.ResultBean.ProvinceBean bean);
    }
}
