/*
 * Presents a list of plain strings as choices in a dialog, one item_dialog_show row each. The
 * tapped choice and its position are reported through OnItemListener.
 */
package com.valvitor.yingquxue.adapter;

import android.view.View;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class DialogChooseAdapter extends BaseAdapter<String> {

    public DialogChooseAdapter(List<String> data) {
        super(data);
    }

    @Override
    public void addAll(List<String> data, int page) {
        
    }

    @Override
    public void createHolder(ViewHolder holder, String s, int position) {
        // The string is both the row text and the value passed back on a tap, so callers can
        // branch on the label itself.
        holder.setText(R.id.tv_camera,s);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when a row is tapped and must be set through
                // setOnItemListener first.
                onItemListener.onClick(s,position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dialog_show;
    }

    public interface OnItemListener{
        void onClick(String type, int position);
    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
