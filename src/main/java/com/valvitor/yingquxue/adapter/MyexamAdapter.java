/*
 * Shows exam records with their update time and title in item_examin rows, plus a fixed report
 * label. Tapping a row opens BaogaoActivity with the record's id in the "id" extra.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvitor.yingquxue.OkBean.MyExamBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.BaogaoActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class MyexamAdapter extends BaseAdapter<MyExamBean.ResultBean> {

    private final Context context;

    public MyexamAdapter(List<MyExamBean.ResultBean> datas, Context context) {
        super(datas);
        this.context=context;
    }

    @Override
    public void createHolder(ViewHolder holder, final MyExamBean.ResultBean itemBean, int position) {
        holder.setText(R.id.time,itemBean.getUpdateTime());
        holder.setText(R.id.title,itemBean.getTitle());
        // The label text is fixed for every row and does not come from the item.
        holder.setText(R.id.login,"查看报告");

        // Rebound on every bind with itemBean captured, so recycled rows open the record they
        // currently show.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, BaogaoActivity.class).putExtra("id",itemBean.getId()));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_examin;
    }

    @Override
    public void addAll(List<MyExamBean.ResultBean> list, int pageNum) {

    }
}
