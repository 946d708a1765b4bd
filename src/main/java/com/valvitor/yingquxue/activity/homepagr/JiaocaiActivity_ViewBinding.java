/*
 * Binds JiaocaiActivity's layout views to its fields and connects five of them to the activity's
 * onViewClicked(View) handler, then undoes all of it in unbind. The constructor looks every id up
 * under one root view and keeps each clickable view in a private field. unbind later reads those
 * fields to detach the listeners. Construction must run after the layout is in place, and unbind
 * may run only once.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;

public class JiaocaiActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null and uses that null to detect
   * a second call.
   */
  private JiaocaiActivity target;

  /**
   * These clickable views are kept only so unbind can remove their click listeners. Each listener
   * captures the activity, so a listener left attached keeps the activity reachable from its view.
   */
  private View view2131296744;

  private View view2131298130;

  private View view2131296642;

  private View view2131297661;

  private View view2131297648;

  @UiThread
  public JiaocaiActivity_ViewBinding(JiaocaiActivity target) {
    // Uses the window's decor view as the search root, so every id in the content view can be
    // found. If this runs before the layout is set, the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaocaiActivity_ViewBinding(final JiaocaiActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
    // is absent from source or the view is not of the given class. A layout change that drops or
    // retypes a view therefore fails here at bind time, not later as a null field.
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.serachLin = Utils.findRequiredViewAsType(source, R.id.serach_Lin, "field 'serachLin'", LinearLayout.class);
    // Clickable views are found untyped first so the same reference can be cast into the field and
    // also kept for unbind. The description names both the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on finish calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stage text and stage arrow each get their own listener, but both call the same
    // onViewClicked(View). The handler receives the clicked view and can branch on its id.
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
    target.textGrade = Utils.findRequiredViewAsType(source, R.id.text_grade, "field 'textGrade'", TextView.class);
    target.chooseGrade = Utils.findRequiredViewAsType(source, R.id.choose_grade, "field 'chooseGrade'", ImageView.class);
    // For grade, and for subject below, only the surrounding row gets a listener; textGrade and
    // chooseGrade are bound without one.
    view = Utils.findRequiredView(source, R.id.linear_grade, "field 'linearGrade' and method 'onViewClicked'");
    target.linearGrade = Utils.castView(view, R.id.linear_grade, "field 'linearGrade'", LinearLayout.class);
    view2131297661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    target.chooseSubject = Utils.findRequiredViewAsType(source, R.id.choose_subject, "field 'chooseSubject'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_subject, "field 'linearSubject' and method 'onViewClicked'");
    target.linearSubject = Utils.castView(view, R.id.linear_subject, "field 'linearSubject'", LinearLayout.class);
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyZiyuan = Utils.findRequiredViewAsType(source, R.id.recy_ziyuan, "field 'recyZiyuan'", PullLoadMoreRecyclerView.class);
    // Bound as a plain View, so only the view's presence is checked, not its type.
    target.mainDarkview = Utils.findRequiredView(source, R.id.main_darkview, "field 'mainDarkview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copy the field to a local, then null the field first, so a second unbind sees null and
    // throws instead of touching cleared views.
    JiaocaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds these views, and any use of the fields gives null.
    target.linearModle = null;
    target.refreshLayout = null;
    target.choose = null;
    target.ivSearch = null;
    target.tvSearch = null;
    target.serachLin = null;
    target.finish = null;
    target.textStage = null;
    target.chooseStage = null;
    target.textGrade = null;
    target.chooseGrade = null;
    target.linearGrade = null;
    target.textSubject = null;
    target.chooseSubject = null;
    target.linearSubject = null;
    target.recyZiyuan = null;
    target.mainDarkview = null;

    // Detaching each listener removes the view's reference back to the activity, which the
    // anonymous listener captured. The saved field is then dropped.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131298130.setOnClickListener(null);
    view2131298130 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}
