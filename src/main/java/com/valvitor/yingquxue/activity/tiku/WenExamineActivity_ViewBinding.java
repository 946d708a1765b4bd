/*
 * Binds WenExamineActivity's close button, answer list, all_jiexi and wrong_jiexi text buttons and
 * root layout with ButterKnife. The three clickable views share onViewClicked(View), which
 * receives the tapped view to tell them apart. The constructor must run on the UI thread after the
 * layout is set. unbind may run only once; it nulls the five fields and removes the three
 * listeners.
 */
package com.valvitor.yingquxue.activity.tiku;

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

public class WenExamineActivity_ViewBinding implements Unbinder {
  private WenExamineActivity target;

  private View view2131296744;

  /**
   * Kept for unbind, as is view2131298284 for wrongJiexi, so their listeners can be removed.
   */
  private View view2131296391;

  private View view2131298284;

  @UiThread
  public WenExamineActivity_ViewBinding(WenExamineActivity target) {
    // Convenience form for activities: the decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenExamineActivity_ViewBinding(final WenExamineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyAnswer = Utils.findRequiredViewAsType(source, R.id.recy_answer, "field 'recyAnswer'", RecyclerView.class);
    // Views that need both a field and a listener use findRequiredView and then castView; views
    // that need only a field use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.all_jiexi, "field 'allJiexi' and method 'onViewClicked'");
    target.allJiexi = Utils.castView(view, R.id.all_jiexi, "field 'allJiexi'", TextView.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrong_jiexi, "field 'wrongJiexi' and method 'onViewClicked'");
    target.wrongJiexi = Utils.castView(view, R.id.wrong_jiexi, "field 'wrongJiexi'", TextView.class);
    view2131298284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.recyAnswer = null;
    target.allJiexi = null;
    target.wrongJiexi = null;
    target.rlRoot = null;

    // Listeners are removed after the fields are cleared; the saved view references keep this
    // working even though target.allJiexi is already null.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131298284.setOnClickListener(null);
    view2131298284 = null;
  }
}
