/*
 * Fills MineTeacherActivity's view fields from its layout and sends clicks on the back icon to
 * onViewClicked(). The constructor looks up every id under one root view and throws if an id is
 * missing or has the wrong class, so it can only run once the layout is on screen. One extra field
 * keeps the clickable view so that unbind() can remove its listener after nulling the activity's
 * fields. Binding and unbind() are a strict pair, and unbind() works only once.
 */
package com.valvitor.yingquxue.activity.mine;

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

public class MineTeacherActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind() nulls it, so null means the bindings are already
   * released.
   */
  private MineTeacherActivity target;

  private View view2131296744;

  @UiThread
  public MineTeacherActivity_ViewBinding(MineTeacherActivity target) {
    // The search root is the window's decor view, so any id in the activity's content is found,
    // but only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTeacherActivity_ViewBinding(final MineTeacherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // The debouncing listener drops rapid repeat clicks. The anonymous class captures target, so
    // unbind() has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    // This is bound as a plain View with no cast, so a view of any class under this id is
    // accepted.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    target.recyIntera = Utils.findRequiredViewAsType(source, R.id.recy_intera, "field 'recyIntera'", RecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTeacherActivity target = this.target;
    // A second unbind() finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.toolRelative = null;
    target.fen = null;
    target.recyIntera = null;
    target.linearModle = null;
    target.rlRoot = null;

    // Removing the listener drops the view's hold on the captured activity.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
