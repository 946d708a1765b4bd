/*
 * Binds the course screen's views to the fields of its activity and sends clicks on four of them
 * to that activity's onViewClicked method. The constructor looks up each view by id in a source
 * view, casts it and stores it in the matching field. It keeps its own reference to each clickable
 * view so that unbind can remove the listeners later. unbind then clears every field and listener,
 * and it may run only once.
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

public class CourseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private CourseActivity target;

  /**
   * These four hold the views that received click listeners, so unbind can still reach them after
   * the activity's fields are nulled.
   */
  private View finishView;
  private View textStageView;
  private View chooseStageView;
  private View ivSearchView;

  @UiThread
  public CourseActivity_ViewBinding(CourseActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the hierarchy, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishView = view;
    // The debouncing listener filters out rapid repeated clicks; it passes the clicked view so one
    // handler can serve all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_stage, "field 'textStage' and method 'onViewClicked'");
    target.textStage = Utils.castView(view, R.id.text_stage, "field 'textStage'", TextView.class);
    textStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_stage, "field 'chooseStage' and method 'onViewClicked'");
    target.chooseStage = Utils.castView(view, R.id.choose_stage, "field 'chooseStage'", ImageView.class);
    chooseStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The tab layout and pager get no listener, so no extra view reference is stored for them.
    target.tabWeChat = Utils.findRequiredViewAsType(source, R.id.tab_wechat, "field 'tabWeChat'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.textStage = null;
    target.chooseStage = null;
    target.ivSearch = null;
    target.tabWeChat = null;
    target.viewpager = null;

    // Listeners are detached through the saved views, because the activity's fields were nulled
    // just above.
    finishView.setOnClickListener(null);
    finishView = null;
    textStageView.setOnClickListener(null);
    textStageView = null;
    chooseStageView.setOnClickListener(null);
    chooseStageView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
