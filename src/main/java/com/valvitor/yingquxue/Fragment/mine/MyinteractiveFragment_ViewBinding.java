package com.valvitor.yingquxue.Fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

/**
 * Binds the same two ids as the download binding, recy_intera and linear_modle, but into a
 * MyinteractiveFragment. unbind sets both fields back to null.
 */
public class MyinteractiveFragment_ViewBinding implements Unbinder {
  private MyinteractiveFragment target;

  @UiThread
  public MyinteractiveFragment_ViewBinding(MyinteractiveFragment target, View source) {
    this.target = target;

    target.recyIntera = Utils.findRequiredViewAsType(source, R.id.recy_intera, "field 'recyIntera'", RecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyinteractiveFragment target = this.target;
    // Only one unbind is allowed; target is already null on any later call, so that call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyIntera = null;
    target.linearModle = null;
  }
}
