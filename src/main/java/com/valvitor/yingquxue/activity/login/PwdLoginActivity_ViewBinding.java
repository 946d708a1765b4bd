/*
 * Finds the login screen's views inside a root view, stores them in the activity's fields, and
 * sends clicks on eight of them to the activity's single onViewClicked method, which must tell
 * them apart by the clicked view. The constructor does all the binding at once. unbind reverses it
 * by clearing the activity fields and detaching every listener the constructor set. The clickable
 * views are also kept in private fields so unbind can still reach them after the activity's fields
 * are cleared. Calls must come in order: construct once, then unbind at most once.
 */
package com.valvitor.yingquxue.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class PwdLoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets this to null, which marks the binding as
     * released.
     */
    private PwdLoginActivity target;
    /**
     * One field per view that received a click listener, held only so unbind can remove that
     * listener later.
     */
    private View view7f0901e9;
    private View view7f0900ea;
    private View view7f0900e5;
    private View view7f0900d9;
    private View view7f0900e3;
    private View view7f0900ed;
    private View view7f0900e9;
    private View view7f0907f3;

    @UiThread
    public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same view can be cast into the activity field and
        // also stored for unbinding.
        View view;
        view = Utils.findRequiredView(source, R.id.finsh, "field 'finsh' and method 'onViewClicked'");
        target.finsh = Utils.castView(view, R.id.finsh, "field 'finsh'", ImageView.class);
        view7f0901e9 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
        view7f0900ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The username and password fields get no click handling, so they are not kept for unbind.
        target.edUsername = Utils.findRequiredViewAsType(source, R.id.ed_username, "field 'edUsername'", EditText.class);
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        view7f0900e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_code_login, "field 'btCodeLogin' and method 'onViewClicked'");
        target.btCodeLogin = Utils.castView(view, R.id.bt_code_login, "field 'btCodeLogin'", TextView.class);
        view7f0900d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forget_pass, "field 'btnForgetPass' and method 'onViewClicked'");
        target.btnForgetPass = Utils.castView(view, R.id.btn_forget_pass, "field 'btnForgetPass'", TextView.class);
        view7f0900e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onViewClicked'");
        target.btnWechat = Utils.castView(view, R.id.btn_wechat, "field 'btnWechat'", LinearLayout.class);
        view7f0900ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onViewClicked'");
        target.btnQq = Utils.castView(view, R.id.btn_qq, "field 'btnQq'", LinearLayout.class);
        view7f0900e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Last binding; a new clickable view needs its own stored field here and a matching detach
        // in unbind.
        view = Utils.findRequiredView(source, R.id.yan, "field 'yan' and method 'onViewClicked'");
        target.yan = Utils.castView(view, R.id.yan, "field 'yan'", ImageView.class);
        view7f0907f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first; a second call then sees null and
        // throws instead of doing nothing.
        PwdLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity fields removes its references to the views.
        target.finsh = null;
        target.btnRegister = null;
        target.edUsername = null;
        target.edPassword = null;
        target.btnLogin = null;
        target.btCodeLogin = null;
        target.btnForgetPass = null;
        target.btnWechat = null;
        target.btnQq = null;
        target.yan = null;

        // Each listener holds the activity through its captured target, so removing it breaks the
        // link from the view tree back to the activity.
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
        view7f0900ea.setOnClickListener(null);
        view7f0900ea = null;
        view7f0900e5.setOnClickListener(null);
        view7f0900e5 = null;
        view7f0900d9.setOnClickListener(null);
        view7f0900d9 = null;
        view7f0900e3.setOnClickListener(null);
        view7f0900e3 = null;
        view7f0900ed.setOnClickListener(null);
        view7f0900ed = null;
        view7f0900e9.setOnClickListener(null);
        view7f0900e9 = null;
        view7f0907f3.setOnClickListener(null);
        view7f0907f3 = null;
    }
}
