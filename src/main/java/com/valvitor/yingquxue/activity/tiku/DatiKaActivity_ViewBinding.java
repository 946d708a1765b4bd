/*
 * Binds DatiKaActivity's finish image, answer list and btn_jiaojuan text into its fields, and
 * sends clicks on the image and the text to onViewClicked(View). Unbind undoes both the field
 * bindings and the listeners, and it throws on a second call.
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

public class DatiKaActivity_ViewBinding implements Unbinder {
  private DatiKaActivity target;

  private View view2131296744;

  private View view2131296484;

  @UiThread
  public DatiKaActivity_ViewBinding(DatiKaActivity target) {
    // Delegates to the two-argument constructor, so the window's content must be set before this
    // runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatiKaActivity_ViewBinding(final DatiKaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    // The same view object is cast into the field and also kept for unbind; castView throws if it
    // is not an ImageView.
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyAnswer = Utils.findRequiredViewAsType(source, R.id.recy_answer, "field 'recyAnswer'", RecyclerView.class);
    // Both click listeners call one handler with the clicked view, so the handler tells them apart
    // only through the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_jiaojuan, "field 'btnJiaojuan' and method 'onViewClicked'");
    target.btnJiaojuan = Utils.castView(view, R.id.btn_jiaojuan, "field 'btnJiaojuan'", TextView.class);
    view2131296484 = view;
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
    DatiKaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.recyAnswer = null;
    // All three fields are nulled before the listeners are cleared, and after this the activity
    // must not use them.
    target.btnJiaojuan = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
  }
}
