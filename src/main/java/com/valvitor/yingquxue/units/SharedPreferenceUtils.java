/*
 * Keeps the login session, user profile, cached home data and a few VIP and payment values in one
 * private preferences file named "yingquxue". It opens the file through the application instance,
 * so callers need no Context. String values go through get and put, and booleans and ints use
 * their own typed calls with false or 0 as the default. Only the consultant teacher id tells a
 * missing value apart from zero, by checking whether the key is present. Every write uses apply.
 */
package com.valvitor.yingquxue.units;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvitor.yingquxue.MyApp.MyApp;

public class SharedPreferenceUtils {

    /**
     * Fetches the file on each call. The platform hands back the same instance for the same name,
     * so repeated calls stay cheap. The tests also reach the file through this method.
     */
    public static SharedPreferences getAppSp() {
        return MyApp.getMyApp().getSharedPreferences("yingquxue", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as an empty string, so callers cannot tell an unset value from one
     * stored empty.
     */
    private static String get(String key) {
        return getAppSp().getString(key, "");
    }

    /**
     * apply writes to disk in the background, and a read made straight afterwards already sees the
     * new value.
     */
    private static void put(String key, String value) {
        getAppSp().edit().putString(key, value).apply();
    }

    public static boolean getisLogin() {
        return getAppSp().getBoolean("isLogin", false);
    }

    public static void setisLogin(boolean isLogin) {
        getAppSp().edit().putBoolean("isLogin", isLogin).apply();
    }

    public static String getUserid() {
        return get("userid");
    }

    public static void setUserid(String userid) {
        put("userid", userid);
    }

    public static String getToken() {
        return get("token");
    }

    public static void setToken(String token) {
        put("token", token);
    }

    public static String getusername() {
        return get("username");
    }

    public static void setusername(String username) {
        put("username", username);
    }

    public static String getuserhead() {
        return get("userhead");
    }

    public static void setuserhead(String userhead) {
        put("userhead", userhead);
    }

    public static String getteachetid() {
        return get("teachetid");
    }

    public static void setteachetid(String teachetid) {
        put("teachetid", teachetid);
    }

    // null when the user has no consultant teacher
    public static Integer getconsultTaccherid() {
        // For example, after setconsultTaccherid(0) this returns 0, and after
        // setconsultTaccherid(null) it returns null.
        return getAppSp().contains("consultTaccherid") ? getAppSp().getInt("consultTaccherid", 0) : null;
    }

    /**
     * A null id removes the key instead of storing a value, which is what lets the getter report
     * null again.
     */
    public static void setconsultTaccherid(Integer id) {
        SharedPreferences.Editor editor = getAppSp().edit();
        (id == null ? editor.remove("consultTaccherid") : editor.putInt("consultTaccherid", id)).apply();
    }

    public static String getTenNick() {
        return get("TenNick");
    }

    public static void setTenNick(String nick) {
        put("TenNick", nick);
    }

    public static String getFilepath() {
        return get("filepath");
    }

    public static String getNewHomeCache() {
        return get("newHomeCache");
    }

    public static void setNewHomeCache(String cache) {
        put("newHomeCache", cache);
    }

    public static int getVipVal() {
        return getAppSp().getInt("vipVal", 0);
    }

    public static void setVipVal(int vipVal) {
        getAppSp().edit().putInt("vipVal", vipVal).apply();
    }

    public static void setVip(boolean vip) {
        getAppSp().edit().putBoolean("vip", vip).apply();
    }

    public static void setsubject_id(int subjectId) {
        getAppSp().edit().putInt("subject_id", subjectId).apply();
    }

    public static void setprepayid(String prepayid) {
        put("prepayid", prepayid);
    }
}
