/*
 * Shows each province option's title in a row and reports a tap with its position and bean to
 * onItemListener.
 */
package com.valvitor.yingquxue.adapter;

import android.view.View;

import com.valvitor.yingquxue.OkBean.CoustingOptionsBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class ChooseProvinceAdapter extends BaseAdapter<CoustingOptionsBean.ResultBean.OptionListBean> {
    private OnItemListener onItemListener;
    /**
     * Set by setDefSelect but not read during binding, so every row looks the same whatever its
     * value.
     */
    private int defItem=-1;

    public interface OnItemListener {
        void onClick(int posion,CoustingOptionsBean.ResultBean.OptionListBean bean);
    }
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener=onItemListener;
    }

    /**
     * Stores the position and calls notifyDataSetChanged; rows rebind showing only their titles.
     */
    public void setDefSelect(int posion){
        defItem=posion;
        notifyDataSetChanged();
    }

    public ChooseProvinceAdapter(List<CoustingOptionsBean.ResultBean.OptionListBean> lists) {
        super(lists);
    }

    @Override
    public void addAll(List<CoustingOptionsBean.ResultBean.OptionListBean> listDatas, int sum) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_choose_province;
    }

    @Override
    public void createHolder(ViewHolder holder, final CoustingOptionsBean.ResultBean.OptionListBean bean, final int position) {
        holder.setText(R.id.name,bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expects a listener to be set before any row is clicked.
                onItemListener.onClick(position,bean);
            }
        });

    }

}
