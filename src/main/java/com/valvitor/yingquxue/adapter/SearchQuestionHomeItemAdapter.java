/*
 * Adapts a list of search category items for an AdapterView and shows each item's name in an
 * inflated row layout. When a selection map is given, a row is highlighted if the item's id is one
 * of the map's values and styled as unselected otherwise. Rows reuse recycled views through a
 * tag-attached holder, so views are only looked up on first inflation.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.SearchQuestBean;
import com.valvitor.yingquxue.R;

import java.util.HashMap;
import java.util.List;

public class SearchQuestionHomeItemAdapter extends BaseAdapter {

    private Context context;
    private List<SearchQuestBean.ResultBean.AllBean.ListBean> foodDatas;

    /**
     * Only the map's values are consulted, as selected item ids; its keys play no part in this
     * adapter.
     */
    private HashMap<String, Integer> selectId;

    public SearchQuestionHomeItemAdapter(Context context, List<SearchQuestBean.ResultBean.AllBean.ListBean> foodDatas) {
        this.context = context;
        this.foodDatas = foodDatas;
    }
    /**
     * The map is kept by reference, so later changes to it show on the next getView call, for
     * example after notifyDataSetChanged.
     */
    public SearchQuestionHomeItemAdapter(Context context, List<SearchQuestBean.ResultBean.AllBean.ListBean> foodDatas, HashMap<String, Integer> selectId) {
        this.context = context;
        this.foodDatas = foodDatas;
        this.selectId = selectId;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView are never asked for a position.
        return foodDatas != null ? foodDatas.size() : 0;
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

        // The bean is read before any view work, so each call binds data from the current position
        // even when the row is recycled.
        SearchQuestBean.ResultBean.AllBean.ListBean bean = foodDatas.get(position);
        ViewHold viewHold;
        // A null convertView means no recycled row exists; a new row is inflated and its views are
        // cached in the holder stored as the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_question_home_category, null);
            viewHold = new ViewHold();
            viewHold.tv_name = (TextView) convertView.findViewById(R.id.item_home_name);
            viewHold.item_menu = (LinearLayout) convertView.findViewById(R.id.item_menu);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        viewHold.tv_name.setText(bean.getName());
        // With no selection map, neither branch runs and the row keeps whatever background and
        // text color it already has.
        if(selectId!=null){
            // containsValue scans every value of the map, so the cost grows with the number of
            // selections; an id of 5 counts as selected whatever key it is stored under.
            if (selectId.containsValue(bean.getId())) {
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
        private LinearLayout item_menu;
        private TextView tv_name;
    }
}
