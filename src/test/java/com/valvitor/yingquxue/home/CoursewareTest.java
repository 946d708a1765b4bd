/*
 * Drives the courseware viewer screens through their intents and checks the results by on-screen
 * text, toasts and the activity on top. The tests cover the collect toggle, the VIP gate on
 * opening a courseware by id, the VIP check on a downloaded file, and a login elsewhere that ends
 * the viewer. Each test logs in through the shared base before it launches a screen.
 */
package com.valvitor.yingquxue.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.activity.homepagr.NewWordActivity;
import com.valvitor.yingquxue.activity.homepagr.WordActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;

import org.junit.Test;

public class CoursewareTest extends AppTest {
    /**
     * Every NewWordActivity launch in this class goes through here, with the courseware id as the
     * only "id" extra.
     */
    private void open(int id) {
        launch(NewWordActivity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void showsTheCoursewareAndTogglesItsCollection() {
        loginAs(1);
        open(3);
        app.byText("2024年全国甲卷数学");
        app.tap("收藏");
        app.byText("已收藏");
        // Reopening id 3 still shows 已收藏, so the collected state is expected to survive a fresh
        // screen instance.
        open(3);
        app.tap("已收藏");
        app.byText("收藏");
    }

    @Test
    public void opensOnlyWithinTheUsersVipLevel() {
        JsonObject user = loginAs(1);
        open(5);
        assertToast("需要购买VIP");
        // Without VIP the viewer must not stay open, so no activity is left on top.
        assertNull(app.top());
        // The returned user object is changed in place, and the next launch is expected to see VIP
        // level 1.
        user.addProperty("vip", 1);
        open(5);
        app.byText("2023年新高考一卷数学");
        // Level 1 opens id 5 but not id 9, and the rejected launch leaves the id 5 viewer on top.
        open(9);
        assertToast("需要购买VIP");
        assertEquals(5, app.top().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void aDownloadedVipFileOpensOnlyForAVip() {
        loginAs(1);
        // WordActivity gates on the static MyApp.UserisVip flag together with the isvip extra, so
        // the test sets the flag directly before each launch.
        MyApp.UserisVip = false;
        launch(WordActivity.class, new Intent().putExtra("id", 5).putExtra("filepath", "http://files.example/files/cw5.pdf").putExtra("isvip", true));
        assertToast("您暂时不是会员，请充值");
        MyApp.UserisVip = true;
        launch(WordActivity.class, new Intent().putExtra("id", 5).putExtra("filepath", "http://files.example/files/cw5.pdf").putExtra("isvip", true));
        // The title shown is the last path segment of filepath.
        app.byText("cw5.pdf");
        app.byText("文件未下载");
        app.tap("收藏");
        app.byText("已收藏");
    }

    @Test
    public void aLoginElsewhereEndsTheViewer() {
        // The store records a second login for the user that loginAs returns, so the viewer is
        // expected to fall back to the password login screen with the elsewhere-login toast.
        server.store().login(loginAs(1));
        open(3);
        assertTop(PwdLoginActivity.class);
        assertToast("您的账号在别处登录，请重新登录");
    }
}
