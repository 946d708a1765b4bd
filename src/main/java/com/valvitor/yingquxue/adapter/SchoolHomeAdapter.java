/*
 * Renders each group of a school list as a row holding a nested grid of schools, and opens a
 * detail screen for the school tapped in that grid. Each row builds a fresh SchoolHomeItemAdapter
 * over the group's own child list, so the grid shows only that group's schools. The click listener
 * captures the same list to look up the tapped school's id. Recycled rows keep their grid view
 * through the ViewHold tag, but the grid's adapter and click listener are replaced on every
 * getView call.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.valvitor.yingquxue.OkBean.SchoolListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.school.DetailActivity;
import com.valvitor.yingquxue.units.SchoolGridViewForScrollView;

import java.util.List;

public class SchoolHomeAdapter extends BaseAdapter {

    private Context context;

    /**
     * Outer list of groups; each group's getList supplies the grid cells for its row.
     */
    private List<SchoolListBean.ResultBean> foodDatas;

    public SchoolHomeAdapter(Context context, List<SchoolListBean.ResultBean> foodData) {
        super();
        this.context = context;
        this.foodDatas = foodData;

    }

    @Override
    public int getCount() {
        if (foodDatas != null) {
            return foodDatas.size();
        }
        return 10;
    }

    @Override
    public Object getItem(int position) {
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold holder = null;
        // The group and its child list are read before inflation so the new grid adapter and the
        // click listener below use this position's data, even when convertView was recycled from
        // another position.
        final SchoolListBean.ResultBean data = foodDatas.get(position);
        List<SchoolListBean.ResultBean.ListBean> datalist = data.getList();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_school_home, null);
            holder = new ViewHold();
            holder.gridView = (SchoolGridViewForScrollView) convertView.findViewById(R.id.gridView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }

        final SchoolHomeItemAdapter adapter = new SchoolHomeItemAdapter(context, datalist);

        holder.gridView.setAdapter(adapter);
        convertView.setVisibility(View.VISIBLE);

        // Here position is the grid cell index and shadows the row position; it indexes datalist,
        // so tapping the third cell of a row sends that group's third school id as "schoolId".
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Intent intent = new Intent(context, DetailActivity.class).putExtra("schoolId",datalist.get(position).getId());
                context.startActivity(intent);

            }

        });
        return convertView;
    }

    private static class ViewHold {
        private SchoolGridViewForScrollView gridView;
    }
}
