/*
 * Binds the views of a TestPaperListActivity, including its tab layout, view pager and root
 * layout, to the activity's fields by resource id. It also makes the finish view call the
 * activity's no-argument onViewClicked. Only finish has a listener, so it alone is kept for
 * unbind, which nulls all seven fields, detaches that listener and throws on a repeat call.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.R;

public class TestPaperListActivity_ViewBinding implements Unbinder {
  private TestPaperListActivity target;

  private View view7f0901e8;

  @UiThread
  public TestPaperListActivity_ViewBinding(TestPaperListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestPaperListActivity_ViewBinding(final TestPaperListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other two bindings, this handler takes no view, since finish is the only
        // clickable view bound here.
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    target.scoreTab = Utils.findRequiredViewAsType(source, R.id.score_tab, "field 'scoreTab'", TabLayout.class);
    // fen is kept as a plain View with no cast, so a view of any class with this id is accepted.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", ViewPager.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPaperListActivity target = this.target;
    // unbind must be called at most once, and this null check turns a repeat call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.toolRelative = null;
    target.scoreTab = null;
    target.fen = null;
    target.view = null;
    target.rlRoot = null;

    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
  }
}
