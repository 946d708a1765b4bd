/*
 * Lists question groups in item_examine_pager rows, each showing the group title above a nested
 * five-column grid run by WenBanAdapter. The card string and Context from the constructor are
 * handed on to every inner adapter.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class WenExaminAdapter extends BaseAdapter<TestPagperInfo.ResultBean.DaTiBeanListBean> {
    private final String card;
    private final Context context;

    public WenExaminAdapter(List<TestPagperInfo.ResultBean.DaTiBeanListBean> list, Context context,String card) {
        super(list);
        this.context=context;
        this.card=card;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_examine_pager;
    }

    @Override
    public void createHolder(ViewHolder holder, TestPagperInfo.ResultBean.DaTiBeanListBean daTiBeanListBean, int i) {

        holder.setText(R.id.bank_title, daTiBeanListBean.getTitle());

        RecyclerView bank_recy=holder.itemView.findViewById(R.id.bank_recy);


            // A new inner adapter is built on each bind from the first stem entry's stem list
            // only; getStemBeanList must hold at least one entry, or get(0) throws.
            WenBanAdapter banAdapter = new WenBanAdapter(daTiBeanListBean.getStemBeanList().get(0).getStemList(), context,card);
            bank_recy.setLayoutManager(new GridLayoutManager(context, 5));
            bank_recy.setAdapter(banAdapter);

    }

    @Override
    public void addAll(List<TestPagperInfo.ResultBean.DaTiBeanListBean> list, int i) {

    }
}
