/*
 * Holds a status code and whether live streaming may start, together with the push URL to use.
 */
package com.valvitor.yingquxue.OkBean;

public class PrepareLiveBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        /**
         * Defaults to false when not filled, so missing data reads as "cannot go live".
         */
        private boolean isCanLiving;
        private String pushUrl;

        public boolean isIsCanLiving() { return isCanLiving; }
        public String getPushUrl() { return pushUrl; }
    }
}
