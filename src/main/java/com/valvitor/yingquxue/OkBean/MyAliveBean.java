/*
 * Status and titled groups, each listing courses as CourseBean.ResultBean, so a course row has the
 * same shape here as in CourseBean.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class MyAliveBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private String title;
        private List<CourseBean.ResultBean> detail;

        public String getTitle() { return title; }
        public List<CourseBean.ResultBean> getDetail() { return detail; }
    }
}
