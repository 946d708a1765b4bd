/*
 * Drives password login, registration, code login and password reset through their screens. Each
 * test then checks both the session values that SharedPreferenceUtils returns and the rows in the
 * test server's store. login relaunches PwdLoginActivity every time, so it can follow any other
 * screen. code must run on a screen that has an ed_username field and the get-code button, and it
 * returns the code that server.store().sendCode hands back.
 */
package com.valvitor.yingquxue.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.login.RegisterActivity;
import com.valvitor.yingquxue.activity.login.SeetingsPwdActivity;
import com.valvitor.yingquxue.activity.login.UpdatePassActivity;
import com.valvitor.yingquxue.activity.login.XieyiActivity;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {
    /**
     * Sets the text directly on the EditText found by its resource name, with no key events typed.
     */
    private void type(String id, String text) {
        ((EditText) app.byId(id)).setText(text);
    }

    private void login(String phone, String password) {
        // Starting a fresh login screen on each call lets one test log in several times and after
        // other screens.
        launch(PwdLoginActivity.class, null);
        type("ed_username", phone);
        type("ed_password", password);
        app.tap("登录");
    }

    /** Asks for a code on the screen and reads the SMS the server's gateway stand-in sent. */
    private String code(String phone) {
        type("ed_username", phone);
        app.tap("获取验证码");
        // The toast is checked first, so the code is only read after the screen has reported a
        // successful request.
        assertToast("验证码已发送");
        return server.store().sendCode(phone);
    }

    @Test
    public void passwordLoginStoresTheSessionTheAppReads() {
        // Logs in as the seeded user whose id is "2". The assertions that follow show which user
        // and teacher fields the login copies into the preferences.
        login("13800000002", "123456");
        assertTop(MainActivity.class);
        assertTrue(SharedPreferenceUtils.getisLogin());
        assertEquals("2", SharedPreferenceUtils.getUserid());
        assertEquals("王老师", SharedPreferenceUtils.getusername());
        assertEquals("王老师", SharedPreferenceUtils.getTenNick());
        assertEquals("1", SharedPreferenceUtils.getteachetid());
        assertEquals(Integer.valueOf(1), SharedPreferenceUtils.getconsultTaccherid());
        // The stored token must match a live server session for user "2", not just be present.
        assertTrue(server.store().sessionUser("2", SharedPreferenceUtils.getToken()) != null);
    }

    @Test
    public void aWrongOrMissingPasswordStoresNothing() {
        // With a wrong password the screen stays on login and no login flag is stored.
        login("13800000001", "654321");
        assertToast("账号或密码错误");
        assertTop(PwdLoginActivity.class);
        assertFalse(SharedPreferenceUtils.getisLogin());
        type("ed_password", "");
        // Clears the toasts already shown, so the next assertToast sees only the missing-field
        // message.
        ShadowToast.reset();
        app.tap("登录");
        assertToast("请输入手机号和密码");
        app.tap("忘记密码");
        assertTop(UpdatePassActivity.class);
    }

    @Test
    public void registeringNeedsTheCodeAndTheAgreement() {
        launch(PwdLoginActivity.class, null);
        app.tap("注册");
        assertTop(RegisterActivity.class);
        app.tap("《用户协议》");
        assertTop(XieyiActivity.class);
        app.back();
        String code = code("13900000009");
        // Types a code that cannot be the real one. If the real code is "000000" it types
        // "111111", otherwise "000000".
        type("ed_code", "000000".equals(code) ? "111111" : "000000");
        type("ed_password", "abc123");
        type("et_actregister_invitecode", "YQX00002");
        // This first attempt fails on the unchecked agreement box, before the code is even
        // checked.
        app.tap("注册");
        assertToast("请阅读并同意用户协议和隐私政策");
        app.click(app.byId("preview_checkbox"));
        app.tap("注册");
        assertToast("验证码错误");
        type("ed_code", code);
        app.tap("注册");
        app.byText("好友邀请码：YQX00002");
        JsonObject user = server.store().find("users", "phone", "13900000009");
        assertEquals(SharedPreferenceUtils.getUserid(), user.get("id").getAsString());
        // The invite code typed above ties the new user to user 2 in the store.
        assertEquals(2, user.get("invitedBy").getAsInt());
        // Clears the login flag so the next login runs from a logged-out state.
        SharedPreferenceUtils.setisLogin(false);
        login("13900000009", "abc123");
        assertTop(MainActivity.class);
        // The invite message must not appear again on a later login.
        assertFalse(app.screen().contains("邀请成功"));
    }

    @Test
    public void codeLoginOfANewPhoneSetsItsPassword() {
        // The "codeLogin" extra puts the register screen into code-login mode, which the title
        // lookup confirms.
        launch(RegisterActivity.class, new Intent().putExtra("codeLogin", true));
        app.byText("验证码登录");
        String code = code("13900000010");
        type("ed_code", code);
        app.click(app.byId("preview_checkbox"));
        app.tap("登录");
        // A phone with no account lands on password setup and is already logged in at that point.
        assertTop(SeetingsPwdActivity.class);
        assertTrue(SharedPreferenceUtils.getisLogin());
        // On this screen the new password goes into the field with id ed_username.
        type("ed_username", "pw2024");
        type("et_actseetingpwd_invitecode", "YQX00001");
        app.tap("完成");
        app.byText("好友邀请码：YQX00001");
        // Logging in with the new password shows that the setup screen saved it on the server.
        login("13900000010", "pw2024");
        assertTop(MainActivity.class);
    }

    @Test
    public void aNewPasswordReplacesTheOldOne() {
        launch(UpdatePassActivity.class, null);
        String code = code("13800000001");
        type("ed_code", code);
        type("ed_password", "newpass");
        app.tap("确定");
        assertToast("密码已修改");
        // The old password must now be refused.
        login("13800000001", "123456");
        assertToast("账号或密码错误");
        login("13800000001", "newpass");
        assertTop(MainActivity.class);
    }
}
