/*
 * Fills MyExamActivity's view fields, including a custom vertical swipe-refresh layout from the
 * project's units package, and sends back-icon clicks to onViewClicked(). Each required lookup
 * throws on a missing id or a wrong class, so binding must come after the layout is set. unbind()
 * releases the fields and the listener in one call that cannot be repeated.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;

public class MyExamActivity_ViewBinding implements Unbinder {
  private MyExamActivity target;

  /**
   * Holds the clickable back icon for listener removal in unbind().
   */
  private View view2131296744;

  @UiThread
  public MyExamActivity_ViewBinding(MyExamActivity target) {
    // The decor view is the root, so the lookups see the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExamActivity_ViewBinding(final MyExamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // The debouncing wrapper ignores rapid double taps on the back icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.recyBook = Utils.findRequiredViewAsType(source, R.id.recy_book, "field 'recyBook'", RecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    // The sendmessage image is bound as a field only, with no click handling here.
    target.sendmessage = Utils.findRequiredViewAsType(source, R.id.sendmessage, "field 'sendmessage'", ImageView.class);
    // The cast requires the layout's refreshLayout id to use the project's
    // VerticalSwipeRefreshLayout class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExamActivity target = this.target;
    // With target already null, a repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.recyBook = null;
    target.linearModle = null;
    target.sendmessage = null;
    target.refreshLayout = null;

    // Clearing the listener releases the activity that the anonymous class captured.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
