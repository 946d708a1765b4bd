/*
 * Shows subject groups, each a title above a three-column grid of that subject's entries. The
 * entries are drawn by a new SubjectinfoAdapter that shares this adapter's context. The grid is
 * built anew on every bind, and addAll does nothing.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.SubjectAdapterBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class SubjectAdapter extends BaseAdapter<SubjectAdapterBean> {
    private final Context context;

    public SubjectAdapter(List<SubjectAdapterBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void addAll(List<SubjectAdapterBean> list, int overDate) {

    }

    @Override
    public void createHolder(ViewHolder holder, SubjectAdapterBean item, int position) {
        holder.setText(R.id.item_subject_title, item.getTitle());
        RecyclerView itemSubjectTitle = (RecyclerView) holder.itemView.findViewById(R.id.item_subject_recy);
        // The group's inner list is handed to the grid adapter as is.
        SubjectinfoAdapter adapter = new SubjectinfoAdapter(item.getList(), context);
        // Turning off nested scrolling keeps the inner grid from scrolling on its own, so the
        // outer list handles all scrolling.
        itemSubjectTitle.setNestedScrollingEnabled(false);
        // Three columns: for example, seven entries fill three rows (3, 3, 1).
        itemSubjectTitle.setLayoutManager(new GridLayoutManager(context, 3));
        itemSubjectTitle.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_subject;
    }
}
