/*
 * A list of named groups, each holding id and name pairs. There is no status field, only the
 * result list.
 */
package com.valvitor.yingquxue.OkBean.schoolbean;

import java.util.List;

public class GeneralAttributeBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private String name;
        private List<ListBean> list;

        public String getName() { return name; }
        public List<ListBean> getList() { return list; }

        /**
         * Each option pairs a numeric id with its name.
         */
        public static class ListBean {
            private int id;
            private String name;

            public int getId() { return id; }
            public String getName() { return name; }
        }
    }
}
