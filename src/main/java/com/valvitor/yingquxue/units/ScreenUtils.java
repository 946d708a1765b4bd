/*
 * Returns the display's current width in pixels, read from the context's resources.
 */
package com.valvitor.yingquxue.units;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
