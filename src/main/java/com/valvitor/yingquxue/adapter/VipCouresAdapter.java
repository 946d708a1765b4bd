/*
 * Lists VIP courses, each with a rounded cover image and a title. The string given to the
 * constructor decides where a tap goes. With "course", a tap opens CourseInfoActivity; with any
 * other value it opens AliveintroduceActivity with type 0. Both paths pass the course id under
 * "id".
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.valvitor.yingquxue.OkBean.VipCenterBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.course.CourseInfoActivity;
import com.valvitor.yingquxue.activity.zhibo.AliveintroduceActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.view.loadImageCircleUtils;

import java.util.List;

public class VipCouresAdapter extends BaseAdapter<VipCenterBean.ResultBean.VipCourseListBean> {

    private final Context context;
    /**
     * Compared with "course" on every tap, so a null value here makes equals throw when a row is
     * clicked.
     */
    private final String string;

    public VipCouresAdapter(List<VipCenterBean.ResultBean.VipCourseListBean> list, Context context, String s) {
        super(list);
        this.context = context;
        this.string = s;
    }

    @Override
    public void addAll(List<VipCenterBean.ResultBean.VipCourseListBean> asd, int offset) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vip_video;
    }

    @Override
    public void createHolder(ViewHolder holder, VipCenterBean.ResultBean.VipCourseListBean dataBean, int position) {
        ImageView vipvideo_imag = holder.itemView.findViewById(R.id.item_vipvideo_back);
        loadImageCircleUtils.loadImageCircle(context, vipvideo_imag, dataBean.getCoverImg(), 20);
        holder.setText(R.id.item_vipcourese_title, dataBean.getTitle());
        // Set on every bind with the current dataBean captured, so a recycled row opens the course
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact, case-sensitive "course" selects the course page; for example,
                // "Course" or "live" takes the else branch.
                if (string.equals("course")) {
                    Log.d("mylog", "onClick: course");
                    context.startActivity(new Intent(context, CourseInfoActivity.class).putExtra("id", dataBean.getId()));
                } else {
                    Log.d("mylog", "onClick: other");
                    // The extra "type" with value 0 is added only on this path, not for course
                    // pages.
                    context.startActivity(new Intent(context, AliveintroduceActivity.class).putExtra("id", dataBean.getId()).putExtra("type",0));
                }

            }
        });
    }
}
