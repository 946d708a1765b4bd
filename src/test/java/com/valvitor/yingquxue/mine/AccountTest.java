/*
 * Checks the account screens against the test server: settings links and logout, feedback, the
 * invite page, profile edits, and a session ended by a second login. Each test logs a user in with
 * loginAs and launches a screen directly. It then compares what the server's store and
 * SharedPreferenceUtils hold after the taps.
 */
package com.valvitor.yingquxue.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.activity.login.InviteRegisterActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.login.UpdatePassActivity;
import com.valvitor.yingquxue.activity.mine.AboutUSActivity;
import com.valvitor.yingquxue.activity.mine.FankuiActivity;
import com.valvitor.yingquxue.activity.mine.LogoutActivity;
import com.valvitor.yingquxue.activity.mine.SettingActivity;
import com.valvitor.yingquxue.activity.mine.UpdateinfoActivity;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;

public class AccountTest extends AppTest {
    /**
     * Sets the text of the EditText found by its id name directly, without key events.
     */
    private void type(String id, String text) {
        ((EditText) app.byId(id)).setText(text);
    }

    @Test
    public void settingsReachThePasswordAndLogOut() {
        loginAs(2);
        // Set beforehand so the logout can be seen clearing it to null.
        SharedPreferenceUtils.setconsultTaccherid(1);
        launch(SettingActivity.class, null);
        app.tap("修改密码");
        assertTop(UpdatePassActivity.class);
        app.back();
        app.tap("注销账号");
        assertTop(LogoutActivity.class);
        app.back();
        app.tap("退出登录");
        app.tap("退出");
        assertTop(PwdLoginActivity.class);
        assertFalse(SharedPreferenceUtils.getisLogin());
        // Joining the four values checks them all at once. Any leftover value makes the result
        // non-empty, and a null would add the text "null" and fail too.
        assertEquals("", SharedPreferenceUtils.getUserid() + SharedPreferenceUtils.getToken() + SharedPreferenceUtils.getusername() + SharedPreferenceUtils.getteachetid());
        assertEquals(null, SharedPreferenceUtils.getconsultTaccherid());
    }

    @Test
    public void feedbackNeedsAQuestion() {
        loginAs(1);
        launch(FankuiActivity.class, null);
        app.tap("提交");
        assertToast("请输入您的问题");
        type("ed_question", "题目解析打不开");
        type("ed_phone", "13800000001");
        app.tap("提交");
        assertToast("提交成功，感谢您的反馈");
        // The stored feedback is looked up by userId 1 and must hold both fields exactly as typed.
        JsonObject f = server.store().find("feedbacks", "userId", 1);
        assertEquals("题目解析打不开", f.get("question").getAsString());
        assertEquals("13800000001", f.get("phone").getAsString());
    }

    @Test
    public void inviteShowsTheCodeAndTheFriendsItBrought() {
        loginAs(1);
        launch(InviteRegisterActivity.class, null);
        app.byText("同学小红");
        // The code is tapped first. 复制 then puts the whole share sentence, not just the code, on
        // the clipboard.
        app.tap("YQX00001");
        app.tap("复制");
        assertToast("复制成功");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我在趣学学习，注册时填写我的邀请码YQX00001，一起来学习吧！", clip.getPrimaryClip().getItemAt(0).getText().toString());
        app.click(app.byId("im_actinvite_ruler"));
        assertTop(AboutUSActivity.class);
        app.byText("活动规则");

        // User 2 brought no friends, so the empty-state text shows.
        loginAs(2);
        launch(InviteRegisterActivity.class, null);
        app.byText("暂无邀请记录");
    }

    @Test
    public void profileChangesNameAndHead() throws Exception {
        loginAs(1);
        Activity screen = launch(UpdateinfoActivity.class, null);
        type("update_name", "");
        app.tap("保存");
        assertToast("请输入昵称");
        // A 300×200 PNG is written to a temp file and returned with request code 1 and RESULT_OK,
        // as a picker would return it. The save then stores the head as a base64 PNG data URI.
        File picture = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // onActivityResult is protected, so it is called through reflection.
        ReflectionHelpers.callInstanceMethod(screen, "onActivityResult", ClassParameter.from(int.class, 1),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, new Intent().setData(Uri.fromFile(picture))));
        type("update_name", "小明同学");
        app.tap("保存");
        assertToast("修改成功");
        JsonObject user = server.store().find("users", "id", 1);
        assertEquals("小明同学", user.get("name").getAsString());
        assertEquals("小明同学", SharedPreferenceUtils.getusername());
        assertTrue(user.get("head").getAsString().startsWith("data:image/png;base64,"));
        // The local copy of the head must match the server's data URI exactly.
        assertEquals(user.get("head").getAsString(), SharedPreferenceUtils.getuserhead());
    }

    @Test
    public void aSessionEndedElsewhereSendsTheProfileToLogin() {
        // Logging the same user in again on the server stands for a login on another device. The
        // save must then open login with the toast and clear the local login flag.
        server.store().login(loginAs(1));
        launch(UpdateinfoActivity.class, null);
        app.tap("保存");
        assertTop(PwdLoginActivity.class);
        assertToast("您的账号在别处登录，请重新登录");
        assertFalse(SharedPreferenceUtils.getisLogin());
    }
}
