/*
 * Binds a paged list of live sessions, where each row shows a status badge, an outlined subject
 * tag, the title and a teacher line. A positive time marks a scheduled session, whose badge shows
 * a fixed label with the start time on a blue background and no icon. Any other time shows the
 * live string on a different color with a leading icon. Paging is supported through
 * LoadMoreModule.
 */
package com.valvitor.yingquxue.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.alive.AliveListBean;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActMineAliveListAdapter extends BaseQuickAdapter<AliveListBean.ResultBean, BaseViewHolder> implements LoadMoreModule {

    public ActMineAliveListAdapter(@Nullable List<AliveListBean.ResultBean> data) {
        super(R.layout.item_minealive_adapter, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AliveListBean.ResultBean item) {

        TextView view = helper.getView(R.id.tv_minealive_flag);
        GradientDrawable drawable = new GradientDrawable();

        // The badge's corners use the dp_8 dimension in pixels, and the drawable is built anew on
        // each bind so rows never share it.
        drawable.setCornerRadius(getContext().getResources().getDimension(R.dimen.dp_8));

        // Both branches set the compound drawables, so a recycled row never keeps the live icon;
        // for example, a time of 0 or below takes the live branch.
        if (item.getTime()>0){
            view.setText("直播时间:"+item.getStartTime());
            drawable.setColor(getContext().getColor(R.color.blue));
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
        }else {
            view.setText(R.string.aliving);
            drawable.setColor(getContext().getColor(R.color.read_dot_bg));
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(R.mipmap.icon_isaliving),null,null,null);
            view.setCompoundDrawablePadding((int) getContext().getResources().getDimension(R.dimen.dp_2));
        }

        view.setBackground(drawable);

        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setShape(GradientDrawable.RECTANGLE);
        // The stroke width is the dp_1 dimension truncated to int pixels, drawn in the textred
        // color with corners of dp_5.
        drawable2.setStroke((int) getContext().getResources().getDimension(R.dimen.dp_1),getContext().getColor(R.color.textred));
        drawable2.setCornerRadius(getContext().getResources().getDimension(R.dimen.dp_5));


        TextView viewSubject = helper.getView(R.id.tv_item_minealive_subject);
        viewSubject.setBackground(drawable2);

        helper.setText(R.id.tv_item_minealive_subject,item.getSubject());
        helper.setText(R.id.tv_minealive_title,item.getTitle());

        // When the teacher name is null the view is cleared, so a recycled row shows no old
        // name.
        if (item.getTeacherName()!=null){
            helper.setText(R.id.tv_item_minealive_teachname,"讲师:"+item.getTeacherName());
        }else {
            helper.setText(R.id.tv_item_minealive_teachname,"");
        }
    }
}
