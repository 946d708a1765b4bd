// Replacement for the app's backend, which can't be had: accounts (login, registration, SMS codes, VIP state).
package com.valvitor.yingquxue.server;

import com.google.gson.JsonObject;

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
    }

    /** Logged out: no VIP. Billing never sets vip, so it stays 0 unless a test sets it. */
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
        JsonObject res = u.deepCopy();
        res.remove("password");
        res.remove("invitedBy");
        res.addProperty("token", store.login(u));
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
        JsonObject inviter = invite == null || invite.isEmpty() ? null : store.find("users", "inviteCode", invite);
        if (invite != null && !invite.isEmpty() && inviter == null) {
            throw new Fail(201, "邀请码不存在");
        }
        int id = store.nextId("users");
        String name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("phone", phone);
        u.addProperty("password", Store.md5(password));
        u.addProperty("name", name);
        u.addProperty("head", "");
        u.addProperty("teacherId", "");
        u.addProperty("consultTeacherId", 0);
        u.addProperty("nick", name);
        u.addProperty("vip", 0);
        u.addProperty("balance", 0);
        u.addProperty("inviteCode", String.format("YQX%05d", id));
        u.addProperty("invitedBy", inviter == null ? 0 : inviter.get("id").getAsInt());
        store.table("users").add(u);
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
}
