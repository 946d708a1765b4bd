/*
 * Holds the data shown before an order is placed: a status, a hint message and a result. The
 * result carries the goods lines, a delivery address that reuses AddressListBean.ResultBean, a
 * total price and a freight value. Totals arrive here ready-made, so nothing in this class adds up
 * line prices.
 */
package com.valvitor.yingquxue.OkBean;

import com.valvitor.yingquxue.OkBean.shopbean.AddressListBean;

import java.util.List;

public class OrderPreludeBean {
    private int status;
    /**
     * Text sent along with the status; it is null when not filled.
     */
    private String hint;
    private ResultBean result;

    public int getStatus() { return status; }
    public String getHint() { return hint; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<GoodsListBean> goodsList;
        private AddressListBean.ResultBean address;
        /**
         * A double, so binary rounding applies, for example 0.1 + 0.2 gives 0.30000000000000004.
         * Freight is a String, so combining it with the total needs parsing first.
         */
        private double totalPrice;
        private String freight;

        public List<GoodsListBean> getGoodsList() { return goodsList; }
        public AddressListBean.ResultBean getAddress() { return address; }
        public double getTotalPrice() { return totalPrice; }
        public String getFreight() { return freight; }

        public static class GoodsListBean {
            private int goodsType;
            private String commonSmallImg;
            /**
             * Both a common price and a promotion price are carried, each with its own image. This
             * class does not choose between them.
             */
            private double commonPrice;
            private String promotionSmallImg;
            private double promotionPrice;
            /**
             * The quantity of this line, 0 when not filled.
             */
            private int count;
            private String title;

            public int getGoodsType() { return goodsType; }
            public String getCommonSmallImg() { return commonSmallImg; }
            public double getCommonPrice() { return commonPrice; }
            public String getPromotionSmallImg() { return promotionSmallImg; }
            public double getPromotionPrice() { return promotionPrice; }
            public int getCount() { return count; }
            public String getTitle() { return title; }
        }
    }
}
