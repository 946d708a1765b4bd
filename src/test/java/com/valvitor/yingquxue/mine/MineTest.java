/*
 * Drives the Mine tab, which MainActivity opens with the "type" extra 4, first logged out and then
 * logged in. Entries that need a session lead to PwdLoginActivity until a login, and then open
 * their own screens. The VIP level set on the store's user row shows up in the tab's label, in
 * MyApp.UserisVip and in SharedPreferenceUtils. The label updates when the test goes to settings
 * and comes back. A server-side login elsewhere turns the tab back to its logged-out panel, and
 * MineFragment is also shown directly with invite arguments.
 */
package com.valvitor.yingquxue.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.Fragment.mine.MineFragment;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.activity.chat.MyConsultListActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.mine.FankuiActivity;
import com.valvitor.yingquxue.activity.mine.MyPurseActivity;
import com.valvitor.yingquxue.activity.mine.SettingActivity;
import com.valvitor.yingquxue.activity.mine.UpdateinfoActivity;
import com.valvitor.yingquxue.activity.pay.RechargeActivity;
import com.valvitor.yingquxue.activity.tiku.TiRecordActivirty;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import org.junit.Test;

public class MineTest extends AppTest {
    private void openMine() {
        launch(MainActivity.class, new Intent().putExtra("type", 4));
    }

    @Test
    public void loggingInFromTheMineTabShowsTheUser() {
        openMine();
        // Logged out, settings sends the user to login first.
        app.tap("设置");
        assertTop(PwdLoginActivity.class);
        app.back();
        // Logging in from the panel returns to MainActivity, where the user's name is then looked
        // up.
        app.tap("登录/注册");
        ((EditText) app.byId("ed_username")).setText("13800000001");
        ((EditText) app.byId("ed_password")).setText("123456");
        app.tap("登录");
        assertTop(MainActivity.class);
        app.byText("学生小明");
        app.tap("意见反馈");
        assertTop(FankuiActivity.class);
        app.back();
        app.tap("我的钱包");
        assertTop(MyPurseActivity.class);
        // With no funds seeded, the wallet shows a zero balance.
        app.byText("￥0");
        app.tap("充值");
        assertTop(RechargeActivity.class);
        app.back();
        // Two steps back leave the recharge screen and then the wallet.
        app.back();
        app.tap("设置");
        assertTop(SettingActivity.class);
        app.back();
        app.tap("学生小明");
        assertTop(UpdateinfoActivity.class);
    }

    @Test
    public void myModulesOpenByPositionBehindLogin() {
        openMine();
        app.tap("我的咨询");
        assertTop(PwdLoginActivity.class);
        app.back();
        // After loginAs, the tab is relaunched so it starts with the session.
        loginAs(1);
        openMine();
        app.tap("我的咨询");
        assertTop(MyConsultListActivity.class);
        app.back();
        app.tap("我的题库");
        assertTop(TiRecordActivirty.class);
    }

    @Test
    public void theVipLabelFollowsTheServer() {
        // The VIP level is set before login, so the tab's first load already reads level 2.
        server.store().find("users", "id", 1).addProperty("vip", 2);
        loginAs(1);
        openMine();
        app.byText("特供会员");
        assertTrue(MyApp.UserisVip);
        assertEquals(2, SharedPreferenceUtils.getVipVal());
        server.store().find("users", "id", 1).addProperty("vip", 1);
        // Going to settings and back makes the tab reload with the changed level.
        app.tap("设置");
        app.back();
        app.byText("高级会员");
        server.store().find("users", "id", 1).addProperty("vip", 0);
        app.tap("设置");
        app.back();
        // At level 0 the label disappears, and the flag and the stored value both drop to 0.
        assertFalse(app.screen().contains("高级会员"));
        assertFalse(MyApp.UserisVip);
        assertEquals(0, SharedPreferenceUtils.getVipVal());
    }

    @Test
    public void aLoginElsewhereShowsTheLoggedOutPanel() {
        // loginAs(1) logs the app in, and its result is then logged in again on the server.
        // Afterwards the tab shows the logged-out panel and the login flag is false.
        server.store().login(loginAs(1));
        openMine();
        app.byText("登录/注册");
        assertFalse(SharedPreferenceUtils.getisLogin());
    }

    @Test
    public void anInvitedUserCanSaveTheInvitePicture() {
        loginAs(1);
        FragmentActivity main = (FragmentActivity) launch(MainActivity.class, null);
        // commitNow attaches the fragment synchronously over the content view, and settle runs its
        // pending work before the lookups.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineFragment.myInstance(true, "YQX00002")).commitNow();
        app.settle();
        app.byText("YQX00002");
        app.click(app.byId("im_popupshared"));
        app.tap("保存图片");
        assertToast("保存成功");
    }
}
