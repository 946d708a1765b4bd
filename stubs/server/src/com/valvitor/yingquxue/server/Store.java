// Replacement for the app's backend, which can't be had: its data, in memory, seeded from server-data/<table>.json.
package com.valvitor.yingquxue.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Store {
    private final Map<String, JsonArray> tables = new HashMap<>();
    /** user id -> token of that user's last login */
    private final Map<String, String> sessions = new HashMap<>();
    /** phone -> last SMS code */
    private final Map<String, String> codes = new HashMap<>();
    /** user id + kind -> uses */
    private final Map<String, Integer> trials = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The live table, loaded from its seed file on first use (empty when there is none). */
    public synchronized JsonArray table(String name) {
        JsonArray t = tables.get(name);
        if (t == null) {
            t = load(name + ".json");
            tables.put(name, t);
        }
        return t;
    }

    private static JsonArray load(String file) {
        try (InputStream in = open(file)) {
            return in == null ? new JsonArray()
                    : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream open(String file) throws IOException {
        InputStream in = Store.class.getClassLoader().getResourceAsStream("server-data/" + file);
        File f = new File("stubs/server/data", file);
        return in != null || !f.isFile() ? in : new FileInputStream(f);
    }

    /** The first row whose key equals value, compared as text; null when none. */
    public JsonObject find(String table, String key, Object value) {
        for (JsonElement e : table(table)) {
            if (String.valueOf(value).equals(text(e.getAsJsonObject().get(key)))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Removes the user's row of `table` whose `key` is `value` (compared as text), or adds one when there is none; the added row, or null. */
    public synchronized JsonObject toggle(String table, JsonObject user, String key, JsonElement value) {
        JsonArray rows = table(table);
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            if (same(r.get("userId"), user.get("id")) && same(r.get(key), value)) {
                rows.remove(e);
                return null;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId(table));
        r.add("userId", user.get("id"));
        r.add(key, value);
        rows.add(r);
        return r;
    }

    static boolean same(JsonElement a, JsonElement b) {
        return String.valueOf(text(a)).equals(text(b));
    }

    public int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    /** A primitive as text, anything else as JSON; null for absent or null. */
    static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Issues a new token; the user's former token stops working. */
    public String login(JsonObject user) {
        String token = new BigInteger(128, random).toString(16);
        sessions.put(text(user.get("id")), token);
        return token;
    }

    public JsonObject sessionUser(String id, String token) {
        String t = sessions.get(id);
        return t != null && t.equals(token) ? find("users", "id", id) : null;
    }

    /** The SMS gateway stand-in: the code goes to the server's log. */
    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.err.println("[server] SMS to " + phone + ": " + code);
        return code;
    }

    /** The last code sent to a phone, as its owner reads it off the SMS. */
    public String sentCode(String phone) {
        return codes.get(phone);
    }

    public boolean checkCode(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }

    /** Counts one use of a free trial; past `free` uses only a VIP goes on. */
    public void useTrial(JsonObject user, String kind, int free) {
        if (user.get("vip").getAsInt() > 0) {
            return;
        }
        if (trials.merge(text(user.get("id")) + "/" + kind, 1, Integer::sum) > free) {
            throw new Fail(212, "免费次数已用尽，请开通vip继续体验");
        }
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
