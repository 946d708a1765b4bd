/*
 * Describes one goods item for sale with status and hint; the result pairs each price and image
 * with a promotion counterpart, plus sales, descriptions and a promotion end time.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class GoodDetailBean {
    private int status;
    private String hint;
    private ResultBean result;

    public int getStatus() { return status; }
    public String getHint() { return hint; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private int goodsId;
        private int goodsType;
        private String title;
        private int salesVolume;
        /**
         * Prices are doubles, so decimal amounts like 0.1 are stored inexactly, and sums of
         * several prices can show tiny rounding errors unless rounded for display.
         */
        private double commonPrice;
        private double promotionPrice;
        private String commonBigImg;
        private String promotionBigImg;
        private String commonSmallImg;
        private String promotionSmallImg;
        /**
         * Detail images come as lists of DetailImgBean, each holding one content string, rather
         * than as plain strings.
         */
        private List<DetailImgBean> commonDetailImg;
        private List<DetailImgBean> promotionDetailImg;
        /**
         * Kept as raw text; nothing here parses it, so any time comparison must parse it first.
         */
        private String promotionEndTime;
        private String goodsDescribe;
        private String freightDescribe;

        public int getGoodsId() { return goodsId; }
        public int getGoodsType() { return goodsType; }
        public String getTitle() { return title; }
        public int getSalesVolume() { return salesVolume; }
        public double getCommonPrice() { return commonPrice; }
        public double getPromotionPrice() { return promotionPrice; }
        public String getCommonBigImg() { return commonBigImg; }
        public String getPromotionBigImg() { return promotionBigImg; }
        public String getCommonSmallImg() { return commonSmallImg; }
        public String getPromotionSmallImg() { return promotionSmallImg; }
        public List<DetailImgBean> getCommonDetailImg() { return commonDetailImg; }
        public List<DetailImgBean> getPromotionDetailImg() { return promotionDetailImg; }
        public String getPromotionEndTime() { return promotionEndTime; }
        public String getGoodsDescribe() { return goodsDescribe; }
        public String getFreightDescribe() { return freightDescribe; }

        public static class DetailImgBean {
            private String content;

            public String getContent() { return content; }
        }
    }
}
