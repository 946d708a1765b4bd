/*
 * Finds the finish image and the book list in ChooseBookActivity's layout and stores them in the
 * activity's fields. Clicks on finish go to the no-argument onViewClicked. Unbind clears the
 * fields and the listener, and a second unbind throws.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class ChooseBookActivity_ViewBinding implements Unbinder {
  private ChooseBookActivity target;

  /**
   * Holds the finish view only so unbind can remove its click listener.
   */
  private View view2131296744;

  @UiThread
  public ChooseBookActivity_ViewBinding(ChooseBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBookActivity_ViewBinding(final ChooseBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the layout lacks this id, so a
    // missing view shows up at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only one view is clickable here, so the handler gets no view argument.
        target.onViewClicked();
      }
    });
    target.recyBook = Utils.findRequiredViewAsType(source, R.id.recy_book, "field 'recyBook'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.recyBook = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
