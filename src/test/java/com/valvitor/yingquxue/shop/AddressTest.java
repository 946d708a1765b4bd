/*
 * Exercises the address book, the area picker, checkout's address section and the one-off receiver
 * form. Each is checked against the store's "addresses" and "orders" tables. The seeded user 1
 * starts with one address row, which is the default. Store rows are looked up by name.
 */
package com.valvitor.yingquxue.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvitor.yingquxue.activity.shop.AddressListActivity;
import com.valvitor.yingquxue.activity.shop.AreaActivity;
import com.valvitor.yingquxue.activity.shop.GoodsBuyActivity;
import com.valvitor.yingquxue.activity.shop.InsertAddressActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The address book, the picker of the checkout and the one-off receiver form. */
public class AddressTest extends ShopCase {
    @Test
    public void addressesAreAddedMadeDefaultAndDeleted() {
        loginAs(1);
        launch(AddressListActivity.class, null);
        app.byText("李明");
        app.tap("新增收货地址");
        assertTop(InsertAddressActivity.class);
        type("ed_act_insertaddress_name", "王芳");
        // A seven-digit phone is typed first. Confirming with it leaves the form open, and saving
        // only succeeds after an 11-digit number.
        type("ed_act_insertaddress_phonenum", "1390000");
        type("ed_act_insertaddress_address", "科技路8号");
        // The area is picked in three taps: province, city and district. The field then shows the
        // three joined with no separator.
        app.click(app.byId("tv_act_insertaddress_area"));
        app.tap("广东省");
        app.tap("深圳市");
        app.tap("南山区");
        app.byText("广东省深圳市南山区");
        app.tap("确定");
        assertTop(InsertAddressActivity.class);
        type("ed_act_insertaddress_phonenum", "13900000002");
        app.tap("确定");
        assertToast("保存成功");
        assertTop(AddressListActivity.class);
        app.byText("广东省深圳市南山区科技路8号");
        JsonObject added = server.store().find("addresses", "name", "王芳");
        // A newly added address is not the default.
        assertFalse(added.get("isDefault").getAsBoolean());

        // Row 1 is the new address, listed after the seeded one at row 0.
        app.click(row("rv_act_addresslist", 1, "im_item_act_addresslist_default"));
        assertToast("已设为默认地址");
        assertTrue(added.get("isDefault").getAsBoolean());
        // Making one address the default clears the flag on the other, so only one stays default.
        assertFalse(server.store().find("addresses", "name", "李明").get("isDefault").getAsBoolean());
        app.click(row("rv_act_addresslist", 1, "im_item_act_addresslist_edit"));
        type("ed_act_insertaddress_name", "王芳芳");
        app.tap("确定");
        app.byText("王芳芳");
        app.click(row("rv_act_addresslist", 0, "tv_item_act_addresslist_delete"));
        app.tap("删除");
        assertToast("删除成功");
        // Deleting row 0 leaves only the edited address in the table.
        assertEquals(1, server.store().table("addresses").size());
    }

    @Test
    public void aPickerLeftAtTheProvinceKeepsTheSavedArea() {
        loginAs(1);
        launch(AddressListActivity.class, null);
        app.click(row("rv_act_addresslist", 0, "im_item_act_addresslist_edit"));
        app.click(app.byId("tv_act_insertaddress_area"));
        app.tap("广东省");
        // Backing out of the picker after choosing only a province must not overwrite the saved
        // area.
        app.back();
        app.tap("确定");
        // The seeded row's province stays unchanged after saving.
        assertEquals("北京市", server.store().find("addresses", "name", "李明").get("province").getAsString());
    }

    @Test
    public void checkoutPicksAnAddressOrTakesAReceiver() {
        loginAs(1);
        // The goods ids and the count are passed as strings: goods "4", count "1".
        launch(GoodsBuyActivity.class, new Intent().putStringArrayListExtra("goodsId", new ArrayList<>(Arrays.asList("4"))).putExtra("count", "1"));
        app.click(app.byId("rl_act_goodsbuy_address"));
        assertTop(AddressListActivity.class);
        // Deletes the only address from inside the picker. Checkout then shows its empty-address
        // prompt and refuses to submit.
        app.click(row("rv_act_addresslist", 0, "tv_item_act_addresslist_delete"));
        app.tap("删除");
        app.click(app.byId("im_tool_finish"));
        assertTop(GoodsBuyActivity.class);
        app.byText("请添加收货地址");
        app.tap("提交订单");
        assertToast("请选择收货地址");

        // The prompt text itself opens the picker again.
        app.tap("请添加收货地址");
        app.tap("新增收货地址");
        type("ed_act_insertaddress_name", "赵磊");
        type("ed_act_insertaddress_phonenum", "13700000003");
        type("ed_act_insertaddress_address", "东大街2号");
        app.click(app.byId("tv_act_insertaddress_area"));
        app.tap("北京市");
        // For this province the city has the same name, so the same text is tapped twice.
        app.tap("北京市");
        app.tap("朝阳区");
        app.tap("确定");
        // The select icon returns the chosen address to checkout, which shows province, city,
        // district and street joined with no space.
        app.click(row("rv_act_addresslist", 0, "im_item_act_addresslist_select"));
        assertTop(GoodsBuyActivity.class);
        app.byText("北京市北京市朝阳区东大街2号");

        // The editor icon opens AreaActivity for a receiver entered just for this order.
        app.click(app.byId("im_act_goodsbuy_editor"));
        assertTop(AreaActivity.class);
        type("ed_act_area_name", "周杰");
        type("ed_act_area_phonenum", "1380000000");
        type("ed_act_area_address", "中山路3号");
        app.click(app.byId("tv_act_area_area"));
        app.tap("四川省");
        app.tap("成都市");
        app.tap("武侯区");
        app.tap("确定");
        // A ten-digit phone is refused with the 11-digit toast and the form stays open.
        assertToast("请输入11位手机号");
        type("ed_act_area_phonenum", "13800000009");
        app.tap("确定");
        assertTop(GoodsBuyActivity.class);
        // This form joins the area and the street with a space, unlike the address-book label, and
        // the order stores exactly that string.
        app.byText("四川省成都市武侯区 中山路3号");
        app.tap("提交订单");
        JsonObject order = server.store().find("orders", "name", "周杰");
        assertEquals("四川省成都市武侯区 中山路3号", order.get("address").getAsString());
    }
}
