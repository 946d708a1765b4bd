package com.valvitor.yingquxue.units;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bare View with the two standard constructors and no drawing of its own.
 */
public class RadarMapView extends View {

    public RadarMapView(Context context) {
        super(context);
    }

    public RadarMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
