/*
 * Binds the views of a TiRecordFragment's layout to the fragment's fields, and later clears them.
 * The constructor looks up each view by id under the given root and stores it on the fragment.
 * unbind nulls those same fields. It may run only once per binding, after the constructor has
 * finished.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.valvitor.yingquxue.R;

public class TiRecordFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private TiRecordFragment target;

  @UiThread
  public TiRecordFragment_ViewBinding(TiRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the named class.
    // The quoted text names the field in that error message.
    target.totalSize = Utils.findRequiredViewAsType(source, R.id.total_size, "field 'totalSize'", TextView.class);
    target.totalrightSize = Utils.findRequiredViewAsType(source, R.id.totalright_size, "field 'totalrightSize'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.relaBack = Utils.findRequiredViewAsType(source, R.id.rela_back, "field 'relaBack'", RelativeLayout.class);
    target.recyTirecord = Utils.findRequiredViewAsType(source, R.id.recy_tirecord, "field 'recyTirecord'", PullLoadMoreRecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiRecordFragment target = this.target;
    // A second unbind fails here because the first one already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalSize = null;
    target.totalrightSize = null;
    target.time = null;
    target.relaBack = null;
    target.recyTirecord = null;
    target.linearModle = null;
  }
}
