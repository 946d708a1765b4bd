/*
 * A title and path pair, both set once in the constructor and only read after that.
 */
package com.valvitor.yingquxue.OkBean.daobean;

public class VideoDao {

    private String title;
    private String path;

    public VideoDao(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
