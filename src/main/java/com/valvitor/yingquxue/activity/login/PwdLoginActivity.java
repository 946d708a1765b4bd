/*
 * Password login screen that also holds the account helpers RegisterActivity reuses. login checks
 * the fields and posts login through post. On success, loggedIn saves the user with save and
 * restarts MainActivity with the back stack cleared. json and put build request bodies from
 * alternating keys and values, toggle flips password visibility, and post sends a body to a named
 * endpoint.
 */
package com.valvitor.yingquxue.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.LoginBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.valvitor.yingquxue.units.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.MediaType;

/**
 * Phone and password login. On success the user, token and roles are stored and the tabs open
 * afresh on 我的. 注册 and 验证码登录 open RegisterActivity, 忘记密码 UpdatePassActivity.
 */
public class PwdLoginActivity extends SimpleActivity {
    @BindView(R.id.finsh)
    ImageView finsh;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.ed_username)
    EditText edUsername;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.bt_code_login)
    TextView btCodeLogin;
    @BindView(R.id.btn_forget_pass)
    TextView btnForgetPass;
    @BindView(R.id.btn_wechat)
    LinearLayout btnWechat;
    @BindView(R.id.btn_qq)
    LinearLayout btnQq;
    @BindView(R.id.yan)
    ImageView yan;
    /**
     * False while the password is masked; toggle's return value is stored back here after each
     * tap.
     */
    private boolean showPassword;

    @Override
    public int createLayoutID() {
        return R.layout.activity_pwd_login;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.finsh, R.id.btn_register, R.id.btn_login, R.id.bt_code_login, R.id.btn_forget_pass, R.id.btn_wechat, R.id.btn_qq, R.id.yan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finsh:
                finish();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.bt_code_login:
                // The same screen, opened with CODE_LOGIN set, works as SMS-code login.
                startActivity(new Intent(this, RegisterActivity.class).putExtra(RegisterActivity.CODE_LOGIN, true));
                break;
            case R.id.btn_forget_pass:
                startActivity(UpdatePassActivity.class);
                break;
            case R.id.yan:
                showPassword = toggle(edPassword, showPassword);
                break;
            case R.id.btn_wechat:
            case R.id.btn_qq:
                // Sign-in services are not part of this build: nobody is signed in this way.
                ToastUtil.makeShortText(this, "暂不支持第三方登录");
                break;
        }
    }

    private void login() {
        String phone = edUsername.getText().toString().trim();
        // The password is sent as typed: unlike the phone it is not trimmed, so spaces count.
        String password = edPassword.getText().toString();
        // Nothing is posted unless both fields hold text.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtil.makeShortText(this, "请输入手机号和密码");
            return;
        }
        post(this, "login", json("phone", phone, "password", password), new ResponseCallBack<LoginBean>() {
            @Override
            public void onResponse(LoginBean response) {
                // Password login carries no invite code, so "" keeps the invite popup off.
                loggedIn(PwdLoginActivity.this, response.getResult(), "");
            }

            @Override
            public void onError(String error) {
                // The error text is shown and the user stays on this screen.
                ToastUtil.makeShortText(PwdLoginActivity.this, error);
            }
        });
    }

    /** Shows or hides the password (yan); returns the new state. */
    static boolean toggle(EditText password, boolean shown) {
        // shown true means the text is visible now, so it is masked again; shown false unmasks it.
        password.setTransformationMethod(shown ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // Puts the cursor back at the end after the text is re-rendered.
        password.setSelection(password.getText().length());
        return !shown;
    }

    /** Stores the login state the app reads. */
    static void save(LoginBean.ResultBean user) {
        SharedPreferenceUtils.setUserid(user.getId());
        SharedPreferenceUtils.setToken(user.getToken());
        SharedPreferenceUtils.setusername(user.getName());
        SharedPreferenceUtils.setuserhead(user.getHead());
        SharedPreferenceUtils.setteachetid(user.getTeacherId());
        // An id of 0 is stored as null rather than 0.
        SharedPreferenceUtils.setconsultTaccherid(user.getConsultTeacherId() == 0 ? null : user.getConsultTeacherId());
        SharedPreferenceUtils.setTenNick(user.getNick());
        // The logged-in flag is set last, after every other field is stored.
        SharedPreferenceUtils.setisLogin(true);
    }

    /**
     * Stores the login and opens the tabs afresh on 我的, which shows its panel only as it is built;
     * an invite code the server accepted ("" for none) brings up 我的's invite popup.
     */
    static void loggedIn(Activity from, LoginBean.ResultBean user, String invite) {
        // With a null user nothing is saved, but the tabs still reopen.
        if (user != null) {
            save(user);
        }
        // invite must not be null. With "", isInvited is false; with "A1B2" it is true and
        // inviteinfo reads 好友邀请码：A1B2. NEW_TASK with CLEAR_TASK drops every activity below, so
        // back cannot return to the login screens.
        from.startActivity(new Intent(from, MainActivity.class).putExtra("type", 4)
                .putExtra("isInvited", !invite.isEmpty()).putExtra("inviteinfo", "好友邀请码：" + invite)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        from.finish();
    }

    /** A JSON body of key, value pairs. */
    public static JSONObject json(Object... pairs) {
        return put(new JSONObject(), pairs);
    }

    /** Adds key, value pairs to a JSON body. */
    public static JSONObject put(JSONObject json, Object... pairs) {
        try {
            // Even positions are keys and odd ones values, so json("phone", p, "password", w) puts
            // two entries. An odd count throws at pairs[i + 1], and a non-String key fails the
            // cast.
            for (int i = 0; i < pairs.length; i += 2) {
                // Android's JSONObject removes the key when the value is null.
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked; it arises for a null key or a
            // non-finite number.
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** Posts to an account endpoint; the answer comes on the main thread. */
    public static <T> void post(Context context, String endpoint, JSONObject json, ResponseCallBack<T> callBack) {
        // The endpoint name is appended to the API base path and the body is sent as the JSON
        // text; the reply reaches callBack through ResultModelCallback.
        OkHttpUtils.postString().url("http://api.example/yzy/app/" + endpoint).mediaType(MediaType.parse("application/json"))
                .content(json.toString()).build().execute(new ResultModelCallback<>(context, callBack));
    }
}
