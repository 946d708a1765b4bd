/*
 * Binds each string in the list to a single text view in item_simpletext_adapter, with no click
 * handling of its own.
 */
package com.valvitor.yingquxue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SimpleTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SimpleTextAdapter(List<String> list) {
        super(R.layout.item_simpletext_adapter, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_simpletext, item);
    }
}
