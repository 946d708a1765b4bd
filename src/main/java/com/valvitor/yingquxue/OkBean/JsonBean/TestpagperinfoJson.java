/*
 * Request body that adds an id to user id, token, version and device; id sits third, between token
 * and version, and all five are Strings, so a misordered call still compiles.
 */
package com.valvitor.yingquxue.OkBean.JsonBean;

public class TestpagperinfoJson {
    private String app_user_id;
    private String token;
    private String id;
    private String version;
    private String device;

    public TestpagperinfoJson(String app_user_id, String token, String id, String version, String device) {
        this.app_user_id = app_user_id;
        this.token = token;
        this.id = id;
        this.version = version;
        this.device = device;
    }
}
