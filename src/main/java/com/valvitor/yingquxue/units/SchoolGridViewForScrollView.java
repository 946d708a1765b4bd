/*
 * Swaps the parent's height constraint for a huge AT_MOST limit, so the measured height spans all
 * rows.
 */
package com.valvitor.yingquxue.units;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

// shows every row inside a scrolling parent
public class SchoolGridViewForScrollView extends GridView {

    public SchoolGridViewForScrollView(Context context) {
        super(context);
    }

    public SchoolGridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits within a MeasureSpec's size bits without touching the mode
        // bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
