/*
 * Backs a vertical menu of plain strings in which the entry at selectItem is drawn bold on white,
 * while the others use the menu background colour and a normal face. setSelectItem only records
 * the index. The caller must refresh the list afterwards, for example with notifyDataSetChanged,
 * before the highlight moves.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvitor.yingquxue.R;

import java.util.List;

public class SchoolMenuAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Index of the highlighted entry; 0 means the first entry starts selected.
     */
    private int selectItem = 0;

    public int getSelectItem() {
        return selectItem;
    }

    /**
     * Stores the index only; rows change appearance when they are next rebound.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public SchoolMenuAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_school_menu, null);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Background and typeface are set in both branches because rows are recycled; a row that
        // was bold must be reset when it is reused for another position.
        if (position == selectItem) {
            viewHolder.tv_name.setBackgroundColor(Color.WHITE);
            viewHolder.tv_name.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            viewHolder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.school_menu_item_background));
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tv_name.setTypeface(Typeface.DEFAULT);
        }

        viewHolder.tv_name.setText(list.get(position));
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
    }
}
