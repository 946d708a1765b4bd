/*
 * Holds a list of skill courses, each with an id, title, price, image and enrolment count, exposed
 * only through getters.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class skillCourseListBeam {
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private int id;
        private String title;
        /**
         * The price stays a String as received, so any arithmetic on it needs parsing first.
         */
        private String price;
        private String img;
        private int enrolmentNum;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getPrice() { return price; }
        public String getImg() { return img; }
        public int getEnrolmentNum() { return enrolmentNum; }
    }
}
