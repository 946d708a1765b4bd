/*
 * Looks up nine views by id under a root view and stores them in an ExamineShowFragment's fields:
 * four TextViews, four FlexibleRichTextViews and one RecyclerView. The constructor does all the
 * binding at once. Unbind reverses it by clearing the binder's own reference first and then
 * nulling each field.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.valvitor.yingquxue.R;

public class ExamineShowFragment_ViewBinding implements Unbinder {
  private ExamineShowFragment target;

  /**
   * Runs on the UI thread. A missing id or mismatched type at any step throws, and fields assigned
   * by earlier steps stay set.
   */
  @UiThread
  public ExamineShowFragment_ViewBinding(ExamineShowFragment target, View source) {
    this.target = target;

    target.wrongTime = Utils.findRequiredViewAsType(source, R.id.wrong_time, "field 'wrongTime'", TextView.class);
    target.clooseContent = Utils.findRequiredViewAsType(source, R.id.cloose_content, "field 'clooseContent'", FlexibleRichTextView.class);
    target.recySelect = Utils.findRequiredViewAsType(source, R.id.recy_select, "field 'recySelect'", RecyclerView.class);
    target.huida = Utils.findRequiredViewAsType(source, R.id.huida, "field 'huida'", TextView.class);
    target.rightKey = Utils.findRequiredViewAsType(source, R.id.right_key, "field 'rightKey'", FlexibleRichTextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", FlexibleRichTextView.class);
    target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis, "field 'analysis'", FlexibleRichTextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineShowFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the fragment no longer holds the old views, and any code that
    // reads them afterwards gets null.
    target.wrongTime = null;
    target.clooseContent = null;
    target.recySelect = null;
    target.huida = null;
    target.rightKey = null;
    target.answer = null;
    target.tvAnswer = null;
    target.analysis = null;
    target.textType = null;
  }
}
