package com.valvitor.yingquxue.OkBean.localbean;

/** A local menu row: icon resource, title, and a flag ("11" marks the last row of a group). */
public class TestBean {
    private int icon;
    private String title;
    private String flag;

    public TestBean(int icon, String title, String flag) {
        this.icon = icon;
        this.title = title;
        this.flag = flag;
    }

    public int getIcon() { return icon; }
    public String getTitle() { return title; }
    public String getFlag() { return flag; }
}
