/*
 * A status code and one result carrying a single like flag.
 */
package com.valvitor.yingquxue.OkBean;

public class courseEasyLike {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private boolean isLike;

        /**
         * The getter is named isIsLike because the field itself is called isLike.
         */
        public boolean isIsLike() { return isLike; }
    }
}
