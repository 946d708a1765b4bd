/*
 * Sends a live-room application to the applyLive endpoint as a JSON body: the three trimmed form
 * fields plus the identity from getBaseJson(). initData() wires the back button, the toolbar title
 * and the submit button. submit() reads the inputs only when the button is tapped, so it sends
 * whatever they hold at that moment. On success the server's hint is toasted and the screen
 * closes. On error the message is toasted, and an expired session also closes the screen and opens
 * the password login.
 */
package com.valvitor.yingquxue.activity.zhibo;

import android.widget.EditText;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;

/**
 * 我要直播: a teacher with live purview applies for a new live room (title, subject, start time).
 */
public class RequestAliveActivity extends SimpleActivity {

    @Override
    public int createLayoutID() {
        return R.layout.activity_request_alive;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tool_title)).setText("我要直播");
        findViewById(R.id.bt_requestalive_submit).setOnClickListener(v -> submit());
    }

    /**
     * Reads the EditText with this id and trims surrounding whitespace, so an input of only spaces
     * is sent as an empty string; the cast throws if the id belongs to a view that is not an
     * EditText.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void submit() {
        // Starts from the identity object, so the server receives the user id, token, version and
        // device alongside the form fields.
        JSONObject json = getBaseJson();
        try {
            json.put("title", text(R.id.et_requestalive_title));
            json.put("subject", text(R.id.et_requestalive_subject));
            json.put("startTime", text(R.id.et_requestalive_time));
        } catch (JSONException e) {
            // With literal keys and String values put is not expected to throw, and if it did the
            // request would still be sent with whatever fields were added.
            e.printStackTrace();
        }
        OkHttpUtils.postString().url("http://api.example/yzy/app/applyLive")
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .content(json.toString())
                .build().execute(new ResultModelCallback<>(this, new ResponseCallBack<ResultStringBean>() {
            @Override
            public void onResponse(ResultStringBean bean) {
                ToastUtil.makeShortText(RequestAliveActivity.this, bean.getHint());
                finish();
            }

            @Override
            public void onError(String error) {
                ToastUtil.makeShortText(RequestAliveActivity.this, error);
                // Only an error text exactly equal to LOGIN_EXPIRED leads to the login screen; any
                // other error just leaves the toast and keeps the form open for another try.
                if (ResultModelCallback.LOGIN_EXPIRED.equals(error)) {
                    finish();
                    startActivity(PwdLoginActivity.class);
                }
            }
        }));
    }
}
