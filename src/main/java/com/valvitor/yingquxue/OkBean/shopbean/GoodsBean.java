/*
 * A status code and the details of one item. These cover a title, a closing date, a price and a
 * line price as doubles, a description, distribution info, and publicity and detail image strings.
 */
package com.valvitor.yingquxue.OkBean.shopbean;

public class GoodsBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String betTitle;
        private String closingDate;
        /**
         * Prices are doubles, so arithmetic can carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, which needs formatting to two places before display.
         */
        private double linePrice;
        private double price;
        private String description;
        private String distributionInfo;
        private String publicityImg;
        private String detailImg;

        public String getBetTitle() { return betTitle; }
        public String getClosingDate() { return closingDate; }
        public double getLinePrice() { return linePrice; }
        public double getPrice() { return price; }
        public String getDescription() { return description; }
        public String getDistributionInfo() { return distributionInfo; }
        public String getPublicityImg() { return publicityImg; }
        public String getDetailImg() { return detailImg; }
    }
}
