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
        private List<OrderDetailListBean> orderDetailList;

        public int getStatusCode() { return statusCode; }
        public List<OrderDetailListBean> getOrderDetailList() { return orderDetailList; }

        public static class OrderDetailListBean {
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
