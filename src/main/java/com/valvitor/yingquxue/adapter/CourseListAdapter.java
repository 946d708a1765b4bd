/*
 * Binds course summaries to the item_course card: subject, title, validity, enrolment count,
 * price, VIP badge, line price and teacher avatar and name. Tapping a card starts
 * CourseInfoActivity directly from the stored context and passes the course id under the extra
 * "id". No click listener has to be registered.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvitor.yingquxue.OkBean.CourseBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.course.CourseInfoActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class CourseListAdapter extends BaseAdapter<CourseBean.ResultBean> {

    private final Context context;

    public CourseListAdapter(List<CourseBean.ResultBean> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public void addAll(List<CourseBean.ResultBean> data, int page) {

    }

    @Override
    public void createHolder(ViewHolder holder, CourseBean.ResultBean resultBean, int position) {
        // Logs the whole bean under the tag "mylog" on every bind.
        Log.d("mylog",resultBean.toString());
        TextView tv_itemcourse_lineprise = holder.itemView.findViewById(R.id.tv_itemcourse_lineprise);
        // A line price above zero, for example 199, shows the sale flag and the price struck
        // through as "￥ 199". Zero or less hides both. Both branches set visibility because rows
        // are recycled.
        if (resultBean.getLinePrice()>0){
            holder.itemView.findViewById(R.id.im_itemcourse_saleflag).setVisibility(View.VISIBLE);
            tv_itemcourse_lineprise.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's existing flags with exactly strike-through plus
            // anti-aliasing.
            tv_itemcourse_lineprise.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);//设置中划线并加清晰;
            tv_itemcourse_lineprise.setText("￥ "+resultBean.getLinePrice());
        }else {
            tv_itemcourse_lineprise.setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.im_itemcourse_saleflag).setVisibility(View.GONE);
        }

        //跳转课程介绍
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the bean captured at bind time, so the tap opens the course
                // shown in that row.
                context.startActivity(new Intent(context, CourseInfoActivity.class).putExtra("id",resultBean.getId()));
            }
        });
        holder.setText(R.id.sort, resultBean.getSubject());
        holder.setText(R.id.tv_title, resultBean.getTitle());
        holder.setText(R.id.tv_effective, resultBean.getEffective());
        ImageView vip_free = holder.itemView.findViewById(R.id.vip_free);
        if (resultBean.isVip()) {
            vip_free.setVisibility(View.VISIBLE);
        } else {
            vip_free.setVisibility(View.GONE);
        }

        holder.setText(R.id.renshu, resultBean.getSignUpNumber() + "人报名");
        // Only an exact price of 0 shows the free label. Any other value, including a negative
        // one, is shown after the "￥" sign.
        if (resultBean.getPrice() == 0) {
            holder.setText(R.id.price, "免费");
        } else {

            holder.setText(R.id.price, "￥" + resultBean.getPrice());
        }
        ImageView iv_teacher_head = holder.itemView.findViewById(R.id.iv_teacher_head);
        TextView tv_teacher_name = holder.itemView.findViewById(R.id.tv_teacher_name);
        holder.setText(R.id.tv_teacher_name, resultBean.getTeacherName());
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        // circleCropTransform crops the avatar to a circle before it is drawn.
        Glide.with(context).load(resultBean.getTeacherHead()).apply(requestOptions).into(iv_teacher_head);
        // length() is called directly, so the teacher head and name must be non-null. Each view is
        // made visible only when its string is non-empty.
        if (resultBean.getTeacherHead().length() > 0) {
            iv_teacher_head.setVisibility(View.VISIBLE);
        }
        if (resultBean.getTeacherName().length() > 0) {
            tv_teacher_name.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course;
    }
}
