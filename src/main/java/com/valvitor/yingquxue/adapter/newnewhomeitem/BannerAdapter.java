/*
 * Hands home-page banner entries to the BaseAdapter superclass with the item_home_banner layout.
 * createHolder writes no data and sets no listener, so each row shows only what that layout itself
 * defines.
 */
package com.valvitor.yingquxue.adapter.newnewhomeitem;

import com.valvitor.yingquxue.OkBean.NewNewHomeBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class BannerAdapter extends BaseAdapter<NewNewHomeBean.ResultBean.ListBean> {


    public BannerAdapter(List<NewNewHomeBean.ResultBean.ListBean> dataList) {
        super(dataList);

    }



    @Override
    public void addAll(List<NewNewHomeBean.ResultBean.ListBean> userList, int isNextFrom) {

    }

    @Override
    public void createHolder(ViewHolder holder, NewNewHomeBean.ResultBean.ListBean listBean, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_banner;
    }

}
