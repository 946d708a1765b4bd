/*
 * Binds TestBean rows to item_record with a title and an icon resource, and passes a tapped row's
 * bean to the listener set through OnsetOnClickListener.
 */
package com.valvitor.yingquxue.adapter;

import android.widget.ImageView;

import com.valvitor.yingquxue.OkBean.localbean.TestBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu rows (icon, title, arrow); a tap hands the row's TestBean to the listener.
 */
public class RecordAdapter extends BaseAdapter<TestBean> {
    private setOnClickListener listener;

    public RecordAdapter(ArrayList<TestBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_record;
    }

    @Override
    public void createHolder(ViewHolder holder, TestBean item, int position) {
        holder.setText(R.id.item_title, item.getTitle());
        ((ImageView) holder.itemView.findViewById(R.id.item_image_record)).setImageResource(item.getIcon());
        // The listener is checked at tap time, so a tap before one is set does nothing, and a
        // listener set later also applies to rows already bound.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.setOnClickListener(item);
            }
        });
    }

    @Override
    public void addAll(List<TestBean> list, int size) {
    }

    public void OnsetOnClickListener(setOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * The interface and its one method share the name setOnClickListener; the method is called
     * with the tapped row's bean.
     */
    public interface setOnClickListener {
        void setOnClickListener(TestBean testBean);
    }
}
