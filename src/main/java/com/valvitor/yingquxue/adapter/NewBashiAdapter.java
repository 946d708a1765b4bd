/*
 * Binds resource items into item_new_bashi rows with title, add time and read volume, and shows
 * the attr badge only for VIP items. Row taps are not handled here: they go to the callback
 * registered through OnsetOnClickListener, which gets the item and its bound position. That
 * registration has to happen before any row is tapped.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class NewBashiAdapter extends BaseAdapter<ZiyuanBean.ResultBean> {

    private final Context context;
    private setOnClickListener mSetOnClickListener;

    public NewBashiAdapter(List<ZiyuanBean.ResultBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void createHolder(ViewHolder holder, final ZiyuanBean.ResultBean userBean, final int position) {

        holder.setText(R.id.recy_video_title, userBean.getTitle());
        holder.setText(R.id.date, userBean.getAdd_time());
        holder.setText(R.id.read_value, userBean.getRead_volume());
        ImageView iv_clinic_avatar = holder.itemView.findViewById(R.id.iv_clinic_avatar);
        TextView isvip = holder.itemView.findViewById(R.id.attr);

        // Both branches set visibility because a recycled row keeps the badge state of the item it
        // showed before.
        if (userBean.isVip()) {
            isvip.setVisibility(View.VISIBLE);


        } else {
            isvip.setVisibility(View.GONE);

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time, not re-read when the tap happens.
                mSetOnClickListener.setOnClickListener(userBean, position);
            }
        });

    }

    public void OnsetOnClickListener(setOnClickListener setOnClickListener) {
        mSetOnClickListener = setOnClickListener;
    }

    /**
     * The adapter calls only setOnClickListener; setCollListener is declared but never called
     * here.
     */
    public interface setOnClickListener {
        void setCollListener(ZiyuanBean.ResultBean userBean, int Position, TextView view);

        void setOnClickListener(ZiyuanBean.ResultBean userBean, int Position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_bashi;
    }

    @Override
    public void addAll(List<ZiyuanBean.ResultBean> list, int pageNum) {

    }
}
