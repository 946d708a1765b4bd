/*
 * A status code and a list of items. Each item has an id, a status as both a code and text, a
 * publicity image, a title, a closing date and two double prices.
 */
package com.valvitor.yingquxue.OkBean.shopbean;

import java.util.List;

public class GoodsListBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private int betId;
        /**
         * The status is held two ways, as an int code and as text, and each is read independently.
         */
        private int statusCode;
        private String status;
        private String publicityImg;
        private String betTitle;
        private String closingDate;
        /**
         * The line price and price are separate doubles, and nothing here checks how they compare.
         */
        private double linePrice;
        private double price;

        public int getBetId() { return betId; }
        public int getStatusCode() { return statusCode; }
        public String getStatus() { return status; }
        public String getPublicityImg() { return publicityImg; }
        public String getBetTitle() { return betTitle; }
        public String getClosingDate() { return closingDate; }
        public double getLinePrice() { return linePrice; }
        public double getPrice() { return price; }
    }
}
