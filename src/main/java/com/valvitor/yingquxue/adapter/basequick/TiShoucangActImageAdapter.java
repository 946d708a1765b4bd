/*
 * Shows collected question-bank entries as rows that hold only each entry's item bank title,
 * inflated from item_act_shouchang_adapter. LoadMoreModule lets the list fetch further pages.
 */
package com.valvitor.yingquxue.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.TopicListBean;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TiShoucangActImageAdapter extends BaseQuickAdapter<TopicListBean.ResultBean, BaseViewHolder> implements LoadMoreModule {
    public TiShoucangActImageAdapter(List<TopicListBean.ResultBean> list) {
        super(R.layout.item_act_shouchang_adapter,list);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, TopicListBean.ResultBean item) {
        // The title is the only field this row binds.
        holder.setText(R.id.item_banktitle,item.getItemBankTitle());
    }


}
