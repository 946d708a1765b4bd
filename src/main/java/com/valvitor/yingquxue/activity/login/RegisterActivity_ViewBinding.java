/*
 * Binds the registration screen's layout views to fields on a RegisterActivity and routes clicks
 * from six of them to its single onViewClicked(View) method. The constructor looks up each view by
 * resource id, casts it to the field's type and assigns it; clickable views are also kept here so
 * their listeners can be removed later. unbind() reverses this once: it nulls every bound field on
 * the activity, then detaches each stored listener. Binding must happen after the activity's
 * layout is in place, and unbind() must run at most once per instance.
 */
package com.valvitor.yingquxue.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() nulls it first, so a null value marks
     * the bindings as already cleared.
     */
    private RegisterActivity target;

    /**
     * Kept apart from the activity's fields so unbind() can still reach the clickable views to
     * detach their listeners after it has nulled those fields.
     */
    private View finshView;
    private View loginView;
    private View btnLoginView;
    private View tvAgreementView;
    private View yanView;
    private View tvPrivacyView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must be
        // set before this runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when the id is
        // absent from the layout; castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.finsh, "field 'finsh' and method 'onViewClicked'");
        target.finsh = Utils.castView(view, R.id.finsh, "field 'finsh'", ImageView.class);
        finshView = view;
        // The debouncing listener suppresses rapid repeat clicks; every clickable view here calls
        // the same onViewClicked, which must tell them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one step and not stored here, since
        // unbind() has no listener to remove from them.
        target.telRegister = Utils.findRequiredViewAsType(source, R.id.tel_register, "field 'telRegister'", TextView.class);
        target.edUsername = Utils.findRequiredViewAsType(source, R.id.ed_username, "field 'edUsername'", EditText.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.previewCheckbox = Utils.findRequiredViewAsType(source, R.id.preview_checkbox, "field 'previewCheckbox'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.yan, "field 'yan' and method 'onViewClicked'");
        target.yan = Utils.castView(view, R.id.yan, "field 'yan'", ImageView.class);
        yanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The invite-code field is bound to a screen-specific id rather than a shared one.
        target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_actregister_invitecode, "field 'etInviteCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
        target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        tvPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // Guards against a second unbind(), which would otherwise null fields on a stale target
        // and hit null listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its references to the view tree after
        // unbinding.
        target.finsh = null;
        target.telRegister = null;
        target.edUsername = null;
        target.edCode = null;
        target.login = null;
        target.edPassword = null;
        target.btnLogin = null;
        target.previewCheckbox = null;
        target.tvAgreement = null;
        target.llAgreement = null;
        target.yan = null;
        target.etInviteCode = null;
        target.tvPrivacy = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // captures the target activity.
        finshView.setOnClickListener(null);
        finshView = null;

        loginView.setOnClickListener(null);
        loginView = null;

        btnLoginView.setOnClickListener(null);
        btnLoginView = null;

        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;

        yanView.setOnClickListener(null);
        yanView = null;

        tvPrivacyView.setOnClickListener(null);
        tvPrivacyView = null;
    }
}
