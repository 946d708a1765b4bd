/*
 * Stores booleans and strings under keys the caller supplies, in a private preferences file
 * "sp_utils" kept apart from the app's main file. A missing key reads as false or an empty string,
 * and writes apply asynchronously.
 */
package com.valvitor.yingquxue.units;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
