/*
 * Lists exchanged courses. Each row shows the subject, title, expiry text, teacher name and a
 * circle-cropped teacher head image. Tapping a row opens CourseBeaginActivity with that course's
 * id. getLayoutId supplies the row layout, and createHolder fills one row from its bean.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvitor.yingquxue.OkBean.DuihuancourseBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.course.CourseBeaginActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class UserExchangeAdapter extends BaseAdapter<DuihuancourseBean.ResultBean> {

    private final Context context;

    public UserExchangeAdapter(List<DuihuancourseBean.ResultBean> list, Context context) {
        super(list);
        this.context = context;
    }

    /**
     * Overrides the superclass addAll with an empty body, so calling it through this adapter adds
     * no rows.
     */
    @Override
    public void addAll(List<DuihuancourseBean.ResultBean> asd, int offset) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_duihuan;
    }

    @Override
    public void createHolder(ViewHolder holder, DuihuancourseBean.ResultBean dataBean, int position) {
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled row opens the course it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", dataBean.getId());    //将课程id放入Bundle中
                Intent intent = new Intent(context, CourseBeaginActivity.class);    //实例化一个Intent
                intent.putExtras(bundle);    //将Bundle装载到intent
                context.startActivity(intent);
            }
        });
        holder.setText(R.id.item_duihuan_kemu, dataBean.getSubject());
        holder.setText(R.id.item_duihuan_title, dataBean.getTitle());
        // The expiry value is appended after the fixed label exactly as it arrives, with no date
        // formatting.
        holder.setText(R.id.item_duihuan_youxiaoqi, "有效期至：" + dataBean.getEffective());
        ImageView imageViews = (ImageView) holder.itemView.findViewById(R.id.item_duihuan_touxiang);
        TextView txtViews = (TextView) holder.itemView.findViewById(R.id.tv_item_duihuan_name);
        holder.setText(R.id.tv_item_duihuan_name, dataBean.getTeacherName());
        // circleCropTransform makes Glide crop the loaded head image into a circle before placing
        // it in item_duihuan_touxiang.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(dataBean.getTeacherHead()).apply(requestOptions).into(imageViews);
    }


}
