/*
 * Attaches NewNewHomeBackupFragment to its inflated layout. The constructor fills fourteen view
 * fields: a banner, six title and list pairs, and a refresh layout. It also registers debounced
 * click listeners on two more views, and both route to target.onViewClicked(View). Since both
 * listeners share that handler, the clicked view passed in is what separates the two sources.
 * unbind() reverses all of this, nulling each field and detaching both listeners, and throws if
 * called twice.
 */
package com.valvitor.yingquxue.Fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;
import com.youth.banner.Banner;

public class NewNewHomeBackupFragment_ViewBinding implements Unbinder {
    private NewNewHomeBackupFragment target;

    /**
     * These hold the two clickable views, which have no field in the fragment, so unbind() can
     * clear their listeners later.
     */
    private View view2131296889;
    private View view2131296867;

    @UiThread
    public NewNewHomeBackupFragment_ViewBinding(final NewNewHomeBackupFragment target, View source) {
        this.target = target;
        // Every lookup is required: a layout lacking any of these ids fails here rather than
        // leaving a null field in the fragment.
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
        target.title_mrzx = Utils.findRequiredViewAsType(source, R.id.title_mrzx, "field 'title_mrzx'", TextView.class);
        target.recy_mrzx = Utils.findRequiredViewAsType(source, R.id.recy_mrzx, "field 'recy_mrzx'", RecyclerView.class);
        target.title_xxzt = Utils.findRequiredViewAsType(source, R.id.title_xxzt, "field 'title_xxzt'", TextView.class);
        target.recy_xxzt = Utils.findRequiredViewAsType(source, R.id.recy_xxzt, "field 'recy_xxzt'", RecyclerView.class);
        target.title_rmll = Utils.findRequiredViewAsType(source, R.id.title_rmll, "field 'title_rmll'", TextView.class);
        target.recy_rmll = Utils.findRequiredViewAsType(source, R.id.recy_rmll, "field 'recy_rmll'", RecyclerView.class);
        target.title_bkzq = Utils.findRequiredViewAsType(source, R.id.title_bkzq, "field 'title_bkzq'", TextView.class);
        target.recy_bkzq = Utils.findRequiredViewAsType(source, R.id.recy_bkzq, "field 'recy_bkzq'", RecyclerView.class);
        target.title_kszt = Utils.findRequiredViewAsType(source, R.id.title_kszt, "field 'title_kszt'", TextView.class);
        target.recy_kszt = Utils.findRequiredViewAsType(source, R.id.recy_kszt, "field 'recy_kszt'", RecyclerView.class);
        target.title_mxzy = Utils.findRequiredViewAsType(source, R.id.title_mxzy, "field 'title_mxzy'", TextView.class);
        target.recy_mxzy = Utils.findRequiredViewAsType(source, R.id.recy_mxzy, "field 'recy_mxzy'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
        View view;
        // The ly_kszt and rmd_refresh views are only click targets, so they are fetched as plain
        // View and never assigned to the fragment.
        view = Utils.findRequiredView(source, R.id.ly_kszt, "method 'onViewClicked'");
        view2131296889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 on lets the single onViewClicked handler see which of the two views
                // was tapped.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rmd_refresh, "method 'onViewClicked'");
        view2131296867 = view;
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
        NewNewHomeBackupFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target before the fields are cleared makes any later unbind() hit the check
        // above.
        this.target = null;

        target.homeBanner = null;
        target.title_mrzx = null;
        target.recy_mrzx = null;
        target.title_xxzt = null;
        target.recy_xxzt = null;
        target.title_rmll = null;
        target.recy_rmll = null;
        target.title_bkzq = null;
        target.recy_bkzq = null;
        target.title_kszt = null;
        target.recy_kszt = null;
        target.title_mxzy = null;
        target.recy_mxzy = null;
        target.refreshLayout = null;

        // The anonymous listeners capture the final target parameter, so removing them stops these
        // views from holding the fragment.
        view2131296889.setOnClickListener(null);
        view2131296889 = null;
        view2131296867.setOnClickListener(null);
        view2131296867 = null;
    }
}
