package com.valvitor.yingquxue.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.shop.GoodsBuyActivity;
import com.valvitor.yingquxue.activity.shop.GoodsDetailActivity;
import com.valvitor.yingquxue.activity.shop.ShopCarActivity;

import org.junit.Test;

/** Goods detail and the cart. */
public class ShopTest extends AppTest {
    private void detail(int goodsId) {
        launch(GoodsDetailActivity.class, new Intent().putExtra("goodsId", String.valueOf(goodsId)));
    }

    private void popupOk(String count) {
        app.click(app.byId("tv_pop_actgoodsdetail_num"));
        ((android.widget.EditText) app.byId("tv_pop_actgoodsdetail_num")).setText(count);
        app.click(app.byId("tv_pop_actgoodsdetail_ok"));
    }

    @Test
    public void detailAddsToTheServerCartAndBuysNow() {
        loginAs(1);
        detail(1);
        app.byText("高考数学真题汇编");
        app.byText("￥ 39.8");
        app.tap("加入购物车");
        popupOk("2");
        assertToast("加入成功");
        app.tap("立即购买");
        popupOk("3");
        assertTop(GoodsBuyActivity.class);
        app.byText("X3");
        app.byText("￥119.4");
        app.back();
        app.click(app.byId("btn_act_goodsdetail_finish"));
        launch(ShopCarActivity.class, null);
        app.byText("2");
        System.out.println(app.screen());
    }
}
