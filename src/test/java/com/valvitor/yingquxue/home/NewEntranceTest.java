/*
 * Checks NewEntranceActivity's paged folder list: loading more on scroll until the end, the VIP
 * gate on opening an item, the empty view and a login elsewhere. open passes the folder as a
 * newFolder MenuBean.
 */
package com.valvitor.yingquxue.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.activity.homepagr.NewEntranceActivity;
import com.valvitor.yingquxue.activity.homepagr.NewWordActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.vip.VipTopupActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;

public class NewEntranceTest extends AppTest {
    private void open(int folder) {
        launch(NewEntranceActivity.class, new Intent().putExtra("bean", new HomePagerBean.ResultBean.MenuBean("", folder, "最新资料", "newFolder")));
    }

    private RecyclerView list() {
        PullLoadMoreRecyclerView view = (PullLoadMoreRecyclerView) app.byId("recy_kao");
        // PullLoadMoreRecyclerView holds its RecyclerView next to another child, at index 0 or 1,
        // so the child is picked by its type.
        return (RecyclerView) view.getChildAt(view.getChildAt(0) instanceof RecyclerView ? 0 : 1);
    }

    @Test
    public void pagesThroughTheFolderAndOpensWithinTheVipLevel() {
        loginAs(1);
        open(70);
        app.byText("最新资料");
        // The first page holds 10 items. Scrolling to the end loads the last 2, for 12 in all, and
        // a further scroll turns push-to-load off.
        assertEquals(10, list().getAdapter().getItemCount());
        list().scrollBy(0, 100000);
        app.settle();
        assertEquals(12, list().getAdapter().getItemCount());
        list().scrollBy(0, 100000);
        app.settle();
        assertFalse(((PullLoadMoreRecyclerView) app.byId("recy_kao")).getPushRefreshEnable());
        list().scrollToPosition(0);
        app.settle();
        // Item 03 is above the user's level, so it gives a toast and the VIP top-up screen, while
        // item 01 opens in the viewer.
        app.tap("最新资料 03：高考英语写作模板");
        assertToast("需要购买VIP");
        assertTop(VipTopupActivity.class);
        app.back();
        app.tap("最新资料 01：高考数学冲刺讲义");
        assertTop(NewWordActivity.class);
    }

    @Test
    public void anEmptyFolderShowsTheEmptyView() {
        loginAs(1);
        open(13);
        app.byText("暂无数据");
    }

    @Test
    public void aLoginElsewhereEndsTheList() {
        server.store().login(loginAs(1));
        // After a second login in the store, the list must end on the password login screen.
        open(70);
        assertTop(PwdLoginActivity.class);
    }
}
