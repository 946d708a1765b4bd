/*
 * Lists filter categories, each row showing the category name above a grid of its options. It
 * records at most one chosen option per category in two maps keyed by category name, one holding
 * the option id and one its display name. Tapping an option toggles it: a chosen one clears its
 * category's entry, and any other replaces that entry. Every change pushes both maps to the
 * registered callback. Each row's grid adapter is handed the same id map, so redrawing the grid
 * reflects the current selection.
 */
package com.valvitor.yingquxue.adapter.school;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jmessage.support.google.gson.Gson;

import com.valvitor.yingquxue.OkBean.schoolbean.GeneralAttributeBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.SearchListAdapter;
import com.valvitor.yingquxue.plugin.GridViewForScrollView;

import java.util.HashMap;
import java.util.List;

public class SerchListMenuAdapter extends BaseAdapter {
    private List<GeneralAttributeBean.ResultBean> foodDatas;
    private Context context;
    /**
     * Keyed by category name. put replaces the old value, so picking a second option in the same
     * category overwrites the first.
     */
    public HashMap<String, Integer> selectId;//多个id
    public HashMap<String, String> selectName;//多个名字
    private SearchListAdapter.setOnClickListener mSetOnClickListener;

    public SerchListMenuAdapter(Context context, List<GeneralAttributeBean.ResultBean> foodDatas) {
        this.context = context;
        this.foodDatas = foodDatas;
        selectId = new HashMap<>();
        selectName = new HashMap<>();
    }


    /**
     * True when the category at row i has a chosen option.
     */
    public boolean checkIshas(int i) {
        return selectId.containsKey(foodDatas.get(i).getName());
    }

    /**
     * Records the option id and name under category a, then notifies the callback. For example,
     * setSelectId(5, "Grade", "B") after setSelectId(3, "Grade", "A") leaves {Grade=5} and
     * {Grade=B}.
     */
    public void setSelectId(int id, String a,String v) {
        selectId.put(a, id);
        selectName.put(a, v);
        mSetOnClickListener.setOnClickListener(selectName, selectId);
    }

    /**
     * Returns the map field itself, so later taps change what the caller holds.
     */
    public HashMap<String, Integer> getSelectId() {//所选id
        Log.d("***********", new Gson().toJson(selectId));
        return selectId;
    }

    /**
     * Removes the category from both maps together so they stay in step, then notifies the
     * callback with the reduced maps.
     */
    public void delSelectId(String o) {//移除id
        selectId.remove(o);
        selectName.remove(o);
        mSetOnClickListener.setOnClickListener(selectName, selectId);
    }

    @Override
    public int getCount() {
        return foodDatas.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GeneralAttributeBean.ResultBean foodData = foodDatas.get(position);
        final List<GeneralAttributeBean.ResultBean.ListBean> listBeans = foodData.getList();
        ViewHold viewHold = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_question_home, null);
            viewHold = new ViewHold();
            viewHold.gridView = (GridViewForScrollView) convertView.findViewById(R.id.gridView);
            viewHold.blank = convertView.findViewById(R.id.blank);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        // A new grid adapter is built on every bind and shares selectId, so its highlight check
        // sees the same selections as the click handler below.
        SearchMenuItemAdapter gridAdapter = new SearchMenuItemAdapter(context, listBeans, selectId);
        viewHold.blank.setText(foodData.getName());
        viewHold.gridView.setAdapter(gridAdapter);
        viewHold.gridView.setOnItemClickListener((parent1, view, position1, id) -> {
            Log.d("+-+-+-", String.valueOf(position1));
            Log.d("+-+-+-", new Gson().toJson(listBeans));
            Log.d("+-+-+-", new Gson().toJson(listBeans.get(position1)));
            TextView tv_name = view.findViewById(R.id.item_home_name);
            // If the option is already chosen, this tap deselects it: the cell is restyled at once
            // and the category's entry is removed. Otherwise the tapped option becomes the
            // category's choice. notifyDataSetChanged then repaints the other cells, so a
            // previously chosen sibling loses its highlight.
            if (selectId.containsValue(listBeans.get(position1).getId())) {
                view.findViewById(R.id.item_menu).setBackground(context.getResources().getDrawable(R.drawable.shape_questions_search_border));
                tv_name.setTextColor(context.getResources().getColor(R.color.NewBlue));
                delSelectId(foodData.getName());
                gridAdapter.notifyDataSetChanged();
            } else {
                view.findViewById(R.id.item_menu).setBackground(context.getResources().getDrawable(R.drawable.shape_questions_search_border_select));
                tv_name.setTextColor(context.getResources().getColor(R.color.white));
                setSelectId(listBeans.get(position1).getId(),foodData.getName(),listBeans.get(position1).getName());
                gridAdapter.notifyDataSetChanged();
            }
            Log.d("+-+-+-", new Gson().toJson(selectId));
            Log.d("+-+-+-", new Gson().toJson(selectName));
        });
        return convertView;
    }

    /**
     * Must be called before any tap, because setSelectId and delSelectId invoke the callback
     * without a null check.
     */
    public void OnsetOnClickListener(SearchListAdapter.setOnClickListener setOnClickListener) {
        mSetOnClickListener = setOnClickListener;
    }
    private static class ViewHold {
        private TextView blank;
        private GridViewForScrollView gridView;
    }
    /**
     * Same callback shape as the SearchListAdapter type that is stored and invoked: the name map
     * first, then the id map.
     */
    public interface setOnClickListener {
        void setOnClickListener(HashMap<String, String> selectName, HashMap<String, Integer> selectId);
    }

}
