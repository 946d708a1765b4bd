/*
 * Fills MycourseActivity's view fields: two lists, the begun and not-begun labels, the title bar
 * and a container. It sends back-icon clicks to onViewClicked(). Every lookup throws if its id is
 * missing or the view has the wrong class, so the layout must already be set. unbind() nulls each
 * of the nine fields and detaches the single listener, and a second call throws.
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

public class MycourseActivity_ViewBinding implements Unbinder {
  private MycourseActivity target;

  /**
   * Holds the back icon only for listener removal in unbind().
   */
  private View view2131296744;

  @UiThread
  public MycourseActivity_ViewBinding(MycourseActivity target) {
    // Uses the decor view as the root, so the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MycourseActivity_ViewBinding(final MycourseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // The debouncing wrapper drops rapid repeat taps before they reach onViewClicked().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.recyIntera = Utils.findRequiredViewAsType(source, R.id.recy_intera, "field 'recyIntera'", RecyclerView.class);
    target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
    // The begun and notbegun labels are bound as TextViews without click handlers here.
    target.begun = Utils.findRequiredViewAsType(source, R.id.begun, "field 'begun'", TextView.class);
    target.notbegun = Utils.findRequiredViewAsType(source, R.id.notbegun, "field 'notbegun'", TextView.class);
    // This is a second list alongside recyIntera, bound from its own id.
    target.recyNotbegan = Utils.findRequiredViewAsType(source, R.id.recy_notbegan, "field 'recyNotbegan'", RecyclerView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    // Despite the name, recyRea is cast to RelativeLayout, so the layout must use that class or
    // binding throws.
    target.recyRea = Utils.findRequiredViewAsType(source, R.id.recy_rea, "field 'recyRea'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MycourseActivity target = this.target;
    // A null target shows that unbind() already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.recyIntera = null;
    target.linearModle = null;
    target.begun = null;
    target.notbegun = null;
    target.recyNotbegan = null;
    target.toolRelative = null;
    target.recyRea = null;

    // Detaching the listener removes the view's reference to the captured activity.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
