/*
 * Lists saved search history entries by title and hands the tapped entry to a listener registered
 * through OnsetOnClickListener. Layout and per-row binding are supplied through the getLayoutId
 * and createHolder overrides of the project's generic BaseAdapter.
 */
package com.valvitor.yingquxue.adapter;

import android.view.View;

import com.valvitor.yingquxue.OkBean.daobean.SearchHistory;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class SearchAdapter extends BaseAdapter<SearchHistory> {

    public List<SearchHistory> list;
    public SearchAdapter(List<SearchHistory> list){
        super(list);
        this.list=list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search;
    }

    @Override
    public void createHolder(ViewHolder holder, SearchHistory data,  int position) {
        holder.setText(R.id.item_search_title,data.getTitle());
        // The listener field is read when the row is tapped, not at bind time, so registering it
        // any time before the first tap is enough.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSetOnClickListener.setOnClickListener(data);
            }
        });
    }

    @Override
    public void addAll(List<SearchHistory> list, int size) {
    }

    private setOnClickListener mSetOnClickListener;

    /**
     * Callback that receives the SearchHistory of the tapped row.
     */
    public interface setOnClickListener {
        void setOnClickListener(SearchHistory allCategoryFoodsBean);
    }

    public void OnsetOnClickListener(setOnClickListener setOnClickListener) {
        mSetOnClickListener = setOnClickListener;
    }

}
