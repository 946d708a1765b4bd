/*
 * Attaches DatikaActivity's title text and three clickable views (finish, datika and answer) under
 * the given root, and detaches them in unbind. Each clickable view is stored in a field and also
 * gets a debouncing listener that forwards to the same onViewClicked(View), so the activity tells
 * them apart by view id. Each lookup throws if a view is absent or is not of the declared type.
 */
package com.valvitor.yingquxue.activity.score;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class DatikaActivity_ViewBinding implements Unbinder {
  private DatikaActivity target;

  /**
   * There is one such field per clickable view; each holds the reference needed to clear that
   * view's listener in unbind.
   */
  private View view2131296744;

  private View view2131296623;

  private View view2131296403;

  @UiThread
  public DatikaActivity_ViewBinding(DatikaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatikaActivity_ViewBinding(final DatikaActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once, then cast into the field and reused as the listener host, so the
    // field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.toolTitle, "field 'toolTitle'", TextView.class);
    // datika and answer follow the same fetch, cast and listen pattern as finish, each with its
    // own field holding the reference for unbind.
    view = Utils.findRequiredView(source, R.id.datika, "field 'datika' and method 'onViewClicked'");
    target.datika = Utils.castView(view, R.id.datika, "field 'datika'", ImageView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer, "field 'answer' and method 'onViewClicked'");
    target.answer = Utils.castView(view, R.id.answer, "field 'answer'", ImageView.class);
    view2131296403 = view;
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
    DatikaActivity target = this.target;
    // Clearing target first means a repeated unbind fails at this check instead of touching fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.datika = null;
    target.answer = null;

    // Each anonymous listener captures target, so removing it stops the views from referring back
    // to the activity.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
  }
}
