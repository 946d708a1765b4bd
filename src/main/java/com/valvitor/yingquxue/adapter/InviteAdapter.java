/*
 * Binds each InviteResultBean.ResultBean to an item_invite row showing the invited user's name and
 * the time they were added; the rows take no taps.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;

import com.valvitor.yingquxue.OkBean.InviteResultBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

/** The friends who registered with the user's invite code, and when. */
public class InviteAdapter extends BaseAdapter<InviteResultBean.ResultBean> {

    public InviteAdapter(Context context, List<InviteResultBean.ResultBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invite;
    }

    @Override
    public void createHolder(ViewHolder holder, InviteResultBean.ResultBean item, int position) {
        holder.setText(R.id.item_invite_name, item.getUserName());
        // The time string is shown exactly as the bean holds it, with no parsing or reformatting.
        holder.setText(R.id.item_invite_time, item.getAddTime());
    }

    @Override
    public void addAll(List<InviteResultBean.ResultBean> list, int size) {
    }
}
