/*
 * Shows teacher entries as item_teacher rows with name, label text and an avatar that Glide loads
 * from the head-image URL and crops to a circle. Tapping a row opens TeacherinfoActivity with that
 * teacher's id and a type value of course, both passed in a Bundle.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvitor.yingquxue.OkBean.MineTeacherBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.course.TeacherinfoActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

/**
 * item_teacher
 */
public class MineTeacherAdapter extends BaseAdapter<MineTeacherBean.ResultBean> {

    private final Context context;

    public MineTeacherAdapter(List<MineTeacherBean.ResultBean> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teacher;
    }

    @Override
    public void createHolder(ViewHolder holder, MineTeacherBean.ResultBean data, int position) {
        holder.setText(R.id.tv_name,data.getTeacherName());
        holder.setText(R.id.tv_description,data.getTeacherLabel());
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_avatar);
        RequestOptions options = RequestOptions.circleCropTransform();
        // Glide loads the image asynchronously and ties the request to the given context.
        // Targeting the same ImageView replaces any earlier request on this recycled view.
        Glide.with(context).load(data.getTeacherHead()).apply(options).into(imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The id comes from the bean captured at bind time, so a tap refers to the teacher
                // shown when this row was last bound.
                bundle.putInt("id", data.getId());
                bundle.putString("type","course");

                context.startActivity(new Intent(context, TeacherinfoActivity.class).putExtras(bundle));
            }
        });
    }

    @Override
    public void addAll(List<MineTeacherBean.ResultBean> data, int position) {

    }
}
