/*
 * A status code and a list of plans, each with an id, a title, a price held as text and a length
 * in days.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class VipPlanBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private int id;
        private String title;
        /**
         * Text, not a number, so parse it before any arithmetic.
         */
        private String price;
        private int days;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getPrice() { return price; }
        public int getDays() { return days; }
    }
}
