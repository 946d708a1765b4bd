/*
 * Binds four views of a GapFragment's layout, three TextViews and one FlexibleRichTextView, to its
 * fields by id, and unbind clears them again.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.valvitor.yingquxue.R;

public class GapFragment_ViewBinding implements Unbinder {
  private GapFragment target;

  @UiThread
  public GapFragment_ViewBinding(GapFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.nowPosition = Utils.findRequiredViewAsType(source, R.id.now_position, "field 'nowPosition'", TextView.class);
    target.clooseContent = Utils.findRequiredViewAsType(source, R.id.cloose_content, "field 'clooseContent'", FlexibleRichTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GapFragment target = this.target;
    // Because of @CallSuper, a subclass that overrides unbind must call this method, or these
    // fields stay set. Repeated calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.size = null;
    target.nowPosition = null;
    target.clooseContent = null;
  }
}
