/*
 * Binds NewNewHomeFragment to its view in ButterKnife's way. The constructor finds listview and
 * refresh_layout in the source view, checks their types and stores them in the target's fields.
 * unbind clears those fields and drops the target.
 */
package com.valvitor.yingquxue.Fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;

public class NewNewHomeFragment_ViewBinding implements Unbinder {
    private NewNewHomeFragment target;

    @UiThread
    public NewNewHomeFragment_ViewBinding(NewNewHomeFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that message.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewNewHomeFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listview = null;
        target.refreshLayout = null;
    }
}
