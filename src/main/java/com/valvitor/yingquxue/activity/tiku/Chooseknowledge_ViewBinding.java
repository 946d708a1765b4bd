/*
 * Binds Chooseknowledge's finish image, its expend_list RecyclerView and the right_choose text
 * into the activity's fields, and sends clicks on both clickable views to onViewClicked(View). The
 * source view must already hold the layout. Unbind reverses everything once and throws if called
 * again.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class Chooseknowledge_ViewBinding implements Unbinder {
  private Chooseknowledge target;

  private View view2131296744;

  /**
   * Kept beside the finish view so unbind can detach the listener on right_choose.
   */
  private View view2131297621;

  @UiThread
  public Chooseknowledge_ViewBinding(Chooseknowledge target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Chooseknowledge_ViewBinding(final Chooseknowledge target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // expendList is bound without a listener, so on unbind only its field is cleared.
    target.expendList = Utils.findRequiredViewAsType(source, R.id.expend_list, "field 'expendList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.right_choose, "field 'rightChoose' and method 'onViewClicked'");
    target.rightChoose = Utils.castView(view, R.id.right_choose, "field 'rightChoose'", TextView.class);
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be nulled at once while the old target stays reachable for
    // clearing its fields.
    Chooseknowledge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.expendList = null;
    target.rightChoose = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
  }
}
