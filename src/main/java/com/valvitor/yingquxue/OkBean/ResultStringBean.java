/*
 * Holds a status code, a hint message and a single string result.
 */
package com.valvitor.yingquxue.OkBean;

public class ResultStringBean {
    private int status;
    private String hint;
    private String result;

    public int getStatus() { return status; }
    public String getHint() { return hint; }
    public String getResult() { return result; }
}
