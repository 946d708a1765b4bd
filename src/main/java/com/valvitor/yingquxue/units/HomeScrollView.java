/*
 * A ScrollView with the two standard constructors, plus a nested ScrollViewListener type that
 * reports the new and old scroll positions.
 */
package com.valvitor.yingquxue.units;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class HomeScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(HomeScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public HomeScrollView(Context context) {
        super(context);
    }

    public HomeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
