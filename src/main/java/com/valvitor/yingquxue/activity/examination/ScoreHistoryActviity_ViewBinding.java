/*
 * Binds the finish view, recyLive and linearModle of a ScoreHistoryActviity layout into the
 * activity's fields, and sends finish-view clicks to onViewClicked. Lookups start from the given
 * root, or from the window's decor view when only the activity is passed. unbind releases
 * everything and works only once.
 */
package com.valvitor.yingquxue.activity.examination;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class ScoreHistoryActviity_ViewBinding implements Unbinder {
  private ScoreHistoryActviity target;

  /**
   * Retained so unbind can detach the click listener.
   */
  private View view2131296744;

  @UiThread
  public ScoreHistoryActviity_ViewBinding(ScoreHistoryActviity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has a different type, so a layout
   * change surfaces at bind time.
   */
  @UiThread
  public ScoreHistoryActviity_ViewBinding(final ScoreHistoryActviity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyLive = Utils.findRequiredViewAsType(source, R.id.recy_live, "field 'recyLive'", RecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linearModle, "field 'linearModle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreHistoryActviity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.recyLive = null;
    target.linearModle = null;

    // Detaching the listener drops its hold on the activity.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
