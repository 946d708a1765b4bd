/*
 * Finds the views a CourseBeginFragment needs under a root view, assigns them to the fragment's
 * fields, and sends taps on the teacher row to the fragment's onViewClicked. The constructor does
 * every lookup and attaches the listener in one pass. Unbind undoes this by nulling each field and
 * detaching the listener, and it may run only once per binding.
 */
package com.valvitor.yingquxue.Fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class CourseBeginFragment_ViewBinding implements Unbinder {
    private CourseBeginFragment target;

    /**
     * Kept separately so unbind can still reach the teacher row and remove its listener after
     * target.reTeacher has been nulled.
     */
    private View reTeacherView;

    @UiThread
    public CourseBeginFragment_ViewBinding(final CourseBeginFragment target, View source) {
        this.target = target;

        target.fragmentRecy = Utils.findRequiredViewAsType(source, R.id.fragment_recy, "field 'fragmentRecy'", RecyclerView.class);
        target.courseTeacherhead = Utils.findRequiredViewAsType(source, R.id.course_teacherhead, "field 'courseTeacherhead'", ImageView.class);
        target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
        target.teacherLabel = Utils.findRequiredViewAsType(source, R.id.teacher_label, "field 'teacherLabel'", TextView.class);
        target.teacherInfo = Utils.findRequiredViewAsType(source, R.id.teacher_info, "field 'teacherInfo'", ImageView.class);
        target.teacherIn = Utils.findRequiredViewAsType(source, R.id.teacher_in, "field 'teacherIn'", TextView.class);
        // Fetched as a plain View first so one instance serves both the typed field and the click
        // wiring; the description names the field and the method for the library's failure
        // message.
        View teacherView = Utils.findRequiredView(source, R.id.re_teacher, "field 'reTeacher' and method 'onViewClicked'");
        target.reTeacher = Utils.castView(teacherView, R.id.re_teacher, "field 'reTeacher'", RelativeLayout.class);
        reTeacherView = teacherView;
        // The library's debouncing listener filters out rapid repeated clicks before delegating to
        // onViewClicked.
        reTeacherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseBeginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentRecy = null;
        target.courseTeacherhead = null;
        target.teacherName = null;
        target.teacherLabel = null;
        target.teacherInfo = null;
        target.teacherIn = null;
        target.reTeacher = null;

        // Removing the listener drops the anonymous class's hold on the fragment, so the view no
        // longer keeps it reachable.
        reTeacherView.setOnClickListener(null);
        reTeacherView = null;
    }
}
