// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose work is native code: messages travel through the backend replacement.
// Every call goes to the backend's im* endpoints through the app's shared OkHttpClient (so the
// app's server setting reaches it); answers come back on the main thread in the order of the calls. New messages are fetched
// (imSync) on login, on send and whenever the app opens a conversation.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvitor.yingquxue.httpUnits.HttpManager;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TIMManager {
    /** The backend's IM endpoints; the app's server setting redirects the host. */
    private static final String BASE = "http://im.example/v4/";
    /** The user logged in elsewhere. */
    public static final int KICKED = 6208;
    /** The signature is not (or no longer) known to the server. */
    public static final int SIG_EXPIRED = 6206;
    private static final TIMManager INSTANCE = new TIMManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final List<TIMUserStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    final Map<String, String> groupNames = new HashMap<>();
    private final Set<Long> known = new HashSet<>();
    /** The calls whose answers are not yet handed on, oldest first; each holds its answer once it has come. */
    private final Deque<Runnable[]> answers = new ArrayDeque<>();
    private TIMUserConfig userConfig = new TIMUserConfig();
    private String user;
    private String sig;
    private long synced;
    private boolean syncing;
    private boolean again;

    interface Ok {
        void on(JsonElement result);
    }

    interface Err {
        void on(int code, String desc);
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Logs in with the signature the server issued; this device's conversations are fetched anew. The group notices
     * stored before are no events: a listener hears only of what happens from now on. */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        user = identifier;
        sig = userSig;
        conversations.clear();
        known.clear();
        synced = 0;
        syncing = false;
        call("imSync", after(0), r -> {
            receive(r.getAsJsonArray(), false);
            cb.onSuccess();
        }, (code, desc) -> {
            user = null;
            cb.onError(code, desc);
        });
    }

    /** The logged-in IM user id; null when none. */
    public String getLoginUser() {
        return user;
    }

    public void addMessageListener(TIMMessageListener l) {
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public void removeMessageListener(TIMMessageListener l) {
        listeners.remove(l);
    }

    public void addUserStatusListener(TIMUserStatusListener l) {
        if (!statusListeners.contains(l)) {
            statusListeners.add(l);
        }
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        TIMConversation c = conversation(type, String.valueOf(peer));
        sync();
        return c;
    }

    private TIMConversation conversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation c = conversations.get(key);
        if (c == null) {
            c = new TIMConversation(type, peer);
            conversations.put(key, c);
        }
        return c;
    }

    String groupName(String groupId) {
        String n = groupNames.get(groupId);
        return n == null ? groupId : n;
    }

    /** Fetches what arrived since the last fetch and hands the new messages to the listeners. */
    void sync() {
        if (user == null) {
            return;
        }
        if (syncing) {
            again = true;
            return;
        }
        syncing = true;
        String who = user;
        Err done = (code, desc) -> {
            syncing = false;
            if (again && who.equals(user)) {
                again = false;
                sync();
            }
        };
        call("imSync", after(synced), r -> {
            if (who.equals(user)) {
                receive(r.getAsJsonArray(), true);
            }
            done.on(0, null);
        }, done);
    }

    private static JsonObject after(long id) {
        JsonObject o = new JsonObject();
        o.addProperty("after", id);
        return o;
    }

    private void receive(JsonArray msgs, boolean events) {
        List<TIMMessage> fresh = new ArrayList<>();
        for (JsonElement e : msgs) {
            JsonObject o = e.getAsJsonObject();
            long id = o.get("id").getAsLong();
            synced = Math.max(synced, id);
            if (!known.add(id)) {
                continue;
            }
            boolean group = "Group".equals(o.get("convType").getAsString());
            String from = o.get("from").getAsString();
            String peer = group || user.equals(from) ? o.get("to").getAsString() : from;
            if (group && o.has("groupName")) {
                groupNames.put(peer, o.get("groupName").getAsString());
            }
            if ("GroupTips".equals(o.getAsJsonArray("elems").get(0).getAsJsonObject().get("type").getAsString())) {
                if (events && userConfig.groupEventListener != null) {
                    userConfig.groupEventListener.onGroupTipsEvent(new TIMGroupTipsElem(peer));
                }
                continue;
            }
            TIMConversation c = conversation(group ? TIMConversationType.Group : TIMConversationType.C2C, peer);
            TIMMessage m = new TIMMessage();
            m.fill(o);
            m.conversation = c;
            c.messages.add(m);
            if (!user.equals(from) && !(o.has("read") && o.get("read").getAsBoolean())) {
                c.unread++;
            }
            fresh.add(m);
        }
        if (!fresh.isEmpty()) {
            for (TIMMessageListener l : listeners) {
                if (l.onNewMessages(fresh)) {
                    break;
                }
            }
        }
    }

    void send(TIMConversation c, TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        if (user == null) {
            main.post(() -> cb.onError(6014, "not logged in"));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("convType", c.getType().name());
        body.addProperty("to", c.getPeer());
        body.add("elems", msg.elemsJson());
        call("imSend", body, r -> {
            msg.fill(r.getAsJsonObject());
            msg.conversation = c;
            if (known.add(msg.id)) {
                c.messages.add(msg);
            }
            cb.onSuccess(msg);
            sync();
        }, cb::onError);
    }

    void read(TIMConversation c, TIMCallBack cb) {
        if (user == null || c.getType() != TIMConversationType.C2C) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("peer", c.getPeer());
        call("imRead", body, r -> {
            if (cb != null) {
                cb.onSuccess();
            }
        }, (code, desc) -> {
            if (cb != null) {
                cb.onError(code, desc);
            }
        });
    }

    /** Hands answers on to the main thread in the order their calls were made, each once those before it are. */
    private void answer(Runnable[] slot, Runnable answer) {
        synchronized (answers) {
            slot[0] = answer;
            while (!answers.isEmpty() && answers.peek()[0] != null) {
                main.post(answers.poll()[0]);
            }
        }
    }

    /** Posts to an IM endpoint as the logged-in user; the answer comes on the main thread, after those of earlier calls. */
    void call(String name, JsonObject body, Ok ok, Err err) {
        Runnable[] slot = new Runnable[1];
        synchronized (answers) {
            answers.add(slot);
        }
        if (user == null) {
            answer(slot, () -> err.on(6014, "not logged in"));
            return;
        }
        String who = user;
        body.addProperty("imUserId", user);
        body.addProperty("userSig", sig);
        Request request = new Request.Builder().url(BASE + name)
                .post(RequestBody.create(body.toString(), MediaType.parse("application/json;charset=utf-8"))).build();
        HttpManager.getInstance().client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(slot, () -> err.on(6012, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject reply;
                try {
                    reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                } catch (IOException | RuntimeException e) {
                    answer(slot, () -> err.on(6012, String.valueOf(e.getMessage())));
                    return;
                } finally {
                    response.close();
                }
                int status = reply.get("status").getAsInt();
                String hint = reply.has("hint") ? reply.get("hint").getAsString() : "";
                answer(slot, () -> {
                    if (status == 200) {
                        ok.on(reply.get("result"));
                        return;
                    }
                    if ((status == KICKED || status == SIG_EXPIRED) && who.equals(user)) {
                        user = null;
                        if (status == KICKED) {
                            statusListeners.forEach(TIMUserStatusListener::onForceOffline);
                        }
                    }
                    err.on(status, hint);
                });
            }
        });
    }
}
