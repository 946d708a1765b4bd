/*
 * Connects SchoolActivity's two list views, its title text and its finish button to the inflated
 * layout, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * the search root. Each lookup throws if a required view is missing or has the wrong type. Clicks
 * on finish reach onViewClicked through a debouncing listener.
 */
package com.valvitor.yingquxue.activity.school;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class SchoolActivity_ViewBinding implements Unbinder {
  private SchoolActivity target;

  /**
   * Kept so that unbind can detach the click listener from the finish view.
   */
  private View view2131296744;

  @UiThread
  public SchoolActivity_ViewBinding(SchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolActivity_ViewBinding(final SchoolActivity target, View source) {
    this.target = target;

    View view;
    target.lv_home = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lv_home'", ListView.class);
    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", ListView.class);
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.toolTitle, "field 'toolTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_home = null;
    target.lv_menu = null;
    target.toolTitle = null;

    // Removing the listener drops the anonymous listener's hold on target.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
