// Replacement for the app's backend, which can't be had: goods, carts, addresses, orders, payments (always unpaid).
package com.valvitor.yingquxue.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shop tables: goods, shopBanners, carts, addresses, orders; pay tables: wallets (a user's balance,
 * no row = 0), payRecords, vipPlans; VIP lists: vipLists (its lives name liveRooms ids; the VIP courses
 * are the courses marked vip). Orders have statusCode 1 待付款, 2 待发货 (paid), 3 已发货, 4 已完成, 0 已取消. Nothing here ever raises a balance or marks a payment made by
 * Alipay/WeChat as paid: only a balance a test put into wallets can pay.
 */
public class ShopEndpoints implements Endpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] STATES = {"已取消", "待付款", "待发货", "已发货", "已完成"};
    private static final String[] WAYS = {"", "余额", "支付宝", "微信"};
    private final Store store;

    public ShopEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.on("shoppingMallList", this::mall);
        r.on("getGoodDetail", req -> goods(req.str("goodsId")));
        r.on("getGoodsList", this::goodsList);
        r.on("addToShoppingCart", this::addToCart);
        r.on("getShopCarList", req -> cart(req.user()));
        r.on("manageShoppingCart", this::manageCart);
        r.on("getAddressList", req -> mine("addresses", req.user()));
        r.on("setDefaultOrDalete", this::defaultOrDelete);
        r.on("insertOrUpdateMyAddress", this::saveAddress);
        r.on("getOrderPrelude", this::prelude);
        r.on("getPlaceAnOrder", this::placeOrder);
        r.on("getOrderListV2", this::orders);
        r.on("getOrderDetail", req -> detail(order(req)));
        r.on("cancelOrder", req -> move(req, 1, 0, "订单已取消", "该订单不能取消"));
        r.on("confirmReceiving", req -> move(req, 3, 4, "已确认收货", "订单尚未发货"));
        r.on("shopUseBalance", this::useBalance);
        r.on("getPayTheAliPay", this::aliPay);
        r.on("getPayTheWeChat", this::weChat);
        r.on("getBalance", req -> money(balance(store, req.user())).toPlainString());
        r.on("payment", this::payment);
        r.on("getPayRecordList", this::payRecords);
        r.on("vipPackageList", req -> store.table("vipPlans"));
        r.on("vipCenter", this::vipCenter);
        r.on("conversionWord", this::exchange);
    }

    /** Without pageNum: banners and the sections; with it: that page (6) of all goods. */
    private Object mall(Req req) {
        if (req.body.has("pageNum")) {
            return Req.page(store.table("goods"), req.i("pageNum", 1), 6);
        }
        Map<String, JsonArray> sections = new LinkedHashMap<>();
        for (JsonElement e : store.table("goods")) {
            String s = Store.text(e.getAsJsonObject().get("section"));
            if (s != null) {
                sections.computeIfAbsent(s, k -> new JsonArray()).add(e);
            }
        }
        JsonArray list = new JsonArray();
        sections.forEach((title, goods) -> {
            JsonObject o = new JsonObject();
            o.addProperty("title", title);
            o.add("list", goods);
            list.add(o);
        });
        JsonObject res = new JsonObject();
        res.add("sectionList", list);
        res.add("bannerList", store.table("shopBanners"));
        return res;
    }

    private JsonObject goods(String id) {
        JsonObject g = store.find("goods", "goodsId", id);
        if (g == null) {
            throw new Fail(201, "商品不存在");
        }
        return g;
    }

    private static int type(JsonObject g) {
        return g.get("goodsType").getAsInt();
    }

    private static BigDecimal price(JsonObject g) {
        return g.get(type(g) == 0 ? "commonPrice" : "promotionPrice").getAsBigDecimal();
    }

    private static BigDecimal money(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    /** The goods as the older list shows them: statusCode = goodsType, presale ones with their end date. */
    private Object goodsList(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("betId", g.get("goodsId"));
            o.addProperty("statusCode", type(g));
            o.addProperty("status", new String[]{"在售", "预售中", "活动中"}[type(g)]);
            o.add("publicityImg", g.get(type(g) == 0 ? "commonSmallImg" : "promotionSmallImg"));
            o.add("betTitle", g.get("title"));
            o.add("closingDate", g.get("promotionEndTime"));
            o.add("linePrice", g.get("commonPrice"));
            o.addProperty("price", price(g));
            out.add(o);
        }
        return out;
    }

    private static boolean owns(JsonObject row, JsonObject user) {
        return String.valueOf(Store.text(row.get("userId"))).equals(Store.text(user.get("id")));
    }

    private JsonArray mine(String table, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table(table)) {
            if (owns(e.getAsJsonObject(), user)) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject mineBy(String table, String key, String value, JsonObject user, String missing) {
        for (JsonElement e : mine(table, user)) {
            if (String.valueOf(value).equals(Store.text(e.getAsJsonObject().get(key)))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(201, missing);
    }

    private JsonObject row(String table, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", store.nextId(table));
        o.add("userId", user.get("id"));
        store.table(table).add(o);
        return o;
    }

    /** reaction 0 adds count to the cart; 1 sets the count of goods already there. */
    private Object addToCart(Req req) {
        JsonObject user = req.user();
        JsonObject g = goods(req.str("goodsId"));
        int count = req.i("count", 0);
        if (count < 1) {
            throw new Fail(201, "最小数量为1");
        }
        if (type(g) == 1) {
            throw new Fail(201, "预售商品不能加入购物车");
        }
        JsonObject line = null;
        for (JsonElement e : mine("carts", user)) {
            if (Store.text(g.get("goodsId")).equals(Store.text(e.getAsJsonObject().get("goodsId")))) {
                line = e.getAsJsonObject();
            }
        }
        if (req.i("reaction", 0) == 1) {
            if (line == null) {
                throw new Fail(201, "购物车中没有该商品");
            }
            line.addProperty("count", count);
        } else if (line == null) {
            line = row("carts", user);
            line.add("goodsId", g.get("goodsId"));
            line.addProperty("count", count);
        } else {
            line.addProperty("count", line.get("count").getAsInt() + count);
        }
        req.hint = "加入成功";
        return null;
    }

    private JsonArray cart(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine("carts", user)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = goods(Store.text(c.get("goodsId"))).deepCopy();
            o.add("shopCarId", c.get("id"));
            o.add("count", c.get("count"));
            out.add(o);
        }
        return out;
    }

    /** reaction 0: the total of the given cart lines; 1: deletes them. */
    private Object manageCart(Req req) {
        JsonObject user = req.user();
        JsonArray ids = req.arr("shopCarId");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement id : ids == null ? new JsonArray() : ids) {
            lines.add(mineBy("carts", "id", id.getAsString(), user, "购物车中没有该商品"));
        }
        if (req.i("reaction", 0) == 1) {
            lines.forEach(l -> store.table("carts").remove(l));
            req.hint = "删除成功";
            return null;
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            total = total.add(price(goods(Store.text(l.get("goodsId")))).multiply(l.get("count").getAsBigDecimal()));
        }
        JsonObject res = new JsonObject();
        res.addProperty("total", money(total));
        return res;
    }

    private Object defaultOrDelete(Req req) {
        JsonObject user = req.user();
        JsonObject a = mineBy("addresses", "addressId", req.str("addressId"), user, "地址不存在");
        if (req.i("isDelete", 0) == 1) {
            store.table("addresses").remove(a);
            req.hint = "删除成功";
            return null;
        }
        boolean on = req.i("isDefault", 0) == 1;
        if (on) {
            mine("addresses", user).forEach(e -> e.getAsJsonObject().addProperty("isDefault", false));
        }
        a.addProperty("isDefault", on);
        req.hint = on ? "已设为默认地址" : "已取消默认地址";
        return null;
    }

    /** addressId "" adds an address (the first one becomes the default), else updates that one. */
    private Object saveAddress(Req req) {
        JsonObject user = req.user();
        String phone = req.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail(201, "请输入正确的手机号");
        }
        String id = req.str("addressId");
        JsonObject a;
        if (id == null || id.isEmpty()) {
            a = row("addresses", user);
            a.addProperty("addressId", a.get("id").getAsInt());
            a.addProperty("isDefault", mine("addresses", user).size() == 1);
        } else {
            a = mineBy("addresses", "addressId", id, user, "地址不存在");
        }
        for (String k : new String[]{"name", "phone", "province", "city", "area", "detailedAddress"}) {
            a.addProperty(k, req.str(k));
        }
        req.hint = "保存成功";
        return null;
    }

    /** The goods to order with their counts: "count" for one item bought now, else the cart's counts. */
    private List<JsonObject> lines(Req req, JsonObject user) {
        JsonArray ids = req.arr("goodsId");
        if (ids == null || ids.size() == 0) {
            throw new Fail(201, "请选择商品");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject o = goods(id.getAsString()).deepCopy();
            int count = req.str("count") != null ? req.i("count", 0)
                    : mineBy("carts", "goodsId", id.getAsString(), user, "购物车中没有该商品").get("count").getAsInt();
            if (count < 1) {
                throw new Fail(201, "最小数量为1");
            }
            o.addProperty("count", count);
            out.add(o);
        }
        return out;
    }

    private static BigDecimal total(List<JsonObject> lines) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            t = t.add(price(l).multiply(l.get("count").getAsBigDecimal()));
        }
        return money(t);
    }

    private Object prelude(Req req) {
        JsonObject user = req.user();
        List<JsonObject> lines = lines(req, user);
        JsonObject res = new JsonObject();
        JsonArray list = new JsonArray();
        lines.forEach(list::add);
        res.add("goodsList", list);
        res.addProperty("totalPrice", total(lines));
        res.addProperty("freight", "配送：快递 包邮");
        JsonObject address = null;
        for (JsonElement e : mine("addresses", user)) {
            if (address == null || e.getAsJsonObject().get("isDefault").getAsBoolean()) {
                address = e.getAsJsonObject();
            }
        }
        res.add("address", address);
        return res;
    }

    /** An unpaid order for the goods, to the saved address "addressId" or the receiver "name"/"phone"/"address". */
    private Object placeOrder(Req req) {
        JsonObject user = req.user();
        List<JsonObject> lines = lines(req, user);
        String id = req.str("addressId");
        String name, phone, address;
        if (id != null && !id.isEmpty()) {
            JsonObject a = mineBy("addresses", "addressId", id, user, "请选择收货地址");
            name = Store.text(a.get("name"));
            phone = Store.text(a.get("phone"));
            address = a.get("province").getAsString() + a.get("city").getAsString() + a.get("area").getAsString() + a.get("detailedAddress").getAsString();
        } else {
            name = req.str("name");
            phone = req.str("phone");
            address = req.str("address");
            if (name == null || phone == null || address == null) {
                throw new Fail(201, "请选择收货地址");
            }
        }
        if (req.str("count") == null) {
            for (JsonObject l : lines) {
                store.table("carts").remove(mineBy("carts", "goodsId", Store.text(l.get("goodsId")), user, "购物车中没有该商品"));
            }
        }
        JsonObject o = row("orders", user);
        String orderNum = String.format("YQ%s%04d", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")), o.get("id").getAsInt());
        o.addProperty("orderNum", orderNum);
        o.addProperty("statusCode", 1);
        JsonArray list = new JsonArray();
        lines.forEach(list::add);
        o.add("orderDetailList", list);
        o.addProperty("totalFee", total(lines));
        o.addProperty("name", name);
        o.addProperty("phone", phone);
        o.addProperty("address", address);
        o.addProperty("remarks", req.str("remarks") == null ? "" : req.str("remarks"));
        o.addProperty("createTime", LocalDateTime.now().format(TIME));
        req.hint = "下单成功";
        JsonObject res = new JsonObject();
        res.addProperty("orderNum", orderNum);
        return res;
    }

    private JsonObject order(Req req) {
        return mineBy("orders", "orderNum", req.str("orderNum"), req.user(), "订单不存在");
    }

    private static JsonObject detail(JsonObject order) {
        JsonObject o = order.deepCopy();
        o.addProperty("status", STATES[order.get("statusCode").getAsInt()]);
        return o;
    }

    private Object orders(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine("orders", req.user())) {
            JsonObject o = detail(e.getAsJsonObject());
            JsonArray imgs = new JsonArray();
            int packages = 0;
            for (JsonElement l : o.getAsJsonArray("orderDetailList")) {
                JsonObject g = l.getAsJsonObject();
                imgs.add(g.get(type(g) == 0 ? "commonSmallImg" : "promotionSmallImg"));
                packages += g.get("count").getAsInt();
            }
            o.add("imgList", imgs);
            o.addProperty("totalPackages", packages);
            out.add(o);
        }
        return newestFirst(out);
    }

    private static JsonArray newestFirst(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(rows.get(i));
        }
        return out;
    }

    private Object move(Req req, int from, int to, String done, String refused) {
        JsonObject o = order(req);
        if (o.get("statusCode").getAsInt() != from) {
            throw new Fail(201, refused);
        }
        o.addProperty("statusCode", to);
        req.hint = done;
        return null;
    }

    private JsonObject unpaid(Req req) {
        JsonObject o = order(req);
        if (o.get("statusCode").getAsInt() != 1) {
            throw new Fail(201, "该订单不是待付款订单");
        }
        return o;
    }

    static BigDecimal balance(Store store, JsonObject user) {
        JsonObject w = store.find("wallets", "userId", Store.text(user.get("id")));
        return w == null ? BigDecimal.ZERO : w.get("balance").getAsBigDecimal();
    }

    /** Takes `amount` from the user's balance (shop, VIP and consultations alike): 521 when it is short. */
    static BigDecimal debit(Store store, JsonObject user, BigDecimal amount) {
        BigDecimal left = balance(store, user).subtract(amount);
        if (left.signum() < 0) {
            throw new Fail(521, "余额不足");
        }
        store.find("wallets", "userId", Store.text(user.get("id"))).addProperty("balance", left);
        return money(left);
    }

    private Object useBalance(Req req) {
        JsonObject o = unpaid(req);
        debit(store, req.user(), o.get("totalFee").getAsBigDecimal());
        o.addProperty("statusCode", 2);
        req.hint = "支付成功";
        return null;
    }

    /** The order string the Alipay SDK would be handed; the order stays unpaid. */
    private Object aliPay(Req req) {
        JsonObject o = unpaid(req);
        JsonObject res = new JsonObject();
        res.addProperty("result", "out_trade_no=" + o.get("orderNum").getAsString() + "&total_amount=" + o.get("totalFee").getAsString()
                + "&subject=" + Store.text(o.get("orderNum")));
        return res;
    }

    /** The request the WeChat SDK would be handed; the order stays unpaid. */
    private Object weChat(Req req) {
        JsonObject o = unpaid(req);
        JsonObject res = new JsonObject();
        res.addProperty("appid", "wx_shop");
        res.addProperty("partnerid", "shop");
        res.addProperty("prepayid", "wx" + o.get("orderNum").getAsString());
        res.addProperty("package", "Sign=WXPay");
        res.addProperty("noncestr", Store.md5(o.get("orderNum").getAsString()));
        res.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        res.addProperty("sign", Store.md5("wx" + o.get("orderNum").getAsString()));
        return res;
    }

    /**
     * Pays a VIP plan ("kind" vip, "id"), a top-up ("recharge", "money") or a forecast paper
     * ("forecast", "id", "money") with "payType" 1 balance, 2 Alipay, 3 WeChat. Every attempt is
     * recorded; only the balance can pay, and only for what the server prices (VIP plans).
     */
    private Object payment(Req req) {
        JsonObject user = req.user();
        String kind = String.valueOf(req.str("kind"));
        int way = req.i("payType", 0);
        String title;
        BigDecimal amount;
        if (kind.equals("vip")) {
            JsonObject plan = store.find("vipPlans", "id", req.str("id"));
            if (plan == null) {
                throw new Fail(201, "套餐不存在");
            }
            title = "开通" + plan.get("title").getAsString();
            amount = plan.get("price").getAsBigDecimal();
        } else if (kind.equals("recharge") || kind.equals("forecast")) {
            title = kind.equals("recharge") ? "余额充值" : "预测卷";
            try {
                amount = new BigDecimal(req.str("money"));
            } catch (RuntimeException e) {
                throw new Fail(201, "金额不正确");
            }
            if (amount.signum() <= 0) {
                throw new Fail(201, "金额不正确");
            }
            if (way == 1) {
                throw new Fail(201, "该订单不能用余额支付");
            }
        } else {
            throw new Fail(201, "订单类型不正确");
        }
        if (way < 1 || way > 3) {
            throw new Fail(201, "请选择支付方式");
        }
        String left = way == 1 ? debit(store, user, amount).toPlainString() : null;
        JsonObject r = row("payRecords", user);
        r.addProperty("title", title);
        r.addProperty("orderNum", String.format("PAY%06d", r.get("id").getAsInt()));
        r.addProperty("money", money(amount));
        r.addProperty("payWay", WAYS[way]);
        r.addProperty("state", left != null ? "已支付" : "未支付");
        r.addProperty("time", LocalDateTime.now().format(TIME));
        if (left == null) {
            throw new Fail(201, "支付未完成");
        }
        if (kind.equals("vip")) {
            user.addProperty("vip", Math.max(user.get("vip").getAsInt(), store.find("vipPlans", "id", req.str("id")).get("vip").getAsInt()));
        }
        req.hint = "支付成功";
        return left;
    }

    private Object payRecords(Req req) {
        return Req.page(newestFirst(mine("payRecords", req.user())), req.i("pageNum", 1), 10);
    }

    /** One of the VIP lists; the files (words) only for a VIP. */
    private JsonArray vipList(JsonObject user, String list) {
        JsonArray out = new JsonArray();
        boolean vip = user.get("vip").getAsInt() > 0;
        for (JsonElement e : store.table("vipLists")) {
            if (list.equals(Store.text(e.getAsJsonObject().get("list"))) && (vip || !list.equals("word"))) {
                out.add(e);
            }
        }
        return out;
    }

    private Object vipCenter(Req req) {
        JsonObject user = req.user();
        JsonObject res = new JsonObject();
        res.add("vipModuleList", vipList(user, "module"));
        JsonArray courses = new JsonArray();
        for (JsonElement e : store.table("courses")) {
            if (e.getAsJsonObject().get("vip").getAsBoolean()) {
                courses.add(vipCourse(e.getAsJsonObject()));
            }
        }
        res.add("vipCourseList", courses);
        JsonArray lives = new JsonArray();
        for (JsonElement e : vipList(user, "live")) {
            JsonObject room = store.find("liveRooms", "id", Store.text(e.getAsJsonObject().get("id")));
            if (room != null) {
                lives.add(vipCourse(room));
            }
        }
        res.add("vipLiveList", lives);
        res.add("vipTestList", vipList(user, "test"));
        res.add("vipWordList", vipList(user, "word"));
        return res;
    }

    /** A course or live room as a row of the VIP centre. */
    private static JsonObject vipCourse(JsonObject row) {
        JsonObject o = new JsonObject();
        o.add("id", row.get("id"));
        o.add("title", row.get("title"));
        o.add("coverImg", row.get("img_url"));
        return o;
    }

    /** No exchange code is valid. */
    private Object exchange(Req req) {
        req.user();
        String code = req.str("keyword");
        throw code == null || code.trim().isEmpty() ? new Fail(201, "请输入兑换码") : new Fail(539, "兑换码无效或已被使用");
    }
}
