/*
 * Binds InsertAddressActivity's annotated fields to views found by id and sends clicks on five of
 * them to onViewClicked. The constructor looks each view up under a root view, the window's decor
 * view by default, and stores it in the matching activity field. Each clickable view is also kept
 * in its own field here. unbind nulls the activity's fields, then uses those kept views to remove
 * the click listeners. The five listened ids must match the @OnClick list in the activity.
 */
package com.valvitor.yingquxue.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class InsertAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call throws.
     */
    private InsertAddressActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the activity's
     * fields are nulled.
     */
    private View view2131296744;
    private View view2131297949;
    private View view2131296875;
    private View view2131296876;
    private View view2131297996;

    @UiThread
    public InsertAddressActivity_ViewBinding(InsertAddressActivity target) {
        // Uses the decor view as root, so the activity's layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InsertAddressActivity_ViewBinding(final InsertAddressActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first, then cast, because this view needs both a typed field and a
        // click listener. The message string names both if the id is missing.
        view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
        target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
        view2131296744 = view;
        // The debouncing listener forwards to onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only; it gets no click listener.
        target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tool_sure, "field 'toolSure' and method 'onViewClicked'");
        target.toolSure = Utils.castView(view, R.id.tool_sure, "field 'toolSure'", TextView.class);
        view2131297949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edActInsertaddressName = Utils.findRequiredViewAsType(source, R.id.ed_act_insertaddress_name, "field 'edActInsertaddressName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_act_insertaddress_namecle, "field 'imActInsertaddressNamecle' and method 'onViewClicked'");
        target.imActInsertaddressNamecle = Utils.castView(view, R.id.im_act_insertaddress_namecle, "field 'imActInsertaddressNamecle'", ImageView.class);
        view2131296875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edActInsertaddressPhonenum = Utils.findRequiredViewAsType(source, R.id.ed_act_insertaddress_phonenum, "field 'edActInsertaddressPhonenum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_act_insertaddress_phonenumcle, "field 'imActInsertaddressPhonenumcle' and method 'onViewClicked'");
        target.imActInsertaddressPhonenumcle = Utils.castView(view, R.id.im_act_insertaddress_phonenumcle, "field 'imActInsertaddressPhonenumcle'", ImageView.class);
        view2131296876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_act_insertaddress_area, "field 'tvActInsertaddressArea' and method 'onViewClicked'");
        target.tvActInsertaddressArea = Utils.castView(view, R.id.tv_act_insertaddress_area, "field 'tvActInsertaddressArea'", TextView.class);
        view2131297996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The area clear image is bound but gets no listener, since its id is not in the @OnClick
        // list.
        target.imActInsertaddressAreacle = Utils.findRequiredViewAsType(source, R.id.im_act_insertaddress_areacle, "field 'imActInsertaddressAreacle'", ImageView.class);
        target.edActInsertaddressAddress = Utils.findRequiredViewAsType(source, R.id.ed_act_insertaddress_address, "field 'edActInsertaddressAddress'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InsertAddressActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer refers to these views after unbinding.
        target.finish = null;
        target.toolTitle = null;
        target.toolSure = null;
        target.edActInsertaddressName = null;
        target.imActInsertaddressNamecle = null;
        target.edActInsertaddressPhonenum = null;
        target.imActInsertaddressPhonenumcle = null;
        target.tvActInsertaddressArea = null;
        target.imActInsertaddressAreacle = null;
        target.edActInsertaddressAddress = null;

        // Each listener is removed, then the kept view reference is dropped.
        view2131296744.setOnClickListener(null);
        view2131296744 = null;
        view2131297949.setOnClickListener(null);
        view2131297949 = null;
        view2131296875.setOnClickListener(null);
        view2131296875 = null;
        view2131296876.setOnClickListener(null);
        view2131296876 = null;
        view2131297996.setOnClickListener(null);
        view2131297996 = null;
    }
}
