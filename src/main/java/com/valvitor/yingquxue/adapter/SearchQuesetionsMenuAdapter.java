/*
 * Backs the left-hand subject menu of the question search, drawing the entry at selectItem bold on
 * white and the rest on the question background colour. Besides the highlighted index, it keeps
 * the chosen entry's id and name, which SearchQuestionHomeAdapter reads when it starts a search.
 * Both getters fall back to the first entry's values while nothing has been set, so the list must
 * be non-empty before either is called.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jmessage.support.google.gson.Gson;

import com.valvitor.yingquxue.OkBean.SearchQuestBean;
import com.valvitor.yingquxue.R;

import java.util.List;

public class SearchQuesetionsMenuAdapter extends BaseAdapter {
    private Context context;
    private List<SearchQuestBean.ResultBean.LeftBean.ListBean> list;
    /**
     * Index of the highlighted row; the id and name below are kept separately, and setSelectItem
     * does nothing to keep them in step.
     */
    private int selectItem = 0;
    private int selectItemId = 0;
    private String selectItemString = "";

    /**
     * An empty string means unset; the first call then stores list.get(0)'s name, so later calls
     * return that stored name even if the list changes.
     */
    public String getSelectItemString() {
        if(selectItemString.equals("")){
            selectItemString=list.get(0).getName();
        }
        return selectItemString;
    }

    public void setSelectItemString(String selectItemString) {
        this.selectItemString = selectItemString;
    }

    public int getSelectItemId() {
        // An id of zero or less counts as unset and is replaced by the first entry's id; for
        // example, with entries of id 3 and 5 and nothing set, this returns 3 and stores it.
        if(selectItemId <= 0){
            selectItemId=list.get(0).getId();
        }
        return selectItemId;
    }

    public void setSelectItemId(int selectItemId) {
        this.selectItemId = selectItemId;
    }

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public SearchQuesetionsMenuAdapter(Context context, List<SearchQuestBean.ResultBean.LeftBean.ListBean> list) {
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
        // Serialises the whole list to the debug log on every row bind.
        Gson gson = new Gson();
        Log.d("+-+-+-11122",gson.toJson(list));
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_search_question_menu, null);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Background, text colour and typeface are set in both branches because rows are recycled
        // and must drop an earlier highlight.
        if (position == selectItem) {
            viewHolder.tv_name.setBackgroundColor(0xffffffff);//item左侧颜色
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.black));//item文字颜色
            viewHolder.tv_name.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            viewHolder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.question_background));//item左侧颜色
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.black));//item文字颜色
            viewHolder.tv_name.setTypeface(Typeface.DEFAULT);
        }
        viewHolder.tv_name.setText(list.get(position).getName());

        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
    }
}
