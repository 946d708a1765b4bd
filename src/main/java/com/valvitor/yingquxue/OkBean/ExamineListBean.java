/*
 * Status and hint with a list of question stems that reuse TestPagperInfo's StemBeanListBean, so
 * that nested type sets each row's fields.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class ExamineListBean {
    private int status;
    private String hint;
    private List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> result;

    public int getStatus() {
        return status;
    }

    public String getHint() {
        return hint;
    }

    public List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> getResult() {
        return result;
    }
}
