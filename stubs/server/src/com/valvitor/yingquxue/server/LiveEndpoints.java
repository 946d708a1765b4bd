// Replacement for the app's backend, which can't be had: live rooms, pushing and watching, likes.
package com.valvitor.yingquxue.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class LiveEndpoints implements Endpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private final Store store;

    public LiveEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.on("getAliveListBean", this::list);
        r.on("isPurviewTeacher", this::purview);
        r.on("PrepareLive", this::purview);
        r.on("purViewLivingStart", this::playUrl);
        r.on("courseEasyLike", this::like);
        r.on("purLivingOver", this::over);
        r.on("LivingOver", this::over);
        r.on("liveCourseList", req -> courses(req, req.i("type", 0) == 1));
        r.on("livePlaybackCourseList", req -> courses(req, true));
        r.on("liveCourseDetail", this::detail);
        r.on("applyLive", this::apply);
    }

    /** A user with live purview opens a new room of his own. */
    private Object apply(Req req) {
        JsonObject user = req.user();
        if (store.find("livePurviews", "userId", Store.text(user.get("id"))) == null) {
            throw new Fail(201, "您还没有直播权限");
        }
        JsonObject room = new JsonObject();
        for (String k : new String[]{"title", "subject", "startTime"}) {
            if (req.str(k) == null || req.str(k).trim().isEmpty()) {
                throw new Fail(201, "请填写直播标题、科目和开播时间");
            }
            room.addProperty(k, req.str(k).trim());
        }
        try {
            start(room);
        } catch (RuntimeException e) {
            throw new Fail(201, "开播时间格式：2030-01-01 19:00");
        }
        int id = store.nextId("liveRooms");
        room.addProperty("id", id);
        room.addProperty("roomId", "live" + (1000 + id));
        room.add("teacherId", user.get("teacherId"));
        room.add("teacherName", user.get("name"));
        room.addProperty("browseNum", 0);
        room.add("likes", new JsonArray());
        room.addProperty("intro", "");
        store.table("liveRooms").add(room);
        req.hint = "申请成功";
        return null;
    }

    /** Rooms live or yet to come, the live ones first, then by start time; paged by 10. */
    private Object list(Req req) {
        req.user();
        JsonArray res = new JsonArray();
        for (JsonObject room : Req.page(rooms(false), req.i("pageNum", 1), 10)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "startTime", "subject", "title", "teacherName"}) {
                o.add(k, room.get(k));
            }
            o.addProperty("time", wait(room));
            res.add(o);
        }
        return res;
    }

    /** The ended rooms, or the others, as courses. */
    private Object courses(Req req, boolean ended) {
        req.user();
        JsonArray res = new JsonArray();
        for (JsonObject room : rooms(ended)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "title", "subject", "teacherName", "browseNum"}) {
                o.add(k, room.get(k));
            }
            o.addProperty("img_url", "");
            o.add("add_time", room.get("startTime"));
            o.addProperty("time", ended ? 0 : wait(room));
            res.add(o);
        }
        return res;
    }

    private Object detail(Req req) {
        req.user();
        JsonObject o = room(req).deepCopy();
        o.remove("likes");
        o.remove("pushUrl");
        o.addProperty("time", ended(o) ? 0 : wait(o));
        return o;
    }

    /** Whether the user may go live at all, and whether the course is one of his rooms. From the room (roomId
     * sent) it is the start: only the room's own teacher, then the room gets its push address. It goes live (a play
     * address) only once a push really starts, which LiteAV's licence check never lets here. */
    private Object purview(Req req) {
        JsonObject user = req.user();
        boolean purview = store.find("livePurviews", "userId", Store.text(user.get("id"))) != null;
        JsonObject room = store.find("liveRooms", "id", req.str("courseId"));
        boolean teacher = purview && room != null && Store.text(room.get("teacherId")).equals(Store.text(user.get("teacherId")));
        if (req.str("roomId") != null) {
            if (!teacher || !req.str("roomId").equals(Store.text(room.get("roomId")))) {
                throw new Fail(201, "您没有该直播间的直播权限");
            }
            if (ended(room)) {
                throw new Fail(201, "直播已结束");
            }
            String id = room.get("roomId").getAsString();
            room.addProperty("pushUrl", "rtmp://push.live.example/live/" + id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("isPurviewTeacher", purview);
        o.addProperty("isTeacher", teacher);
        o.addProperty("isCanLiving", room != null && !ended(room) && !LocalDateTime.now().isBefore(start(room)));
        o.addProperty("roomId", room == null ? "" : Store.text(room.get("roomId")));
        o.addProperty("pushUrl", room == null ? "" : text(room, "pushUrl"));
        return o;
    }

    /** The play address, empty until the teacher starts the room. */
    private Object playUrl(Req req) {
        JsonObject user = req.user();
        JsonObject room = room(req);
        JsonObject o = new JsonObject();
        o.addProperty("playerUrl", text(room, "playerUrl"));
        o.add("roomId", room.get("roomId"));
        o.addProperty("isLike", room.getAsJsonArray("likes").contains(user.get("id")));
        return o;
    }

    /** Toggles the user's like of the room. */
    private Object like(Req req) {
        JsonObject user = req.user();
        JsonArray likes = room(req).getAsJsonArray("likes");
        boolean like = !likes.remove(user.get("id"));
        if (like) {
            likes.add(user.get("id"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("isLike", like);
        return o;
    }

    /** The room's teacher ends a live room: the addresses go, a playback takes their place. */
    private Object over(Req req) {
        JsonObject user = req.user();
        JsonObject room = room(req);
        if (store.find("livePurviews", "userId", Store.text(user.get("id"))) == null
                || !Store.text(room.get("teacherId")).equals(Store.text(user.get("teacherId")))) {
            throw new Fail(201, "您没有该直播间的直播权限");
        }
        if (text(room, "playerUrl").isEmpty()) {
            throw new Fail(201, "直播未开始");
        }
        room.remove("pushUrl");
        room.remove("playerUrl");
        room.addProperty("playbackUrl", "http://play.live.example/vod/" + room.get("roomId").getAsString() + ".mp4");
        req.hint = "直播已结束";
        return null;
    }

    private JsonObject room(Req req) {
        JsonObject room = store.find("liveRooms", "id", req.str(req.body.has("courseId") ? "courseId" : "id"));
        if (room == null) {
            throw new Fail(201, "直播不存在");
        }
        return room;
    }

    private List<JsonObject> rooms(boolean ended) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table("liveRooms")) {
            if (ended(e.getAsJsonObject()) == ended) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparing((JsonObject r) -> text(r, "playerUrl").isEmpty()).thenComparing(LiveEndpoints::start));
        return out;
    }

    private static boolean ended(JsonObject room) {
        return !text(room, "playbackUrl").isEmpty();
    }

    private static LocalDateTime start(JsonObject room) {
        return LocalDateTime.parse(room.get("startTime").getAsString(), TIME);
    }

    /** Seconds until the start; 0 once live, at least 1 while the teacher has not started. */
    private static long wait(JsonObject room) {
        return text(room, "playerUrl").isEmpty() ? Math.max(1, Duration.between(LocalDateTime.now(), start(room)).getSeconds()) : 0;
    }

    private static String text(JsonObject o, String key) {
        String s = Store.text(o.get(key));
        return s == null ? "" : s;
    }
}
