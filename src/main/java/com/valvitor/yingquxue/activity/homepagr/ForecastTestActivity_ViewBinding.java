/*
 * Finds the toolbar, stage chooser, search icon, pull-to-load list and overlay views of a
 * ForecastTestActivity by id and stores them in the activity's fields. The views come either from
 * a given root or, through the one-argument constructor, from the activity's decor view. The back
 * button is the only view that gets a click handler: a debounced listener that passes the clicked
 * view to onViewClicked. unbind nulls every stored field, removes the back listener, and may run
 * only once per binding.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.valvitor.yingquxue.R;

public class ForecastTestActivity_ViewBinding implements Unbinder {
  private ForecastTestActivity target;

  /**
   * Kept only so that unbind can clear the back button's listener.
   */
  private View view2131296425;

  @UiThread
  public ForecastTestActivity_ViewBinding(ForecastTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForecastTestActivity_ViewBinding(final ForecastTestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton and fails with the field description
    // if it is not.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.textStage = Utils.findRequiredViewAsType(source, R.id.text_stage, "field 'textStage'", TextView.class);
    target.chooseStage = Utils.findRequiredViewAsType(source, R.id.choose_stage, "field 'chooseStage'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    // The list's type comes from the pull-load-more library and goes through the same checked
    // lookup as the framework widgets.
    target.recyTsetpagper = Utils.findRequiredViewAsType(source, R.id.recy_tsetpagper, "field 'recyTsetpagper'", PullLoadMoreRecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    // mainDarkview stays an untyped View, so it can be any kind of view in the layout.
    target.mainDarkview = Utils.findRequiredView(source, R.id.main_darkview, "field 'mainDarkview'");
    target.layoutRa = Utils.findRequiredViewAsType(source, R.id.layout_ra, "field 'layoutRa'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForecastTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fields be cleared after this.target is set to null, and that null
    // value marks the binding as released.
    this.target = null;

    target.back = null;
    target.toolTitle = null;
    target.textStage = null;
    target.chooseStage = null;
    target.ivSearch = null;
    target.toolRelative = null;
    target.recyTsetpagper = null;
    target.linearModle = null;
    target.mainDarkview = null;
    target.layoutRa = null;

    // The listener is detached last, after all fields are cleared, and the kept reference is then
    // dropped.
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
  }
}
