/*
 * Shows each SortBean's sort value as a row and forwards taps to an optional callback. The
 * callback receives the item and its position as they were at bind time. The listener must be set
 * with setmSetOnClickListener, otherwise taps do nothing.
 */
package com.valvitor.yingquxue.adapter;

import android.util.Log;
import android.view.View;

import com.valvitor.yingquxue.OkBean.SortBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class SortShowAdapter extends BaseAdapter<SortBean> {
    /**
     * Stays null until setmSetOnClickListener is called; the null check in the click handler makes
     * taps before that a no-op.
     */
    private SortShowAdapter.setOnClickListener mSetOnClickListener;

    public SortShowAdapter(List<SortBean> list) {
        super(list);
    }

    @Override
    public void addAll(List<SortBean> list, int overDate) {

    }

    @Override
    public void createHolder(ViewHolder holder, SortBean item, int position) {
        // Logs each bound sort value under the tag "xxx".
        Log.i("xxx", "createHolder: " + item.getSort());
        holder.setText(R.id.hingh, item.getSort());
        // The click handler captures this bind's item and position, so the callback reports the
        // row as it was when last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSetOnClickListener != null) {
                    mSetOnClickListener.setOnClickListener(item, position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_show;
    }

    public void setmSetOnClickListener(SortShowAdapter.setOnClickListener mSetOnClickListener) {
        this.mSetOnClickListener = mSetOnClickListener;
    }

    /**
     * Callback that receives the tapped SortBean and its position.
     */
    public interface setOnClickListener {
        void setOnClickListener(SortBean item, int position);
    }
}
