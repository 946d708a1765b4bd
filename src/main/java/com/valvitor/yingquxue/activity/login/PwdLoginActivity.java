package com.valvitor.yingquxue.activity.login;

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
 * Phone and password login. On success the user, token and roles are stored and the screen closes.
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
            case R.id.yan:
                showPassword = !showPassword;
                edPassword.setTransformationMethod(showPassword ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                edPassword.setSelection(edPassword.getText().length());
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
        String password = edPassword.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtil.makeShortText(this, "请输入手机号和密码");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone);
            json.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString().url("http://api.example/yzy/app/login").mediaType(MediaType.parse("application/json"))
                .content(json.toString()).build().execute(new ResultModelCallback<>(this, new ResponseCallBack<LoginBean>() {
            @Override
            public void onResponse(LoginBean response) {
                LoginBean.ResultBean user = response.getResult();
                SharedPreferenceUtils.setUserid(user.getId());
                SharedPreferenceUtils.setToken(user.getToken());
                SharedPreferenceUtils.setusername(user.getName());
                SharedPreferenceUtils.setuserhead(user.getHead());
                SharedPreferenceUtils.setteachetid(user.getTeacherId());
                SharedPreferenceUtils.setconsultTaccherid(user.getConsultTeacherId() == 0 ? null : user.getConsultTeacherId());
                SharedPreferenceUtils.setTenNick(user.getNick());
                SharedPreferenceUtils.setisLogin(true);
                finish();
            }

            @Override
            public void onError(String error) {
                ToastUtil.makeShortText(PwdLoginActivity.this, error);
            }
        }));
    }
}
