/*
 * Binds views in a QuestionListActivity's layout to the activity's fields and sends clicks on
 * three of them to its onViewClicked method. The one-argument constructor takes the window's decor
 * view as the root and passes it to the two-argument constructor. That constructor finds each
 * required view by id, casts it to the field's type, and attaches debouncing click listeners.
 * unbind clears those fields and listeners, and it may be called only once per binding.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.valvitor.yingquxue.R;

public class QuestionListActivity_ViewBinding implements Unbinder {
    private QuestionListActivity target;

    private View view7f0900a9;
    private View view7f090672;
    private View view7f09012a;

    @UiThread
    public QuestionListActivity_ViewBinding(QuestionListActivity target) {
        // Lookups search the whole window, so the activity's content view must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionListActivity_ViewBinding(final QuestionListActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error raised when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
        // This reference is kept so unbind can detach the listener later.
        view7f0900a9 = view;
        // The debouncing listener drops rapid repeat taps so onViewClicked does not run twice for
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method, so the activity must tell them apart
                // by v's id.
                target.onViewClicked(v);
            }
        });
        target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_stage, "field 'textStage' and method 'onViewClicked'");
        target.textStage = Utils.castView(view, R.id.text_stage, "field 'textStage'", TextView.class);
        view7f090672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_stage, "field 'chooseStage' and method 'onViewClicked'");
        target.chooseStage = Utils.castView(view, R.id.choose_stage, "field 'chooseStage'", ImageView.class);
        view7f09012a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
        target.recyTsetpagper = Utils.findRequiredViewAsType(source, R.id.recy_tsetpagper, "field 'recyTsetpagper'", PullLoadMoreRecyclerView.class);
        target.linearModle = Utils.findRequiredViewAsType(source, R.id.linear_modle, "field 'linearModle'", LinearLayout.class);
        // mainDarkview is bound as a plain View, so no cast is done.
        target.mainDarkview = Utils.findRequiredView(source, R.id.main_darkview, "field 'mainDarkview'");
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionListActivity target = this.target;
        // A second call to unbind throws because target was set to null by the first call.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.back = null;
        target.toolTitle = null;
        target.textStage = null;
        target.chooseStage = null;
        target.ivSearch = null;
        target.toolRelative = null;
        target.recyTsetpagper = null;
        target.linearModle = null;
        target.mainDarkview = null;

        // Removing the listeners drops their captured reference to the activity, so the views no
        // longer keep it alive.
        view7f0900a9.setOnClickListener(null);
        view7f0900a9 = null;
        view7f090672.setOnClickListener(null);
        view7f090672 = null;
        view7f09012a.setOnClickListener(null);
        view7f09012a = null;
    }
}
