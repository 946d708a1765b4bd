/*
 * Holds a single sort string.
 */
package com.valvitor.yingquxue.OkBean;

public class SortBean {
    private String sort;

    public String getSort() { return sort; }
}
