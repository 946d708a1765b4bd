/*
 * A plain View with the two standard constructors and no drawing of its own, so it shows only its
 * background.
 */
package com.valvitor.yingquxue.units.AAChartCoreLib.AAChartConfiger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AAChartView extends View {

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
