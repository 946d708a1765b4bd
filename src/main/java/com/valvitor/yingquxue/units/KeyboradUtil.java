/*
 * Hides the soft keyboard when a touch falls outside a given view. Both public methods share one
 * bounds test against the view's window position and one hide step through InputMethodManager.
 * hideKeyborad also clears the EditText's focus.
 */
package com.valvitor.yingquxue.units;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboradUtil {

    // a touch outside the focused EditText hides the keyboard and drops the focus
    public static void hideKeyborad(MotionEvent ev, View focus, Activity activity) {
        if (focus instanceof EditText && isOutside(ev, focus)) {
            hide(focus, activity);
            focus.clearFocus();
        }
    }

    // true (and the keyboard hidden) when the touch is outside view
    public static boolean RehideKeyborad(MotionEvent ev, View view, Activity activity) {
        if (view == null || !isOutside(ev, view)) return false;
        hide(view, activity);
        return true;
    }

    private static boolean isOutside(MotionEvent ev, View v) {
        int[] l = new int[2];
        v.getLocationInWindow(l);
        // The event's x and y are compared with window coordinates, so the event must be given in
        // window coordinates; a touch exactly on an edge counts as inside.
        return ev.getX() < l[0] || ev.getX() > l[0] + v.getWidth() || ev.getY() < l[1] || ev.getY() > l[1] + v.getHeight();
    }

    private static void hide(View v, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
