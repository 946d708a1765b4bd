/*
 * Fills MoreTeacherActivity's view fields and sends clicks on both the back icon and the search
 * icon to a single handler, onViewClicked(View). That handler receives the clicked view, so it has
 * to tell the two apart by that view. Every lookup throws if its id is absent or has the wrong
 * class, so the layout must already be inflated. Two fields keep the clickable views so that
 * unbind() can remove both listeners after clearing the activity's fields. unbind() may be called
 * only once.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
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

public class MoreTeacherActivity_ViewBinding implements Unbinder {
  private MoreTeacherActivity target;

  /**
   * Holds the back icon so that its listener can be removed in unbind().
   */
  private View view2131296744;

  /**
   * Holds the search icon so that its listener can be removed in unbind().
   */
  private View view2131297089;

  @UiThread
  public MoreTeacherActivity_ViewBinding(MoreTeacherActivity target) {
    // A lookup from the decor view fails unless setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTeacherActivity_ViewBinding(final MoreTeacherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Here p0 is the back icon, so the shared handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    // The list is bound as the pull-to-refresh, load-more recycler wrapper, not as a plain
    // RecyclerView.
    target.recyLive = Utils.findRequiredViewAsType(source, R.id.recy_live, "field 'recyLive'", PullLoadMoreRecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    // This reuses the local variable. The back icon is already stored in its own field, so
    // overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the same handler as the back icon, but here p0 is the search view.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTeacherActivity target = this.target;
    // Nulling target first makes any repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.recyLive = null;
    target.linearModle = null;
    target.ivSearch = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    // Both listeners are removed because each anonymous listener captures the activity.
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
  }
}
