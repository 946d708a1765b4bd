/*
 * Connects ExamFragment's layout to its fields. The constructor finds each required view in source
 * by id, casts it, stores it on target, and hooks the two grade labels to onViewClicked. unbind
 * undoes all of this. The two labels are also kept in this object's own fields so their listeners
 * can still be removed after target's fields have been set to null.
 */
package com.valvitor.yingquxue.Fragment;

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

public class ExamFragment_ViewBinding implements Unbinder {
    private ExamFragment target;

    private View tvFgexamHightschoolView;
    private View tvFgexamMiddleschoolView;

    @UiThread
    public ExamFragment_ViewBinding(final ExamFragment target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is missing from
        // source, so a layout without any of these views fails at bind time.
        view = Utils.findRequiredView(source, R.id.tv_fgexam_hightschool, "field 'tvFgexamHightschool' and method 'onViewClicked'");
        target.tvFgexamHightschool = Utils.castView(view, R.id.tv_fgexam_hightschool, "field 'tvFgexamHightschool'", TextView.class);
        tvFgexamHightschoolView = view;
        // DebouncingOnClickListener ignores a click that arrives in the same frame as an earlier
        // one, so a fast double tap sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fgexam_middleschool, "field 'tvFgexamMiddleschool' and method 'onViewClicked'");
        target.tvFgexamMiddleschool = Utils.castView(view, R.id.tv_fgexam_middleschool, "field 'tvFgexamMiddleschool'", TextView.class);
        tvFgexamMiddleschoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvFgexamMain = Utils.findRequiredViewAsType(source, R.id.rv_fgexam_main, "field 'rvFgexamMain'", RecyclerView.class);
        target.imNodata = Utils.findRequiredViewAsType(source, R.id.im_fgexam_nodata, "field 'imNodata'", ImageView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_fgexam_nodata, "field 'tvNodata'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamFragment target = this.target;
        // A second unbind throws instead of doing nothing; target is set to null first so this
        // check catches the repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFgexamHightschool = null;
        target.tvFgexamMiddleschool = null;
        target.rvFgexamMain = null;
        target.imNodata = null;
        target.tvNodata = null;

        tvFgexamHightschoolView.setOnClickListener(null);
        tvFgexamHightschoolView = null;
        tvFgexamMiddleschoolView.setOnClickListener(null);
        tvFgexamMiddleschoolView = null;
    }
}
