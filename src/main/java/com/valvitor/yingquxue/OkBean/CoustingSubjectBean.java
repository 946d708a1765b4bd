/*
 * A status and a flat list of subjects, each just an id and a title; id is an int and reads 0 when
 * never set.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class CoustingSubjectBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private int id;
        private String title;

        public int getId() { return id; }
        public String getTitle() { return title; }
    }
}
