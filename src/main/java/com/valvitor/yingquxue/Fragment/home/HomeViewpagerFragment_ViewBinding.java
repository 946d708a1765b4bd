/*
 * Wires HomeViewpagerFragment to its layout. The constructor stores three required views in the
 * fragment's fields and puts a debounced click listener on the more_school text that calls
 * onViewClicked(). unbind() nulls those fields and detaches the listener. It must follow the
 * constructor and runs only once; a repeat call throws.
 */
package com.valvitor.yingquxue.Fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class HomeViewpagerFragment_ViewBinding implements Unbinder {
  private HomeViewpagerFragment target;

  /**
   * Keeps the clickable view so unbind() can still remove its listener after the fragment's field
   * has been set to null.
   */
  private View it49View;

  @UiThread
  public HomeViewpagerFragment_ViewBinding(final HomeViewpagerFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the view is fetched untyped once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.more_school, "field 'moreSchool' and method 'onViewClicked'");
    target.moreSchool = Utils.castView(view, R.id.more_school, "field 'moreSchool'", TextView.class);
    it49View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recySchool = Utils.findRequiredViewAsType(source, R.id.recy_School, "field 'recySchool'", RecyclerView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeViewpagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreSchool = null;
    target.recySchool = null;
    target.textTitle = null;

    it49View.setOnClickListener(null);
    it49View = null;
  }
}
