/*
 * Binds thirteen views from the analysis layout onto fields of AnalysisFragment, and later clears
 * them. The constructor looks up each id under the given root view and casts it to its field's
 * type. The FlexibleRichTextView fields receive the markup strings that the fragment builds.
 * unbind sets every field to null and drops the target, and it may be called only once, after the
 * constructor.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.valvitor.yingquxue.R;

public class AnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. This makes a repeated unbind throw IllegalStateException.
     */
    private AnalysisFragment target;

    @UiThread
    public AnalysisFragment_ViewBinding(AnalysisFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
        target.nowPosition = Utils.findRequiredViewAsType(source, R.id.now_position, "field 'nowPosition'", TextView.class);
        target.clooseContent = Utils.findRequiredViewAsType(source, R.id.cloose_content, "field 'clooseContent'", FlexibleRichTextView.class);
        target.recySelect = Utils.findRequiredViewAsType(source, R.id.recy_select, "field 'recySelect'", RecyclerView.class);
        target.huida = Utils.findRequiredViewAsType(source, R.id.huida, "field 'huida'", TextView.class);
        target.rightKey = Utils.findRequiredViewAsType(source, R.id.right_key, "field 'rightKey'", FlexibleRichTextView.class);
        target.reChoose = Utils.findRequiredViewAsType(source, R.id.re_Choose, "field 'reChoose'", RelativeLayout.class);
        target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
        target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis, "field 'analysis'", FlexibleRichTextView.class);
        target.reTiankong = Utils.findRequiredViewAsType(source, R.id.re_tiankong, "field 'reTiankong'", RelativeLayout.class);
        target.relayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relayout'", RelativeLayout.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", FlexibleRichTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnalysisFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.size = null;
        target.nowPosition = null;
        target.clooseContent = null;
        target.recySelect = null;
        target.huida = null;
        target.rightKey = null;
        target.reChoose = null;
        target.answer = null;
        target.analysis = null;
        target.reTiankong = null;
        target.relayout = null;
        target.tvAnswer = null;
    }
}
