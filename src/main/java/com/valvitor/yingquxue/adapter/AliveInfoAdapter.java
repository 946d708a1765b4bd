package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;

import com.valvitor.yingquxue.OkBean.CourseBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.zhibo.AliveintroduceActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

/** The live courses of one group; a tap opens the course intro. */
public class AliveInfoAdapter extends BaseAdapter<CourseBean.ResultBean> {
    private final Context context;

    public AliveInfoAdapter(List<CourseBean.ResultBean> list, Context context, String title, String type) {
        super(list);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_alive_list;
    }

    @Override
    public void addAll(List<CourseBean.ResultBean> list, int size) {
    }

    @Override
    public void createHolder(ViewHolder holder, CourseBean.ResultBean item, int position) {
        holder.setText(R.id.tv_item_alive_title, item.getTitle());
        holder.setText(R.id.tv_item_alive_teacher, item.getSubject() + "  讲师: " + item.getTeacherName());
        holder.setText(R.id.tv_item_alive_flag, item.getEffective());
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, AliveintroduceActivity.class)
                .putExtra("id", item.getId()).putExtra("type", 0)));
    }
}
