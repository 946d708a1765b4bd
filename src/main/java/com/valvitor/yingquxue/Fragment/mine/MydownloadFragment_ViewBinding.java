/*
 * Looks up the RecyclerView recy_intera and the LinearLayout linear_modle under the given root and
 * stores them in a MydownloadFragment's fields. No click listeners are attached.
 */
package com.valvitor.yingquxue.Fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class MydownloadFragment_ViewBinding implements Unbinder {
  private MydownloadFragment target;

  @UiThread
  public MydownloadFragment_ViewBinding(MydownloadFragment target, View source) {
    this.target = target;

    target.recyIntera = Utils.findRequiredViewAsType(source, R.id.recy_intera, "field 'recyIntera'", RecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MydownloadFragment target = this.target;
    // Target is set to null before the fields are cleared, so a second unbind throws here instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyIntera = null;
    target.linearModle = null;
  }
}
