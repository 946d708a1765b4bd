/*
 * Inflates item_teacherjieshao once for each string without binding any data, so rows show only
 * the layout's own content. Its addAll and createHolder are empty.
 */
package com.valvitor.yingquxue.adapter;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class TeacherJieAdapter extends BaseAdapter<String> {
    public TeacherJieAdapter(List<String> list) {
        super(list);
    }

    @Override
    public void addAll(List<String> list, int overDate) {

    }

    @Override
    public void createHolder(ViewHolder holder, String item, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teacherjieshao;
    }
}
