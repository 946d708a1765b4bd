/*
 * A status code and a result. The result gives the VIP level as a number, a separate VIP flag, and
 * the imUserId and genSig strings.
 */
package com.valvitor.yingquxue.OkBean;

public class VipHintBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        // 0 none, 1 高级会员, 2 特供会员
        private int vip;
        /**
         * Kept apart from vip, and nothing here ties the two together, so read each on its own.
         */
        private boolean isVip;
        private String imUserId;
        private String genSig;

        public int getVip() { return vip; }
        public boolean isVip() { return isVip; }
        public String getImUserId() { return imUserId; }
        public String getGenSig() { return genSig; }
    }
}
