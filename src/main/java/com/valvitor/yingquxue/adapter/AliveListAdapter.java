/*
 * Binds ZiyuanBean.ResultBean items to item_alive_list rows whose status line and tap target
 * depend on the type fixed at construction. With type 1 a row shows its browse count and opens
 * AlivePlayingActivity. With any other type it shows the start time while time is above zero, or
 * the aliving string otherwise, and opens AliveintroduceActivity with type 1. formatDuring is a
 * static helper that turns milliseconds into a day, hour, minute and second countdown label.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;

import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.zhibo.AlivePlayingActivity;
import com.valvitor.yingquxue.activity.zhibo.AliveintroduceActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Live courses. type 0: courses to come or live, a tap opens the intro; type 1: playbacks, a tap plays one.
 */
public class AliveListAdapter extends BaseAdapter<ZiyuanBean.ResultBean> {
    private final Context context;
    private final int type;

    public AliveListAdapter(ArrayList<ZiyuanBean.ResultBean> list, Context context, int type) {
        super(list);
        this.context = context;
        this.type = type;
    }

    /** The time left before a start, e.g. "距开播1天02时03分04秒". */
    public static String formatDuring(long millis) {
        // Expects a non-negative count; integer division drops leftover milliseconds, so 1999 ms
        // shows as 1 second. Example: 93784000 ms is 93784 s, giving 1 day, 93784/3600 = 26, and
        // 26 % 24 = 2 hours, 93784/60 = 1563, and 1563 % 60 = 3 minutes, and 93784 % 60 = 4
        // seconds.
        long s = millis / 1000;
        return String.format(Locale.CHINA, "距开播%d天%02d时%02d分%02d秒", s / 86400, s / 3600 % 24, s / 60 % 60, s % 60);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_alive_list;
    }

    @Override
    public void addAll(List<ZiyuanBean.ResultBean> list, int size) {
    }

    @Override
    public void createHolder(ViewHolder holder, ZiyuanBean.ResultBean item, int position) {
        holder.setText(R.id.tv_item_alive_title, item.getTitle());
        holder.setText(R.id.tv_item_alive_teacher, item.getSubject() + "  讲师: " + item.getTeacherName());
        if (type == 1) {
            holder.setText(R.id.tv_item_alive_flag, "直播回顾  " + item.getBrowseNum() + "人浏览");
        } else {
            // Only the sign of time matters here: a positive value shows the add_time text, zero
            // or less shows the aliving string.
            holder.setText(R.id.tv_item_alive_flag, item.getTime() > 0 ? "直播时间: " + item.getAdd_time() : context.getString(R.string.aliving));
        }
        holder.itemView.setOnClickListener(v -> context.startActivity(type == 1
                ? new Intent(context, AlivePlayingActivity.class).putExtra("id", item.getId())
                : new Intent(context, AliveintroduceActivity.class).putExtra("id", item.getId()).putExtra("type", 1)));
    }
}
