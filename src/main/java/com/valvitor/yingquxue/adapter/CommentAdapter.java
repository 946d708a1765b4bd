/*
 * Shows each evaluation in a consult detail as a comment row on the item_comment layout: nickname,
 * date, text and a star rating.
 */
package com.valvitor.yingquxue.adapter;

import com.valvitor.yingquxue.OkBean.ConsultTInfoDetailBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.StarView;

import java.util.List;

public class CommentAdapter extends BaseAdapter<ConsultTInfoDetailBean.ResultBean.EvaluateListBean> {


    public CommentAdapter(List<ConsultTInfoDetailBean.ResultBean.EvaluateListBean> data) {
        super(data);
    }

    @Override
    public void addAll(List<ConsultTInfoDetailBean.ResultBean.EvaluateListBean> data, int page) {

    }

    @Override
    public void createHolder(ViewHolder holder, ConsultTInfoDetailBean.ResultBean.EvaluateListBean evaluateListBean, int position) {
        holder.setText(R.id.user_name, evaluateListBean.getNickname());

        holder.setText(R.id.time, evaluateListBean.getDate());
        holder.setText(R.id.content, evaluateListBean.getContent());
        StarView starView = holder.itemView.findViewById(R.id.commoditystarview);
        // Returning true consumes every touch, so the StarView only displays the score and the
        // user cannot change it.
        starView.setOnTouchListener((v, event) -> true);
        // The score is cast to float because that is what setStar takes.
        starView.setStar((float) evaluateListBean.getScore());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment;
    }
}
