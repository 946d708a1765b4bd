// Replacement for the app's backend, which can't be had: the home feed, coursewares, schools, precise points.
package com.valvitor.yingquxue.server;

import static com.valvitor.yingquxue.server.Store.same;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeEndpoints implements Endpoints {
    private final Store store;

    public HomeEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.on("homePageForDetails", this::home);
        r.on("newFolderListDetails", req -> {
            req.user();
            JsonArray out = new JsonArray();
            for (JsonObject c : Req.page(files(req.i("indexListTypeId", 0), false), req.i("pageNum", 1), 10)) {
                out.add(brief(c));
            }
            return out;
        });
        r.on("coursewareDetail", this::detail);
        r.on("getCollect", this::collect);
        r.on("folderList", this::folders);
        r.on("coursewareList", this::coursewares);
        r.on("schoolList", req -> schools());
        r.on("schoolListInfo", req -> {
            req.userOrNull();
            JsonObject s = row("schools", req.str("schoolId"), "学校不存在");
            JsonObject o = s.deepCopy();
            o.addProperty("num", String.valueOf(count(s)));
            return o;
        });
        r.on("filterItem", this::filter);
        r.on("courseList", this::courses);
        r.on("courseInfo", req -> {
            req.user();
            return course(row("courses", req.str("id"), "课程不存在"));
        });
        r.on("teacherInfo", req -> {
            req.user();
            JsonObject t = row("courseTeachers", req.str("id"), "老师不存在").deepCopy();
            JsonArray list = new JsonArray();
            for (JsonObject c : rows("courses")) {
                if (same(c.get("teacherId"), t.get("id"))) {
                    list.add(course(c));
                }
            }
            t.add("courses", list);
            return t;
        });
        r.on("examReport", this::report);
        r.on("getSubjectListAll", req -> {
            req.user();
            return store.table("subjects");
        });
        r.on("accgList", req -> accg(req, false));
        r.on("accgReload", req -> accg(req, true));
        r.on("accgInfo", this::accgInfo);
        r.on("getAccgRecordList", this::accgRecords);
        r.on("accgRecord", this::accgRecords);
    }

    private static final int ACCG_SIZE = 10, ACCG_FREE_READ = 2, ACCG_RELOADS = 3, ACCG_INFOS = 5;

    /** The user's row of a per-user table keyed by userId + key; made when absent. */
    private JsonObject mine(String table, JsonObject user, String key) {
        for (JsonObject o : rows(table)) {
            if (same(o.get("userId"), user.get("id")) && key.equals(Store.text(o.get("key")))) {
                return o;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", store.nextId(table));
        o.add("userId", user.get("id"));
        o.addProperty("key", key);
        o.addProperty("n", 0);
        store.table(table).add(o);
        return o;
    }

    private List<JsonObject> subjectQuestions(String subjectId, String grade) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : rows("questions")) {
            if (q.has("stem") && String.valueOf(subjectId).equals(Store.text(q.get("subjectId"))) && String.valueOf(grade).equals(Store.text(q.get("grade")))) {
                out.add(q);
            }
        }
        return out;
    }

    /** The user's current set of recommended questions of a subject and grade: 10 a set, the sets in turn. */
    private List<JsonObject> accgSet(JsonObject user, String subjectId, String grade) {
        List<JsonObject> all = subjectQuestions(subjectId, grade);
        int set = mine("accgSets", user, subjectId).get("n").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; k < Math.min(ACCG_SIZE, all.size()); k++) {
            out.add(all.get((set * ACCG_SIZE + k) % all.size()));
        }
        return out;
    }

    /** A reload is a free trial for a non-VIP: three, then the VIP hint. */
    private Object accg(Req req, boolean reload) {
        JsonObject user = req.user();
        String subject = req.str("subjectId");
        if (reload) {
            store.useTrial(user, "accgReload", ACCG_RELOADS);
            JsonObject set = mine("accgSets", user, subject);
            set.addProperty("n", set.get("n").getAsInt() + 1);
            JsonObject used = mine("accgSets", user, "reloads");
            used.addProperty("n", used.get("n").getAsInt() + 1);
        }
        JsonArray items = new JsonArray();
        List<JsonObject> set = accgSet(user, subject, req.str("grade"));
        for (int k = 0; k < set.size(); k++) {
            JsonObject i = accgItem(set.get(k));
            i.addProperty("first", mine("accgSets", user, subject).get("n").getAsInt() == 0);
            i.addProperty("freeRead", k < ACCG_FREE_READ);
            i.addProperty("free", k < ACCG_FREE_READ);
            items.add(i);
        }
        boolean vip = user.get("vip").getAsInt() > 0;
        JsonObject o = new JsonObject();
        o.add("itemList", items);
        o.addProperty("freeNum", ACCG_FREE_READ);
        o.addProperty("reloadNum", vip ? 0 : Math.max(0, ACCG_RELOADS - mine("accgSets", user, "reloads").get("n").getAsInt()));
        return o;
    }

    private JsonObject accgItem(JsonObject q) {
        JsonObject i = new JsonObject();
        i.add("id", q.get("id"));
        i.addProperty("title", text(q.get("stem")));
        i.add("kptNameList", pointNames(q));
        return i;
    }

    /** The text of a question's stem or analysis: plain text, or the parts of a rich one. */
    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        StringBuilder sb = new StringBuilder();
        for (JsonElement part : e.getAsJsonArray()) {
            sb.append(part.isJsonPrimitive() ? part.getAsString() : "image".equals(Store.text(part.getAsJsonObject().get("contentType"))) ? "" : Store.text(part.getAsJsonObject().get("content")));
        }
        return sb.toString();
    }

    private JsonArray pointNames(JsonObject q) {
        JsonArray names = new JsonArray();
        for (JsonElement id : q.has("points") ? q.getAsJsonArray("points") : new JsonArray()) {
            for (JsonObject book : rows("tikuBooks")) {
                for (JsonElement chapter : book.has("chapters") ? book.getAsJsonArray("chapters") : new JsonArray()) {
                    for (JsonElement point : chapter.getAsJsonObject().getAsJsonArray("list")) {
                        if (same(point.getAsJsonObject().get("id"), id) && !names.contains(point.getAsJsonObject().get("name"))) {
                            names.add(point.getAsJsonObject().get("name"));
                        }
                    }
                }
            }
        }
        return names;
    }

    /**
     * A question of the recommendations with its analysis and three more on its points. Only the
     * free-read questions of the user's current set are free; any other is a free trial for a
     * non-VIP, five in all.
     */
    private Object accgInfo(Req req) {
        JsonObject user = req.user();
        JsonObject q = row("questions", req.str("itemId"), "该题不存在");
        int position = accgSet(user, Store.text(q.get("subjectId")), Store.text(q.get("grade"))).indexOf(q);
        if (!"true".equals(req.str("freeRead")) || position < 0 || position >= ACCG_FREE_READ) {
            store.useTrial(user, "accgInfo", ACCG_INFOS);
        }
        JsonArray records = store.table("accgRecords");
        for (JsonObject r : rows("accgRecords")) {
            if (same(r.get("userId"), user.get("id")) && same(r.get("itemId"), q.get("id"))) {
                records.remove(r);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", store.nextId("accgRecords"));
        r.add("userId", user.get("id"));
        r.add("itemId", q.get("id"));
        records.add(r);
        JsonObject o = new JsonObject();
        o.addProperty("isCollection", collectedItem(user, q));
        o.addProperty("img", TikuEndpoints.img(q, "img"));
        o.addProperty("analysis", TikuEndpoints.img(q, "analysis"));
        JsonArray more = new JsonArray();
        for (JsonObject other : subjectQuestions(Store.text(q.get("subjectId")), Store.text(q.get("grade")))) {
            boolean shared = false;
            for (JsonElement name : pointNames(other)) {
                shared |= pointNames(q).contains(name);
            }
            if (other != q && shared && more.size() < 3) {
                more.add(accgItem(other));
            }
        }
        o.add("accgList", more);
        return o;
    }

    private boolean collectedItem(JsonObject user, JsonObject q) {
        for (JsonObject c : rows("tikuCollections")) {
            if (same(c.get("userId"), user.get("id")) && same(c.get("itemId"), q.get("id"))) {
                return true;
            }
        }
        return false;
    }

    /** The questions the user opened from the recommendations, the latest first. */
    private Object accgRecords(Req req) {
        JsonObject user = req.user();
        JsonArray out = new JsonArray();
        List<JsonObject> records = rows("accgRecords");
        for (int k = records.size() - 1; k >= 0; k--) {
            JsonObject r = records.get(k);
            JsonObject q = store.find("questions", "id", Store.text(r.get("itemId")));
            if (same(r.get("userId"), user.get("id")) && q != null) {
                JsonObject o = new JsonObject();
                o.add("id", q.get("id"));
                o.add("subjectId", q.get("subjectId"));
                o.addProperty("collection", collectedItem(user, q));
                o.addProperty("img", TikuEndpoints.img(q, "img"));
                o.addProperty("analysis", TikuEndpoints.img(q, "analysis"));
                o.addProperty("subject", subjectName(Store.text(q.get("subjectId"))));
                o.addProperty("itemBankTitle", text(q.get("stem")));
                o.add("kptNameList", pointNames(q));
                out.add(o);
            }
        }
        return out;
    }

    private String subjectName(String id) {
        for (JsonObject stage : rows("subjects")) {
            for (JsonElement d : stage.getAsJsonArray("detail")) {
                if (id.equals(Store.text(d.getAsJsonObject().get("subjectId")))) {
                    return d.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return "";
    }

    /** The public feed: served alike to a guest and to a token that is no longer a session. */
    private Object home(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject s : rows("homeSections")) {
            JsonObject o = new JsonObject();
            o.add("type", s.get("type"));
            o.add("title", s.get("title"));
            o.add("simplified", s.get("simplified"));
            JsonArray list = s.has("items") ? s.getAsJsonArray("items").deepCopy() : new JsonArray();
            if (s.has("latest")) {
                List<JsonObject> all = rows("coursewares");
                all.sort(Comparator.comparing((JsonObject c) -> c.get("addTime").getAsString()).reversed());
                for (JsonObject c : all.subList(0, Math.min(all.size(), s.get("latest").getAsInt()))) {
                    JsonObject i = new JsonObject();
                    i.add("id", c.get("id"));
                    i.add("type", c.get("type"));
                    i.add("title", c.get("title"));
                    i.add("subTitle", c.get("addTime"));
                    list.add(i);
                }
            }
            o.add("list", list);
            if ("SectionListSchool".equals(Store.text(s.get("type")))) {
                JsonArray fixed = new JsonArray();
                for (JsonObject sc : rows("schools")) {
                    fixed.add(pick(sc, "id", "name", "imgUrl"));
                }
                o.add("fixed", fixed);
            } else if (s.has("fixed")) {
                JsonArray fixed = new JsonArray();
                for (JsonElement id : s.getAsJsonArray("fixed")) {
                    fixed.add(pick(row("attributes", Store.text(id), "no attribute"), "id", "name"));
                }
                o.add("fixed", fixed);
            }
            out.add(o);
        }
        return out;
    }

    /** The coursewares of a folder (and, with deep, of every folder below it), newest first. */
    private List<JsonObject> files(int folderId, boolean deep) {
        List<Integer> ids = new ArrayList<>();
        ids.add(folderId);
        for (int k = 0; deep && k < ids.size(); k++) {
            for (JsonObject f : rows("folders")) {
                if (f.get("parentId").getAsInt() == ids.get(k)) {
                    ids.add(f.get("id").getAsInt());
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows("coursewares")) {
            if (ids.contains(c.get("folderId").getAsInt())) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparing((JsonObject c) -> c.get("addTime").getAsString()).reversed());
        return out;
    }

    static JsonObject brief(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("coursewareId", c.get("id"));
        o.add("coursewareVipStatus", c.get("vip"));
        o.add("coursewareType", c.get("type"));
        o.add("title", c.get("title"));
        o.add("addTime", c.get("addTime"));
        o.addProperty("readVolume", Store.text(c.get("readVolume")));
        o.add("fileSize", c.get("fileSize"));
        return o;
    }

    /** Only within the user's VIP level; each opening counts as a read. */
    private Object detail(Req req) {
        JsonObject u = req.user();
        JsonObject c = row("coursewares", req.str("coursewareId"), "课件不存在");
        if (c.get("vip").getAsInt() > u.get("vip").getAsInt()) {
            throw new Fail(201, "需要购买VIP");
        }
        c.addProperty("readVolume", c.get("readVolume").getAsInt() + 1);
        new AccountEndpoints(store).browsed(u, c);
        JsonObject o = brief(c);
        o.add("filePath", c.get("filePath"));
        o.addProperty("collection", collected(u, c) != null);
        return o;
    }

    private JsonObject collected(JsonObject u, JsonObject c) {
        for (JsonObject k : rows("coursewareCollections")) {
            if (same(k.get("userId"), u.get("id")) && same(k.get("coursewareId"), c.get("id"))) {
                return k;
            }
        }
        return null;
    }

    /** Toggles the courseware in the user's collection. */
    private Object collect(Req req) {
        JsonObject u = req.user();
        JsonObject c = row("coursewares", req.str("coursewareId"), "课件不存在");
        return collectionStatus(req, store.toggle("coursewareCollections", u, "coursewareId", c.get("id")));
    }

    /** The answer of a collect toggle: its hint, and collection_status 1 when `added` is a new row, 0 when removed. */
    static JsonObject collectionStatus(Req req, JsonObject added) {
        req.hint = added != null ? "收藏成功" : "已取消收藏";
        JsonObject o = new JsonObject();
        o.addProperty("collection_status", added != null ? "1" : "0");
        return o;
    }

    /** Folders below indexListTypeId (all of one kind when kind is sent), optionally of one stage. */
    private Object folders(Req req) {
        req.user();
        String parent = req.str("indexListTypeId");
        String kind = req.str("kind");
        String stage = req.str("stage");
        JsonArray out = new JsonArray();
        for (JsonObject f : rows("folders")) {
            if ((kind != null ? kind.equals(Store.text(f.get("kind"))) : String.valueOf(parent).equals(Store.text(f.get("parentId"))))
                    && (stage == null || stage.isEmpty() || stage.equals(Store.text(f.get("stage"))))) {
                JsonObject o = pick(f, "id", "title", "vip");
                o.add("img_url", f.get("imgUrl"));
                o.add("img", f.get("imgUrl"));
                o.add("add_time", f.get("addTime"));
                o.addProperty("read_volume", Store.text(f.get("readVolume")));
                int n = files(f.get("id").getAsInt(), true).size();
                o.addProperty("scope", "共" + n + "份资料");
                out.add(o);
            }
        }
        return out;
    }

    /** Coursewares of a folder, or of everything below an index; filters: province, attribute ids, keywords. */
    private Object coursewares(Req req) {
        JsonObject u = req.user();
        List<JsonObject> list = new ArrayList<>();
        if (req.str("kind") != null) {
            for (JsonObject f : rows("folders")) {
                if (req.str("kind").equals(Store.text(f.get("kind")))) {
                    list.addAll(files(f.get("id").getAsInt(), false));
                }
            }
        } else {
            list = req.str("folderId") != null ? files(req.i("folderId", 0), false) : files(req.i("indexListTypeId", 0), true);
        }
        String stage = req.str("gradeType");
        String province = req.str("province");
        String keywords = req.str("keywords");
        JsonArray attrs = req.arr("conditionList");
        attrs = attrs == null ? new JsonArray() : attrs;
        for (String key : new String[]{"stage", "grade", "subject"}) {
            String name = req.str(key);
            if (name != null && !name.isEmpty()) {
                JsonObject a = store.find("attributes", "name", name);
                attrs.add(a == null ? new com.google.gson.JsonPrimitive(-1) : a.get("id"));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            boolean ok = province == null || province.equals(Store.text(c.get("province")));
            ok &= stage == null || stage.equals(Store.text(c.get("stage")));
            ok &= keywords == null || keywords.isEmpty() || c.get("title").getAsString().contains(keywords);
            for (int k = 0; ok && k < attrs.size(); k++) {
                ok = c.has("attrs") && c.getAsJsonArray("attrs").contains(attrs.get(k));
            }
            if (ok) {
                JsonObject o = pick(c, "id", "title", "type", "subject");
                o.add("add_time", c.get("addTime"));
                o.addProperty("read_volume", Store.text(c.get("readVolume")));
                o.add("file_path", c.get("filePath"));
                o.add("file_size", c.get("fileSize"));
                o.addProperty("vip", c.get("vip").getAsInt() > 0);
                o.addProperty("collection", collected(u, c) != null);
                o.add("labelList", c.has("labels") ? c.get("labels") : new JsonArray());
                o.addProperty("scope", c.get("type").getAsString().toUpperCase() + " · " + c.get("fileSize").getAsString());
                out.add(o);
            }
        }
        return req.str("pageNum") == null ? out : Req.page(out, req.i("pageNum", 1), 10);
    }

    private Object schools() {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject s : rows("schools")) {
            JsonObject o = pick(s, "id", "name", "attributeTag", "imgUrl", "attrId");
            o.addProperty("num", count(s) + "份资源");
            groups.computeIfAbsent(s.get("group").getAsString(), g -> new JsonArray()).add(o);
        }
        JsonArray out = new JsonArray();
        groups.forEach((name, list) -> {
            JsonObject g = new JsonObject();
            g.addProperty("name", name);
            g.add("list", list);
            out.add(g);
        });
        return out;
    }

    private int count(JsonObject school) {
        int n = 0;
        for (JsonObject c : rows("coursewares")) {
            n += same(c.get("schoolId"), school.get("id")) ? 1 : 0;
        }
        return n;
    }

    /** items: a JSON text array naming the lists wanted: "province", "subject" (the senior-high subjects). */
    private Object filter(Req req) {
        req.user();
        JsonArray items = req.arr("items");
        JsonObject out = new JsonObject();
        if (items != null && items.contains(new com.google.gson.JsonPrimitive("province"))) {
            JsonArray list = new JsonArray();
            rows("provinces").forEach(list::add);
            out.add("province", list);
        }
        JsonObject senior = store.find("subjects", "name", "高中");
        if (items != null && items.contains(new com.google.gson.JsonPrimitive("subject")) && senior != null) {
            JsonArray detail = new JsonArray();
            for (JsonElement e : senior.getAsJsonArray("detail")) {
                JsonObject d = new JsonObject();
                d.add("id", e.getAsJsonObject().get("subjectId"));
                d.add("name", e.getAsJsonObject().get("name"));
                detail.add(d);
            }
            JsonObject school = new JsonObject();
            school.addProperty("name", "高中");
            school.add("detail", detail);
            JsonObject subject = new JsonObject();
            subject.add("heightSchool", school);
            out.add("subject", subject);
        }
        return out;
    }

    private Object courses(Req req) {
        req.user();
        String subject = req.str("subject");
        String kind = req.str("kind");
        String stage = req.str("stage");
        boolean vipOnly = "true".equals(req.str("isVip"));
        JsonArray out = new JsonArray();
        for (JsonObject c : rows("courses")) {
            if ((subject == null || subject.isEmpty() || subject.equals(Store.text(c.get("subject"))))
                    && (stage == null || stage.isEmpty() || stage.equals(Store.text(c.get("stage"))))
                    && (kind == null ? !"skill".equals(Store.text(c.get("kind"))) : kind.equals(Store.text(c.get("kind"))))
                    && (!vipOnly || c.get("vip").getAsBoolean())) {
                out.add(course(c));
            }
        }
        return req.str("pageNum") == null ? out : Req.page(out, req.i("pageNum", 1), 10);
    }

    /** A course under the names each of its beans reads. */
    private JsonObject course(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject t = store.find("courseTeachers", "id", Store.text(c.get("teacherId")));
        o.add("teacherName", t == null ? null : t.get("name"));
        o.add("teacherHead", t == null ? null : t.get("head"));
        o.add("teacherLabel", t == null ? null : t.get("label"));
        o.add("teacherIntro", t == null ? null : t.get("intro"));
        o.add("img", c.get("img_url"));
        o.add("courseImg", c.get("img_url"));
        o.add("enrolmentNum", c.get("signUpNumber"));
        o.add("courseBriefing", new JsonArray());
        return o;
    }

    /** This user's score report of one exam. */
    private Object report(Req req) {
        JsonObject u = req.user();
        JsonObject x = row("exams", req.str("id"), "考试不存在");
        for (JsonObject r : rows("examReports")) {
            if (same(r.get("userId"), u.get("id")) && same(r.get("examId"), x.get("id"))) {
                JsonObject o = r.deepCopy();
                o.add("title", x.get("title"));
                JsonArray detail = new JsonArray();
                for (JsonElement a : r.getAsJsonArray("analysis")) {
                    if (!"wrong".equals(req.str("type")) || a.getAsJsonObject().get("wrong").getAsBoolean()) {
                        detail.add(a);
                    }
                }
                o.add("examDetail", detail);
                return o;
            }
        }
        throw new Fail(201, "暂无成绩");
    }

    private JsonObject row(String table, String id, String missing) {
        JsonObject o = store.find(table, "id", id);
        if (o == null) {
            throw new Fail(201, missing);
        }
        return o;
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table(table)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k, from.get(k));
            }
        }
        return o;
    }

}
