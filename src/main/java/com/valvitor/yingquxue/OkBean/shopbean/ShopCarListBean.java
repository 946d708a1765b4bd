/*
 * A status code and a list of cart rows. Each row has a row id, a goods id, a count, a title, a
 * goodsType, and a common and a promotion price, each with a small image. The count is the only
 * field that can be changed.
 */
package com.valvitor.yingquxue.OkBean.shopbean;

import java.util.List;

public class ShopCarListBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        /**
         * The shopCarId and goodsId are separate ids held side by side in each row.
         */
        private int shopCarId;
        private int goodsId;
        private int count;
        private String title;
        private int goodsType;
        private double commonPrice;
        private String commonSmallImg;
        private double promotionPrice;
        private String promotionSmallImg;

        public int getShopCarId() { return shopCarId; }
        public int getGoodsId() { return goodsId; }
        public int getCount() { return count; }
        /**
         * Lets a quantity change show at once on the local row. Nothing here limits the value, so
         * 0 or a negative count is kept as given.
         */
        public void setCount(int count) { this.count = count; }
        public String getTitle() { return title; }
        public int getGoodsType() { return goodsType; }
        public double getCommonPrice() { return commonPrice; }
        public String getCommonSmallImg() { return commonSmallImg; }
        public double getPromotionPrice() { return promotionPrice; }
        public String getPromotionSmallImg() { return promotionSmallImg; }
    }
}
