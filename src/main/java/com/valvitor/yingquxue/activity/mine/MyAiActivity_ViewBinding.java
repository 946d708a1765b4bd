/*
 * Fills MyAiActivity's view fields from its layout and sends back-icon clicks to onViewClicked().
 * Each required lookup throws if its id is missing or the view has the wrong class, so binding
 * must follow setContentView. The field recyIntera is filled from the recy_book id, so a layout
 * change must keep that id and not recy_intera. unbind() clears every field and the stored
 * listener view, and it can run only once.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class MyAiActivity_ViewBinding implements Unbinder {
  private MyAiActivity target;

  /**
   * Keeps the back icon only so that unbind() can detach its listener.
   */
  private View view2131296744;

  @UiThread
  public MyAiActivity_ViewBinding(MyAiActivity target) {
    // This constructor delegates with the decor view as the root, so ids anywhere in the window's
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAiActivity_ViewBinding(final MyAiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // Repeat taps that arrive in quick succession are swallowed by the debouncing wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    // This one is an uncast View, so the layout may use any view class for it.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    // The field name and the id differ: recyIntera is looked up by recy_book.
    target.recyIntera = Utils.findRequiredViewAsType(source, R.id.recy_book, "field 'recyIntera'", RecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    // The sendmessage image is bound only as a field and gets no click listener here.
    target.sendmessage = Utils.findRequiredViewAsType(source, R.id.sendmessage, "field 'sendmessage'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAiActivity target = this.target;
    // A cleared target means unbind() already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.toolRelative = null;
    target.fen = null;
    target.recyIntera = null;
    target.linearModle = null;
    target.sendmessage = null;
    target.rlRoot = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // captured target.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
