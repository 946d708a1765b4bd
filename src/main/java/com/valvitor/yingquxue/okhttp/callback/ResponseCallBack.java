package com.valvitor.yingquxue.okhttp.callback;

import org.json.JSONException;

/** What a screen does with a reply: the parsed bean on status 200, else the server's hint. */
public abstract class ResponseCallBack<T> {
    public abstract void onResponse(T response) throws JSONException;

    public abstract void onError(String error);
}
