/*
 * Resets a password from a phone number, an SMS code and a new password. The request body holds
 * only those three fields and is built without getBaseJson. The code button hands the phone field
 * to RegisterActivity.sendCode, and the submit button posts "updatePassword" through
 * PwdLoginActivity.post. On success the server's hint is shown and the screen closes; on error the
 * hint is shown and the screen stays open.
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
 * 忘记密码 / 修改密码: phone, SMS code and the new password.
 */
public class UpdatePassActivity extends SimpleActivity {
    @BindView(R.id.finsh)
    ImageView finsh;
    /**
     * In this layout ed_username holds the phone number, which is both where the SMS code goes and
     * the account the password belongs to.
     */
    @BindView(R.id.ed_username)
    EditText edUsername;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.yan)
    ImageView yan;
    /**
     * Tracks whether edPassword is shown as plain text; PwdLoginActivity.toggle returns the new
     * value on each tap.
     */
    private boolean showPassword;

    @Override
    public int createLayoutID() {
        return R.layout.activity_update_pass;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.finsh, R.id.login, R.id.btn_login, R.id.yan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finsh:
                finish();
                break;
            case R.id.login:
                // The phone field is passed as a view, and this screen does no check of the number
                // before asking for a code.
                RegisterActivity.sendCode(this, edUsername);
                break;
            case R.id.yan:
                showPassword = PwdLoginActivity.toggle(edPassword, showPassword);
                break;
            case R.id.btn_login:
                String phone = edUsername.getText().toString().trim();
                String code = edCode.getText().toString().trim();
                // Phone and code are trimmed but the password is not, so leading or trailing
                // spaces become part of it.
                String password = edPassword.getText().toString();
                // All three fields must be non-empty; for example, a filled phone and code with a
                // blank password shows the one combined prompt and sends nothing.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
                    ToastUtil.makeShortText(this, "请输入手机号、验证码和新密码");
                    return;
                }
                // Built with PwdLoginActivity.json instead of put on getBaseJson, so nothing from
                // the base JSON is added to this request.
                PwdLoginActivity.post(this, "updatePassword", PwdLoginActivity.json("phone", phone, "code", code, "password", password), new ResponseCallBack<UpdatePassBean>() {
                    @Override
                    public void onResponse(UpdatePassBean response) {
                        ToastUtil.makeShortText(UpdatePassActivity.this, response.getHint());
                        // Closes only after success, which returns the user to the screen that
                        // opened this one.
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.makeShortText(UpdatePassActivity.this, error);
                    }
                });
                break;
        }
    }
}
