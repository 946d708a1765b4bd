/*
 * A Serializable module of id, title and image; the title-only constructor leaves id at 0 and
 * image null.
 */
package com.valvitor.yingquxue.OkBean;

import java.io.Serializable;

public class ModuleBean implements Serializable {
    private int id;
    private String title;
    private String image;

    public ModuleBean() {
    }

    public ModuleBean(String title) {
        this.title = title;
    }

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
}
