/*
 * Binds fourteen views from the fragment's layout onto fields of TotalpointsFragment, and later
 * clears them. The constructor looks up each id under the given root view and casts it to its
 * field's type. unbind then sets the same fields to null and drops its own target. The two calls
 * must come in that order, and unbind can run only once for each binder object.
 */
package com.valvitor.yingquxue.Fragment.score;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.units.CircleProgressBar;
import com.valvitor.yingquxue.units.RadarMapView;

public class TotalpointsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind runs. A null value means the bindings are already cleared,
     * and unbind uses it as its guard.
     */
    private TotalpointsFragment target;

    @UiThread
    public TotalpointsFragment_ViewBinding(TotalpointsFragment target, View source) {
        this.target = target;

        target.fenshu = Utils.findRequiredViewAsType(source, R.id.fenshu, "field 'fenshu'", TextView.class);
        target.cp = Utils.findRequiredViewAsType(source, R.id.cp, "field 'cp'", CircleProgressBar.class);
        target.allFen = Utils.findRequiredViewAsType(source, R.id.all_fen, "field 'allFen'", TextView.class);
        target.manfen = Utils.findRequiredViewAsType(source, R.id.manfen, "field 'manfen'", TextView.class);
        target.allScore = Utils.findRequiredViewAsType(source, R.id.all_score, "field 'allScore'", TextView.class);
        target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
        target.recyRanktype = Utils.findRequiredViewAsType(source, R.id.recy_ranktype, "field 'recyRanktype'", RecyclerView.class);
        target.recyAverage = Utils.findRequiredViewAsType(source, R.id.recy_average, "field 'recyAverage'", RecyclerView.class);
        target.radarMap = Utils.findRequiredViewAsType(source, R.id.radar_map, "field 'radarMap'", RadarMapView.class);
        target.defen = Utils.findRequiredViewAsType(source, R.id.defen, "field 'defen'", TextView.class);
        target.youshiSub = Utils.findRequiredViewAsType(source, R.id.youshi_sub, "field 'youshiSub'", TextView.class);
        target.lieshiText = Utils.findRequiredViewAsType(source, R.id.lieshi_text, "field 'lieshiText'", TextView.class);
        target.lieshiSub = Utils.findRequiredViewAsType(source, R.id.lieshi_sub, "field 'lieshiSub'", TextView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TotalpointsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fenshu = null;
        target.cp = null;
        target.allFen = null;
        target.manfen = null;
        target.allScore = null;
        target.textScore = null;
        target.recyRanktype = null;
        target.recyAverage = null;
        target.radarMap = null;
        target.defen = null;
        target.youshiSub = null;
        target.lieshiText = null;
        target.lieshiSub = null;
        target.scroll = null;
    }
}
