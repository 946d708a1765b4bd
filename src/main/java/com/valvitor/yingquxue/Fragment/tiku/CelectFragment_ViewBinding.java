/*
 * Wires five views from an inflated layout into a CelectFragment's fields and later releases them.
 * The constructor looks up each view by id under the source view and casts it to the field's type.
 * Then unbind drops the binder's own reference to the fragment and nulls every field, and it may
 * run only once per binding.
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

public class CelectFragment_ViewBinding implements Unbinder {
  private CelectFragment target;

  @UiThread
  public CelectFragment_ViewBinding(CelectFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field description if the id is absent or the
    // view is of a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.clooseContent = Utils.findRequiredViewAsType(source, R.id.cloose_content, "field 'clooseContent'", FlexibleRichTextView.class);
    target.recySelect = Utils.findRequiredViewAsType(source, R.id.recy_select, "field 'recySelect'", RecyclerView.class);
    target.nowPosition = Utils.findRequiredViewAsType(source, R.id.now_position, "field 'nowPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.size = null;
    target.clooseContent = null;
    target.recySelect = null;
    target.nowPosition = null;
  }
}
