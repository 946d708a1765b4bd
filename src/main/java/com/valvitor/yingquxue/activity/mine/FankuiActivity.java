/*
 * Sends user feedback: a required question and an optional contact phone, both trimmed, are added
 * to the base JSON and posted as "feedback" through PwdLoginActivity.post. Success shows the
 * server's hint and closes the screen. An error shows its text, and the login-expired error also
 * logs the user out and closes.
 */
package com.valvitor.yingquxue.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.UpdatePassBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 意见反馈: the question and a phone to answer on go to the server.
 */
public class FankuiActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.ed_question)
    EditText edQuestion;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.btn_login)
    TextView btnLogin;

    @Override
    public int createLayoutID() {
        return R.layout.activity_fankui;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.finish, R.id.btn_login})
    public void onViewClicked(View view) {
        // One handler serves both buttons, and any view other than finish is treated as submit.
        if (view.getId() == R.id.finish) {
            finish();
            return;
        }
        String question = edQuestion.getText().toString().trim();
        if (TextUtils.isEmpty(question)) {
            ToastUtil.makeShortText(this, "请输入您的问题");
            return;
        }
        // An empty phone is still sent, as an empty string.
        PwdLoginActivity.post(this, "feedback", PwdLoginActivity.put(getBaseJson(), "question", question, "phone", edPhone.getText().toString().trim()), new ResponseCallBack<UpdatePassBean>() {
            @Override
            public void onResponse(UpdatePassBean response) {
                ToastUtil.makeShortText(FankuiActivity.this, response.getHint());
                finish();
            }

            @Override
            public void onError(String error) {
                ToastUtil.makeShortText(FankuiActivity.this, error);
                // Compared with the exact LOGIN_EXPIRED text, so only that error ends the session;
                // other errors leave the form filled for another try.
                if (ResultModelCallback.LOGIN_EXPIRED.equals(error)) {
                    logout(getApplicationContext());
                    finish();
                }
            }
        });
    }
}
