/*
 * Binds views from an ExaminationListActivity layout into the activity's fields and later releases
 * them. The one-argument constructor uses the window's decor view as the search root and delegates
 * to the two-argument one. That constructor finds each view by id, throwing if it is absent or of
 * the wrong type, and routes clicks on the finish view to onViewClicked. unbind may run only once,
 * after which the fields are null and the click listener is detached.
 */
package com.valvitor.yingquxue.activity.examination;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class ExaminationListActivity_ViewBinding implements Unbinder {
  private ExaminationListActivity target;

  /**
   * Keeps the finish view so unbind can remove its click listener after the target reference is
   * gone.
   */
  private View view2131296744;

  @UiThread
  public ExaminationListActivity_ViewBinding(ExaminationListActivity target) {
    // The activity's content view must already be set, or the required lookups below find nothing
    // and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationListActivity_ViewBinding(final ExaminationListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.toolTitle, "field 'toolTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    // fen is looked up with no cast, so any View type is accepted.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    target.recyLive = Utils.findRequiredViewAsType(source, R.id.recy_live, "field 'recyLive'", RecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linearModle, "field 'linearModle'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationListActivity target = this.target;
    // A second call throws here instead of doing nothing, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.ivSearch = null;
    target.toolRelative = null;
    target.fen = null;
    target.recyLive = null;
    target.linearModle = null;
    target.rlRoot = null;

    // Removing the listener stops it from keeping the activity reachable through the view.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
