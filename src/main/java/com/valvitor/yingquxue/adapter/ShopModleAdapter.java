/*
 * Shows shop modules as rows holding an icon and a title, taken from each ModuleBean. Its addAll
 * is empty, so the list can only be set through the constructor.
 */
package com.valvitor.yingquxue.adapter;

import com.valvitor.yingquxue.OkBean.ModuleBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class ShopModleAdapter extends BaseAdapter<ModuleBean> {
    public ShopModleAdapter(List<ModuleBean> list) {
        super(list);
    }

    @Override
    public void addAll(List<ModuleBean> list, int overDate) {

    }

    @Override
    public void createHolder(ViewHolder holder, ModuleBean item, int position) {
        // The icon is loaded from the bean's image value through the base holder's setPic.
        holder.setPic(R.id.item_shopmodle_icon, item.getImage());
        holder.setText(R.id.item_shopmodle_title, item.getTitle());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shopmodle;
    }
}
