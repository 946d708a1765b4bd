/*
 * Connects the fields of MineRadioAdapter.ViewHolder to the views of one inflated row and later
 * lets them go. The constructor runs when ButterKnife.bind is called from the holder. It looks up
 * each id in the row and casts it to the field's type. unbind nulls the same six fields and the
 * stored target, so the two are meant to run in that order, once each.
 */
package com.valvitor.yingquxue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class MineRadioAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MineRadioAdapter.ViewHolder target;

    @UiThread
    public MineRadioAdapter$ViewHolder_ViewBinding(MineRadioAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required; the quoted field description is the label ButterKnife's Utils
        // uses when it reports an id that is absent or of the wrong type.
        target.mRadioImg = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'mRadioImg'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mTvTitle'", TextView.class);
        target.read_value = Utils.findRequiredViewAsType(source, R.id.read_value, "field 'read_value'", TextView.class);
        target.item_size = Utils.findRequiredViewAsType(source, R.id.item_size, "field 'item_size'", TextView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", RecyclerView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineRadioAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of quietly clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRadioImg = null;
        target.mTvTitle = null;
        target.read_value = null;
        target.item_size = null;
        target.mRootView = null;
        target.mCheckBox = null;
    }
}
