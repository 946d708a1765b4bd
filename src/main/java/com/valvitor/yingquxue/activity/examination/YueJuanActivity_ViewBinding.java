/*
 * Wires a YueJuanActivity's views to its fields and sends taps on three of those views to its
 * onViewClicked handler, using ButterKnife's lookup helpers. The constructor finds each view by id
 * under the given root, casts it to the field's type and stores it on the activity. The three
 * clickable views are also kept here so their listeners can be removed later. unbind should be
 * called once, after construction: it nulls the activity fields, detaches the listeners and clears
 * this object's references.
 */
package com.valvitor.yingquxue.activity.examination;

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

public class YueJuanActivity_ViewBinding implements Unbinder {
  private YueJuanActivity target;

  private View yuetikaView;

  private View finishView;

  private View okView;

  @UiThread
  public YueJuanActivity_ViewBinding(YueJuanActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YueJuanActivity_ViewBinding(final YueJuanActivity target, View source) {
    this.target = target;

    View view;
    target.yiyue = Utils.findRequiredViewAsType(source, R.id.yiyue, "field 'yiyue'", TextView.class);
    target.shijuan = Utils.findRequiredViewAsType(source, R.id.shijuan, "field 'shijuan'", ImageView.class);
    // Kept as a plain View because the same instance both fills the field and receives the
    // listener; the description string names both in the error thrown if the id is absent.
    view = Utils.findRequiredView(source, R.id.yuetika, "field 'yuetika' and method 'onViewClicked'");
    target.yuetika = Utils.castView(view, R.id.yuetika, "field 'yuetika'", ImageView.class);
    yuetikaView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", RecyclerView.class);
    target.keywordHeng = Utils.findRequiredViewAsType(source, R.id.keyword_heng, "field 'keywordHeng'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.chengji, "field 'editText'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    // Only a listener is attached for ok; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YueJuanActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yiyue = null;
    target.shijuan = null;
    target.yuetika = null;
    target.finish = null;
    target.keyword = null;
    target.keywordHeng = null;
    target.editText = null;
    target.delete = null;

    // Clearing the listeners releases the anonymous classes' reference to the activity.
    yuetikaView.setOnClickListener(null);
    yuetikaView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
