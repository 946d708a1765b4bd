/*
 * CoursePayBean and ResultBean carry no fields; they only nest PayTypeListBean, a pay-method entry
 * that code builds through its constructor.
 */
package com.valvitor.yingquxue.OkBean;

public class CoursePayBean {

    public static class ResultBean {

        public static class PayTypeListBean {
            private int id;
            private String title;
            private String icon;

            /**
             * Values are fixed at construction, since there are no setters.
             */
            public PayTypeListBean(int id, String title, String icon) {
                this.id = id;
                this.title = title;
                this.icon = icon;
            }

            public int getId() { return id; }
            public String getTitle() { return title; }
        }
    }
}
