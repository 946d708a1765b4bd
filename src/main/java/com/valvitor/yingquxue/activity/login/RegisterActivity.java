/*
 * Registration screen that doubles as SMS-code login, chosen once by the CODE_LOGIN extra. In
 * code-login mode, initData relabels the screen and hides the password row and invite field.
 * submit checks the fields and the agreement box, then posts register or codeLogin through
 * PwdLoginActivity.post. An account that has a password goes through loggedIn; one without is
 * saved and sent to SeetingsPwdActivity. sendCode is static and takes any SimpleActivity.
 */
package com.valvitor.yingquxue.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.valvitor.yingquxue.OkBean.LoginBean;
import com.valvitor.yingquxue.OkBean.UpdatePassBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.units.ToastUtil;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 注册: phone, SMS code, password and an optional invite code, once the agreement is ticked. With
 * CODE_LOGIN it is 验证码登录: phone and code only; a new account then sets its password.
 */
public class RegisterActivity extends SimpleActivity {
    /**
     * Intent extra key; PwdLoginActivity sets it true for code login.
     */
    static final String CODE_LOGIN = "codeLogin";
    /**
     * Opened in XieyiActivity by the agreement and privacy links below.
     */
    public static final String AGREEMENT = "http://www.vendor-site.example/userAgreement";
    public static final String PRIVACY = "https://www.policy-site.example/privacyPolicy";
    @BindView(R.id.finsh)
    ImageView finsh;
    @BindView(R.id.tel_register)
    TextView telRegister;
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
    @BindView(R.id.preview_checkbox)
    AppCompatCheckBox previewCheckbox;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.yan)
    ImageView yan;
    @BindView(R.id.et_actregister_invitecode)
    EditText etInviteCode;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * Fixed by the intent in initData; submit reads it to choose the fields and the endpoint.
     */
    private boolean codeLogin;
    private boolean showPassword;

    @Override
    public int createLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // Defaults to false, so the screen registers unless the caller asks for code login.
        codeLogin = getIntent().getBooleanExtra(CODE_LOGIN, false);
        if (codeLogin) {
            telRegister.setText("验证码登录");
            btnLogin.setText("登录");
            ((View) edPassword.getParent()).setVisibility(View.GONE);
            // Hidden in code login, and the code-login request body below never includes it.
            etInviteCode.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.finsh, R.id.login, R.id.btn_login, R.id.tv_agreement, R.id.yan, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finsh:
                finish();
                break;
            case R.id.login:
                // The phone field's text is checked and sent by the static helper below.
                sendCode(this, edUsername);
                break;
            case R.id.btn_login:
                submit();
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, XieyiActivity.class).putExtra("url", AGREEMENT).putExtra("name", "用户协议"));
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(this, XieyiActivity.class).putExtra("url", PRIVACY).putExtra("name", "隐私政策"));
                break;
            case R.id.yan:
                // Same helper as the login screen; the new state is stored back.
                showPassword = PwdLoginActivity.toggle(edPassword, showPassword);
                break;
        }
    }

    /** 获取验证码: the server sends the code to the phone. */
    static void sendCode(SimpleActivity activity, EditText phone) {
        // An empty or all-space phone sends nothing.
        if (TextUtils.isEmpty(phone.getText().toString().trim())) {
            ToastUtil.makeShortText(activity, "请输入手机号");
            return;
        }
        PwdLoginActivity.post(activity, "sendCode", PwdLoginActivity.json("phone", phone.getText().toString().trim()), new ResponseCallBack<UpdatePassBean>() {
            @Override
            public void onResponse(UpdatePassBean response) {
                // The server's hint is shown on success, and the error text on failure.
                ToastUtil.makeShortText(activity, response.getHint());
            }

            @Override
            public void onError(String error) {
                ToastUtil.makeShortText(activity, error);
            }
        });
    }

    private void submit() {
        String phone = edUsername.getText().toString().trim();
        String code = edCode.getText().toString().trim();
        String password = edPassword.getText().toString();
        // The password is required only when registering; in code login, phone and code are
        // enough.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || (!codeLogin && TextUtils.isEmpty(password))) {
            ToastUtil.makeShortText(this, codeLogin ? "请输入手机号和验证码" : "请输入手机号、验证码和密码");
            return;
        }
        // The agreement box is checked after the fields, so a missing field is reported first.
        if (!previewCheckbox.isChecked()) {
            ToastUtil.makeShortText(this, "请阅读并同意用户协议和隐私政策");
            return;
        }
        JSONObject json = PwdLoginActivity.json("phone", phone, "code", code);
        if (!codeLogin) {
            // Registration rebuilds the body with the password and invite code added; an empty
            // invite is sent as "".
            json = PwdLoginActivity.json("phone", phone, "code", code, "password", password, "inviteCode", etInviteCode.getText().toString().trim());
        }
        // codeLogin picks the endpoint here, just as it picked the body above.
        PwdLoginActivity.post(this, codeLogin ? "codeLogin" : "register", json, new ResponseCallBack<LoginBean>() {
            @Override
            public void onResponse(LoginBean response) {
                // An account with a password is done: loggedIn saves it and reopens the tabs,
                // passing the invite text so an accepted code brings up the popup.
                if (response.getResult().isHasPassword()) {
                    PwdLoginActivity.loggedIn(RegisterActivity.this, response.getResult(), etInviteCode.getText().toString().trim());
                } else {
                    // Saved first, then the password screen opens; the tabs are not reopened, and
                    // this screen closes.
                    PwdLoginActivity.save(response.getResult());
                    startActivity(SeetingsPwdActivity.class);
                    finish();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.makeShortText(RegisterActivity.this, error);
            }
        });
    }
}
