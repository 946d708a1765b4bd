/*
 * Connects the view fields of MyfavtourActivity to views found by resource id in its layout, and
 * sends taps on the finish view to the activity's onViewClicked. The constructor fills every
 * field, throwing if an id is missing or a view has the wrong type, and keeps the clickable view
 * in view2131296744. unbind then clears the fields and removes that listener; it may run only
 * once, and a second call throws IllegalStateException.
 */
package com.valvitor.yingquxue.activity.mine;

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

public class MyfavtourActivity_ViewBinding implements Unbinder {
  private MyfavtourActivity target;

  private View view2131296744;

  @UiThread
  public MyfavtourActivity_ViewBinding(MyfavtourActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyfavtourActivity_ViewBinding(final MyfavtourActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // The debouncing listener lets only the first of several rapid clicks reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    target.tabWeChat = Utils.findRequiredViewAsType(source, R.id.tab_weChat, "field 'tabWeChat'", TabLayout.class);
    target.vpWeChat = Utils.findRequiredViewAsType(source, R.id.vp_weChat, "field 'vpWeChat'", ViewPager.class);
    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyfavtourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.toolRelative = null;
    target.fen = null;
    target.tabWeChat = null;
    target.vpWeChat = null;
    target.imag = null;
    target.rlRoot = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
