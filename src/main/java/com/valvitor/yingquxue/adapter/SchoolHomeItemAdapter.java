/*
 * Fills each grid cell with one school's image, name, attribute tag and resource count;
 * SchoolHomeAdapter creates one instance per row. A null list yields zero cells, so that row shows
 * an empty grid. Views are looked up once per inflated cell and cached in ViewHold, so a recycled
 * cell only rebinds its text and image.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valvitor.yingquxue.OkBean.SchoolListBean;
import com.valvitor.yingquxue.R;

import java.util.List;

public class SchoolHomeItemAdapter extends BaseAdapter {

    private Context context;

    private List<SchoolListBean.ResultBean.ListBean> foodDatas;
    public SchoolHomeItemAdapter(Context context, List<SchoolListBean.ResultBean.ListBean> foodData) {
        super();
        this.context = context;
        this.foodDatas = foodData;
    }

    @Override
    public int getCount() {
        // Null means the group had no children; returning zero keeps the grid from calling getView
        // at all.
        if (foodDatas != null) {
            return foodDatas.size();
        }
        return 0;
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
        final SchoolListBean.ResultBean.ListBean data = foodDatas.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_school_home_category, null);
            holder = new ViewHold();

            holder.school_img=(ImageView)convertView.findViewById(R.id.school_img);
            holder.school_name=convertView.findViewById(R.id.school_name);
            holder.school_attr=convertView.findViewById(R.id.school_attr);
            holder.resource_num=convertView.findViewById(R.id.resource_num);

            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }

        // All three text fields are set on every bind, so a recycled cell keeps nothing from the
        // school it showed before.
        holder.school_name.setText(data.getName());
        holder.school_attr.setText(data.getAttributeTag());
        holder.resource_num.setText(data.getNum());

        // Glide loads the image asynchronously into the cached ImageView; because the target is
        // the view, a newer request on a recycled cell replaces the earlier one.
        Glide.with(context).load(data.getImgUrl()).into(holder.school_img);
        return convertView;
    }

    private static class ViewHold {
        private ImageView school_img;
        private TextView school_name;
        private TextView school_attr;
        private TextView resource_num;
    }
}
