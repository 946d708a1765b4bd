/*
 * Fills item_ranking rows from RankTypeBean entries, writing the mine, all and type rank texts,
 * and hides the zhixian view only on the row at position 2.
 */
package com.valvitor.yingquxue.adapter;

import android.view.View;
import android.widget.ImageView;

import com.valvitor.yingquxue.OkBean.RankTypeBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class RankTypeAdapter extends BaseAdapter<RankTypeBean> {
    public RankTypeAdapter(List<RankTypeBean> data) {
        super(data);
    }

    @Override
    public void createHolder(ViewHolder holder, RankTypeBean rankTypeBean, int position) {

        holder.setText(R.id.mine_rank,rankTypeBean.getMine_rank());
        holder.setText(R.id.all_rank,rankTypeBean.getAll_rank());
        // All three texts are set on each bind, so a reused row shows only the current entry's
        // values.
        holder.setText(R.id.rank_type,rankTypeBean.getRank_type());

        ImageView zhixian;
        zhixian = (ImageView)holder.itemView.findViewById(R.id.zhixian);
        // Only the row at position 2 hides its zhixian view. Other rows show it.
        if(position == 2){
            zhixian.setVisibility(View.GONE);
        } else {
            // The VISIBLE reset matters because a row last bound at position 2 can be reused for
            // another position and would otherwise stay hidden.
            zhixian.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public void addAll(List<RankTypeBean> data, int position) {
        //纯属给继承的
    }



    @Override
    public int getLayoutId() {
        // createHolder finds mine_rank, all_rank, rank_type and zhixian in this layout.
        return R.layout.item_ranking;
    }
}
