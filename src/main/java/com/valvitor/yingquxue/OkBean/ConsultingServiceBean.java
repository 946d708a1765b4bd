/*
 * Groups consult entries under titles, with each group's list reusing MyConsultBean.ResultBean, so
 * that class's fields define every row's shape.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class ConsultingServiceBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private String title;
        private List<MyConsultBean.ResultBean> list;

        public String getTitle() { return title; }
        public List<MyConsultBean.ResultBean> getList() { return list; }
    }
}
