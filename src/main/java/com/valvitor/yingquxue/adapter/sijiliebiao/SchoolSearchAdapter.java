/*
 * Binds school entries into rows, each showing the school name with its address in parentheses. A
 * tapped row's school is reported to a listener.
 */
package com.valvitor.yingquxue.adapter.sijiliebiao;

import android.view.View;

import com.valvitor.yingquxue.OkBean.SchoolBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class SchoolSearchAdapter extends BaseAdapter<SchoolBean.ResultBean> {
    private SchoolSearchAdapter.OnItemListener onItemListener;

    public SchoolSearchAdapter(List<SchoolBean.ResultBean> list) {
        super(list);
    }

    @Override
    public void createHolder(ViewHolder holder, final SchoolBean.ResultBean resultBean, int position) {
        holder.setText(R.id.school_type, resultBean.getName());
        // An address of 中山路 is shown as (中山路); a null address shows as (null).
        holder.setText(R.id.school_address, "(" + resultBean.getAddress() + ")");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemListener must run
                // before any row can be tapped.
                onItemListener.onClick(resultBean);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_schoole;
    }

    @Override
    public void addAll(List<SchoolBean.ResultBean> datas, int type) {

    }


    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onClick(SchoolBean.ResultBean resultBean);
    }
}
