/*
 * A toggle response with a status, a hint message and a result int.
 */
package com.valvitor.yingquxue.OkBean;

public class CollectionTiBean {
    /** 0: removed from favourites, 1: added. */
    private int result;
    private String hint;
    private int status;

    public int getStatus() {
        return status;
    }

    public int getResult() {
        return result;
    }

    public String getHint() {
        return hint;
    }
}
