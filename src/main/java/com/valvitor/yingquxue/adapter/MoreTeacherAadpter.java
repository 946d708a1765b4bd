/*
 * Shows course entries as item_morevideo rows with cover image, title, sign-up count and price,
 * and opens CourseInfoActivity with the entry's id on tap.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.course.CourseInfoActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

/**
 * item_morevideo
 */
public class MoreTeacherAadpter  extends BaseAdapter<ZiyuanBean.ResultBean> {

    private final Context context;

    public MoreTeacherAadpter(List<ZiyuanBean.ResultBean> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_morevideo;
    }

    @Override
    public void createHolder(ViewHolder holder, ZiyuanBean.ResultBean data, int position) {
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_clinic_avatar);
        TextView recy_video_title= (TextView) holder.itemView.findViewById(R.id.recy_video_title);
        TextView read_value= (TextView) holder.itemView.findViewById(R.id.read_value);
        TextView recy_video_duan= (TextView) holder.itemView.findViewById(R.id.recy_video_duan);

        holder.setPic(R.id.iv_clinic_avatar,data.getCourseImg());
        recy_video_title.setText(data.getTitle());
        // The count is concatenated with the 人报名 suffix, so a count of 12 shows as 12人报名.
        read_value.setText(data.getSignUpNumber()+"人报名");

        // A price of exactly zero shows the fixed 免费 text. Any other price is shown after the ￥
        // sign by plain string concatenation, using the number's default string form.
        if (data.getPrice()==0){
            recy_video_duan.setText("免费");
        }else {
            recy_video_duan.setText("￥"+data.getPrice());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is sent, under the key id; the course screen receives nothing else
                // from this row.
                context.startActivity(new Intent(context, CourseInfoActivity.class).putExtra("id",data.getId()));
            }
        });
    }

    @Override
    public void addAll(List<ZiyuanBean.ResultBean> data, int position) {

    }
}
