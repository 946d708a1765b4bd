/*
 * Holds a status code and a list of payment records, each with a title, an order number, an
 * amount, a payment way, a state and a time.
 */
package com.valvitor.yingquxue.OkBean;

import java.io.Serializable;
import java.util.List;

public class PayRecordBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    /**
     * All of its fields are Strings or a double, so a record can be serialized on its own.
     */
    public static class ResultBean implements Serializable {
        private String title;
        private String orderNum;
        /**
         * A double, so amounts carry binary rounding; format them before display.
         */
        private double money;
        private String payWay;
        /**
         * A free-form string, not a code checked here.
         */
        private String state;
        private String time;

        public String getTitle() { return title; }
        public String getOrderNum() { return orderNum; }
        public double getMoney() { return money; }
        public String getPayWay() { return payWay; }
        public String getState() { return state; }
        public String getTime() { return time; }
    }
}
