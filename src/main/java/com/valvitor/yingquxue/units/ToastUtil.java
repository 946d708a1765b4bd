/*
 * Shows a short or long toast with the given text. The call has to run on a thread that has a
 * Looper, normally the main thread.
 */
package com.valvitor.yingquxue.units;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void makeShortText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void makeLongText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
