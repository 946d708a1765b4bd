/*
 * Fills item_vocational rows with a skill course's title, price, image and enrolment count, and
 * opens CourseInfoActivity with the course id when a row is tapped. The Context kept from the
 * constructor is the one that starts that screen.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvitor.yingquxue.OkBean.skillCourseListBeam;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.course.CourseInfoActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class VocationalAdapter extends BaseAdapter<skillCourseListBeam.ResultBean> {
    private final Context context;

    public VocationalAdapter(List<skillCourseListBeam.ResultBean> list, Context context) {
        super(list);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vocational;
    }

    @Override
    public void createHolder(ViewHolder holder, skillCourseListBeam.ResultBean resultBean, int i) {
        holder.setText(R.id.recy_video_title,resultBean.getTitle());
        holder.setText(R.id.recy_video_duan,resultBean.getPrice());
        holder.setPic(R.id.iv_clinic_avatar,resultBean.getImg());
        // The enrolment count is joined to the fixed suffix by string concatenation, so 25 shows
        // as 25人报名.
        holder.setText(R.id.size,resultBean.getEnrolmentNum()+"人报名");
        // Set on each bind, so a recycled row's listener is replaced and opens the course the row
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CourseInfoActivity.class).putExtra("id",resultBean.getId()));
            }
        });
    }

    @Override
    public void addAll(List<skillCourseListBeam.ResultBean> list, int i) {

    }
}
