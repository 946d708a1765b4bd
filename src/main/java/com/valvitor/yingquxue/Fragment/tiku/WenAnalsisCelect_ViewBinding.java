/*
 * Looks up seventeen views by id inside a given root view and stores them in the fields of a
 * WenAnalsisCelect instance, then sets those same fields back to null on unbind. All lookups
 * happen in the constructor, so the target's view fields are filled as soon as it returns. Call
 * unbind() at most once after that.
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

public class WenAnalsisCelect_ViewBinding implements Unbinder {
    /**
     * Non-null only while the bindings are live; unbind() sets it to null and uses that to detect
     * a second call.
     */
    private WenAnalsisCelect target;

    /**
     * Each required lookup fails with an exception if source has no view with that id or if the
     * view has the wrong type; the quoted field name goes into the error message.
     */
    @UiThread
    public WenAnalsisCelect_ViewBinding(WenAnalsisCelect target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
        target.nowPosition = Utils.findRequiredViewAsType(source, R.id.now_position, "field 'nowPosition'", TextView.class);
        // Both fen and fenge are stored as plain View with no cast, so any view type under these
        // ids is accepted.
        target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
        target.relayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relayout'", RelativeLayout.class);
        target.clooseContent = Utils.findRequiredViewAsType(source, R.id.cloose_content, "field 'clooseContent'", FlexibleRichTextView.class);
        target.recySelect = Utils.findRequiredViewAsType(source, R.id.recy_select, "field 'recySelect'", RecyclerView.class);
        target.fenge = Utils.findRequiredView(source, R.id.fenge, "field 'fenge'");
        target.huida = Utils.findRequiredViewAsType(source, R.id.huida, "field 'huida'", TextView.class);
        target.rightKey = Utils.findRequiredViewAsType(source, R.id.right_key, "field 'rightKey'", FlexibleRichTextView.class);
        target.reChoose = Utils.findRequiredViewAsType(source, R.id.re_Choose, "field 'reChoose'", RelativeLayout.class);
        target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", FlexibleRichTextView.class);
        target.reTiankong = Utils.findRequiredViewAsType(source, R.id.re_tiankong, "field 'reTiankong'", RelativeLayout.class);
        target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis, "field 'analysis'", FlexibleRichTextView.class);
        target.rltextanswer = Utils.findRequiredViewAsType(source, R.id.rl_testanswer, "field 'rltextanswer'", RelativeLayout.class);
        target.textanswer = Utils.findRequiredViewAsType(source, R.id.testanswer, "field 'textanswer'", FlexibleRichTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WenAnalsisCelect target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the target's references to the views, so later use of a field
        // sees null instead of a detached view.
        target.title = null;
        target.size = null;
        target.nowPosition = null;
        target.fen = null;
        target.relayout = null;
        target.clooseContent = null;
        target.recySelect = null;
        target.fenge = null;
        target.huida = null;
        target.rightKey = null;
        target.reChoose = null;
        target.answer = null;
        target.tvAnswer = null;
        target.reTiankong = null;
        target.analysis = null;
        target.rltextanswer = null;
        target.textanswer = null;
    }
}
