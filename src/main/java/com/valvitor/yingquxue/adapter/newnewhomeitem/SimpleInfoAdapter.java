/*
 * Shows home-page list entries as single-line rows, with the title in the item_home_name view of
 * item_new_new_home_simpleinfo. Each tap goes to a caller-supplied OnItemListener together with
 * the entry and its position. Every bind also logs the entry as JSON, using the Gson copy bundled
 * with the jmessage library. setOnItemListener must be called before any row is tapped, because
 * the click handler calls the listener directly.
 */
package com.valvitor.yingquxue.adapter.newnewhomeitem;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.jmessage.support.google.gson.Gson;

import com.valvitor.yingquxue.OkBean.NewNewHomeBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class SimpleInfoAdapter extends BaseAdapter<NewNewHomeBean.ResultBean.ListBean> {
    private Context context;
    private List<NewNewHomeBean.ResultBean.ListBean> foodDatas;
    private OnItemListener onItemListener;

    public SimpleInfoAdapter(Context context, List<NewNewHomeBean.ResultBean.ListBean> foodDatas) {
        super(foodDatas);
        this.context = context;
        this.foodDatas = foodDatas;

    }


    @Override
    public int getLayoutId() {
        return R.layout.item_new_new_home_simpleinfo;
    }

    @Override
    public void addAll(List<NewNewHomeBean.ResultBean.ListBean> userList, int isNextFrom) {

    }

    @Override
    public void createHolder(ViewHolder holder, NewNewHomeBean.ResultBean.ListBean listBean, int position) {
        // The whole entry is serialized on every bind, so the cost grows with the entry's size and
        // with how often rows are rebound while scrolling.
        Log.d("+-+-+-", new Gson().toJson(listBean));
        TextView textView = holder.itemView.findViewById(R.id.item_home_name);
        textView.setText(listBean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemListener.onClick(listBean,position);
            }
        });
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener{
        void onClick(NewNewHomeBean.ResultBean.ListBean listBean,int position);
    }
}
