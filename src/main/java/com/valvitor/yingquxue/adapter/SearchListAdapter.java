/*
 * Shows search filter groups, each as a heading plus a grid of options, and tracks which option is
 * chosen in each group. Selections live in two maps shared by reference with the caller and with
 * every SearchQuestionHomeItemAdapter. selectId maps a group name to the chosen option id, and
 * selectName maps the same key to that option's label. Tapping an option toggles it, updates both
 * maps through setSelectId or delSelectId, and reports the maps to the registered listener, which
 * must be set before any tap. Because the key is the group name, a group holds one selection, and
 * choosing a second option overwrites the first.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jmessage.support.google.gson.Gson;

import com.valvitor.yingquxue.OkBean.SearchQuestBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.plugin.GridViewForScrollView;

import java.util.HashMap;
import java.util.List;

public class SearchListAdapter extends BaseAdapter {
    public HashMap<String, Integer> selectId = new HashMap<>();
    public HashMap<String, String> selectName = new HashMap<>();
    private Context context;

    private List<SearchQuestBean.ResultBean.AllBean> foodDatas;
    public SearchListAdapter(Context context, List<SearchQuestBean.ResultBean.AllBean> foodData
            ,HashMap<String, Integer> selectId,HashMap<String, String> selectName) {
        super();
        this.context = context;
        this.foodDatas = foodData;
        // The constructor's maps replace the empty defaults, so every change made here is visible
        // to whoever passed them in.
        this.selectId=selectId;
        this.selectName=selectName;
    }

    /**
     * True when the group at this position already has a chosen option, because selections are
     * keyed by group name.
     */
    public boolean checkIshas(int position){
        return selectId.containsKey(foodDatas.get(position).getName());
    }

    /**
     * The key is the group name and the value the option id; putting the same key again replaces
     * the earlier choice. The listener then receives the name map first and the id map second.
     */
    public void setSelectId(int selectId,String keys,String values) {
        this.selectId.put(keys, selectId);
        this.selectName.put(keys,values);
        mSetOnClickListener.setOnClickListener(this.selectName,this.selectId);
    }

    public HashMap<String, Integer> getSelectId() {
        Gson gson = new Gson();
        Log.d("***********",gson.toJson(selectId));
        return selectId;
    }

    /**
     * Removes the group's choice from both maps, then notifies the listener with the reduced maps.
     */
    public void delSelectId(String keys) {
        this.selectId.remove(keys);
        this.selectName.remove(keys);
        mSetOnClickListener.setOnClickListener(this.selectName,this.selectId);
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
        ViewHold holder = null;
        final SearchQuestBean.ResultBean.AllBean data = foodDatas.get(position);
        final List<SearchQuestBean.ResultBean.AllBean.ListBean> datalist = data.getList();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_question_home, null);
            holder = new ViewHold();
            holder.gridView = (GridViewForScrollView) convertView.findViewById(R.id.gridView);
            holder.blank = (TextView) convertView.findViewById(R.id.blank);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }

        // Each bind builds a new item adapter over this group's options and hands it the shared
        // selectId map, so it sees the current selections.
        final SearchQuestionHomeItemAdapter adapter = new SearchQuestionHomeItemAdapter(context, datalist,selectId);
        holder.blank.setText(data.getName());

        holder.gridView.setAdapter(adapter);
        //条目点击事件

        holder. gridView.setOnItemClickListener((adapterView, view, pos, l) -> {
            Gson gson = new Gson();
            Log.d("+-+-+-old",gson.toJson(selectId));

            TextView home_name = view.findViewById(R.id.item_home_name);

            adapter.notifyDataSetChanged();

            // An option counts as chosen when its id is among selectId's values; it is then
            // deselected by removing its group's key, and otherwise it becomes the group's
            // selection. Example: with empty maps, tapping option id 7 in group "Grade" stores
            // Grade→7 and Grade→its label; tapping it again finds 7 and removes both Grade
            // entries.
            if (selectId.containsValue(datalist.get(pos).getId())) {
                // The tapped cell is restyled at once here, and the notifyDataSetChanged calls
                // around this branch also ask the grid to rebind from its adapter.
                view.findViewById(R.id.item_menu).setBackground(context.getResources().getDrawable(R.drawable.shape_questions_search_border));
                home_name.setTextColor(context.getResources().getColor(R.color.NewBlue));

                delSelectId(data.getName());

            } else {
                view.findViewById(R.id.item_menu).setBackground(context.getResources().getDrawable(R.drawable.shape_questions_search_border_select));
                home_name.setTextColor(context.getResources().getColor(R.color.white));
                setSelectId(datalist.get(pos).getId(), data.getName(),datalist.get(pos).getName());
            }

            adapter.notifyDataSetChanged();
            Log.d("+-+-+-selectId",gson.toJson(selectId));
            Log.d("+-+-+-selectName",gson.toJson(selectName));

        });

        return convertView;
    }

    private static class ViewHold {
        private TextView blank;
        private GridViewForScrollView gridView;
    }

    //定义回调函数
    private SearchListAdapter.setOnClickListener mSetOnClickListener;

    /**
     * Invoked after every change, with the selected-name map first and the selected-id map second.
     */
    public interface setOnClickListener {
        void setOnClickListener( HashMap<String, String> selectId,HashMap<String, Integer> selectpId);
    }

    public void OnsetOnClickListener(SearchListAdapter.setOnClickListener setOnClickListener) {
        mSetOnClickListener = setOnClickListener;
    }
}
