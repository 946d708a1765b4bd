/*
 * Looks up the consult screen's views by id, assigns them to the activity's fields, and sends
 * clicks on the back button and confirm to onViewClicked. unbind clears the fields and listeners
 * and may run only once.
 */
package com.valvitor.yingquxue.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class TeacherConsultActivity_ViewBinding implements Unbinder {
  private TeacherConsultActivity target;

  private View finishView;

  private View okView;

  @UiThread
  public TeacherConsultActivity_ViewBinding(TeacherConsultActivity target) {
    // Searches from the decor view, so every view in the activity layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherConsultActivity_ViewBinding(final TeacherConsultActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and the string names the field in the
    // message.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    // Kept only so that unbind can remove the listener.
    finishView = view;
    // Debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only assigned to fields and get no listener.
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.toolTitle, "field 'toolTitle'", TextView.class);
    target.rvGrade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'rvGrade'", RecyclerView.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    okView = view;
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
    TeacherConsultActivity target = this.target;
    // A second call throws because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.rvGrade = null;
    target.rvSubject = null;
    target.btnOk = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click classes.
    finishView.setOnClickListener(null);
    finishView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
