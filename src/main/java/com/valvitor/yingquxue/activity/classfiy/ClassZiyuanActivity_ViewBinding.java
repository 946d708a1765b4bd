/*
 * Binds ClassZiyuanActivity's back button, title, list, layout and search icon from the layout,
 * wires the back button to onViewClicked, and releases all of these in unbind. Each lookup throws
 * when its id is missing or the view has another type, so the layout must contain all five ids.
 */
package com.valvitor.yingquxue.activity.classfiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class ClassZiyuanActivity_ViewBinding implements Unbinder {
  private ClassZiyuanActivity target;

  private View view7f0901e8;

  @UiThread
  public ClassZiyuanActivity_ViewBinding(ClassZiyuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassZiyuanActivity_ViewBinding(ClassZiyuanActivity target, View source) {
    this.target = target;

    View view;
    // The back view has two roles: it is stored in the finish field as an ImageView, and it
    // receives the click that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.back, "field 'finish'", ImageView.class);
    view7f0901e8 = view;
    // DebouncingOnClickListener ignores taps that follow the first one in quick succession, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.recyLive = Utils.findRequiredViewAsType(source, R.id.recy_live, "field 'recyLive'", RecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassZiyuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call throw instead of nulling
    // the fields a second time.
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.recyLive = null;
    target.linearModle = null;
    target.ivSearch = null;

    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
  }
}
