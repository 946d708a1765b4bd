/*
 * Turns an OkHttp reply into exactly one main-thread call on a ResponseCallBack. onResponse reads
 * and parses the body on OkHttp's worker thread and settles either a bean or an error text. Only
 * then does it post the outcome through a Handler on the main looper. onFailure posts transport
 * errors the same way.
 */
package com.valvitor.yingquxue.okhttp.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Parses a reply into the bean type its ResponseCallBack names and answers on the main thread:
 * status 200 goes to onResponse, any other status to onError with the server's hint (e.g. the
 * login-expired text), a transport or parse failure to onError with its message.
 */
public class ResultModelCallback<T> implements Callback {
    public static final String LOGIN_EXPIRED = "您的账号在别处登录，请重新登录";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private final ResponseCallBack<T> callBack;

    public ResultModelCallback(Context context, ResponseCallBack<T> callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // String.valueOf turns a null exception message into the text "null" instead of passing
        // null on.
        MAIN.post(() -> callBack.onError(String.valueOf(e.getMessage())));
    }

    @Override
    public void onResponse(Call call, Response response) {
        String text = null;
        T bean = null;
        String error = null;
        try {
            text = response.body().string();
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            // A missing status counts as 0 and so falls to the error branch; a non-numeric status
            // makes getAsInt throw, which the catch reports.
            int status = json.has("status") ? json.get("status").getAsInt() : 0;
            if (status == 200) {
                // T comes from the callback class's generic superclass, so callBack must directly
                // extend ResponseCallBack with a concrete type, e.g. new
                // ResponseCallBack<SubjectBean>() {}; otherwise the cast fails and the catch
                // reports it.
                Type type = ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                bean = new Gson().fromJson(json, type);
            } else {
                // Without a hint field the status number becomes the error text, e.g. status 401
                // gives "401".
                error = json.has("hint") ? json.get("hint").getAsString() : String.valueOf(status);
            }
        } catch (Exception e) {
            Log.e("ResultModelCallback", "unreadable reply: " + text, e);
            error = String.valueOf(e.getMessage());
        } finally {
            response.close();
        }
        T result = bean;
        String hint = error;
        MAIN.post(() -> {
            if (hint != null) {
                callBack.onError(hint);
                return;
            }
            // Exceptions from the screen's handler, including its declared JSONException, are
            // logged so they do not crash the main thread.
            try {
                callBack.onResponse(result);
            } catch (Exception e) {
                Log.e("ResultModelCallback", "onResponse failed", e);
            }
        });
    }
}
