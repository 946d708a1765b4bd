/*
 * Connects an ExamAnalysisActivity's views to its fields and handles clicks on its close button.
 * The constructor finds each view by resource id inside a root view and stores it on the activity.
 * It also attaches a debounced click listener to the finish view, which calls the no-argument
 * onViewClicked. unbind must come after binding and may run only once: it nulls every stored field
 * and detaches the listener.
 */
package com.valvitor.yingquxue.activity.homepagr;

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
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;

public class ExamAnalysisActivity_ViewBinding implements Unbinder {
  private ExamAnalysisActivity target;

  /**
   * Keeps the finish view so that unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View view2131296744;

  @UiThread
  public ExamAnalysisActivity_ViewBinding(ExamAnalysisActivity target) {
    // The window's decor view is the root, so the lookups can find any id in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamAnalysisActivity_ViewBinding(final ExamAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, when the id is not found, so a layout
    // without this view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    // fen is kept as a plain View, so this lookup does no type cast.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    target.recyBook = Utils.findRequiredViewAsType(source, R.id.recy_book, "field 'recyBook'", RecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    target.sendmessage = Utils.findRequiredViewAsType(source, R.id.sendmessage, "field 'sendmessage'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamAnalysisActivity target = this.target;
    // The target reference also acts as the bound flag: null means unbind has already run, so a
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.toolRelative = null;
    target.fen = null;
    target.recyBook = null;
    target.linearModle = null;
    target.sendmessage = null;
    target.rlRoot = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
