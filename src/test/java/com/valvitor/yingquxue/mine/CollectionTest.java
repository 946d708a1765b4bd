/*
 * Checks the user's collected files and folders, the browsing history and the downloads against
 * the test server's store. collect() adds rows to the coursewareCollections table directly.
 * files() finds the RecyclerView inside the first fragment's container so its items can be
 * counted. The tests cover paging of the collection list, VIP gating of files and folders, and the
 * order of history entries. They also cover the download manager's open, select-all and delete
 * flow, plus a download opened under a locale whose decimal separator is a comma.
 */
package com.valvitor.yingquxue.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.daobean.DownLoadBean;
import com.valvitor.yingquxue.OkBean.daobean.DownloadHelper;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.BashiinfoActivity;
import com.valvitor.yingquxue.activity.homepagr.NewWordActivity;
import com.valvitor.yingquxue.activity.homepagr.WordActivity;
import com.valvitor.yingquxue.activity.mine.BrowsingActivity;
import com.valvitor.yingquxue.activity.mine.MyCollectionActivity;
import com.valvitor.yingquxue.activity.mine.MyDownLoadFileActivity;
import com.valvitor.yingquxue.activity.mine.SettingActivity;
import com.valvitor.yingquxue.activity.vip.VipTopupActivity;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import org.junit.Test;

/** 收藏, 浏览记录 and 下载管理: the user's files and folders. */
public class CollectionTest extends AppTest {
    private void collect(int userId, int coursewareId) {
        JsonObject k = new JsonObject();
        // Writes straight to the store with the next free id, so the rows exist before any screen
        // loads them.
        k.addProperty("id", server.store().nextId("coursewareCollections"));
        k.addProperty("userId", userId);
        k.addProperty("coursewareId", coursewareId);
        server.store().table("coursewareCollections").add(k);
    }

    /** The list of the first page (collected files). */
    private RecyclerView files() {
        // rv_fg_minecollection is a container; the list is its first child that is a RecyclerView,
        // and an AssertionError is thrown if there is none.
        ViewGroup pull = ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_fg_minecollection);
        for (int i = 0; i < pull.getChildCount(); i++) {
            if (pull.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) pull.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    @Test
    public void collectedFilesOpenWithinTheUsersVipLevel() {
        loginAs(1);
        // Ids 34 to 45 give 12 rows, and courseware 5 makes 13 for user 1; user 2's row must not
        // appear.
        for (int id = 34; id <= 45; id++) {
            collect(1, id);
        }
        collect(1, 5);
        collect(2, 1);
        launch(MyCollectionActivity.class, null);
        RecyclerView files = files();
        // The first page holds 10 items. Scrolling far past the end loads the next page, so the
        // count reaches all 13.
        assertEquals(10, files.getAdapter().getItemCount());
        files.scrollBy(0, 100000);
        app.settle();
        assertEquals(13, files.getAdapter().getItemCount());
        app.tap("2023年新高考一卷数学");
        assertToast("需要购买VIP");
        assertTop(VipTopupActivity.class);
        app.back();
        // With vip set to 1 on both the server record and locally, item 12 still opens the top-up
        // screen while item 11 opens the viewer.
        server.store().find("users", "id", 1).addProperty("vip", 1);
        SharedPreferenceUtils.setVipVal(1);
        app.tap("最新资料 12：高考英语写作模板");
        assertTop(VipTopupActivity.class);
        app.back();
        app.tap("最新资料 11：高考语文古诗文默写");
        assertTop(NewWordActivity.class);
    }

    @Test
    public void vipFoldersOpenOnlyForVips() {
        loginAs(1);
        launch(MyCollectionActivity.class, null);
        app.tap("套题试卷");
        app.tap("2023年高考真题");
        assertToast("该资料需要开通VIP");
        app.tap("函数专项练习");
        assertTop(BashiinfoActivity.class);
        app.back();
        // Here the VIP state is set only through the static MyApp.UserisVip flag, after which the
        // VIP folder opens.
        MyApp.UserisVip = true;
        app.tap("2023年高考真题");
        assertTop(BashiinfoActivity.class);
    }

    @Test
    public void historyListsWhatTheUserOpened() {
        loginAs(1);
        launch(BrowsingActivity.class, null);
        String screen = app.screen();
        // The screen dump is passed as the message so a failure shows it. Opening a file moves it
        // ahead of the other entry.
        assertTrue(screen, screen.indexOf("2024年高考满分作文：时间的答案") < screen.indexOf("高中数学选择题精练"));
        app.tap("高中数学选择题精练");
        assertTop(NewWordActivity.class);
        launch(BrowsingActivity.class, null);
        screen = app.screen();
        assertTrue(screen, screen.indexOf("高中数学选择题精练") < screen.indexOf("2024年高考满分作文：时间的答案"));
        loginAs(2);
        launch(BrowsingActivity.class, null);
        app.byText("暂无浏览记录");
    }

    @Test
    public void aDownloadedFileOpensUnderACommaLocale() {
        java.util.Locale old = java.util.Locale.getDefault();
        // GERMANY writes decimals with a comma, for example 0.85 as 0,85. The old locale is
        // restored in finally so other tests keep the default. The same folder must show 打开 on
        // both launches.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            loginAs(1);
            launch(BashiinfoActivity.class, new Intent().putExtra("id", 131));
            app.tap("高中数学选择题精练");
            app.byText("打开");
            launch(BashiinfoActivity.class, new Intent().putExtra("id", 131));
            app.byText("打开");
        } finally {
            java.util.Locale.setDefault(old);
        }
    }

    @Test
    public void downloadsOpenAndAreDeletedAfterConfirming() {
        loginAs(1);
        launch(BashiinfoActivity.class, new Intent().putExtra("id", 131));
        app.tap("高中数学选择题精练");
        app.byText("打开");
        // Adds a second download row whose path holds no file, so the list has two entries for the
        // delete dialog to count.
        DownloadHelper.getInstance().insert(new DownLoadBean(null, "2024-06-06", "2023年新高考一卷数学", "http://files.example/files/cw5.pdf", "2.25MB", 55, "pdf", "", false, true, "[]", "/tmp/none5.pdf"));
        launch(SettingActivity.class, null);
        app.tap("下载管理");
        assertTop(MyDownLoadFileActivity.class);
        app.tap("高中数学选择题精练");
        assertTop(WordActivity.class);
        // The viewer shows the downloaded file's size.
        app.byText("0.85MB");
        app.back();
        app.tap("下载管理");
        app.tap("删除");
        // Deleting with nothing selected only toasts. After 全选 the button reads 取消全选, and the
        // dialog counts 2 items.
        assertToast("请选择删除内容");
        app.tap("全选");
        app.byText("取消全选");
        app.tap("删除");
        app.byText("删除后不可恢复，是否删除这2个条目？");
        app.click(app.byId("sure"));
        app.byText("暂无下载");
        // Confirming empties both the screen's list and the download table.
        assertEquals(0, DownloadHelper.getInstance().query().size());
    }
}
