/*
 * checkout logs in, opens GoodsBuyActivity for two of goods "1" and checks the default address,
 * the shipping line and the total. It then submits the order with a remark and returns the store's
 * order row found by that remark, whose statusCode is 1 at this point. The tests then try each
 * payment path. Paying by balance without funds leads to recharge, WeChat stays on the choice
 * screen and Alipay ends on an unpaid result. A funded wallet pays the order, and a final test
 * works through the order list's cancel and receive actions.
 */
package com.valvitor.yingquxue.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvitor.yingquxue.activity.pay.RechargeActivity;
import com.valvitor.yingquxue.activity.shop.BuyGoodsResultActivity;
import com.valvitor.yingquxue.activity.shop.GoodsBuyActivity;
import com.valvitor.yingquxue.activity.shop.MyOrderActivity;
import com.valvitor.yingquxue.activity.shop.MyOrderListActivity;
import com.valvitor.yingquxue.activity.shop.PaymentChoseActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** Checkout, payment (unpaid unless a test funds the wallet) and the orders. */
public class OrderTest extends ShopCase {
    private JsonObject checkout() {
        loginAs(1);
        launch(GoodsBuyActivity.class, new Intent().putStringArrayListExtra("goodsId", new ArrayList<>(Arrays.asList("1"))).putExtra("count", "2"));
        app.byText("李明");
        app.byText("配送：快递 包邮");
        // Two of the goods priced at 39.8 in ShopTest give 79.6.
        app.byText("￥79.6");
        type("et_act_goodsbuy_remarks", "周末送");
        app.tap("提交订单");
        assertTop(PaymentChoseActivity.class);
        JsonObject order = server.store().find("orders", "remarks", "周末送");
        assertEquals(1, order.get("statusCode").getAsInt());
        return order;
    }

    @Test
    public void everyPaymentStaysUnpaid() {
        JsonObject order = checkout();
        app.tap("余额");
        app.tap("确定");
        // Paying by balance with no funds shows the toast and moves on to recharge.
        assertToast("余额不足");
        assertTop(RechargeActivity.class);
        app.back();
        app.tap("微信");
        assertTop(PaymentChoseActivity.class);
        // Leaving the payment screen asks first, and continuing goes back to the payment choices.
        app.click(app.byId("finish"));
        app.tap("继续支付");
        app.tap("支付宝");
        // Waits with until, because the result screen only comes up after work on the app's own
        // threads.
        until(BuyGoodsResultActivity.class);
        app.byText("支付未完成");
        // The order's statusCode stays at 1 after an unfinished payment.
        assertEquals(1, order.get("statusCode").getAsInt());
        app.tap("查看订单");
        assertTop(MyOrderActivity.class);
        app.byText("待付款");
        app.tap("去支付");
        app.click(app.byId("finish"));
        // Giving up payment from the order detail also lands on the unpaid result.
        app.tap("放弃支付");
        assertTop(BuyGoodsResultActivity.class);
        app.byText("支付未完成");
        app.tap("我的订单");
        assertTop(MyOrderListActivity.class);
    }

    @Test
    public void aFundedWalletPaysByBalance() {
        // A wallet row with 100 is added before checkout so the balance covers the order.
        add("wallets", "userId", 1, "balance", 100);
        JsonObject order = checkout();
        app.tap("余额");
        app.tap("确定");
        assertTop(BuyGoodsResultActivity.class);
        app.byText("支付成功");
        assertEquals(2, order.get("statusCode").getAsInt());
        // 100 minus 79.6 gives 20.4. toPlainString compares the decimal as text, without float
        // rounding.
        assertEquals("20.4", server.store().find("wallets", "userId", 1).get("balance").getAsBigDecimal().toPlainString());
        app.tap("添加客服微信");
        app.back();
        app.tap("查看订单");
        app.byText("待发货");
        assertFalse(app.screen().contains("去支付"));
    }

    @Test
    public void ordersAreCancelledAndReceivedAsTheServerAllows() {
        // Order 1 is goods "1" ×2 with the remark. Order 2 is goods "2" ×1, and the store then
        // sets its statusCode to 3, which the list shows as shipped.
        checkout();
        launch(GoodsBuyActivity.class, new Intent().putStringArrayListExtra("goodsId", new ArrayList<>(Arrays.asList("2"))).putExtra("count", "1"));
        app.tap("提交订单");
        server.store().find("orders", "id", 2).addProperty("statusCode", 3);
        launch(MyOrderListActivity.class, null);
        app.byText("已发货");
        // Row 1 holds order 1, the one carrying the remark. The shipped order 2 is at row 0.
        app.click(row("rv_act_myorder_main", 1, "tv_item_act_myorderlist_type"));
        assertTop(MyOrderActivity.class);
        assertTrue(app.screen().contains("备注：周末送"));
        app.tap("取消订单");
        app.tap("确定");
        assertToast("订单已取消");
        app.byText("已取消");
        assertFalse(app.screen().contains("去支付"));
        app.back();
        app.byText("已取消");
        // Confirming receipt of the shipped order moves it to completed.
        app.click(row("rv_act_myorder_main", 0, "tv_item_act_myorderlist_type"));
        app.tap("确认收货");
        assertToast("已确认收货");
        app.byText("已完成");
    }
}
