/*
 * Backs a list of course-briefing entries with the shared BaseAdapter, supplying item_courseinfo
 * as the layout every row is inflated from.
 */
package com.valvitor.yingquxue.adapter;

import com.valvitor.yingquxue.OkBean.CourseinfoBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class CourseinfoAdapter extends BaseAdapter<CourseinfoBean.ResultBean.CourseBriefingBean> {


    public CourseinfoAdapter(List<CourseinfoBean.ResultBean.CourseBriefingBean> data) {
        super(data);
    }

    @Override
    public void addAll(List<CourseinfoBean.ResultBean.CourseBriefingBean> data, int page) {

    }

    @Override
    public void createHolder(ViewHolder holder, CourseinfoBean.ResultBean.CourseBriefingBean courseBriefingBean, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_courseinfo;
    }
}
