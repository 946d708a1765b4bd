/*
 * Looks up three views of CelectBookActivity's layout, stores them in the activity's fields, and
 * routes clicks on the finish image and the login text to onViewClicked(View). The lookups walk
 * the view tree, so the layout must already be set when the constructor runs. Unbind later clears
 * those fields and detaches both click listeners, and it may be called only once.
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

public class CelectBookActivity_ViewBinding implements Unbinder {
  private CelectBookActivity target;

  private View view2131296744;

  private View view2131296485;

  @UiThread
  public CelectBookActivity_ViewBinding(CelectBookActivity target) {
    // With no root given, the activity window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CelectBookActivity_ViewBinding(final CelectBookActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // Both listeners pass the clicked view on, so onViewClicked must tell the two apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyBook = Utils.findRequiredViewAsType(source, R.id.recy_book, "field 'recyBook'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    view2131296485 = view;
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
    CelectBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above instead of nulling the
    // fields twice.
    this.target = null;

    target.finish = null;
    target.recyBook = null;
    target.btnLogin = null;

    // Detaching the listeners drops the anonymous objects that captured target, so the views no
    // longer reach the activity.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
