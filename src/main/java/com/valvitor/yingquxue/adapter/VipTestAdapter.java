/*
 * Binds VIP course entries into item_vip_testpager rows, filling each row's title and scope text
 * through the base adapter's holder; rows get no click handling.
 */
package com.valvitor.yingquxue.adapter;

import com.valvitor.yingquxue.OkBean.VipCenterBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class VipTestAdapter extends BaseAdapter<VipCenterBean.ResultBean.VipCourseListBean> {

    public VipTestAdapter(List<VipCenterBean.ResultBean.VipCourseListBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vip_testpager;
    }

    @Override
    public void createHolder(ViewHolder holder, VipCenterBean.ResultBean.VipCourseListBean vipCourseListBean, int i) {
        holder.setText(R.id.item_test_title,vipCourseListBean.getTitle());
        holder.setText(R.id.item_test_scope,vipCourseListBean.getScope());

    }

    /**
     * The body is empty, so calling addAll leaves the adapter's data as it was.
     */
    @Override
    public void addAll(List<VipCenterBean.ResultBean.VipCourseListBean> list, int i) {

    }
}
