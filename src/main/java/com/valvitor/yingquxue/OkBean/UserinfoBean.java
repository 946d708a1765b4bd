/*
 * Carries only a status code and no other field.
 */
package com.valvitor.yingquxue.OkBean;

public class UserinfoBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
