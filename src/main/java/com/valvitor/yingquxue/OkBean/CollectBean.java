/*
 * A status code, a hint message and a result carrying collection_status as a string; all of them
 * have only getters.
 */
package com.valvitor.yingquxue.OkBean;

public class CollectBean {

    private int status;
    private String hint;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getHint() {
        return hint;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        // "0" = no longer collected
        private String collection_status;

        public String getCollection_status() {
            return collection_status;
        }
    }
}
