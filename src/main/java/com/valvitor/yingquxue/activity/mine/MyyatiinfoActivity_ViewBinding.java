/*
 * Connects MyyatiinfoActivity's fields to its layout by resource id: a title text, a
 * PullLoadMoreRecyclerView list and a finish button whose taps call the activity's onViewClicked.
 * The constructor throws if any of these views is missing or has another type. unbind clears the
 * fields and the button's listener once; calling it again throws.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.valvitor.yingquxue.R;

public class MyyatiinfoActivity_ViewBinding implements Unbinder {
  private MyyatiinfoActivity target;

  private View view2131296744;

  @UiThread
  public MyyatiinfoActivity_ViewBinding(MyyatiinfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyyatiinfoActivity_ViewBinding(final MyyatiinfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    // Here finish must be an ImageButton, unlike the ImageView cast used by the other screens in
    // this package.
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.recyMybet = Utils.findRequiredViewAsType(source, R.id.recy_mybet, "field 'recyMybet'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyyatiinfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.recyMybet = null;

    // The listener is removed after the fields are nulled; until then it still holds the activity
    // through the captured target.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
