package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class FuzzyQueryCoursewareBean {
    private int status;
    /** Rows keep every key as sent; callers re-read them as SearchListBean.ResultBean.ListBean. */
    private List<Object> result;

    public int getStatus() {
        return status;
    }

    public List<Object> getResult() {
        return result;
    }
}
