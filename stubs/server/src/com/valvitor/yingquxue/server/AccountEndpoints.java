// Replacement for the app's backend, which can't be had: accounts (login, registration, SMS codes, VIP state,
// profile, invitations, feedback) and what the Mine tab lists of the user (collections, browsing history).
package com.valvitor.yingquxue.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class AccountEndpoints implements Endpoints {
    private final Store store;

    public AccountEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.on("vipInfo", this::vipInfo);
        r.on("login", this::login);
        r.on("register", this::registerUser);
        r.on("sendCode", this::sendCode);
        r.on("updatePassword", this::updatePassword);
        r.on("codeLogin", this::codeLogin);
        r.on("setPassword", this::setPassword);
        r.on("getUserInfo", req -> session(req.user(), null));
        r.on("updateUserInfo", this::updateUserInfo);
        r.on("getInviteCode", this::inviteCode);
        r.on("getInviteList", this::inviteList);
        r.on("feedback", this::feedback);
        r.on("collectionCoursewaresByUser", req -> page(req, coursewares(req.user(), "coursewareCollections")));
        r.on("getHistoryRecordsByUser", req -> page(req, coursewares(req.user(), "browsingRecords")));
        r.on("getBrowsing", this::browse);
        r.on("getMyCollect", this::collectedFolders);
        r.on("getCollectionFolder", this::collectFolder);
        r.on("getSubject", this::subjects);
        r.on("getMyExamList", this::exams);
        r.on("getMyTeachers", this::teachers);
        r.on("getMyAlive", this::lives);
    }

    /** The live lessons the user liked, in the groups 直播中, 未开始 and 回放 (empty groups left out). */
    private Object lives(Req req) {
        JsonElement id = req.user().get("id");
        String[] titles = {"直播中", "未开始", "回放"};
        JsonArray[] groups = {new JsonArray(), new JsonArray(), new JsonArray()};
        for (JsonElement e : store.table("liveRooms")) {
            JsonObject room = e.getAsJsonObject();
            if (room.has("likes") && room.getAsJsonArray("likes").contains(id)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "title", "subject", "teacherName"}) {
                    o.add(k, room.get(k));
                }
                o.add("effective", room.get("startTime"));
                groups[set(room, "playbackUrl") ? 2 : set(room, "playerUrl") ? 0 : 1].add(o);
            }
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < titles.length; i++) {
            if (groups[i].size() > 0) {
                JsonObject g = new JsonObject();
                g.addProperty("title", titles[i]);
                g.add("detail", groups[i]);
                out.add(g);
            }
        }
        return out;
    }

    private static boolean set(JsonObject o, String key) {
        return o.has(key) && !o.get(key).getAsString().isEmpty();
    }

    /** The course teachers the user follows. */
    private Object teachers(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(req.user(), "teacherFollows")) {
            JsonObject t = store.find("courseTeachers", "id", Store.text(e.getAsJsonObject().get("teacherId")));
            if (t != null) {
                JsonObject o = new JsonObject();
                o.add("id", t.get("id"));
                o.add("teacherName", t.get("name"));
                o.add("teacherLabel", t.get("label"));
                o.add("teacherHead", t.get("head"));
                out.add(o);
            }
        }
        return out;
    }

    /** Every subject of the question bank's stages, once. */
    private Object subjects(Req req) {
        req.user();
        JsonArray out = new JsonArray();
        for (JsonElement stage : store.table("subjects")) {
            for (JsonElement d : stage.getAsJsonObject().getAsJsonArray("detail")) {
                out.add(d);
            }
        }
        return out;
    }

    /** The exams the user has a report of, newest first. */
    private Object exams(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(req.user(), "examReports")) {
            JsonObject x = store.find("exams", "id", Store.text(e.getAsJsonObject().get("examId")));
            if (x != null) {
                JsonObject o = new JsonObject();
                o.add("id", x.get("id"));
                o.add("title", x.get("title"));
                o.add("updateTime", x.get("endTime"));
                out.add(o);
            }
        }
        return out;
    }

    /** Page pageNum of 10 rows; all rows when no page is asked for. */
    private static JsonArray page(Req req, JsonArray rows) {
        return req.str("pageNum") == null ? rows : Req.page(rows, req.i("pageNum", 1), 10);
    }

    /** The user's rows of a userId + key table, newest first. */
    private JsonArray mine(JsonObject u, String table) {
        JsonArray out = new JsonArray();
        JsonArray rows = store.table(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (u.get("id").equals(rows.get(i).getAsJsonObject().get("userId"))) {
                out.add(rows.get(i));
            }
        }
        return out;
    }

    /** The coursewares (home's table) a user's rows of table name, newest first, as list rows. */
    private JsonArray coursewares(JsonObject u, String table) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(u, table)) {
            JsonObject c = store.find("coursewares", "id", Store.text(e.getAsJsonObject().get("coursewareId")));
            if (c != null) {
                JsonObject o = new JsonObject();
                o.add("coursewareId", c.get("id"));
                o.add("coursewareVipStatus", c.get("vip"));
                o.add("coursewareType", c.get("type"));
                o.add("title", c.get("title"));
                o.add("addTime", c.get("addTime"));
                o.addProperty("readVolume", Store.text(c.get("readVolume")));
                o.add("fileSize", c.get("fileSize"));
                out.add(o);
            }
        }
        return out;
    }

    /** Records that the user opened a courseware: it moves to the top of the history. */
    private Object browse(Req req) {
        JsonObject c = store.find("coursewares", "id", req.str("coursewareId"));
        if (c == null) {
            throw new Fail(201, "课件不存在");
        }
        browsed(req.user(), c);
        return null;
    }

    /** Puts courseware `c` at the top of the user's history; opening it (coursewareDetail) does this too. */
    void browsed(JsonObject u, JsonObject c) {
        String id = Store.text(c.get("id"));
        JsonArray rows = store.table("browsingRecords");
        for (JsonElement e : mine(u, "browsingRecords")) {
            if (id.equals(Store.text(e.getAsJsonObject().get("coursewareId")))) {
                rows.remove(e);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", store.nextId("browsingRecords"));
        r.add("userId", u.get("id"));
        r.add("coursewareId", c.get("id"));
        r.addProperty("time", now());
        rows.add(r);
    }

    /** The folders (home's table) the user collected, newest first. */
    private Object collectedFolders(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(req.user(), "folderCollections")) {
            JsonObject f = store.find("folders", "id", Store.text(e.getAsJsonObject().get("folderId")));
            if (f != null) {
                JsonObject o = new JsonObject();
                o.add("id", f.get("id"));
                o.add("title", f.get("title"));
                o.add("img_url", f.get("imgUrl"));
                o.add("add_time", f.get("addTime"));
                o.addProperty("read_volume", Store.text(f.get("readVolume")));
                o.addProperty("vip", f.get("vip").getAsJsonPrimitive().isBoolean() ? f.get("vip").getAsBoolean() : f.get("vip").getAsInt() > 0);
                o.addProperty("folderCollection", true);
                o.add("labelList", new JsonArray());
                out.add(o);
            }
        }
        return page(req, out);
    }

    /** Toggles the folder in the user's collection. */
    private Object collectFolder(Req req) {
        JsonObject u = req.user();
        JsonObject f = store.find("folders", "id", req.str("id"));
        if (f == null) {
            throw new Fail(201, "文件夹不存在");
        }
        return HomeEndpoints.collectionStatus(req, store.toggle("folderCollections", u, "folderId", f.get("id")));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** Logged out: no VIP. Only a VIP plan paid from a balance (which only a test sets) raises vip. */
    private Object vipInfo(Req req) {
        JsonObject u = req.userOrNull();
        int vip = u == null ? 0 : u.get("vip").getAsInt();
        JsonObject res = new JsonObject();
        res.addProperty("vip", vip);
        res.addProperty("isVip", vip > 0);
        return res;
    }

    private Object login(Req req) {
        JsonObject u = store.find("users", "phone", req.str("phone"));
        String password = req.str("password");
        if (u == null || password == null || !Store.md5(password).equals(u.get("password").getAsString())) {
            throw new Fail(201, "账号或密码错误");
        }
        return session(u);
    }

    /** The user's public fields and a new token. */
    private JsonObject session(JsonObject u) {
        return session(u, store.login(u));
    }

    /** The user's public fields, with the token when one is given. */
    private static JsonObject session(JsonObject u, String token) {
        JsonObject res = u.deepCopy();
        res.addProperty("hasPassword", !u.get("password").getAsString().isEmpty());
        res.remove("password");
        res.remove("invitedBy");
        if (token != null) {
            res.addProperty("token", token);
        }
        return res;
    }

    private Object registerUser(Req req) {
        String phone = req.str("phone");
        String password = req.str("password");
        String invite = req.str("inviteCode");
        if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
            throw new Fail(201, "请输入手机号和密码");
        }
        if (store.find("users", "phone", phone) != null) {
            throw new Fail(201, "该手机号已注册");
        }
        checkCode(req, phone);
        JsonObject inviter = inviter(invite);
        JsonObject u = newUser(phone, Store.md5(password));
        invitedBy(u, inviter);
        req.hint = "注册成功";
        return session(u);
    }

    private Object sendCode(Req req) {
        String phone = req.str("phone");
        if (phone == null || phone.isEmpty()) {
            throw new Fail(201, "请输入手机号");
        }
        store.sendCode(phone);
        req.hint = "验证码已发送";
        return null;
    }

    private Object updatePassword(Req req) {
        String phone = req.str("phone");
        String password = req.str("password");
        JsonObject u = store.find("users", "phone", phone);
        if (u == null) {
            throw new Fail(201, "该手机号未注册");
        }
        checkCode(req, phone);
        if (password == null || password.isEmpty()) {
            throw new Fail(201, "请输入密码");
        }
        u.addProperty("password", Store.md5(password));
        req.hint = "密码已修改";
        return null;
    }

    private void checkCode(Req req, String phone) {
        if (!store.checkCode(phone, req.str("code"))) {
            throw new Fail(201, "验证码错误");
        }
    }

    /** The owner of an invite code; null for no code; refuses an unknown one. */
    private JsonObject inviter(String invite) {
        JsonObject inviter = invite == null || invite.isEmpty() ? null : store.find("users", "inviteCode", invite);
        if (invite != null && !invite.isEmpty() && inviter == null) {
            throw new Fail(201, "邀请码不存在");
        }
        return inviter;
    }

    private static void invitedBy(JsonObject u, JsonObject inviter) {
        u.addProperty("invitedBy", inviter == null ? 0 : inviter.get("id").getAsInt());
    }

    /** A new account; an empty password hash is one that no password matches. */
    private JsonObject newUser(String phone, String passwordHash) {
        int id = store.nextId("users");
        String name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("phone", phone);
        u.addProperty("password", passwordHash);
        u.addProperty("name", name);
        u.addProperty("head", "");
        u.addProperty("teacherId", "");
        u.addProperty("consultTeacherId", 0);
        u.addProperty("nick", name);
        u.addProperty("vip", 0);
        u.addProperty("inviteCode", String.format("YQX%05d", id));
        u.addProperty("invitedBy", 0);
        u.addProperty("addTime", now());
        store.table("users").add(u);
        return u;
    }

    /** Logs in with an SMS code; an unknown phone gets a new account without a password. */
    private Object codeLogin(Req req) {
        String phone = req.str("phone");
        if (phone == null || phone.isEmpty()) {
            throw new Fail(201, "请输入手机号");
        }
        checkCode(req, phone);
        JsonObject u = store.find("users", "phone", phone);
        return session(u != null ? u : newUser(phone, ""));
    }

    /** The logged-in user sets a password, and once an inviter's code. */
    private Object setPassword(Req req) {
        JsonObject u = req.user();
        String password = req.str("password");
        if (password == null || password.isEmpty()) {
            throw new Fail(201, "请输入密码");
        }
        JsonObject inviter = inviter(req.str("inviteCode"));
        if (inviter != null && (inviter == u || u.get("invitedBy").getAsInt() != 0)) {
            throw new Fail(201, "邀请码无效");
        }
        u.addProperty("password", Store.md5(password));
        if (inviter != null) {
            invitedBy(u, inviter);
        }
        req.hint = "设置成功";
        return null;
    }

    private Object updateUserInfo(Req req) {
        JsonObject u = req.user();
        String name = req.str("name");
        String head = req.str("head");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail(201, "请输入昵称");
        }
        u.addProperty("name", name.trim());
        if (head != null) {
            u.addProperty("head", head);
        }
        req.hint = "修改成功";
        return null;
    }

    private Object inviteCode(Req req) {
        JsonObject res = new JsonObject();
        res.add("invitationCode", req.user().get("inviteCode"));
        return res;
    }

    /** Who registered with the user's code, newest first. */
    private Object inviteList(Req req) {
        JsonElement id = req.user().get("id");
        JsonArray res = new JsonArray();
        for (JsonElement e : store.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (id.equals(u.get("invitedBy"))) {
                JsonObject o = new JsonObject();
                o.add("userName", u.get("name"));
                o.add("addTime", u.get("addTime"));
                res.add(o);
            }
        }
        JsonArray newest = new JsonArray();
        for (int i = res.size() - 1; i >= 0; i--) {
            newest.add(res.get(i));
        }
        return newest;
    }

    private Object feedback(Req req) {
        JsonObject u = req.user();
        String question = req.str("question");
        if (question == null || question.trim().isEmpty()) {
            throw new Fail(201, "请输入您的问题");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", store.nextId("feedbacks"));
        f.add("userId", u.get("id"));
        f.addProperty("question", question.trim());
        f.addProperty("phone", req.str("phone"));
        f.addProperty("addTime", now());
        store.table("feedbacks").add(f);
        req.hint = "提交成功，感谢您的反馈";
        return null;
    }
}
