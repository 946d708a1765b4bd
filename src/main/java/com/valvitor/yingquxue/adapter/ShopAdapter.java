/*
 * Each shop row holds a horizontal nested list that ShopListAdapter fills with six identical fixed
 * strings. The row's own string item is not used, and addAll does nothing.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends BaseAdapter<String> {
    private final Context context;

    public ShopAdapter(List<String> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void createHolder(ViewHolder holder, String item, int position) {
        // The nested list is looked up on every bind and gets a new adapter each time.
        RecyclerView shopList = (RecyclerView) holder.itemView.findViewById(R.id.recy_shoplist);
        ArrayList<String> strings = new ArrayList<>();
        strings.add("ssss");
        strings.add("ssss");
        strings.add("ssss");
        strings.add("ssss");
        strings.add("ssss");
        strings.add("ssss");
        // A GridLayoutManager with one span and horizontal orientation lays the items out in a
        // single line that scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        ShopListAdapter shopListAdapter = new ShopListAdapter(strings);
        shopList.setLayoutManager(gridLayoutManager);
        shopList.setAdapter(shopListAdapter);

    }

    /**
     * Empty override: calling it adds nothing to the adapter.
     */
    @Override
    public void addAll(List<String> list, int overDate) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop;
    }
}
