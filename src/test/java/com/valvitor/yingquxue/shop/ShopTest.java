/*
 * Runs the shop home, goods list, goods detail and cart screens against the store's goods and
 * carts tables. The shop home loads its grid a page at a time through a load-more footer, and a
 * refresh goes back to the first page. The banner helper clicks a given banner page even though
 * the banner auto-plays. On the detail screen, prices and buttons depend on the goods, and goods
 * "99" does not load. The cart tests cover selection totals, count changes written to the server,
 * and deletion.
 */
package com.valvitor.yingquxue.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;


import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.mine.AboutUSActivity;
import com.valvitor.yingquxue.activity.shop.AddressListActivity;
import com.valvitor.yingquxue.activity.shop.GoodsListActivity;
import com.valvitor.yingquxue.activity.shop.ShopHomeActivity;
import com.valvitor.yingquxue.activity.shop.GoodsBuyActivity;
import com.valvitor.yingquxue.activity.shop.GoodsDetailActivity;
import com.valvitor.yingquxue.activity.shop.ShopCarActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The shop home, the goods list, goods detail and the cart. */
public class ShopTest extends ShopCase {
    /** Taps banner page `page` (the banner plays on by itself). */
    private void banner(int page) {
        // The ViewPager is the first child of the banner view.
        ViewPager pager = (ViewPager) ((ViewGroup) app.byId("banner_act_shophome")).getChildAt(0);
        // Retries until it works, because the banner can move on by itself during settle. A child
        // is clicked only when the wanted page is current and that child is the one scrolled into
        // view. If that never happens, the loop does not end.
        while (true) {
            pager.setCurrentItem(page, false);
            app.settle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                // A child whose left edge equals the pager's scrollX is the page that is showing.
                if (pager.getCurrentItem() == page && pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    app.click(pager.getChildAt(i));
                    return;
                }
            }
        }
    }

    @Test
    public void shopHomePagesTheGridAndRoutesItsTaps() {
        launch(ShopHomeActivity.class, null);
        app.byText("趣学商城");
        app.byText("热销推荐");
        app.byText("新品上架");
        app.byText("错题本（5本装）");
        assertFalse(app.screen().contains("2B答题卡涂卡笔"));
        // The first load-more tap brings in the next page, and the second reaches the end footer.
        app.tap("Click to load more");
        app.byText("2B答题卡涂卡笔");
        app.tap("Click to load more");
        app.byText("No more data");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) app.byId("swipe_actshophome");
        // Calls the refresh listener from the private field "mListener" to start the same reload a
        // pull would start, then settles.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        app.settle();
        assertFalse(swipe.isRefreshing());
        String screen = app.screen();
        // Equal first and last positions mean the title appears once, so the refresh replaced the
        // grid instead of appending to it.
        assertEquals(screen.indexOf("错题本（5本装）"), screen.lastIndexOf("错题本（5本装）"));
        // Counts occurrences as the number of split parts minus one. For example, "a X b X c"
        // splits into 3 parts, which gives 2.
        assertEquals(2, screen.split("英语词汇速记手册").length - 1);
        // After the refresh the grid is back to its first page, so the later item is gone until
        // more is loaded again.
        assertFalse(screen.contains("2B答题卡涂卡笔"));
        app.tap("Click to load more");
        app.byText("2B答题卡涂卡笔");

        // Row 5 of the grid opens that goods item's detail.
        app.click(row("rv_act_shophome_all", 5, "tv_item_shophome_adapter_title"));
        assertTop(GoodsDetailActivity.class);
        app.byText("错题本（5本装）");
        app.click(app.byId("btn_act_goodsdetail_finish"));
        // Banner page 0 opens a goods detail, and page 1 opens AboutUSActivity.
        banner(0);
        app.byText("英语词汇速记手册");
        app.back();
        banner(1);
        assertTop(AboutUSActivity.class);
        app.back();
        // Logged out, the title leads to login, and after loginAs(1) it opens the cart.
        app.click(app.byId("title_act_shophome"));
        assertTop(PwdLoginActivity.class);
        app.back();
        loginAs(1);
        app.click(app.byId("title_act_shophome"));
        assertTop(ShopCarActivity.class);
        app.back();
        // Tapping the shop title text opens the address list.
        app.tap("趣学商城");
        assertTop(AddressListActivity.class);
    }

    @Test
    public void bannerTappedWhileTheShopHomeReloads() {
        launch(ShopHomeActivity.class, null);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) app.byId("swipe_actshophome");
        // The refresh starts and the banner is clicked before any settle, while the home screen is
        // still reloading.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        ViewPager pager = (ViewPager) ((ViewGroup) app.byId("banner_act_shophome")).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Clicks the first child that is in view and stops there.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                app.click(pager.getChildAt(i));
                break;
            }
        }
        // The tap during the reload leaves the home screen on top, and the grid still loads
        // afterwards.
        assertTop(ShopHomeActivity.class);
        app.byText("错题本（5本装）");
    }

    @Test
    public void goodsListOpensTheGoodsItLists() {
        loginAs(1);
        launch(GoodsListActivity.class, null);
        // The list shows the presale deadline and the presale label for that item.
        app.byText("2027-09-01截止");
        app.byText("预售中");
        app.tap("2025版物理实验精讲（预售）");
        assertTop(GoodsDetailActivity.class);
        app.byText("￥ 45.0");
        app.back();
        app.tap("趣学商城");
        assertTop(ShopHomeActivity.class);
    }

    private void cartLine(int id, int goodsId, int count) {
        // Adds a cart row for user 1 straight into the store.
        add("carts", "id", id, "userId", 1, "goodsId", goodsId, "count", count);
    }

    private void buy(String button, String count) {
        // Opens the quantity popup with the given button, types the count and confirms.
        app.tap(button);
        type("tv_pop_actgoodsdetail_num", count);
        app.click(app.byId("tv_pop_actgoodsdetail_ok"));
    }

    @Test
    public void detailAddsToTheServerCartAndBuysNow() {
        loginAs(1);
        launch(GoodsDetailActivity.class, new Intent().putExtra("goodsId", "1"));
        app.byText("高考数学真题汇编");
        app.byText("￥ 39.8");
        buy("加入购物车", "2");
        assertToast("加入成功");
        buy("加入购物车", "1");
        // Adding 2 and then 1 of the same goods merges into one row with a count of 3.
        assertEquals(3, server.store().find("carts", "goodsId", 1).get("count").getAsInt());
        buy("立即购买", "3");
        assertTop(GoodsBuyActivity.class);
        app.byText("X3");
        // 3 × 39.8 = 119.4.
        app.byText("￥119.4");
    }

    @Test
    public void pricesAndCartFollowTheGoodsType() {
        loginAs(1);
        // Goods "3" shows its current price and a second price, a presale label, a deadline and a
        // pre-order button, with no add-to-cart button.
        launch(GoodsDetailActivity.class, new Intent().putExtra("goodsId", "3"));
        app.byText("￥ 45.0");
        app.byText("￥58.0");
        app.byText("预售中");
        app.byText("2027-09-01");
        app.byText("立即预购");
        assertFalse(app.screen().contains("加入购物车"));
        // Goods "2" shows both buy now and add to cart.
        launch(GoodsDetailActivity.class, new Intent().putExtra("goodsId", "2"));
        app.byText("￥ 19.9");
        app.byText("￥32.0");
        app.byText("立即购买");
        app.byText("加入购物车");
        launch(GoodsDetailActivity.class, new Intent().putExtra("goodsId", "99"));
        assertToast("商品不存在");
    }

    @Test
    public void buyingAGoodsThatDidNotLoadOpensNothing() {
        loginAs(1);
        launch(GoodsDetailActivity.class, new Intent().putExtra("goodsId", "99"));
        assertToast("商品不存在");
        // After a failed load, the pre-order button opens nothing.
        app.click(app.byId("tv_actgoodsdetail_gopresale"));
        assertTop(GoodsDetailActivity.class);
    }

    @Test
    public void cartAndBuyingNeedALogin() {
        launch(GoodsDetailActivity.class, new Intent().putExtra("goodsId", "1"));
        // Logged out, adding to the cart leads to login and no cart row is written.
        buy("加入购物车", "1");
        assertTop(PwdLoginActivity.class);
        assertTrue(server.store().table("carts").size() == 0);
    }

    @Test
    public void cartCountsSelectionTotalAndDelete() {
        loginAs(1);
        // Seeds cart row 1 as goods 1 ×2 and row 2 as goods 2 ×1.
        cartLine(1, 1, 2);
        cartLine(2, 2, 1);
        launch(ShopCarActivity.class, null);
        // Selecting row 0 gives 2 × 39.8 = 79.6.
        app.click(row("rv_act_shopcar", 0, "im_item_act_shopcar_select"));
        app.byText("￥79.6");
        // The plus button on row 1 writes the count of 2 to the server.
        app.click(row("rv_act_shopcar", 1, "im_item_act_shopcar_adapter_more"));
        assertEquals(2, server.store().find("carts", "id", 2).get("count").getAsInt());
        // Selecting all gives 79.6 + 2 × 19.9 = 119.4.
        app.click(app.byId("im_act_shopcar_selectall"));
        app.byText("￥119.4");
        // Setting row 0 to 5 through the popup gives 5 × 39.8 + 2 × 19.9 = 238.8.
        app.click(row("rv_act_shopcar", 0, "et_item_act_shopcar_adapter_num"));
        type("et_pop_act_shopcar", "5");
        app.tap("确定");
        assertEquals(5, server.store().find("carts", "id", 1).get("count").getAsInt());
        app.byText("￥238.8");
        // The first minus takes row 1 from 2 to 1, and the second is refused at the minimum of 1.
        app.click(row("rv_act_shopcar", 1, "im_item_act_shopcar_adapter_less"));
        app.click(row("rv_act_shopcar", 1, "im_item_act_shopcar_adapter_less"));
        assertToast("最小数量为1");

        app.tap("结算");
        assertTop(GoodsBuyActivity.class);
        app.byText("X5");
        // Checkout totals 5 × 39.8 + 1 × 19.9 = 218.9.
        app.byText("￥218.9");
        app.back();
        app.tap("管理");
        app.tap("删除");
        // In manage mode, deleting with nothing selected only shows a toast.
        assertToast("未选中商品");
        app.click(row("rv_act_shopcar", 0, "im_item_act_shopcar_select"));
        app.tap("删除");
        assertToast("删除成功");
        // Deleting the selected row 0 leaves one cart row, and its goods title disappears from the
        // screen.
        assertEquals(1, server.store().table("carts").size());
        assertFalse(app.screen().contains("高考数学真题汇编"));
    }
}
