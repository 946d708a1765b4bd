// Replacement for the app's backend, which can't be had: one request's JSON body and the logged-in user.
package com.valvitor.yingquxue.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class Req {
    public static final String EXPIRED = "您的账号在别处登录，请重新登录";
    public final JsonObject body;
    public final Store store;
    /** The hint of a successful reply. */
    public String hint = "成功";

    Req(JsonObject body, Store store) {
        this.body = body;
        this.store = store;
    }

    /** A string or number as text; null when absent. */
    public String str(String key) {
        return Store.text(body.get(key));
    }

    public int i(String key, int def) {
        try {
            return (int) Double.parseDouble(str(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A JSON array, or a string holding one; null when absent or not an array. */
    public JsonArray arr(String key) {
        JsonElement e = body.get(key);
        try {
            if (e != null && e.isJsonPrimitive()) {
                e = JsonParser.parseString(e.getAsString());
            }
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
        } catch (RuntimeException x) {
            return null;
        }
    }

    /** The user that app_user_id + token name; 511 otherwise. */
    public JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) {
            throw new Fail(511, EXPIRED);
        }
        return u;
    }

    /** Null when no user id is sent (logged out); 511 when the token is not that user's session. */
    public JsonObject userOrNull() {
        String id = str("app_user_id");
        if (id == null || id.isEmpty() || id.equals("0") || id.equals("null")) {
            return null;
        }
        JsonObject u = store.sessionUser(id, str("token"));
        if (u == null) {
            throw new Fail(511, EXPIRED);
        }
        return u;
    }

    /** Page pageNum (from 1) of size items; empty beyond the end. */
    public static <T> List<T> page(List<T> items, int pageNum, int size) {
        int from = (pageNum - 1) * size;
        if (from < 0 || from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    public static JsonArray page(JsonArray items, int pageNum, int size) {
        JsonArray out = new JsonArray();
        for (int k = (pageNum - 1) * size; k >= 0 && k < items.size() && k < pageNum * size; k++) {
            out.add(items.get(k));
        }
        return out;
    }
}
