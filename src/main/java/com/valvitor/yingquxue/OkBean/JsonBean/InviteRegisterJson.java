/*
 * Same four String fields as HomePagerJson; since all are Strings, swapping two constructor
 * arguments compiles but stores the wrong values.
 */
package com.valvitor.yingquxue.OkBean.JsonBean;

public class InviteRegisterJson {

    private String app_user_id;
    private String token;
    private String version;
    private String device;

    public InviteRegisterJson(String app_user_id, String token, String version, String device) {
        this.app_user_id = app_user_id;
        this.token = token;
        this.version = version;
        this.device = device;
    }
}
