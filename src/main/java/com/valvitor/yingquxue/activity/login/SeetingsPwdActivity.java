/*
 * Collects a password, and optionally an invite code, for an account that is already signed in,
 * and sends both in one "setPassword" request built on the JSON from getBaseJson. Both ways out of
 * the screen end in PwdLoginActivity.loggedIn. The close button passes an empty invite code. A
 * successful request passes the trimmed code that was typed. The eye button flips the password
 * field's visibility through PwdLoginActivity.toggle, and the new state it returns is kept in
 * showPassword.
 */
package com.valvitor.yingquxue.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.UpdatePassBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.units.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 设置密码: a new account made by code login sets its password (ed_username) and may name the
 * code of the friend who invited it. Closing skips it: the user is already logged in.
 */
public class SeetingsPwdActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.ed_username)
    EditText edUsername;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.yan)
    ImageView yan;
    @BindView(R.id.et_actseetingpwd_invitecode)
    EditText etInviteCode;
    /**
     * Whether the password is shown as plain text; it starts false and is replaced on each eye tap
     * by the value PwdLoginActivity.toggle returns.
     */
    private boolean showPassword;

    @Override
    public int createLayoutID() {
        return R.layout.activity_seetings_pwd;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.finish, R.id.btn_login, R.id.yan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                // Closing still completes login, with no invite code, so skipping the password
                // leaves the user signed in.
                PwdLoginActivity.loggedIn(this, null, "");
                break;
            case R.id.yan:
                showPassword = PwdLoginActivity.toggle(edUsername, showPassword);
                break;
            case R.id.btn_login:
                // The password is not trimmed, so spaces count; only a truly empty field is
                // refused before any request.
                String password = edUsername.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.makeShortText(this, "请输入密码");
                    return;
                }
                // The invite code is trimmed and may be empty, and it goes in the same request as
                // the password.
                PwdLoginActivity.post(this, "setPassword", PwdLoginActivity.put(getBaseJson(), "password", password, "inviteCode", etInviteCode.getText().toString().trim()), new ResponseCallBack<UpdatePassBean>() {
                    @Override
                    public void onResponse(UpdatePassBean response) {
                        ToastUtil.makeShortText(SeetingsPwdActivity.this, response.getHint());
                        // The invite field is read again when the response arrives, so its
                        // contents at that moment are used, not those at the tap.
                        PwdLoginActivity.loggedIn(SeetingsPwdActivity.this, null, etInviteCode.getText().toString().trim());
                    }

                    @Override
                    public void onError(String error) {
                        // On error the screen stays open, so the user can try again.
                        ToastUtil.makeShortText(SeetingsPwdActivity.this, error);
                    }
                });
                break;
        }
    }
}
