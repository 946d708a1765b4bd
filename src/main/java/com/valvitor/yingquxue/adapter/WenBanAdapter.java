/*
 * Numbers the sub-questions from 1 in item_bank_select cells and picks each cell's background from
 * the item's status string and the card mode. A null list is replaced by an empty one, so the base
 * adapter always receives a list.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-questions of a reading question as numbered cells: in "card" mode answered or not,
 * otherwise right, wrong or not answered.
 */
public class WenBanAdapter extends BaseAdapter<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemListBean> {
    private final String card;

    public WenBanAdapter(List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemListBean> list, Context context, String card) {
        super(list == null ? new ArrayList<>() : list);
        this.card = card;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bank_select;
    }

    @Override
    public void createHolder(ViewHolder holder, TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemListBean item, int position) {
        TextView tv = holder.itemView.findViewById(R.id.item_tx_bank);
        tv.setText(String.valueOf(position + 1));
        // A null status is treated as "empty", which shows icon_defalut.
        String status = item.getStatus() == null ? "empty" : item.getStatus();
        // Only "false" outside card mode gives icon_wrong; any other non-empty status, including
        // unknown values, gives icon_right. For example, status "false" with card "card" shows
        // icon_right, and the same status with any other card shows icon_wrong.
        tv.setBackgroundResource("empty".equals(status) ? R.mipmap.icon_defalut
                : "false".equals(status) && !"card".equals(card) ? R.mipmap.icon_wrong : R.mipmap.icon_right);
    }

    @Override
    public void addAll(List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemListBean> list, int size) {
    }
}
