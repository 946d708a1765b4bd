/*
 * A bare View with the two standard constructors and no drawing or progress state of its own.
 */
package com.valvitor.yingquxue.units;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
