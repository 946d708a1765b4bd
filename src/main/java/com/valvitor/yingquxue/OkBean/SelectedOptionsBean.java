/*
 * The outer class has no members. Its nested ResultBean holds an id and a title, set only through
 * its constructor.
 */
package com.valvitor.yingquxue.OkBean;

public class SelectedOptionsBean {
    public static class ResultBean {
        private int id;
        private String title;

        public ResultBean(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }
}
