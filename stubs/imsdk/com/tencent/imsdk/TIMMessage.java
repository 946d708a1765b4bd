// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose work is native code: messages travel through the backend replacement.
package com.tencent.imsdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    long id;
    long time;
    String sender = "";
    String nick = "";
    TIMConversation conversation;

    /** 0 when added. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    /** The sender as a group member; null outside a group. */
    public TIMGroupMemberInfo getSenderGroupMemberProfile() {
        return conversation != null && conversation.getType() == TIMConversationType.Group ? new TIMGroupMemberInfo(sender) : null;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderNickname() {
        return nick;
    }

    public boolean isSelf() {
        return sender.equals(TIMManager.getInstance().getLoginUser());
    }

    /** Seconds since the epoch when the server took the message. */
    public long timestamp() {
        return time;
    }

    JsonArray elemsJson() {
        JsonArray a = new JsonArray();
        for (TIMElem e : elems) {
            JsonObject o = new JsonObject();
            o.addProperty("type", e.getType().name());
            if (e instanceof TIMTextElem) {
                o.addProperty("text", ((TIMTextElem) e).getText());
            } else if (e instanceof TIMCustomElem) {
                o.addProperty("data", new String(((TIMCustomElem) e).getData(), StandardCharsets.UTF_8));
            }
            a.add(o);
        }
        return a;
    }

    /** Takes the fields the server gave the message (id, sender, time). */
    void fill(JsonObject o) {
        id = o.get("id").getAsLong();
        time = o.get("time").getAsLong();
        sender = o.get("from").getAsString();
        nick = o.has("nick") && !o.get("nick").isJsonNull() ? o.get("nick").getAsString() : sender;
        if (elems.isEmpty()) {
            for (JsonElement je : o.getAsJsonArray("elems")) {
                JsonObject e = je.getAsJsonObject();
                String type = e.get("type").getAsString();
                if ("Text".equals(type)) {
                    TIMTextElem t = new TIMTextElem();
                    t.setText(e.get("text").getAsString());
                    elems.add(t);
                } else if ("Custom".equals(type)) {
                    TIMCustomElem c = new TIMCustomElem();
                    c.setData(e.get("data").getAsString().getBytes(StandardCharsets.UTF_8));
                    elems.add(c);
                }
            }
        }
    }
}
