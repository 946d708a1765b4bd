/*
 * Binds the views of a TiRecordActivirty layout into the activity's fields with ButterKnife and
 * wires three clickable views to its onViewClicked handlers. The constructor runs on the UI thread
 * once the layout is in place, and each lookup fails at once when an id is absent or has the wrong
 * type. unbind reverses the work: it clears every bound field and detaches the three listeners. It
 * may be called only once per binding.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.R;

public class TiRecordActivirty_ViewBinding implements Unbinder {
  private TiRecordActivirty target;

  /**
   * Holds the finish view so unbind can detach its listener; view2131298180 and view2131298140 do
   * the same for tvSenior and tvJunior.
   */
  private View view2131296744;

  private View view2131298180;

  private View view2131298140;

  @UiThread
  public TiRecordActivirty_ViewBinding(TiRecordActivirty target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiRecordActivirty_ViewBinding(final TiRecordActivirty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // The close button calls the no-argument onViewClicked, while the two tabs below pass the
    // clicked view, so the activity needs both overloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_senior, "field 'tvSenior' and method 'onViewClicked'");
    target.tvSenior = Utils.castView(view, R.id.tv_senior, "field 'tvSenior'", TextView.class);
    view2131298180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_junior, "field 'tvJunior' and method 'onViewClicked'");
    target.tvJunior = Utils.castView(view, R.id.tv_junior, "field 'tvJunior'", TextView.class);
    view2131298140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.scoreTab = Utils.findRequiredViewAsType(source, R.id.score_tab, "field 'scoreTab'", TabLayout.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", ViewPager.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiRecordActivirty target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.toolRelative = null;
    target.tvSenior = null;
    target.tvJunior = null;
    target.llTab = null;
    target.scoreTab = null;
    target.fen = null;
    target.view = null;
    target.rlRoot = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which they
    // captured as the final target parameter.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131298180.setOnClickListener(null);
    view2131298180 = null;
    view2131298140.setOnClickListener(null);
    view2131298140 = null;
  }
}
