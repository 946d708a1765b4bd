/*
 * Binds the views of a SendQuestionActivity to its fields by resource id, and routes clicks on the
 * finish and send views to the activity's onViewClicked, passing along the clicked view so one
 * handler can tell them apart. The constructor does all lookups and listener setup at once. unbind
 * reverses this by nulling each bound field and detaching both listeners, and it may run only once
 * per binding.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class SendQuestionActivity_ViewBinding implements Unbinder {
  private SendQuestionActivity target;

  private View view7f0901e8;

  private View view7f0905d9;

  @UiThread
  public SendQuestionActivity_ViewBinding(SendQuestionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // each required lookup throws if its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendQuestionActivity_ViewBinding(final SendQuestionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f0901e8 = view;
    // The debouncing listener ignores a click that closely follows another, so a quick double tap
    // on send does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edQuestion = Utils.findRequiredViewAsType(source, R.id.ed_question, "field 'edQuestion'", EditText.class);
    target.recyPhoto = Utils.findRequiredViewAsType(source, R.id.recy_photo, "field 'recyPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    view7f0905d9 = view;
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
    SendQuestionActivity target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.edQuestion = null;
    target.recyPhoto = null;
    target.send = null;

    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0905d9.setOnClickListener(null);
    view7f0905d9 = null;
  }
}
