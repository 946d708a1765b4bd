/*
 * Shows each stored search-record string in an item_searchrecord row by writing it into the row's
 * text view.
 */
package com.valvitor.yingquxue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchRecordAdapter(@Nullable List<String> data) {
        super(R.layout.item_searchrecord, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        // Null or empty strings skip setText, so the text view keeps whatever text it already had.
        if(item!=null && item.length()>0){
            helper.setText(R.id.tv_searchrecord, item);
        }

    }
}
