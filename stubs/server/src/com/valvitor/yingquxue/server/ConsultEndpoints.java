// Replacement for the app's backend, which can't be had: consult modules, teachers, consultations, ratings,
// and the IM relay that the IM SDK stand-in (stubs/imsdk) talks to.
package com.valvitor.yingquxue.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Registers handlers by route name on the Router, and each one reads and edits rows of the shared
 * Store's JSON tables in place. Most handlers check the caller through req.user() first. The IM
 * routes instead check an imUserId and userSig pair against the signature that tencentImSig issued
 * last.
 */
public class ConsultEndpoints implements Endpoints {
    private final Store store;

    public ConsultEndpoints(Store store) {
        this.store = store;
    }

    private static final int PAGE = 5;
    /** A consultation's typeId is 1 + the index of the type bought. */
    private static final List<String> TYPES = java.util.Arrays.asList("chat", "video", "telephone");
    private static final String[] TYPE_NAMES = {"图文咨询", "视频咨询", "电话咨询"};

    @Override
    public void register(Router r) {
        r.on("consultingModelList", req -> {
            req.user();
            return store.table("consultModels");
        });
        r.on("consultingModelOptions", this::options);
        r.on("getTeacherCounsultGrade", this::options);
        r.on("getTeacherCounsultSubject", this::gradeSubjects);
        r.on("getSubjectzixun", req -> subjects());
        r.on("getConsultingByConditionList", this::byCondition);
        r.on("consultingServiceList", this::serviceList);
        r.on("consultingDetail", this::detail);
        r.on("buyConsultService", this::buy);
        r.on("completeInformationByTelephone", this::telephoneInfo);
        r.on("getMyConsultListBean", this::myList);
        r.on("UpdataConsultStatus", this::finish);
        r.on("updateConsultingServiceStatus", this::finishOld);
        r.on("getMyConsultingService", this::myListOld);
        r.on("consultEvaluateSubmit", this::evaluate);
        r.on("consultingServiceEvaluateSubmit", this::evaluateOld);
        r.on("consultingServiceEvaluate", this::evaluationOld);
        r.on("tencentImSig", this::imSig);
        r.on("imSync", this::imSync);
        r.on("imSend", this::imSend);
        r.on("imRead", this::imRead);
        r.on("imJoinGroup", this::imJoinGroup);
        r.on("imQuitGroup", this::imQuitGroup);
        r.on("imGroupInfo", this::imGroupInfo);
    }

    private static List<JsonObject> rows(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static boolean has(JsonObject o, String arr, Object v) {
        return o.getAsJsonArray(arr).contains(new JsonPrimitive(Integer.parseInt(String.valueOf(v))));
    }

    /** A model's option groups in seed order: [{title, optionList:[{id, title, img}]}]; subjects of a grade (parentId) left out. */
    private Object options(Req req) {
        req.user();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject o : rows(store.table("consultOptions"))) {
            if (String.valueOf(req.i("modelId", 0)).equals(Store.text(o.get("modelId"))) && !o.has("parentId")) {
                JsonObject opt = new JsonObject();
                opt.add("id", o.get("id"));
                opt.add("title", o.get("title"));
                opt.addProperty("img", o.has("img") ? o.get("img").getAsString() : "");
                groups.computeIfAbsent(o.get("group").getAsString(), g -> new JsonArray()).add(opt);
            }
        }
        JsonArray res = new JsonArray();
        groups.forEach((title, list) -> {
            JsonObject g = new JsonObject();
            g.addProperty("title", title);
            g.add("optionList", list);
            res.add(g);
        });
        return res;
    }

    /** The subjects offered for a grade option: [{id, title}]. */
    private Object gradeSubjects(Req req) {
        req.user();
        JsonArray res = new JsonArray();
        for (JsonObject o : rows(store.table("consultOptions"))) {
            if (o.has("parentId") && String.valueOf(req.i("optionId", -1)).equals(Store.text(o.get("parentId")))) {
                JsonObject s = new JsonObject();
                s.add("id", o.get("id"));
                s.add("title", o.get("title"));
                res.add(s);
            }
        }
        return res;
    }

    /** The subjects that 名师一对一 (model 1) teachers teach, by subject id. */
    private Object subjects() {
        Map<Integer, String> m = new TreeMap<>();
        for (JsonObject t : rows(store.table("consultTeachers"))) {
            if (has(t, "models", 1)) {
                m.put(t.get("subjectId").getAsInt(), t.get("subject").getAsString());
            }
        }
        JsonArray res = new JsonArray();
        m.forEach((id, name) -> {
            JsonObject s = new JsonObject();
            s.addProperty("subjectId", id);
            s.addProperty("name", name);
            res.add(s);
        });
        return res;
    }

    private List<JsonObject> consultsOf(Object teacherId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows(store.table("consultations"))) {
            if (String.valueOf(teacherId).equals(Store.text(c.get("teacherId")))) {
                out.add(c);
            }
        }
        return out;
    }

    private List<JsonObject> evaluationsOf(JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : rows(store.table("consultEvaluations"))) {
            if (t.get("id").getAsInt() == e.get("teacherId").getAsInt()) {
                out.add(e);
            }
        }
        return out;
    }

    /** The mean of the teacher's ratings, 0 when none. */
    private double score(JsonObject t) {
        return evaluationsOf(t).stream().mapToDouble(e -> e.get("score").getAsDouble()).average().orElse(0);
    }

    private JsonObject card(JsonObject t) {
        JsonObject o = new JsonObject();
        o.add("teacherId", t.get("id"));
        o.add("teacherHead", t.get("head"));
        o.add("teacherName", t.get("name"));
        o.add("subject", t.get("subject"));
        o.addProperty("numCount", consultsOf(t.get("id")).size());
        o.add("teacherLabel", t.get("label"));
        o.addProperty("chatPrice", rows(t.getAsJsonArray("types")).stream().mapToInt(x -> x.get("price").getAsInt()).min().orElse(0));
        return o;
    }

    /** 0 as seeded (recommended first), 1 by rating, 2 by number of consultations. */
    private List<JsonObject> sorted(List<JsonObject> ts, int sortOrder) {
        Comparator<JsonObject> c = sortOrder == 1 ? Comparator.comparingDouble(this::score).reversed()
                : sortOrder == 2 ? Comparator.comparingInt((JsonObject t) -> consultsOf(t.get("id")).size()).reversed()
                : Comparator.comparing((JsonObject t) -> !t.get("recommend").getAsBoolean());
        ts.sort(c.thenComparingInt(t -> t.get("id").getAsInt()));
        return ts;
    }

    private static JsonArray cards(List<JsonObject> ts, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        ts.forEach(t -> a.add(f.apply(t)));
        return a;
    }

    /** One model's teachers (of subjectId for model 1, of option otherParamId when given), a page of PAGE, and the recommended ones. */
    private Object byCondition(Req req) {
        req.user();
        int model = req.i("modelId", 0);
        String other = req.str("otherParamId");
        List<JsonObject> ts = new ArrayList<>();
        for (JsonObject t : rows(store.table("consultTeachers"))) {
            if (has(t, "models", model) && (model != 1 || req.i("subjectId", -1) == t.get("subjectId").getAsInt())
                    && (other == null || other.isEmpty() || has(t, "options", other))) {
                ts.add(t);
            }
        }
        JsonObject res = new JsonObject();
        List<JsonObject> rec = new ArrayList<>();
        ts.stream().filter(t -> t.get("recommend").getAsBoolean()).forEach(rec::add);
        res.add("recommendList", cards(rec, this::card));
        res.add("list", cards(Req.page(sorted(ts, req.i("sortOrder", 0)), req.i("pageNum", 1), PAGE), this::card));
        return res;
    }

    /** The teachers offering every chosen option (0: none chosen in that group), a page of PAGE. */
    private Object serviceList(Req req) {
        req.user();
        JsonArray chosen = req.arr("optionList");
        List<JsonObject> ts = new ArrayList<>();
        for (JsonObject t : rows(store.table("consultTeachers"))) {
            boolean ok = true;
            for (JsonElement o : chosen == null ? new JsonArray() : chosen) {
                ok &= o.getAsInt() == 0 || has(t, "options", o.getAsInt());
            }
            if (ok) {
                ts.add(t);
            }
        }
        return cards(Req.page(sorted(ts, req.i("sortOrder", 0)), req.i("pageNum", 1), PAGE), this::card);
    }

    private JsonObject teacher(Object id) {
        JsonObject t = store.find("consultTeachers", "id", id);
        if (t == null) {
            throw new Fail(201, "老师不存在");
        }
        return t;
    }

    private Object detail(Req req) {
        req.user();
        JsonObject t = teacher(req.i("teacherId", 0));
        JsonObject o = card(t);
        o.addProperty("teacherScore", Math.round(score(t) * 10) / 10.0);
        o.add("teacherConsultId", t.get("id"));
        o.add("consultingType", t.get("types"));
        o.add("teacherBriefing", t.get("briefing"));
        JsonArray ev = new JsonArray();
        List<JsonObject> es = evaluationsOf(t);
        for (int i = es.size() - 1; i >= 0; i--) {
            JsonObject e = new JsonObject();
            for (String k : new String[]{"nickname", "date", "content", "score"}) {
                e.add(k, es.get(i).get(k));
            }
            ev.add(e);
        }
        o.add("evaluateList", ev);
        return o;
    }

    private List<JsonObject> consultsOfStudent(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows(store.table("consultations"))) {
            if (u.get("id").getAsInt() == c.get("studentId").getAsInt()) {
                out.add(c);
            }
        }
        return out;
    }

    /** Billing: paid from the user's balance, the one the shop and VIP draw on; a balance of 0 buys nothing. */
    private Object buy(Req req) {
        JsonObject u = req.user();
        JsonObject t = teacher(req.i("teacherConsultId", 0));
        String type = req.str("type");
        JsonObject kind = rows(t.getAsJsonArray("types")).stream().filter(x -> x.get("type").getAsString().equals(type)).findFirst()
                .orElseThrow(() -> new Fail(201, "该老师不提供此咨询"));
        int price = kind.get("price").getAsInt();
        ShopEndpoints.debit(store, u, BigDecimal.valueOf(price));
        JsonObject c = new JsonObject();
        c.addProperty("id", store.nextId("consultations"));
        c.add("teacherId", t.get("id"));
        c.add("studentId", u.get("id"));
        c.addProperty("typeId", String.valueOf(TYPES.indexOf(type) + 1));
        c.addProperty("price", price);
        c.addProperty("consultStatus", "telephone".equals(type) ? 0 : 1);
        c.addProperty("evaluateStatus", false);
        c.addProperty("time", LocalDate.now().toString());
        store.table("consultations").add(c);
        req.hint = "购买成功";
        return null;
    }

    /** The student's latest phone consultation with that teacher gets the contact details and starts. */
    private Object telephoneInfo(Req req) {
        JsonObject u = req.user();
        JsonObject found = null;
        for (JsonObject c : consultsOfStudent(u)) {
            if ("3".equals(Store.text(c.get("typeId"))) && req.i("teacherConsultId", 0) == c.get("teacherId").getAsInt()) {
                found = c;
            }
        }
        if (found == null) {
            throw new Fail(201, "没有该电话咨询");
        }
        for (String[] k : new String[][]{{"name", "studentName"}, {"school", "studentSchool"}, {"phoneNumber", "studentPhoneNum"}}) {
            String v = req.str(k[0]);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(201, "请填写完整信息");
            }
            found.addProperty(k[1], v.trim());
        }
        if (found.get("consultStatus").getAsInt() == 0) {
            found.addProperty("consultStatus", 1);
        }
        req.hint = "提交成功";
        return null;
    }

    private String teacherIm(JsonObject t) {
        return t.get("userId") == null || t.get("userId").isJsonNull() ? "yqx_t" + t.get("id").getAsString() : imId(t.get("userId").getAsString());
    }

    /** A consultation as MyConsultListBean.ResultBean. */
    private JsonObject view(JsonObject c) {
        JsonObject t = teacher(c.get("teacherId").getAsInt());
        JsonObject s = store.find("users", "id", c.get("studentId").getAsInt());
        JsonObject o = new JsonObject();
        o.add("teacherConsultId", t.get("id"));
        o.add("userConsultServiceId", c.get("id"));
        o.add("studentId", c.get("studentId"));
        o.add("consultStatus", c.get("consultStatus"));
        o.add("evaluateStatus", c.get("evaluateStatus"));
        o.addProperty("consultName", TYPE_NAMES[c.get("typeId").getAsInt() - 1]);
        o.add("studentName", c.has("studentName") ? c.get("studentName") : s.get("name"));
        o.addProperty("studentImId", imId(s.get("id").getAsString()));
        o.add("studentPhoneNum", c.has("studentPhoneNum") ? c.get("studentPhoneNum") : s.get("phone"));
        o.add("studentSchool", c.get("studentSchool"));
        o.add("nickname", s.get("nick"));
        o.add("appUserHead", s.get("head"));
        o.add("teacherName", t.get("name"));
        o.addProperty("teacherImId", teacherIm(t));
        o.add("teacherHead", t.get("head"));
        return o;
    }

    /** The consultations of the teacher (teacherId) or else of the student, of one type, newest first. */
    private List<JsonObject> mine(Req req, JsonObject u) {
        String teacherId = Store.text(u.get("teacherId"));
        boolean teacher = teacherId != null && !teacherId.isEmpty();
        if (teacher && !teacherId.equals(req.str("teacherId"))) {
            throw new Fail(201, "老师身份不符");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows(store.table("consultations"))) {
            if (teacher ? teacherId.equals(Store.text(c.get("teacherId"))) : u.get("id").getAsInt() == c.get("studentId").getAsInt()) {
                out.add(0, c);
            }
        }
        return out;
    }

    private Object myList(Req req) {
        JsonObject u = req.user();
        JsonArray res = new JsonArray();
        for (JsonObject c : mine(req, u)) {
            if (String.valueOf(req.i("typeId", 0)).equals(Store.text(c.get("typeId")))) {
                res.add(view(c));
            }
        }
        return res;
    }

    /** The user's own consultation with that id; for a teacher, one of theirs. */
    private JsonObject consultation(JsonObject u, int id) {
        JsonObject c = store.find("consultations", "id", id);
        String teacherId = Store.text(u.get("teacherId"));
        if (c == null || !(u.get("id").getAsInt() == c.get("studentId").getAsInt()
                || teacherId != null && teacherId.equals(Store.text(c.get("teacherId"))))) {
            throw new Fail(201, "咨询不存在");
        }
        return c;
    }

    /** The teacher ends a consultation in progress (status 1 → 2). */
    private Object finish(Req req) {
        JsonObject u = req.user();
        if (req.i("consultStatus", 0) != 2) {
            throw new Fail(201, "状态不正确");
        }
        for (JsonObject c : rows(store.table("consultations"))) {
            if (Store.text(u.get("teacherId")).equals(Store.text(c.get("teacherId"))) && req.i("teacherConsultId", 0) == c.get("teacherId").getAsInt()
                    && req.i("studentId", 0) == c.get("studentId").getAsInt() && String.valueOf(req.i("typeId", 0)).equals(Store.text(c.get("typeId")))
                    && c.get("consultStatus").getAsInt() == 1) {
                c.addProperty("consultStatus", 2);
                req.hint = "沟通完毕";
                return null;
            }
        }
        throw new Fail(201, "没有进行中的咨询");
    }

    /** The older form: the teacher ends consultation consultingServiceId. */
    private Object finishOld(Req req) {
        JsonObject u = req.user();
        JsonObject c = consultation(u, req.i("consultingServiceId", 0));
        if (!Store.text(c.get("teacherId")).equals(Store.text(u.get("teacherId")))) {
            throw new Fail(201, "只有老师可以结束咨询");
        }
        c.addProperty("consultStatus", 2);
        req.hint = "沟通完毕";
        return null;
    }

    /** The older form: every consultation grouped by teacher, with chatNum / videoStatus / telephoneStatus by type. */
    private Object myListOld(Req req) {
        JsonObject u = req.user();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        String teacherId = Store.text(u.get("teacherId"));
        for (JsonObject c : rows(store.table("consultations"))) {
            boolean teacher = teacherId != null && !teacherId.isEmpty();
            if (teacher ? teacherId.equals(Store.text(c.get("teacherId"))) : u.get("id").getAsInt() == c.get("studentId").getAsInt()) {
                JsonObject o = view(c);
                o.add("id", c.get("id"));
                String status = String.valueOf(Math.max(0, c.get("consultStatus").getAsInt() - 1));
                String type = Store.text(c.get("typeId"));
                o.addProperty(type.equals("1") ? "chatNum" : type.equals("2") ? "videoStatus" : "telephoneStatus",
                        type.equals("1") ? (c.get("consultStatus").getAsInt() <= 1 ? "1" : "0") : status);
                groups.computeIfAbsent(o.get("teacherName").getAsString() + "的咨询", k -> new JsonArray()).add(o);
            }
        }
        JsonArray res = new JsonArray();
        groups.forEach((title, list) -> {
            JsonObject g = new JsonObject();
            g.addProperty("title", title);
            g.add("list", list);
            res.add(g);
        });
        return res;
    }

    private JsonObject evaluation(int consultId) {
        return consultId == 0 ? null : store.find("consultEvaluations", "consultId", consultId);
    }

    private void saveEvaluation(JsonObject u, JsonObject c, Req req) {
        int score = req.i("score", 0);
        String content = req.str("content");
        if (score < 1 || score > 5 || content == null || content.trim().isEmpty() || content.length() > 100) {
            throw new Fail(201, "请打分并填写100字以内的评价");
        }
        JsonObject e = evaluation(c.get("id").getAsInt());
        if (e == null) {
            e = new JsonObject();
            e.addProperty("id", store.nextId("consultEvaluations"));
            e.add("consultId", c.get("id"));
            e.add("teacherId", c.get("teacherId"));
            e.add("userId", u.get("id"));
            e.add("nickname", req.i("anonymous", 0) == 1 ? new JsonPrimitive("匿名用户") : u.get("nick"));
            store.table("consultEvaluations").add(e);
        }
        e.addProperty("score", score);
        e.addProperty("content", content);
        e.addProperty("date", LocalDate.now().toString());
        c.addProperty("evaluateStatus", true);
    }

    /** The student rates a consultation that is over (status 2 or 3), once. */
    private Object evaluate(Req req) {
        JsonObject u = req.user();
        JsonObject c = consultation(u, req.i("userConsultServiceId", 0));
        if (c.get("studentId").getAsInt() != u.get("id").getAsInt() || req.i("teacherConsultId", 0) != c.get("teacherId").getAsInt()
                || !String.valueOf(req.i("typeId", 0)).equals(Store.text(c.get("typeId")))) {
            throw new Fail(201, "咨询不存在");
        }
        if (c.get("consultStatus").getAsInt() < 2) {
            throw new Fail(201, "咨询结束后才能评价");
        }
        if (c.get("evaluateStatus").getAsBoolean()) {
            throw new Fail(201, "已评价");
        }
        saveEvaluation(u, c, req);
        req.hint = "评价成功";
        return null;
    }

    /** The older form: rates (or rates again) consultation consultingServiceId. */
    private Object evaluateOld(Req req) {
        JsonObject u = req.user();
        JsonObject c = consultation(u, req.i("consultingServiceId", 0));
        if (c.get("studentId").getAsInt() != u.get("id").getAsInt()) {
            throw new Fail(201, "咨询不存在");
        }
        saveEvaluation(u, c, req);
        req.hint = "评价成功";
        return null;
    }

    private Object evaluationOld(Req req) {
        JsonObject c = consultation(req.user(), req.i("consultingServiceId", 0));
        JsonObject e = evaluation(c.get("id").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("score", e == null ? 0 : e.get("score").getAsInt());
        o.addProperty("content", e == null ? "" : e.get("content").getAsString());
        return o;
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
        // The signature is a random 32-hex-digit token kept in imSigs and matched later by plain
        // equality, with no expiry. A real Tencent IM UserSig is a signed token that carries its
        // own expiry and is verified without a stored copy, so issuing a new one does not void the
        // old one.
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
        return g != null && g.getAsJsonArray("members").contains(new JsonPrimitive(im));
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

    /** Joins a group, made on first use. */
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
            tip(me, id);
        }
        return null;
    }

    /** Leaves a group. */
    private Object imQuitGroup(Req req) {
        JsonObject me = imUser(req);
        String id = req.str("groupId");
        JsonObject g = group(id);
        if (g == null || !member(g, me.get("imUserId").getAsString())) {
            throw new Fail(10007, "不是群组成员");
        }
        g.getAsJsonArray("members").remove(me.get("imUserId"));
        tip(me, id);
        return null;
    }

    /** A member change: the group's members get a tip. */
    private void tip(JsonObject me, String groupId) {
        JsonObject tip = new JsonObject();
        tip.addProperty("type", "GroupTips");
        JsonArray elems = new JsonArray();
        elems.add(tip);
        message("Group", me, groupId, elems);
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
