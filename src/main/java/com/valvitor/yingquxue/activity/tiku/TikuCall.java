/*
 * Base callback for question-bank requests. A subclass implements onResponse and calls
 * post(endpoint, pairs). post builds a JSON body from SimpleActivity.baseJson plus the key/value
 * pairs, sends it to HOST + endpoint and lets a ResultModelCallback deliver the result back to
 * this object. onError shows the error as a toast. On LOGIN_EXPIRED it first closes the activity
 * and logs the user out.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.app.Activity;

import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;

/**
 * A question-bank request: posts the user's identity and the given pairs to an endpoint; an error
 * shows the server's hint, and an ended session leads back to the login screen.
 */
public abstract class TikuCall<T> extends ResponseCallBack<T> {
    private static final String HOST = "http://www.service.example/app/";
    protected final Activity activity;

    public TikuCall(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pairs alternate key and value; for example, json("id", 5, "pageNum", 1) adds id 5 and
     * pageNum 1 to the base object. Keys must be Strings, and the count must be even.
     */
    public static JSONObject json(Object... pairs) {
        JSONObject json = SimpleActivity.baseJson();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            // Rethrown unchecked so that callers need no try block.
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    public void post(String endpoint, Object... pairs) {
        OkHttpUtils.postString().url(HOST + endpoint).mediaType(MediaType.parse("application/json"))
                .content(json(pairs).toString()).build().execute(new ResultModelCallback<>(activity, this));
    }

    @Override
    public void onError(String error) {
        // An expired session closes the current screen and logs out; the toast with the error is
        // shown in every case.
        if (ResultModelCallback.LOGIN_EXPIRED.equals(error)) {
            activity.finish();
            SimpleActivity.logout(activity);
        }
        ToastUtil.makeShortText(activity, error);
    }
}
