/*
 * Holds one search record id, set only through the constructor.
 */
package com.valvitor.yingquxue.OkBean;

public class SearchRecodeBean {
    private String search_id;

    public SearchRecodeBean(String search_id) {
        this.search_id = search_id;
    }

    public String getSearch_id() {
        return search_id;
    }
}
