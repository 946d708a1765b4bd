package com.valvitor.yingquxue.units;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class ButtonUtils {

    // widens view's touch area by px on each side, through its parent
    public static void setTouchDelegate(View view, int px) {
        View parent = (View) view.getParent();
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.inset(-px, -px);
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }
}
