/*
 * Binds a WenkeClectFragment to its inflated layout by looking up five views by id in the given
 * root view and storing them in the fragment's fields, then clearing those fields again in unbind.
 * Create the binding once the layout exists, and call unbind only once per binding.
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

public class WenkeClectFragment_ViewBinding implements Unbinder {
  private WenkeClectFragment target;

  @UiThread
  public WenkeClectFragment_ViewBinding(WenkeClectFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.nowPosition = Utils.findRequiredViewAsType(source, R.id.now_position, "field 'nowPosition'", TextView.class);
    target.clooseContent = Utils.findRequiredViewAsType(source, R.id.cloose_content, "field 'clooseContent'", FlexibleRichTextView.class);
    target.recySelect = Utils.findRequiredViewAsType(source, R.id.recy_select, "field 'recySelect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenkeClectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the exception above.
    this.target = null;

    // Nulling the view references lets the released view hierarchy be collected while the fragment
    // object itself lives on.
    target.title = null;
    target.size = null;
    target.nowPosition = null;
    target.clooseContent = null;
    target.recySelect = null;
  }
}
