/*
 * A status code, a hint and one order with its line items. The order holds its status as a code
 * and as text, its number, a name and phone, the address as one string, remarks, a total fee and a
 * creation time. Each line item has a title, a count, a goodsType, and both a common and a
 * promotion price, each with a small image.
 */
package com.valvitor.yingquxue.OkBean.shopbean;

import java.util.List;

public class OrderDetailBeanV2 {
    private int status;
    private String hint;
    private ResultBean result;

    public int getStatus() { return status; }
    public String getHint() { return hint; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private int statusCode;
        private String status;
        private String orderNum;
        private String name;
        private String phone;
        /**
         * The address is a single string here, while AddressListBean keeps its parts separately.
         */
        private String address;
        private String remarks;
        /**
         * Held as given; nothing here recomputes it from the line items' prices and counts.
         */
        private double totalFee;
        private String createTime;
        private List<OrderDetailListBean> orderDetailList;

        public int getStatusCode() { return statusCode; }
        public String getStatus() { return status; }
        public String getOrderNum() { return orderNum; }
        public String getName() { return name; }
        public String getPhone() { return phone; }
        public String getAddress() { return address; }
        public String getRemarks() { return remarks; }
        public double getTotalFee() { return totalFee; }
        public String getCreateTime() { return createTime; }
        public List<OrderDetailListBean> getOrderDetailList() { return orderDetailList; }

        public static class OrderDetailListBean {
            /**
             * Each line item carries both a common and a promotion price with its image. The
             * goodsType int is the only field that can tell them apart.
             */
            private int goodsType;
            private String commonSmallImg;
            private double commonPrice;
            private String promotionSmallImg;
            private double promotionPrice;
            private String title;
            private int count;

            public int getGoodsType() { return goodsType; }
            public String getCommonSmallImg() { return commonSmallImg; }
            public double getCommonPrice() { return commonPrice; }
            public String getPromotionSmallImg() { return promotionSmallImg; }
            public double getPromotionPrice() { return promotionPrice; }
            public String getTitle() { return title; }
            public int getCount() { return count; }
        }
    }
}
