/*
 * Binds the password-settings screen's views to fields on a SeetingsPwdActivity and sends clicks
 * from three of them to its onViewClicked(View). The constructor finds, casts and assigns each
 * view and stores the clickable ones; unbind() nulls the activity's fields and detaches those
 * listeners, and may be called only once.
 */
package com.valvitor.yingquxue.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class SeetingsPwdActivity_ViewBinding implements Unbinder {
    private SeetingsPwdActivity target;

    private View finishView;
    private View btnLoginView;
    private View yanView;

    @UiThread
    public SeetingsPwdActivity_ViewBinding(SeetingsPwdActivity target) {
        // The decor view serves as root, so the content view must already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeetingsPwdActivity_ViewBinding(final SeetingsPwdActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if R.id.finish is missing or is not an ImageView.
        view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
        target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // edUsername has no click handler, so only the field is assigned.
        target.edUsername = Utils.findRequiredViewAsType(source, R.id.ed_username, "field 'edUsername'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yan, "field 'yan' and method 'onViewClicked'");
        target.yan = Utils.castView(view, R.id.yan, "field 'yan'", ImageView.class);
        yanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Uses this screen's own invite-code id, not the registration screen's.
        target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_actseetingpwd_invitecode, "field 'etInviteCode'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeetingsPwdActivity target = this.target;
        // A second call throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.finish = null;
        target.edUsername = null;
        target.btnLogin = null;
        target.yan = null;
        target.etInviteCode = null;

        // Listeners are detached so the views no longer hold the captured activity.
        finishView.setOnClickListener(null);
        finishView = null;

        btnLoginView.setOnClickListener(null);
        btnLoginView = null;

        yanView.setOnClickListener(null);
        yanView = null;
    }
}
