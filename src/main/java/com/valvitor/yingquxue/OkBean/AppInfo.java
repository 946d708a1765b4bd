/*
 * A mutable holder for one app's display name, package name, launch name and icon Drawable, filled
 * and read through plain setters and getters; each field stays null until it is set.
 */
package com.valvitor.yingquxue.OkBean;

import android.graphics.drawable.Drawable;

public class AppInfo {

    private String appname;
    private String appPKname;
    private String applaunchname;
    private Drawable drawable;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getAppPKname() {
        return appPKname;
    }

    public void setAppPKname(String appPKname) {
        this.appPKname = appPKname;
    }

    public String getApplaunchname() {
        return applaunchname;
    }

    public void setApplaunchname(String applaunchname) {
        this.applaunchname = applaunchname;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
