/*
 * A status code and one result with a player URL, a room id and a like flag.
 */
package com.valvitor.yingquxue.OkBean;

public class purviewLivingStartBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String playerUrl;
        /**
         * The room id is text, not a number.
         */
        private String roomId;
        private boolean isLike;

        public String getPlayerUrl() { return playerUrl; }
        public String getRoomId() { return roomId; }
        public boolean isIsLike() { return isLike; }
    }
}
