/*
 * Binds SearchListActivity's views by id into its fields and sends clicks on the back button, the
 * search icon and the screen layout to the activity's onViewClicked. Utils.findRequiredView is
 * used for every lookup, so a layout lacking one of these ids fails at bind time with a message
 * naming the field. The three clickable views are kept here so unbind can detach their listeners
 * after nulling each field, and a second unbind throws.
 */
package com.valvitor.yingquxue.activity.quesetion;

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

import com.valvitor.yingquxue.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  private View viewBack;

  private View viewIvSearch;

  private View viewScreenLayout;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    viewBack = view;
    // A DebouncingOnClickListener ignores clicks that arrive before the main looper has reset it,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    target.recyTsetpagper = Utils.findRequiredViewAsType(source, R.id.recy_tsetpagper, "field 'recyTsetpagper'", PullLoadMoreRecyclerView.class);
    // mainDarkview is bound as a plain View, with no cast to a subtype.
    target.mainDarkview = Utils.findRequiredView(source, R.id.main_darkview, "field 'mainDarkview'");
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.screen_String = Utils.findRequiredViewAsType(source, R.id.screen_String, "field 'screen_String'", TextView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    target.screen_show = Utils.findRequiredViewAsType(source, R.id.screen_show, "field 'screen_show'", LinearLayout.class);
    // This view gets a click handler but no field in the activity; viewScreenLayout is the only
    // reference kept, so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.screen_layout, "method 'onViewClicked'");
    viewScreenLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    // Unbinding works once: target is cleared on the next line, so a repeated call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolTitle = null;
    target.ivSearch = null;
    target.toolRelative = null;
    target.recyTsetpagper = null;
    target.mainDarkview = null;
    target.textView7 = null;
    target.screen_String = null;
    target.linearModle = null;
    target.screen_show = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewScreenLayout.setOnClickListener(null);
    viewScreenLayout = null;
  }
}
