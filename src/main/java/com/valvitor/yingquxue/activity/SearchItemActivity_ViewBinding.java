/*
 * Looks up the search screen's views by id, assigns them to the activity's fields, and sends
 * clicks on back, search and delete-all to onViewClicked. unbind reverses this and may run only
 * once.
 */
package com.valvitor.yingquxue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class SearchItemActivity_ViewBinding implements Unbinder {
  private SearchItemActivity target;

  private View imActsearchBackView;

  private View tvActsearchSearchView;

  private View tvDeleteAllView;

  @UiThread
  public SearchItemActivity_ViewBinding(SearchItemActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchItemActivity_ViewBinding(final SearchItemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.im_actsearch_back, "field 'imActsearchBack' and method 'onViewClicked'");
    target.imActsearchBack = Utils.castView(view, R.id.im_actsearch_back, "field 'imActsearchBack'", ImageView.class);
    // Kept so that unbind can detach this listener later.
    imActsearchBackView = view;
    // The debouncing listener ignores further clicks until the main thread posts back, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input box and the record list only need field binding, with no click listener.
    target.etActsearchInput = Utils.findRequiredViewAsType(source, R.id.et_actsearch_input, "field 'etActsearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_actsearch_search, "field 'tvActsearchSearch' and method 'onViewClicked'");
    target.tvActsearchSearch = Utils.castView(view, R.id.tv_actsearch_search, "field 'tvActsearchSearch'", TextView.class);
    tvActsearchSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvActsearchitemRecord = Utils.findRequiredViewAsType(source, R.id.rv_actsearchitem_record, "field 'rvActsearchitemRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_all, "field 'tvDeleteAll' and method 'onViewClicked'");
    target.tvDeleteAll = Utils.castView(view, R.id.tv_delete_all, "field 'tvDeleteAll'", TextView.class);
    tvDeleteAllView = view;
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
    SearchItemActivity target = this.target;
    // A second unbind throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imActsearchBack = null;
    target.etActsearchInput = null;
    target.tvActsearchSearch = null;
    target.rvActsearchitemRecord = null;
    target.tvDeleteAll = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click classes.
    imActsearchBackView.setOnClickListener(null);
    imActsearchBackView = null;
    tvActsearchSearchView.setOnClickListener(null);
    tvActsearchSearchView = null;
    tvDeleteAllView.setOnClickListener(null);
    tvDeleteAllView = null;
  }
}
