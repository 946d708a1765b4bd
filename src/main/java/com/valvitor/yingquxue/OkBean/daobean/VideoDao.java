package com.valvitor.yingquxue.OkBean.daobean;

public class VideoDao {

    private String title;
    private String path;

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
