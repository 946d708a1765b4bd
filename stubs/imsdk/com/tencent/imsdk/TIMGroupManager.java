// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose work is native code: messages travel through the backend replacement.
package com.tencent.imsdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** Joins the group (the server makes it on first use); its messages come from then on. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        JsonObject body = new JsonObject();
        body.addProperty("groupId", groupId);
        TIMManager m = TIMManager.getInstance();
        m.call("imJoinGroup", body, r -> {
            cb.onSuccess();
            m.sync();
        }, cb::onError);
    }

    /** Leaves the group; its messages stop coming. */
    public void quitGroup(String groupId, TIMCallBack cb) {
        JsonObject body = new JsonObject();
        body.addProperty("groupId", groupId);
        TIMManager.getInstance().call("imQuitGroup", body, r -> cb.onSuccess(), cb::onError);
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb) {
        JsonObject body = new JsonObject();
        JsonArray ids = new JsonArray();
        groupIds.forEach(ids::add);
        body.add("groupIds", ids);
        TIMManager m = TIMManager.getInstance();
        m.call("imGroupInfo", body, r -> {
            List<TIMGroupDetailInfoResult> out = new ArrayList<>();
            for (JsonElement e : r.getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject();
                m.groupNames.put(g.get("groupId").getAsString(), g.get("groupName").getAsString());
                out.add(new TIMGroupDetailInfoResult(g.get("groupId").getAsString(), g.get("groupName").getAsString(), g.get("memberNum").getAsLong()));
            }
            cb.onSuccess(out);
        }, cb::onError);
    }
}
