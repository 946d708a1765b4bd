/*
 * Holds a status code, a hint message and a result carrying one total price.
 */
package com.valvitor.yingquxue.OkBean;

public class ShopTotalPriceBean {
    private int status;
    private String hint;
    private ResultBean result;

    public int getStatus() { return status; }
    public String getHint() { return hint; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        /**
         * A double, so binary rounding applies, and it is 0.0 when not filled.
         */
        private double total;

        public double getTotal() { return total; }
    }
}
