/*
 * Pairs a title with a list of SubjectInfoBean.ResultBean.DetailBean entries. It has no setters or
 * constructor, so its fields are filled only by reflection.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class SubjectAdapterBean {
    private String title;
    private List<SubjectInfoBean.ResultBean.DetailBean> list;

    public String getTitle() {
        return title;
    }

    public List<SubjectInfoBean.ResultBean.DetailBean> getList() {
        return list;
    }
}
