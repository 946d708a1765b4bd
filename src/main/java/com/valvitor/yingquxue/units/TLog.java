/*
 * Logging wrapper that forwards to android.util.Log at error, info or debug level only while DEBUG
 * is true, using the fixed tag superFileLog unless a tag is passed. Calls with a null or empty
 * message, or a null or empty tag in the two-argument forms, are dropped silently.
 */
package com.valvitor.yingquxue.units;

import android.text.TextUtils;
import android.util.Log;

public final class TLog {
    /**
     * Single switch read by every method here; it starts as true and nothing in this class changes
     * it.
     */
    private static boolean DEBUG = true;
    private static final String LOG_TAG = "superFileLog";

    /**
     * Private so the class is used only through its static methods.
     */
    private TLog() {
    }

    public static void e(String msg) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(msg)) Log.e(LOG_TAG, "" + msg);
        }
    }
    public static void i(String msg) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(msg)) Log.i(LOG_TAG, msg + "");
        }
    }
    public static void i(String tag , String msg) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) Log.i(tag, msg + "");
        }
    }

    public static void d(String tag ,String msg) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) Log.d(tag, msg + "");
        }
    }

    public static void d( String msg) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(msg)) Log.d(LOG_TAG, msg + "");
        }
    }

    public static void e(String tag ,String msg) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) Log.e(tag, msg + "");
        }
    }
}
