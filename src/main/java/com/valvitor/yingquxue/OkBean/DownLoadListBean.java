package com.valvitor.yingquxue.OkBean;

import com.valvitor.yingquxue.OkBean.daobean.DownLoadBean;

/**
 * Pairs a stored download record with a selection flag; the record is fixed at construction while
 * the flag can be changed through setSelect.
 */
public class DownLoadListBean {

    private DownLoadBean bean;
    private boolean select;

    public DownLoadListBean(DownLoadBean bean, boolean select) {
        this.bean = bean;
        this.select = select;
    }

    public DownLoadBean getBean() {
        return bean;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
