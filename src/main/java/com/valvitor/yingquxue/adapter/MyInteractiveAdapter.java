/*
 * Lists the user's interaction entries, putting content text and time into item_interactive rows.
 * Tapping a row opens HudongInfoActivity with the entry's id passed as the "id" extra.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvitor.yingquxue.OkBean.MyInteractionListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.tiku.HudongInfoActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class MyInteractiveAdapter extends BaseAdapter<MyInteractionListBean.ResultBean> {

    private final Context context;

    public MyInteractiveAdapter(List<MyInteractionListBean.ResultBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public void createHolder(ViewHolder holder, final MyInteractionListBean.ResultBean resultBean, int position) {
        holder.setText(R.id.item_context, resultBean.getContentString());
        holder.setText(R.id.answer_time, resultBean.getAddTime());

        // Set on every bind with the final resultBean captured, so a recycled row opens the entry
        // it now displays rather than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, HudongInfoActivity.class).putExtra("id",resultBean.getId()));
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_interactive;
    }


    @Override
    public void addAll(List<MyInteractionListBean.ResultBean> list, int pageNum) {

    }


}
