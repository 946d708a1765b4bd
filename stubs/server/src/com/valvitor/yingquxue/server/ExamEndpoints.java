// Replacement for the app's backend, which can't be had: online exams (lists by grade, detail, sign-up).
package com.valvitor.yingquxue.server;

import static com.valvitor.yingquxue.server.Store.same;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

public class ExamEndpoints implements Endpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private final Store store;

    public ExamEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.on("getExaminationList_331", this::list);
        r.on("examinationDetail", req -> view(exam(req), req.user()));
        r.on("examinationSignUp", this::signUp);
        r.on("examinationSubmit", this::submit);
    }

    /** The exams of gradeType ("0" senior, "1" junior high) grouped by grade: [{grade, list:[exam]}]. */
    private Object list(Req req) {
        JsonObject user = req.user();
        String type = String.valueOf(req.i("gradeType", 0));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : store.table("exams")) {
            JsonObject x = e.getAsJsonObject();
            String grade = Store.text(x.get("grade"));
            if (type.equals(Store.text(x.get("gradeType")))) {
                groups.computeIfAbsent(grade == null ? "" : grade, g -> new JsonArray()).add(view(x, user));
            }
        }
        JsonArray res = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("grade", g.getKey());
            o.add("list", g.getValue());
            res.add(o);
        }
        return res;
    }

    private JsonObject exam(Req req) {
        JsonObject x = store.find("exams", "id", req.str("id"));
        if (x == null) {
            throw new Fail(201, "考试不存在");
        }
        return x;
    }

    /** The exam with its state now and for this user. */
    private JsonObject view(JsonObject x, JsonObject user) {
        JsonObject o = x.deepCopy();
        LocalDateTime now = LocalDateTime.now();
        String start = x.get("startTime").getAsString();
        String end = x.get("endTime").getAsString();
        o.addProperty("timeRanges", start + " - " + end);
        o.addProperty("isStart", !now.isBefore(LocalDateTime.parse(start, TIME)));
        o.addProperty("isEnd", now.isAfter(LocalDateTime.parse(end, TIME)) || mine("examSubmits", x, user) != null);
        o.addProperty("isSign", mine("examSignups", x, user) != null);
        return o;
    }

    /** This user's row for the exam in a table of userId + examId rows. */
    private JsonObject mine(String table, JsonObject x, JsonObject user) {
        for (JsonElement e : store.table(table)) {
            JsonObject s = e.getAsJsonObject();
            if (same(s.get("userId"), user.get("id")) && same(s.get("examId"), x.get("id"))) {
                return s;
            }
        }
        return null;
    }


    private Object signUp(Req req) {
        JsonObject user = req.user();
        JsonObject x = exam(req);
        if (mine("examSignups", x, user) != null) {
            throw new Fail(201, "已报名");
        }
        if (view(x, user).get("isStart").getAsBoolean()) {
            throw new Fail(201, "报名已截止");
        }
        add("examSignups", x, user);
        req.hint = "报名成功";
        return null;
    }

    /** Hands the paper in: only while the exam is open and the user is signed up. */
    private Object submit(Req req) {
        JsonObject user = req.user();
        JsonObject v = view(exam(req), user);
        if (!v.get("isStart").getAsBoolean() || v.get("isEnd").getAsBoolean()) {
            throw new Fail(201, "不在考试时间内");
        }
        if (!v.get("isSign").getAsBoolean()) {
            throw new Fail(201, "您没有报名此次考试");
        }
        add("examSubmits", exam(req), user);
        req.hint = "交卷成功";
        return null;
    }

    private void add(String table, JsonObject x, JsonObject user) {
        JsonObject s = new JsonObject();
        s.addProperty("id", store.nextId(table));
        s.add("userId", user.get("id"));
        s.add("examId", x.get("id"));
        store.table(table).add(s);
    }
}
