/*
 * Carries the result of placing an order: a status code, a hint text and a result with the order
 * number, all read through getters and none settable here.
 */
package com.valvitor.yingquxue.OkBean.shopbean;

public class placeAnOrderBean {
    private int status;
    private String hint;
    private ResultBean result;

    public int getStatus() { return status; }
    public String getHint() { return hint; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String orderNum;

        public String getOrderNum() { return orderNum; }
    }
}
