/*
 * Assigns the chart field of a ChartModleFragment from the view with the matching id under a root
 * view, and clears that field again on unbind.
 */
package com.valvitor.yingquxue.Fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.units.AAChartCoreLib.AAChartConfiger.AAChartView;

public class ChartModleFragment_ViewBinding implements Unbinder {
    private ChartModleFragment target;

    @UiThread
    public ChartModleFragment_ViewBinding(ChartModleFragment target, View source) {
        this.target = target;

        target.AAChartView = Utils.findRequiredViewAsType(source, R.id.AAChartView, "field 'AAChartView'", AAChartView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChartModleFragment target = this.target;
        // Because target is nulled on the first call, a second unbind fails here instead of
        // silently clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.AAChartView = null;
    }
}
