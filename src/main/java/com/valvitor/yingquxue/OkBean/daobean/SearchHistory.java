/*
 * Holds one title, with a getter and no setter or constructor.
 */
package com.valvitor.yingquxue.OkBean.daobean;

public class SearchHistory {

    private String title;

    public String getTitle() {
        return title;
    }
}
