/*
 * Binds the list and the two empty-state views of the fragment's layout into its fields, and
 * clears those fields again on unbind. findRequiredViewAsType throws at bind time when an id is
 * missing or has the wrong view type.
 */
package com.valvitor.yingquxue.Fragment.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class MyConsultListFragment_ViewBinding  implements Unbinder {
    private MyConsultListFragment target;

    @UiThread
    public MyConsultListFragment_ViewBinding(MyConsultListFragment target, View source) {
        this.target = target;
        target.rvFgmyconsultlist = Utils.findRequiredViewAsType(source, R.id.rv_fgmyconsultlist, "field 'rvFgmyconsultlist'", RecyclerView.class);
        target.imNodata = Utils.findRequiredViewAsType(source, R.id.im_nodata, "field 'imNodata'", ImageView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyConsultListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of nulling fields twice.
        this.target = null;

        // After this the fragment's view fields are null, so late callbacks must check them before
        // use.
        target.rvFgmyconsultlist = null;
        target.imNodata = null;
        target.tvNodata = null;
    }
}
