/*
 * Binds MustTestActivity's views, including a TabLayout and a ViewPager, to its fields and routes
 * clicks on three views to the activity's onViewClicked(View). Each clickable view is stored in a
 * private field that unbind reads to remove its listener before dropping it. Construction needs
 * the layout already set, and unbind throws if run a second time.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.R;

public class MustTestActivity_ViewBinding implements Unbinder {
  private MustTestActivity target;

  private View view2131296744;

  private View view2131298130;

  private View view2131296642;

  @UiThread
  public MustTestActivity_ViewBinding(MustTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MustTestActivity_ViewBinding(final MustTestActivity target, View source) {
    this.target = target;

    View view;
    // All three listeners pass the clicked view, so the single handler can tell whether finish,
    // the stage text or the stage arrow was tapped.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // Debouncing drops a quick second tap; for example, a double tap on finish reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_stage, "field 'textStage' and method 'onViewClicked'");
    target.textStage = Utils.castView(view, R.id.text_stage, "field 'textStage'", TextView.class);
    view2131298130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_stage, "field 'chooseStage' and method 'onViewClicked'");
    target.chooseStage = Utils.castView(view, R.id.choose_stage, "field 'chooseStage'", ImageView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scoreTab = Utils.findRequiredViewAsType(source, R.id.score_tab, "field 'scoreTab'", TabLayout.class);
    // fen only has to exist; as a plain View it gets no type check.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    // The activity field named view holds a ViewPager. It is set through target and is unrelated
    // to the local variable view above.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", ViewPager.class);
    // The field name tvTitle differs from its id tool_title, so a search of the layout for tvTitle
    // finds nothing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MustTestActivity target = this.target;
    // A null target means unbind already ran. The field is cleared before anything else so this
    // check works on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.textStage = null;
    target.chooseStage = null;
    target.scoreTab = null;
    target.fen = null;
    target.view = null;
    target.tvTitle = null;

    // Listeners are cleared last. Each one captured target, so a listener left attached would keep
    // the activity reachable from its view.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131298130.setOnClickListener(null);
    view2131298130 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}
