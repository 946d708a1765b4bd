/*
 * Fills teacher briefing comments into rows through the project BaseAdapter. This class supplies
 * the row layout and fills each holder with the commenter's avatar, name, comment text, date and
 * school, plus an optional teacher answer.
 */
package com.valvitor.yingquxue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.TeacherinfoBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.StringUtils;

import java.util.List;

public class PingLunListAdapter extends BaseAdapter<TeacherinfoBean.ResultBean.BriefingBean> {
    public PingLunListAdapter(List<TeacherinfoBean.ResultBean.BriefingBean> mDatas) {
        super(mDatas);
    }
    @Override
    public void addAll(List<TeacherinfoBean.ResultBean.BriefingBean> data, int num) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teacher_pinjia;
    }

    /**
     * The base adapter calls this for each row. Fields are written on every bind, so a reused row
     * never keeps a previous item's text.
     */
    @Override
    public void createHolder(ViewHolder holder, TeacherinfoBean.ResultBean.BriefingBean data, int position) {
        TextView content = holder.itemView.findViewById(R.id.seemore);
        content.setText(data.getContent());
        ImageView iv_header = (ImageView) holder.itemView.findViewById(R.id.iv_header);

        // Glide crops the avatar to a circle and falls back to icon_userhead if loading fails. The
        // request uses the application context, so it is not tied to an activity's lifecycle.
        RequestOptions options = new RequestOptions().circleCrop().error(R.mipmap.icon_userhead);
        Glide.with(MyApp.getMyApp()).load(data.getAppUserHead()).apply(options).into(iv_header);

        holder.setText(R.id.tv_name,data.getAppUserName());
        LinearLayout ll_answer = (LinearLayout) holder.itemView.findViewById(R.id.ll_answer);
        // An empty answer hides the whole answer block. Otherwise the block is shown and filled,
        // which also undoes a GONE left on a reused row by an earlier item.
        if (StringUtils.isEmpty(data.getAnswer())){
            ll_answer.setVisibility(View.GONE);
        }else {
            ll_answer.setVisibility(View.VISIBLE);
            holder.setText(R.id.teacher_answer,data.getAnswer());
        }
        holder.setText(R.id.tv_pinlunriqi,data.getTime());
        // A null school name leaves the school field empty.
        if (data.getSchoolName() != null){
            holder.setText(R.id.tv_user_school,data.getSchoolName());
        }else {
            holder.setText(R.id.tv_user_school,"");
        }

    }

}
