/*
 * Binds course items into item_morevideo rows, showing a cover image, title, sign-up count and
 * price. Tapping a row starts CourseInfoActivity with the item's id in the "id" extra. The Context
 * passed to the constructor is kept only to start that activity.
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

public class MoreVideoAdapter extends BaseAdapter<ZiyuanBean.ResultBean> {

    /**
     * Context used to start the detail activity from row clicks; the adapter holds it for its
     * whole lifetime.
     */
    private final Context context;

    public MoreVideoAdapter(List<ZiyuanBean.ResultBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void createHolder(ViewHolder holder, final ZiyuanBean.ResultBean resultBean, int position) {
        ImageView iv_clinic_avatar = holder.itemView.findViewById(R.id.iv_clinic_avatar);
        TextView recy_video_title = holder.itemView.findViewById(R.id.recy_video_title);
        TextView read_value = holder.itemView.findViewById(R.id.read_value);
        TextView recy_video_duan = holder.itemView.findViewById(R.id.recy_video_duan);

        holder.setPic(R.id.iv_clinic_avatar, resultBean.getCourseImg());
        recy_video_title.setText(resultBean.getTitle());
        // The count is joined with a fixed suffix, so 12 sign-ups shows as "12人报名".
        read_value.setText(resultBean.getSignUpNumber() + "人报名");
        // A price of exactly zero shows the 免费 label. Any other value is appended after the yen
        // sign, so a price of 99 shows as ￥99.
        if (resultBean.getPrice()==0){
            recy_video_duan.setText("免费");

        }else {
            recy_video_duan.setText("￥"+resultBean.getPrice());
        }

        // The listener is replaced on every bind and captures the final resultBean, so a recycled
        // row opens the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, CourseInfoActivity.class).putExtra("id", resultBean.getId()));
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_morevideo;
    }

    @Override
    public void addAll(List<ZiyuanBean.ResultBean> list, int pageNum) {

    }
}
