/*
 * Builds request bodies, posts them and handles failed replies for the home screens. json() starts
 * from the shared base JSON and adds key/value pairs, and post() sends the body as JSON through
 * ResultModelCallback. Reply routes errors to fail() while its activity is still alive.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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
 * The home screens' requests: the base JSON plus key/value pairs, posted to one endpoint; a failed
 * reply is toasted, and a login-expired one also ends the screen and opens the login.
 */
public class HomeRequest {
    static final String HOST = "http://api.example/svc/app/";

    /**
     * Takes alternating keys and values, and keys must be Strings; an unpaired last key is
     * ignored, so json("a", 1, "b") adds only a=1.
     */
    public static JSONObject json(Object... keyValues) {
        JSONObject json = SimpleActivity.baseJson();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                json.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
        return json;
    }

    public static <T> void post(Context context, String endpoint, JSONObject body, ResponseCallBack<T> callBack) {
        OkHttpUtils.postString().url(HOST + endpoint).mediaType(MediaType.parse("application/json"))
                .content(body.toString()).build().execute(new ResultModelCallback<>(context, callBack));
    }

    public static void fail(Activity activity, String error) {
        // On an expired login the screen is finished and the login opened; the message is toasted
        // in every case.
        if (ResultModelCallback.LOGIN_EXPIRED.equals(error)) {
            activity.finish();
            activity.startActivity(new Intent(activity, PwdLoginActivity.class));
        }
        ToastUtil.makeShortText(activity, error);
    }

    /** A reply whose failure goes to fail(). */
    public abstract static class Reply<T> extends ResponseCallBack<T> {
        private final Activity activity;

        public Reply(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(String error) {
            // Skips the handling once the activity is finishing, so no toast or login is started
            // for a closed screen.
            if (activity != null && !activity.isFinishing()) {
                fail(activity, error);
            }
        }
    }
}
