/*
 * Shows each string of the list as the text of one item_video_info row, with no click handling;
 * addAll is overridden with an empty body.
 */
package com.valvitor.yingquxue.adapter;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class VideoitemAdapter extends BaseAdapter<String> {

    public VideoitemAdapter(List<String> list) {
        super(list);
    }

    @Override
    public void addAll(List<String> asd, int offset) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_info;
    }

    @Override
    public void createHolder(ViewHolder holder, String dataBean, int position) {
        holder.setText(R.id.item_context,dataBean);
    }
}
