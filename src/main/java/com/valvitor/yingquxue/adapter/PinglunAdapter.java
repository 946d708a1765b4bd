/*
 * Binds chat messages into item_pinglun rows, showing the sender followed by a colon, then the
 * message text.
 */
package com.valvitor.yingquxue.adapter;

import com.valvitor.yingquxue.OkBean.MsgBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class PinglunAdapter extends BaseAdapter<MsgBean> {
    public PinglunAdapter(List<MsgBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void addAll(List<MsgBean> data, int num) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pinglun;
    }

    @Override
    public void createHolder(ViewHolder holder, MsgBean data, int position) {
        // A sender "A" with message "hi" shows "A:" and "hi" in two separate text views.
        holder.setText(R.id.name, data.getSender() + ":");
        holder.setText(R.id.content, data.getMsg());
    }
}
