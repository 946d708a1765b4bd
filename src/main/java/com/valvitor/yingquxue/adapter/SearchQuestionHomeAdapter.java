/*
 * Shows question categories, each as a heading with a grid of options, and starts
 * SearchListActivity when an option is tapped. The tapped option supplies the home id, group name
 * and option name. The menu adapter passed in supplies the currently selected subject's id and
 * name, so the activity receives both filters at once. Each bind creates a fresh
 * SearchQuestionHomeItemAdapter for the row's options and replaces the grid's click listener, so
 * each listener refers to its row's current group.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jmessage.support.google.gson.Gson;

import com.valvitor.yingquxue.OkBean.SearchQuestBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.quesetion.SearchListActivity;
import com.valvitor.yingquxue.plugin.GridViewForScrollView;

import java.util.List;

public class SearchQuestionHomeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Shared with the screen's subject menu; read only at tap time, for its selected id and name.
     */
    private SearchQuesetionsMenuAdapter SearchQuesetionsMenuAdapter;
    private List<SearchQuestBean.ResultBean.AllBean> foodDatas;

    public int getClickId() {
        return clickId;
    }

    public void setClickId(int clickId) {
        this.clickId = clickId;
    }

    /**
     * Id of the last tapped option, recorded before the activity starts; it stays 0 until the
     * first tap.
     */
    private int clickId;

    public SearchQuestionHomeAdapter(Context context, List<SearchQuestBean.ResultBean.AllBean> foodData
            , SearchQuesetionsMenuAdapter FoodsMenuAdapter) {
        super();
        this.context = context;
        this.foodDatas = foodData;
        this.SearchQuesetionsMenuAdapter=FoodsMenuAdapter;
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
        // Serialises the full data list to the debug log on every row bind.
        Gson gson = new Gson();
        Log.d("+-+-+-22",gson.toJson(foodDatas));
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

        final SearchQuestionHomeItemAdapter adapter = new SearchQuestionHomeItemAdapter(context, datalist);
        holder.blank.setText(data.getName());

        holder.gridView.setAdapter(adapter);
        //条目点击事件
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int pos, long l) {
                //设置当前点击
                setClickId(datalist.get(pos).getId());

                Gson gson = new Gson();
                Log.d("========", gson.toJson(data));
                // The tapped option becomes homeId and homeName under the group name homeKey, and
                // the menu's selection becomes menuId and menuName under the fixed key "学科". If no
                // subject was set, the menu getters fall back to its first entry.
                Intent intent = new Intent(context, SearchListActivity.class)
                        .putExtra("homeId" , datalist.get(pos).getId())
                        .putExtra("homeKey" , data.getName())
                        .putExtra("homeName" , datalist.get(pos).getName())
                        .putExtra("menuId" , SearchQuesetionsMenuAdapter.getSelectItemId())
                        .putExtra("menuKey" , "学科")
                        .putExtra("menuName" , SearchQuesetionsMenuAdapter.getSelectItemString());
                context.startActivity(intent );
            }
        });
        return convertView;

    }

    private static class ViewHold {
        private TextView blank;
        private GridViewForScrollView gridView;
    }

}
