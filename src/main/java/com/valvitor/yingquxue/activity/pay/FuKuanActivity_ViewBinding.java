/*
 * Binds FuKuanActivity's toolbar, course and price text views, balance text, two plain views and
 * the pay-way list into the activity's fields. Clicks on finish and btn_login go to onViewClicked.
 * The constructor runs each lookup in sequence, and any missing id or wrong view class aborts the
 * binding with an IllegalStateException. unbind may run only once: it nulls every field assigned
 * here and removes both click listeners, whose references are kept in the two View fields.
 */
package com.valvitor.yingquxue.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class FuKuanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind depends on this field being
   * cleared first.
   */
  private FuKuanActivity target;

  /**
   * References the finish view so that its listener can be cleared later.
   */
  private View view7f0901e8;

  /**
   * References the btn_login view so that its listener can be cleared later.
   */
  private View view7f0900e5;

  @UiThread
  public FuKuanActivity_ViewBinding(FuKuanActivity target) {
    // The decor view is the root, so binding only succeeds after the content view with all these
    // ids is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuKuanActivity_ViewBinding(final FuKuanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found under finish is not an ImageView, so
    // a change to the layout's widget type surfaces here.
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f0901e8 = view;
    // Captures the final target parameter, not the field, so the listener still reaches the
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    // fen is bound as a plain View without a cast, so any widget type with this id is accepted.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subjectType = Utils.findRequiredViewAsType(source, R.id.subject_type, "field 'subjectType'", TextView.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.course_time, "field 'courseTime'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.yuE = Utils.findRequiredViewAsType(source, R.id.yu_e, "field 'yuE'", TextView.class);
    // Like fen, fen1 skips the type check.
    target.fen1 = Utils.findRequiredView(source, R.id.fen1, "field 'fen1'");
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    view7f0900e5 = view;
    // Routes to the same handler as finish. onViewClicked distinguishes the two by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.recyPayway = Utils.findRequiredViewAsType(source, R.id.recy_payway, "field 'recyPayway'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuKuanActivity target = this.target;
    // Throws on a repeated call rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields bound in the constructor are cleared. A field added there must also be
    // cleared here.
    target.finish = null;
    target.toolTitle = null;
    target.toolRelative = null;
    target.fen = null;
    target.title = null;
    target.subjectType = null;
    target.courseTitle = null;
    target.courseTime = null;
    target.price = null;
    target.yuE = null;
    target.fen1 = null;
    target.btnLogin = null;
    target.rlRoot = null;
    target.recyPayway = null;

    // Removes the listeners that capture the activity so that the views no longer reference it.
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
