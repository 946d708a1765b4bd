/*
 * Binds WenAnalysisActivity's close, answer-card and f_outer image buttons, plus its ViewPager,
 * with ButterKnife. All three buttons pass the clicked view to onViewClicked(View), so the
 * activity must branch on the view id. unbind, allowed once, clears the four fields and detaches
 * the three listeners.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class WenAnalysisActivity_ViewBinding implements Unbinder {
  private WenAnalysisActivity target;

  /**
   * Each of these three fields keeps one clickable view so unbind can reset its listener to null:
   * finish, answer_card and f_outer, in that order.
   */
  private View view2131296744;

  private View view2131296404;

  private View view2131296728;

  @UiThread
  public WenAnalysisActivity_ViewBinding(WenAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenAnalysisActivity_ViewBinding(final WenAnalysisActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.answer_card, "field 'answerCard' and method 'onViewClicked'");
    target.answerCard = Utils.castView(view, R.id.answer_card, "field 'answerCard'", ImageView.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id f_outer feeds the field favouter, and the error text names favouter, so a failed
    // lookup reports that field.
    view = Utils.findRequiredView(source, R.id.f_outer, "field 'favouter' and method 'onViewClicked'");
    target.favouter = Utils.castView(view, R.id.f_outer, "field 'favouter'", ImageView.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up last, so a missing readerViewPager throws only after the three listeners are
    // already attached.
    target.readerViewPager = Utils.findRequiredViewAsType(source, R.id.readerViewPager, "field 'readerViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.finish = null;
    target.answerCard = null;
    target.favouter = null;
    target.readerViewPager = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
  }
}
