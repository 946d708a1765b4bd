/*
 * Binds the two text views of a TopicTypeFragment's layout to its fields by id, and unbind nulls
 * them again. unbind may run only once after the constructor, since it throws when the target is
 * already cleared.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class TopicTypeFragment_ViewBinding implements Unbinder {
  private TopicTypeFragment target;

  @UiThread
  public TopicTypeFragment_ViewBinding(TopicTypeFragment target, View source) {
    this.target = target;

    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    // Throws if topiv_info is missing under source or is not a TextView, so the layout must define
    // both ids.
    target.topivInfo = Utils.findRequiredViewAsType(source, R.id.topiv_info, "field 'topivInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicTitle = null;
    target.topivInfo = null;
  }
}
