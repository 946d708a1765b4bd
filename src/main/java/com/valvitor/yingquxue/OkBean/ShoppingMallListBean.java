/*
 * Models a shop page result as a list of titled sections and a list of banners. Section goods use
 * ListBean, which sits at the top level of this class, not inside ResultBean. Code outside
 * therefore refers to it as ShoppingMallListBean.ListBean.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class ShoppingMallListBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<SectionListBean> sectionList;
        private List<BannerListBean> bannerList;

        public List<SectionListBean> getSectionList() { return sectionList; }
        public List<BannerListBean> getBannerList() { return bannerList; }

        /**
         * A titled group of goods whose list holds the top-level ListBean type.
         */
        public static class SectionListBean {
            private String title;
            private List<ListBean> list;

            public String getTitle() { return title; }
            public List<ListBean> getList() { return list; }
        }

        public static class BannerListBean {
            /**
             * Banner type and id are both strings; this class does not interpret type.
             */
            private String type;
            /**
             * A String here, unlike goodsId in ListBean, which is an int, so the two ids are not
             * directly comparable.
             */
            private String id;
            private String linkUrl;
            private String bannerImg;

            public String getType() { return type; }
            public String getId() { return id; }
            public String getLinkUrl() { return linkUrl; }
            public String getBannerImg() { return bannerImg; }
        }
    }

    /**
     * One goods entry, placed directly under the outer class so both section lists and callers can
     * name it.
     */
    public static class ListBean {
        private int goodsId;
        private int goodsType;
        /**
         * Both prices are doubles with binary rounding, and each has its own small image. This
         * class does not choose which price applies.
         */
        private double commonPrice;
        private double promotionPrice;
        private String commonSmallImg;
        private String promotionSmallImg;
        private String title;
        private String goodsDescribe;

        public int getGoodsId() { return goodsId; }
        public int getGoodsType() { return goodsType; }
        public double getCommonPrice() { return commonPrice; }
        public double getPromotionPrice() { return promotionPrice; }
        public String getCommonSmallImg() { return commonSmallImg; }
        public String getPromotionSmallImg() { return promotionSmallImg; }
        public String getTitle() { return title; }
        public String getGoodsDescribe() { return goodsDescribe; }
    }
}
