// Replacement for the app's backend, which can't be had: the question bank, papers, answers, records.
package com.valvitor.yingquxue.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class TikuEndpoints implements Endpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private final Store store;

    public TikuEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.on("getAllSubject", req -> store.table("subjects"));
        r.on("getTestPaperList", req -> rows("papers", p -> req.str("id").equals(Store.text(p.get("subjectId")))));
        r.on("newGetTestPaper", req -> paper(paperRow(req), questions(q -> same(q, "paperId", req.str("id")) && q.has("stem")), req.userOrNull(), null, false));
        r.on("getTestPaper", this::imagePaper);
        r.on("submitTestPaper", this::submit);
        r.on("getTestRecord", this::records);
        r.on("getRecordInfo", this::recordInfo);
        r.on("userItemBankCollection", this::collect);
        r.on("collectionItemList", req -> stems(req, "tikuCollections"));
        r.on("collectionImageList", req -> images(req.user(), mine(req.user(), "tikuCollections", req.str("id")), req.i("pageNum", 1)));
        r.on("getwrongList", req -> stems(req, "tikuWrongs"));
        r.on("wrongDelete", this::wrongDelete);
        r.on("getTopicItem", this::item);
        r.on("getBookList", req -> rows("tikuBooks", b -> req.str("id").equals(Store.text(b.get("subjectId")))
                && String.valueOf(req.i("parentId", 0)).equals(Store.text(b.get("parentId")))));
        r.on("getKnowledgePoint", this::points);
        r.on("composeTestPaper", this::compose);
        r.on("getMyInteraction", req -> Req.page(mine(req.user(), "tikuAsks", null), req.i("pageNum", 1), 10));
        r.on("sendInteraction", this::ask);
        r.on("interactionDetail", req -> ask(req.user(), req.str("id")));
        r.on("getScoreList", req -> rows("tikuScores", s -> same(s, "userId", req.user().get("id").getAsString()) && s.has("score")));
        r.on("getMarkHistory", req -> rows("tikuScores", s -> same(s, "markedBy", teacher(req).get("id").getAsString())));
        r.on("getexaminationList", this::exams);
        r.on("getMarkItem", this::markItem);
        r.on("markScore", this::markScore);
        r.on("getLJExaminationList", req -> linExams(req, "ljks"));
        r.on("getQXMiddleExaminationList", req -> linExams(req, "qxzk"));
        r.on("screeningConditionList", req -> {
            JsonArray groups = attributeGroups(null);
            JsonObject o = new JsonObject();
            o.add("left", groups.remove(0));
            o.add("all", groups);
            return o;
        });
        r.on("generalAttribute", req -> attributeGroups(req.arr("conditionList")));
        r.on("screeningCoursewareResource", req -> coursewares(req, false));
        r.on("fuzzyQueryCourseware", req -> coursewares(req, true));
    }

    private JsonArray rows(String table, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table(table)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    private List<JsonObject> questions(Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows("questions", keep)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static boolean same(JsonObject o, String key, Object value) {
        return String.valueOf(value).equals(Store.text(o.get(key)));
    }

    private JsonObject paperRow(Req req) {
        JsonObject p = store.find("papers", "id", req.str("id"));
        if (p == null) {
            throw new Fail(201, "试卷不存在");
        }
        return p;
    }

    /** The user's rows of a table of userId + itemId (+ subjectId) rows, newest first. */
    private JsonArray mine(JsonObject user, String table, String subjectId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (same(o, "userId", user.get("id").getAsString()) && (subjectId == null || same(o, "subjectId", subjectId))) {
                out.add(o);
            }
        }
        JsonArray rev = new JsonArray();
        for (int k = out.size() - 1; k >= 0; k--) {
            rev.add(out.get(k));
        }
        return rev;
    }

    private JsonObject mineItem(JsonObject user, String table, Object itemId) {
        for (JsonElement e : mine(user, table, null)) {
            if (same(e.getAsJsonObject(), "itemId", itemId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Rich content: a string is one text piece, a list mixes strings and {contentType, content, height, width}. */
    private static JsonArray rich(JsonElement e) {
        JsonArray out = new JsonArray();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        for (JsonElement part : e.isJsonArray() ? e.getAsJsonArray() : single(e)) {
            if (part.isJsonPrimitive()) {
                JsonObject t = new JsonObject();
                t.addProperty("contentType", "text");
                t.add("content", part);
                out.add(t);
            } else {
                out.add(part);
            }
        }
        return out;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonArray options(JsonObject q, String answer, boolean marked) {
        JsonArray out = new JsonArray();
        JsonArray src = q.has("options") ? q.getAsJsonArray("options") : new JsonArray();
        List<String> right = keys(Store.text(q.get("answer"))), chosen = keys(answer);
        for (int k = 0; k < src.size(); k++) {
            JsonObject o = new JsonObject();
            String v = String.valueOf((char) ('A' + k));
            o.addProperty("value", v);
            o.add("text", rich(src.get(k)));
            if (marked) {
                o.addProperty("userSelected", chosen.contains(v));
                o.addProperty("right", right.contains(v));
            }
            out.add(o);
        }
        return out;
    }

    private static List<String> keys(String answer) {
        List<String> out = new ArrayList<>();
        for (String s : (answer == null ? "" : answer).split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        out.sort(null);
        return out;
    }

    /** "empty", "true" or "false" for an answer against the question's right key. */
    private static String mark(JsonObject q, String answer) {
        if (answer == null || answer.trim().isEmpty()) {
            return "empty";
        }
        String right = Store.text(q.get("answer"));
        boolean ok = "Gap".equals(Store.text(q.get("type"))) ? right.trim().equals(answer.trim()) : keys(right).equals(keys(answer));
        return String.valueOf(ok);
    }

    private static JsonArray subAnswers(JsonElement answer) {
        return answer != null && answer.isJsonArray() ? answer.getAsJsonArray() : new JsonArray();
    }

    /** One question as the app reads it; with full the right key and analysis; marked with the user's answer. */
    private JsonObject stem(JsonObject q, int th, JsonObject user, boolean full, JsonElement answer, boolean marked) {
        JsonObject o = new JsonObject();
        o.add("id", q.get("id"));
        o.addProperty("th", th);
        o.add("type", q.get("type"));
        o.add("title", q.get("group"));
        o.add("stemContents", rich(q.get("stem")));
        String a = answer != null && answer.isJsonPrimitive() ? answer.getAsString() : null;
        o.add("optionsList", options(q, a, marked));
        o.addProperty("collection", user != null && mineItem(user, "tikuCollections", q.get("id")) != null);
        JsonArray subs = new JsonArray();
        JsonArray given = subAnswers(answer);
        boolean anyWrong = false, anyDone = false;
        JsonArray src = q.has("sub") ? q.getAsJsonArray("sub") : new JsonArray();
        for (int k = 0; k < src.size(); k++) {
            JsonObject s = src.get(k).getAsJsonObject();
            String sa = k < given.size() && !given.get(k).isJsonNull() ? given.get(k).getAsString() : null;
            JsonObject so = part(s, full, sa, marked);
            so.addProperty("th", k + 1);
            String st = mark(s, sa);
            anyWrong |= !"true".equals(st);
            anyDone |= !"empty".equals(st);
            subs.add(so);
        }
        o.add("stemList", subs);
        if (full) {
            o.add("rightKey", rich(q.get("answer")));
            o.add("analysis", rich(q.get("analysis")));
        }
        if (marked) {
            String status = src.size() > 0 ? (!anyDone ? "empty" : String.valueOf(!anyWrong)) : mark(q, a);
            o.addProperty("status", status);
            o.addProperty("doit", !"empty".equals(status));
            o.add("userAnswer", answer == null ? JsonNull.INSTANCE : answer);
            o.addProperty("msg", msg(q, a));
        } else if (full) {
            o.addProperty("msg", "正确答案：" + Store.text(q.get("answer")));
        }
        return o;
    }

    private static JsonObject part(JsonObject s, boolean full, String answer, boolean marked) {
        JsonObject o = new JsonObject();
        o.add("stemContents", rich(s.get("stem")));
        o.add("optionsList", options(s, answer, marked));
        if (full) {
            o.add("rightKey", rich(s.get("answer")));
            o.add("analysis", rich(s.get("analysis")));
        }
        if (marked) {
            o.addProperty("status", mark(s, answer));
            o.addProperty("msg", msg(s, answer));
        }
        return o;
    }

    private static String msg(JsonObject q, String answer) {
        return "正确答案：" + Store.text(q.get("answer")) + "　你的答案：" + (answer == null || answer.isEmpty() ? "未作答" : answer);
    }

    /** A paper: outline by question group, then the groups with their questions numbered from 1 in the order shown. */
    private JsonObject paper(JsonObject row, List<JsonObject> qs, JsonObject user, JsonObject answers, boolean full) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        Map<String, Integer> scores = new LinkedHashMap<>();
        for (JsonObject q : qs) {
            String g = Store.text(q.get("group"));
            JsonElement a = answers == null ? null : answers.get(q.get("id").getAsString());
            groups.computeIfAbsent(g, k -> new JsonArray()).add(stem(q, 0, user, full || answers != null, a, answers != null));
            scores.merge(g, q.has("score") ? q.get("score").getAsInt() : 0, Integer::sum);
        }
        int th = 0;
        JsonArray outline = new JsonArray(), list = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            for (JsonElement s : g.getValue()) {
                s.getAsJsonObject().addProperty("th", ++th);
            }
            JsonObject c = new JsonObject();
            c.addProperty("title", g.getKey());
            c.addProperty("size", g.getValue().size());
            c.addProperty("totalScore", String.valueOf(scores.get(g.getKey())));
            outline.add(c);
            JsonObject d = new JsonObject();
            d.addProperty("title", g.getKey());
            d.add("stemBeanList", g.getValue());
            list.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("id", row.get("id"));
        o.add("subjectId", row.get("subjectId"));
        o.add("title", row.get("title"));
        o.addProperty("info", "共" + qs.size() + "题，满分" + scores.values().stream().mapToInt(Integer::intValue).sum() + "分");
        JsonObject ob = new JsonObject();
        ob.add("content", outline);
        o.add("testPaperOutlineBean", ob);
        o.add("daTiBeanList", list);
        return o;
    }

    static String img(JsonObject q, String what) {
        return "http://www.service.example/tiku/" + what + "/" + q.get("id").getAsString() + ".png";
    }

    /** Image rows {id, img, analysis, itemBankTitle, collection} for the items named by rows' itemId. */
    private JsonArray images(JsonObject user, JsonArray itemRows, int pageNum) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Req.page(itemRows, pageNum, 10)) {
            JsonObject q = store.find("questions", "id", e.getAsJsonObject().get("itemId").getAsString());
            out.add(image(q, user));
        }
        return out;
    }

    private JsonObject image(JsonObject q, JsonObject user) {
        JsonObject o = new JsonObject();
        o.add("id", q.get("id"));
        o.addProperty("img", img(q, "img"));
        o.addProperty("analysis", img(q, "analysis"));
        o.addProperty("itemBankTitle", Store.text(q.get("group")) + " 第" + q.get("id").getAsString() + "题");
        o.addProperty("collection", user != null && mineItem(user, "tikuCollections", q.get("id")) != null);
        return o;
    }

    /** The scanned paper; reading it is kept in the user's records. */
    private Object imagePaper(Req req) {
        JsonObject user = req.userOrNull();
        JsonObject p = paperRow(req);
        JsonArray out = new JsonArray();
        for (JsonObject q : questions(q -> same(q, "paperId", p.get("id")))) {
            out.add(image(q, user));
        }
        if (user != null) {
            JsonObject r = record(user, p.get("subjectId").getAsString(), "image", p.get("title").getAsString(), out.size(), 0);
            r.add("paperId", p.get("id"));
        }
        return out;
    }

    private JsonObject record(JsonObject user, String subjectId, String kind, String title, int size, int right) {
        JsonObject r = new JsonObject();
        r.addProperty("id", store.nextId("tikuRecords"));
        r.add("userId", user.get("id"));
        r.addProperty("subjectId", Integer.parseInt(subjectId));
        r.addProperty("kind", kind);
        r.addProperty("title", title);
        r.addProperty("addTime", now());
        r.addProperty("size", size);
        r.addProperty("rightSize", right);
        store.table("tikuRecords").add(r);
        return r;
    }

    /** Marks the answers {id, answer} (reading: {id, sub:[...]}) against the right keys and keeps the record. */
    private Object submit(Req req) {
        JsonObject user = req.user();
        JsonObject answers = new JsonObject();
        List<JsonObject> qs = new ArrayList<>();
        JsonArray given = req.arr("answers");
        for (JsonElement e : given == null ? new JsonArray() : given) {
            JsonObject a = e.getAsJsonObject();
            JsonObject q = store.find("questions", "id", a.get("id").getAsString());
            if (q != null) {
                qs.add(q);
                answers.add(q.get("id").getAsString(), a.has("sub") ? a.get("sub") : a.has("answer") ? a.get("answer") : JsonNull.INSTANCE);
            }
        }
        if (qs.isEmpty()) {
            throw new Fail(201, "试卷没有题目");
        }
        String subject = req.str("subjectId") != null ? req.str("subjectId") : qs.get(0).get("subjectId").getAsString();
        JsonObject row = new JsonObject();
        row.addProperty("id", req.i("paperId", 0));
        row.addProperty("subjectId", Integer.parseInt(subject));
        row.addProperty("title", req.str("title") == null ? "练习" : req.str("title"));
        JsonObject marked = paper(row, qs, user, answers, true);
        int right = 0;
        JsonArray items = new JsonArray();
        for (JsonElement d : marked.getAsJsonArray("daTiBeanList")) {
            for (JsonElement s : d.getAsJsonObject().getAsJsonArray("stemBeanList")) {
                JsonObject st = s.getAsJsonObject();
                items.add(st.get("id"));
                if ("true".equals(st.get("status").getAsString())) {
                    right++;
                } else {
                    JsonObject w = mineItem(user, "tikuWrongs", st.get("id"));
                    if (w == null) {
                        w = new JsonObject();
                        w.addProperty("id", store.nextId("tikuWrongs"));
                        w.add("userId", user.get("id"));
                        w.add("itemId", st.get("id"));
                        w.add("subjectId", row.get("subjectId"));
                        store.table("tikuWrongs").add(w);
                    }
                    w.add("answer", answers.get(st.get("id").getAsString()));
                    w.addProperty("addTime", now());
                }
            }
        }
        JsonObject r = record(user, subject, "info", row.get("title").getAsString(), qs.size(), right);
        r.add("paperId", row.get("id"));
        r.add("items", items);
        r.add("answers", answers);
        marked.add("recordId", r.get("id"));
        req.hint = "交卷成功，答对" + right + "题";
        return marked;
    }

    /** The user's records of a subject and kind ("info" done, "image" read), newest first. */
    private Object records(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(req.user(), "tikuRecords", req.str("subjectId"))) {
            if (same(e.getAsJsonObject(), "kind", req.str("kind"))) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.remove("answers");
                r.remove("items");
                out.add(r);
            }
        }
        return Req.page(out, req.i("pageNum", 1), 10);
    }

    private Object recordInfo(Req req) {
        JsonObject user = req.user();
        JsonObject r = store.find("tikuRecords", "id", req.str("id"));
        if (r == null || !same(r, "userId", user.get("id").getAsString()) || !r.has("items")) {
            throw new Fail(201, "记录不存在");
        }
        List<JsonObject> qs = new ArrayList<>();
        for (JsonElement id : r.getAsJsonArray("items")) {
            qs.add(store.find("questions", "id", id.getAsString()));
        }
        return paper(r, qs, user, r.getAsJsonObject("answers"), true);
    }

    /** Toggles a question in the user's favourites: result 1 added, 0 removed. */
    private Object collect(Req req) {
        JsonObject user = req.user();
        JsonObject q = store.find("questions", "id", req.str("item_bank_id"));
        if (q == null) {
            throw new Fail(201, "该题不存在");
        }
        JsonObject c = store.toggle("tikuCollections", user, "itemId", q.get("id"));
        if (c == null) {
            req.hint = "已取消收藏";
            return 0;
        }
        c.add("subjectId", q.get("subjectId"));
        req.hint = "收藏成功";
        return 1;
    }

    /** The questions (with their keys) of the user's favourites or wrong answers in subject "id", paged. */
    private Object stems(Req req, String table) {
        JsonObject user = req.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(user, table, req.str("id"))) {
            JsonObject row = e.getAsJsonObject();
            JsonObject q = store.find("questions", "id", row.get("itemId").getAsString());
            if (q.has("stem")) {
                JsonObject s = stem(q, out.size() + 1, user, true, row.get("answer"), row.has("answer"));
                s.add("wrongTime", row.get("addTime"));
                out.add(s);
            }
        }
        return Req.page(out, req.i("pageNum", 1), 10);
    }

    private Object wrongDelete(Req req) {
        JsonObject w = mineItem(req.user(), "tikuWrongs", req.str("id"));
        if (w == null) {
            throw new Fail(201, "错题不存在");
        }
        store.table("tikuWrongs").remove(w);
        req.hint = "删除成功";
        return 0;
    }

    /** One question by id with its key; an image-only question has no item. */
    private Object item(Req req) {
        JsonObject q = store.find("questions", "id", req.str("itemBankId"));
        if (q == null) {
            throw new Fail(201, "没有找到该题");
        }
        JsonObject o = new JsonObject();
        o.add("item", q.has("stem") ? stem(q, 1, req.userOrNull(), true, null, false) : JsonNull.INSTANCE);
        return o;
    }

    private Object points(Req req) {
        JsonObject b = store.find("tikuBooks", "id", req.str("id"));
        JsonObject o = new JsonObject();
        o.add("list", b != null && b.has("chapters") ? b.get("chapters") : new JsonArray());
        return o;
    }

    /** A practice paper from the subject's questions on the given knowledge points and of the given types. */
    private Object compose(Req req) {
        JsonArray pts = req.arr("points"), types = req.arr("types");
        List<JsonObject> qs = questions(q -> same(q, "subjectId", req.str("id")) && q.has("stem")
                && (types == null || types.size() == 0 || types.contains(q.get("type")))
                && (pts == null || pts.size() == 0 || any(q.getAsJsonArray("points"), pts)));
        int count = req.i("count", 10);
        if (qs.isEmpty()) {
            throw new Fail(201, "没有符合条件的题目");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", 0);
        row.add("subjectId", new JsonPrimitive(Integer.parseInt(req.str("id"))));
        row.addProperty("title", "组卷练习");
        return paper(row, qs.subList(0, Math.min(count, qs.size())), req.userOrNull(), null, "true".equals(req.str("full")));
    }

    private static boolean any(JsonArray have, JsonArray want) {
        for (JsonElement e : have) {
            for (JsonElement w : want) {
                if (e.getAsString().equals(w.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private Object ask(Req req) {
        JsonObject user = req.user();
        String content = req.str("content");
        if (content == null || content.trim().isEmpty()) {
            throw new Fail(201, "请输入问题");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", store.nextId("tikuAsks"));
        a.add("userId", user.get("id"));
        a.addProperty("contentString", content.trim());
        a.addProperty("addTime", now());
        JsonArray photos = req.arr("photos");
        a.add("photos", photos == null ? new JsonArray() : photos);
        a.addProperty("answer", "");
        store.table("tikuAsks").add(a);
        req.hint = "提问成功";
        return a.get("id");
    }

    private JsonObject ask(JsonObject user, String id) {
        JsonObject a = store.find("tikuAsks", "id", id);
        if (a == null || !same(a, "userId", user.get("id").getAsString())) {
            throw new Fail(201, "问题不存在");
        }
        return a;
    }

    private JsonObject teacher(Req req) {
        JsonObject user = req.user();
        if (Store.text(user.get("teacherId")) == null || Store.text(user.get("teacherId")).isEmpty()) {
            throw new Fail(201, "仅限老师阅卷");
        }
        return user;
    }

    /** The exams with handed-in papers, each with how many there are and how many are marked. */
    private Object exams(Req req) {
        teacher(req);
        Map<String, JsonObject> exams = new LinkedHashMap<>();
        for (JsonElement e : store.table("tikuScores")) {
            JsonObject s = e.getAsJsonObject();
            String title = s.get("title").getAsString();
            if (req.str("keywords") == null || title.contains(req.str("keywords"))) {
                JsonObject x = exams.computeIfAbsent(title, t -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", t);
                    o.add("subject", s.get("subject"));
                    o.addProperty("total", 0);
                    o.addProperty("marked", 0);
                    return o;
                });
                x.addProperty("total", x.get("total").getAsInt() + 1);
                x.addProperty("marked", x.get("marked").getAsInt() + (s.has("score") ? 1 : 0));
            }
        }
        JsonArray out = new JsonArray();
        exams.values().forEach(out::add);
        return out;
    }

    /** The next paper of the exam to mark, with the exam's counts. */
    private Object markItem(Req req) {
        teacher(req);
        JsonArray all = rows("tikuScores", s -> same(s, "title", req.str("title")));
        int marked = 0;
        JsonObject next = null;
        for (JsonElement e : all) {
            if (e.getAsJsonObject().has("score")) {
                marked++;
            } else if (next == null) {
                next = e.getAsJsonObject().deepCopy();
            }
        }
        if (next == null) {
            throw new Fail(201, "本场考试已全部阅完");
        }
        next.addProperty("total", all.size());
        next.addProperty("marked", marked);
        return single(next);
    }

    private Object markScore(Req req) {
        JsonObject user = teacher(req);
        JsonObject s = store.find("tikuScores", "id", req.str("id"));
        double score;
        try {
            score = Double.parseDouble(req.str("score"));
        } catch (RuntimeException e) {
            throw new Fail(201, "请输入分数");
        }
        if (s == null || s.has("score")) {
            throw new Fail(201, "该试卷已阅");
        }
        if (score < 0 || score > s.get("full").getAsDouble()) {
            throw new Fail(201, "分数应在0到" + s.get("full").getAsString() + "之间");
        }
        s.addProperty("score", score);
        s.add("markedBy", user.get("id"));
        req.hint = "阅卷成功";
        return null;
    }

    /** 领军考试 (ljks) / 全训中考 (qxzk): the folders listed in tikuLinExams, grouped by year and month. */
    private Object linExams(Req req, String type) {
        JsonObject user = req.userOrNull();
        JsonObject t = store.find("tikuLinExams", "type", type);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : t.getAsJsonArray("exams")) {
            JsonObject x = e.getAsJsonObject();
            JsonObject f = store.find("folders", "id", Store.text(x.get("folderId")));
            JsonObject g = groups.computeIfAbsent(x.get("y").getAsString() + "/" + x.get("m").getAsString(), k -> {
                JsonObject o = new JsonObject();
                o.add("y", x.get("y"));
                o.add("m", x.get("m"));
                o.add("shuju", new JsonArray());
                return o;
            });
            JsonObject o = new JsonObject();
            o.add("id", f.get("id"));
            o.add("title", f.get("title"));
            o.addProperty("isCollection", user != null && rows("folderCollections", c -> same(c, "userId", user.get("id").getAsString())
                    && same(c, "folderId", f.get("id").getAsString())).size() > 0);
            o.add("labelList", x.get("labels"));
            g.getAsJsonArray("shuju").add(o);
        }
        JsonArray ym = new JsonArray();
        groups.values().forEach(ym::add);
        JsonArray banner = new JsonArray();
        for (JsonElement b : t.getAsJsonArray("banner")) {
            JsonObject o = new JsonObject();
            o.add("img_url", b);
            banner.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("ymList", ym);
        o.add("banner", banner);
        return o;
    }

    /** The courseware attributes by group ({name, list: [{id, name}]}), all or the named groups in their order. */
    private JsonArray attributeGroups(JsonArray names) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : store.table("attributes")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject g = groups.computeIfAbsent(a.get("group").getAsString(), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("name", k);
                o.add("list", new JsonArray());
                return o;
            });
            JsonObject o = new JsonObject();
            o.add("id", a.get("id"));
            o.add("name", a.get("name"));
            g.getAsJsonArray("list").add(o);
        }
        JsonArray out = new JsonArray();
        if (names == null) {
            groups.values().forEach(out::add);
        } else {
            for (JsonElement n : names) {
                if (groups.containsKey(n.getAsString())) {
                    out.add(groups.get(n.getAsString()));
                }
            }
        }
        return out;
    }

    /** Coursewares holding every attribute id of conditionList (0 = any), newest first, 10 a page; fuzzy also matches keywords in the title. */
    private Object coursewares(Req req, boolean fuzzy) {
        req.userOrNull();
        JsonArray ids = req.arr("conditionList");
        String keywords = fuzzy ? req.str("keywords") : null;
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.table("coursewares")) {
            all.add(e.getAsJsonObject());
        }
        all.sort(Comparator.comparing((JsonObject c) -> c.get("addTime").getAsString()).reversed());
        JsonArray found = new JsonArray();
        for (JsonObject c : all) {
            boolean ok = keywords == null || c.get("title").getAsString().contains(keywords);
            for (int k = 0; ok && ids != null && k < ids.size(); k++) {
                int id = ids.get(k).getAsInt();
                ok = id == 0 || c.has("attrs") && c.getAsJsonArray("attrs").contains(new JsonPrimitive(id));
            }
            if (ok) {
                found.add(HomeEndpoints.brief(c));
            }
        }
        JsonArray page = Req.page(found, req.i("pageNum", 1), 10);
        if (fuzzy) {
            return page;
        }
        JsonArray orientation = new JsonArray();
        for (int k = 0; ids != null && k < ids.size(); k++) {
            JsonObject a = store.find("attributes", "id", ids.get(k).getAsInt());
            if (a != null) {
                orientation.add(a.get("name"));
            }
        }
        JsonObject o = new JsonObject();
        o.add("orientation", orientation);
        o.add("list", page);
        return o;
    }
}
