/*
 * Binds the views of a TestPagperinfoActivity to its fields by resource id. The finish and
 * start_work views get click listeners that forward the clicked view to the activity's
 * onViewClicked, while the three text views and recyType are only stored. All of this work happens
 * in the constructor, which must run after the layout is set. unbind nulls the six fields,
 * detaches both listeners, and throws if it is called a second time.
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

public class TestPagperinfoActivity_ViewBinding implements Unbinder {
  private TestPagperinfoActivity target;

  /**
   * The views that have listeners are kept in fields of their own, because unbind still needs them
   * after the activity's fields have been nulled.
   */
  private View view7f0901e8;

  private View view7f090609;

  @UiThread
  public TestPagperinfoActivity_ViewBinding(TestPagperinfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestPagperinfoActivity_ViewBinding(final TestPagperinfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each plain field is found and cast in one step, so a missing id or a view of another class
    // throws rather than leaving the field null.
    target.pagperTitle = Utils.findRequiredViewAsType(source, R.id.pagper_title, "field 'pagperTitle'", TextView.class);
    target.pagperInfo = Utils.findRequiredViewAsType(source, R.id.pagper_info, "field 'pagperInfo'", TextView.class);
    target.pagperType = Utils.findRequiredViewAsType(source, R.id.pagper_type, "field 'pagperType'", TextView.class);
    target.recyType = Utils.findRequiredViewAsType(source, R.id.recyType, "field 'recyType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_work, "field 'startWork' and method 'onViewClicked'");
    target.startWork = Utils.castView(view, R.id.start_work, "field 'startWork'", TextView.class);
    view7f090609 = view;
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
    TestPagperinfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.pagperTitle = null;
    target.pagperInfo = null;
    target.pagperType = null;
    target.recyType = null;
    target.startWork = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity, which the
    // views would otherwise keep holding.
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
  }
}
