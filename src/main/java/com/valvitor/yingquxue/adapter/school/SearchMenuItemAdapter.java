/*
 * Supplies the grid cells for one category's options: each cell shows the option's name. When a
 * selection map is given, each cell is drawn as chosen or unchosen depending on whether the
 * option's id appears among that map's values. The map is kept by reference, so after the caller
 * changes it and calls notifyDataSetChanged the cells repaint from its current contents.
 */
package com.valvitor.yingquxue.adapter.school;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.schoolbean.GeneralAttributeBean;
import com.valvitor.yingquxue.R;

import java.util.HashMap;
import java.util.List;

public class SearchMenuItemAdapter extends BaseAdapter {
    private List<GeneralAttributeBean.ResultBean.ListBean> foodDatas;
    private Context context;
    /**
     * Maps category name to chosen option id. It is null when the two-argument constructor is
     * used, and then getView sets only the name and leaves the cell's background and text colour
     * as they were.
     */
    private HashMap<String,Integer> selectId;
    public SearchMenuItemAdapter(Context context, List<GeneralAttributeBean.ResultBean.ListBean> foodDatas) {
        this.context = context;
        this.foodDatas = foodDatas;
    }
    public SearchMenuItemAdapter(Context context, List<GeneralAttributeBean.ResultBean.ListBean> foodDatas,HashMap<String,Integer> selectId) {
        this.context = context;
        this.foodDatas = foodDatas;
        this.selectId=selectId;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        if (foodDatas!=null){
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
        // The row position doubles as the id; the option's own id is not used here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GeneralAttributeBean.ResultBean.ListBean foodData = foodDatas.get(position);
        ViewHold viewHold = null;
        // Only a fresh cell is inflated and has its two views looked up; a recycled cell reuses
        // the holder stored in its tag.
        if (convertView == null) {
            convertView = View.inflate(context , R.layout.item_search_question_home_category, null);
            viewHold = new ViewHold();
            viewHold.tv_name = (TextView) convertView.findViewById(R.id.item_home_name);
            viewHold.item_menu = (LinearLayout) convertView.findViewById(R.id.item_menu);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }

        viewHold.tv_name.setText(foodData.getName());
        if (selectId!=null) {
            // containsValue scans the ids chosen across every category, not only this one. For
            // example, with {Grade=5} the option whose id is 5 gets the selected border and white
            // text, and every other option gets the plain border and blue text.
            if (selectId.containsValue(foodData.getId())) {
                viewHold.item_menu.setBackground(context.getResources().getDrawable(R.drawable.shape_questions_search_border_select));
                viewHold.tv_name.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                viewHold.item_menu.setBackground(context.getResources().getDrawable(R.drawable.shape_questions_search_border));
                viewHold.tv_name.setTextColor(context.getResources().getColor(R.color.NewBlue));
            }
        }
        return convertView;
    }

    private static class ViewHold {
        private TextView tv_name;
        private LinearLayout item_menu;
    }

}
