/*
 * Carries only a status code and a hint text.
 */
package com.valvitor.yingquxue.OkBean;

public class UpdatePassBean {
    private int status;
    private String hint;

    public int getStatus() { return status; }
    public String getHint() { return hint; }
}
