// Replacement for the app's backend, which can't be had: consult modules, teachers, consultations, ratings,
// and the IM relay that the IM SDK stand-in (stubs/imsdk) talks to.
package com.valvitor.yingquxue.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public class ConsultEndpoints implements Endpoints {
    private final Store store;

    public ConsultEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.on("tencentImSig", this::imSig);
        r.on("imSync", this::imSync);
        r.on("imSend", this::imSend);
        r.on("imRead", this::imRead);
        r.on("imJoinGroup", this::imJoinGroup);
        r.on("imGroupInfo", this::imGroupInfo);
    }

    /** The IM id of an app user. */
    static String imId(Object userId) {
        return "yqx_" + userId;
    }

    /** A new IM signature for the logged-in user; the one issued before stops working (that login is kicked). */
    private Object imSig(Req req) {
        JsonObject u = req.user();
        String id = imId(Store.text(u.get("id")));
        JsonObject row = store.find("imSigs", "imUserId", id);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("imUserId", id);
            store.table("imSigs").add(row);
        }
        row.addProperty("sig", UUID.randomUUID().toString().replace("-", ""));
        row.add("nick", u.get("nick"));
        JsonObject res = new JsonObject();
        res.addProperty("imUserId", id);
        res.addProperty("genSig", row.get("sig").getAsString());
        return res;
    }

    /** The IM user that imUserId + userSig name: 6206 for a signature never issued, 6208 for one replaced since. */
    private JsonObject imUser(Req req) {
        JsonObject row = store.find("imSigs", "imUserId", req.str("imUserId"));
        if (row == null) {
            throw new Fail(6206, "UserSig 已过期");
        }
        if (!row.get("sig").getAsString().equals(req.str("userSig"))) {
            throw new Fail(6208, "您的帐号已在其它终端登录");
        }
        return row;
    }

    private JsonObject group(String id) {
        return store.find("imGroups", "groupId", id);
    }

    private static boolean member(JsonObject g, String im) {
        return g != null && g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(im));
    }

    /** Messages to or from the user, and those of the user's groups, after id `after`, oldest first. */
    private Object imSync(Req req) {
        String me = imUser(req).get("imUserId").getAsString();
        long after = req.i("after", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("imMessages")) {
            JsonObject m = e.getAsJsonObject();
            String to = m.get("to").getAsString();
            boolean group = "Group".equals(m.get("convType").getAsString());
            boolean mine = group ? member(group(to), me) : me.equals(to) || me.equals(m.get("from").getAsString());
            if (mine && m.get("id").getAsLong() > after) {
                JsonObject o = m.deepCopy();
                if (group) {
                    o.add("groupName", group(to).get("name"));
                }
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject message(String convType, JsonObject from, String to, JsonArray elems) {
        JsonObject m = new JsonObject();
        m.addProperty("id", store.nextId("imMessages"));
        m.addProperty("convType", convType);
        m.add("from", from.get("imUserId"));
        m.add("nick", from.get("nick"));
        m.addProperty("to", to);
        m.add("elems", elems);
        m.addProperty("time", System.currentTimeMillis() / 1000);
        m.addProperty("read", false);
        store.table("imMessages").add(m);
        return m;
    }

    private Object imSend(Req req) {
        JsonObject me = imUser(req);
        String to = req.str("to");
        String type = "Group".equals(req.str("convType")) ? "Group" : "C2C";
        JsonArray elems = req.arr("elems");
        if (to == null || to.isEmpty() || elems == null || elems.size() == 0) {
            throw new Fail(6017, "消息为空");
        }
        if (type.equals("Group") && !member(group(to), me.get("imUserId").getAsString())) {
            throw new Fail(10007, "不是群成员");
        }
        return message(type, me, to, elems);
    }

    /** The C2C messages from peer to the user are read. */
    private Object imRead(Req req) {
        String me = imUser(req).get("imUserId").getAsString();
        for (JsonElement e : store.table("imMessages")) {
            JsonObject m = e.getAsJsonObject();
            if ("C2C".equals(m.get("convType").getAsString()) && me.equals(m.get("to").getAsString())
                    && m.get("from").getAsString().equals(req.str("peer"))) {
                m.addProperty("read", true);
            }
        }
        return null;
    }

    /** Joins a group, made on first use; the members get a tip. */
    private Object imJoinGroup(Req req) {
        JsonObject me = imUser(req);
        String id = req.str("groupId");
        if (id == null || id.isEmpty()) {
            throw new Fail(10015, "群组不存在");
        }
        JsonObject g = group(id);
        if (g == null) {
            g = new JsonObject();
            g.addProperty("groupId", id);
            g.addProperty("name", id);
            g.add("members", new JsonArray());
            store.table("imGroups").add(g);
        }
        if (!member(g, me.get("imUserId").getAsString())) {
            g.getAsJsonArray("members").add(me.get("imUserId"));
            JsonObject tip = new JsonObject();
            tip.addProperty("type", "GroupTips");
            JsonArray elems = new JsonArray();
            elems.add(tip);
            message("Group", me, id, elems);
        }
        return null;
    }

    private Object imGroupInfo(Req req) {
        imUser(req);
        JsonArray out = new JsonArray();
        JsonArray ids = req.arr("groupIds");
        for (JsonElement e : ids == null ? new JsonArray() : ids) {
            JsonObject g = group(e.getAsString());
            if (g != null) {
                JsonObject o = new JsonObject();
                o.add("groupId", g.get("groupId"));
                o.add("groupName", g.get("name"));
                o.addProperty("memberNum", g.getAsJsonArray("members").size());
                out.add(o);
            }
        }
        return out;
    }
}
