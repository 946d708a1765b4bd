/*
 * A status code and a list of orders. Each order has an order number, a status as text and as a
 * code, image strings, a package count, a double total fee and a creation time as text.
 */
package com.valvitor.yingquxue.OkBean.shopbean;

import java.util.List;

public class MyOrderListBeanV2 {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private String orderNum;
        private String status;
        private int statusCode;
        /**
         * Null until set; check it before iterating.
         */
        private List<String> imgList;
        private int totalPackages;
        /**
         * A double, so adding totals together can carry rounding error.
         */
        private double totalFee;
        private String createTime;

        public String getOrderNum() { return orderNum; }
        public String getStatus() { return status; }
        public int getStatusCode() { return statusCode; }
        public List<String> getImgList() { return imgList; }
        public int getTotalPackages() { return totalPackages; }
        public double getTotalFee() { return totalFee; }
        public String getCreateTime() { return createTime; }
    }
}
