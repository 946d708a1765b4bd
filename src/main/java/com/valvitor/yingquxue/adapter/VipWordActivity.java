/*
 * Extends the base list adapter but sets no row text: each item_vipword row only gets a click
 * listener. A tap starts WordActivity with the course id and file path, and with the shoucang and
 * isvip extras both true, using the Context given to the constructor.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvitor.yingquxue.OkBean.VipCenterBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.WordActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class VipWordActivity extends BaseAdapter<VipCenterBean.ResultBean.VipCourseListBean> {
    private final Context context;

    public VipWordActivity(List<VipCenterBean.ResultBean.VipCourseListBean> list, Context context) {
        super(list);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vipword;
    }

    @Override
    public void createHolder(ViewHolder holder, VipCenterBean.ResultBean.VipCourseListBean vipCourseListBean, int i) {
        // setOnClickListener replaces any listener left from an earlier bind, so a recycled row
        // always opens the entry it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,WordActivity.class).putExtra("id",vipCourseListBean.getId()).putExtra("filepath",vipCourseListBean.getFile_path()).putExtra("shoucang",true).putExtra("isvip",true));

            }
        });

    }

    @Override
    public void addAll(List<VipCenterBean.ResultBean.VipCourseListBean> list, int i) {

    }
}
