/*
 * Tests the consultation chat, video and phone flows against the server replacement, switching
 * between student 1 and teacher 2 within one test. signIn resets the IM user so that MainActivity
 * performs a fresh IM login. openList opens the consultation list on one tab and lets its delayed
 * scroll run. List contents are awaited with ConsultTest.see, because the screen's requests may
 * still be unanswered after settle.
 */
package com.valvitor.yingquxue.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMManager;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.activity.chat.ChatActivity;
import com.valvitor.yingquxue.activity.chat.CommentActivity;
import com.valvitor.yingquxue.activity.chat.MyConsultListActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ChatTest extends AppTest {
    /** The app freshly started on the user's own phone (no IM user yet) with a stored login: the main screen signs the user in to IM. */
    private void signIn(int id) {
        // Clears the user field of the IM SDK's manager by reflection. MainActivity then sees no
        // IM login and signs in as the user loginAs has just stored, instead of keeping the
        // earlier one.
        ReflectionHelpers.setField(TIMManager.getInstance(), "user", null);
        loginAs(id);
        launch(MainActivity.class, null);
        app.settle();
    }

    /**
     * type picks the tab; these tests use chat, video and telephone.
     */
    private void openList(String type) {
        launch(MyConsultListActivity.class, new Intent().putExtra("type", type));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pager scrolls to the tab of type
        app.settle();
    }

    /** The IM sig the server issues to a user, as a device of that user would fetch it. */
    private JsonObject imSig(int userId, String token) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("app_user_id", String.valueOf(userId));
        body.addProperty("token", token);
        // Posts app_user_id and token as JSON to the server's IM sig endpoint.
        Request r = new Request.Builder().url(server.url() + "/yzy/app/tencentImSig")
                .post(RequestBody.create(body.toString(), MediaType.parse("application/json"))).build();
        // execute runs synchronously on the test thread, and try-with-resources closes the
        // response. The caller gets the result object of the JSON reply.
        try (Response resp = HttpManager.getInstance().client().newCall(r).execute()) {
            return JsonParser.parseString(resp.body().string()).getAsJsonObject().getAsJsonObject("result");
        }
    }

    /**
     * byId fails with an AssertionError when the id is absent. This turns that failure into false,
     * so a test can assert that a view is missing.
     */
    private boolean shown(String id) {
        try {
            return app.byId(id) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /**
     * Finds the first EditText anywhere under the top window's decor view, which on the chat
     * screen is the message input.
     */
    private EditText input() {
        return find((ViewGroup) app.top().getWindow().getDecorView(), EditText.class);
    }

    /**
     * Searches depth-first in child index order, so a match deep inside an earlier child wins over
     * a later sibling. Null means there is no match in the whole tree.
     */
    private static <T> T find(ViewGroup g, Class<T> cls) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            // A view that is itself a match is returned even if it is a group; its children are
            // not searched.
            T t = cls.isInstance(v) ? cls.cast(v) : v instanceof ViewGroup ? find((ViewGroup) v, cls) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void aMessageSentInTheChatReachesTheTeacher() throws IOException {
        signIn(1);
        openList("chat");
        // Student 1's open consultation appears as [沟通中]; see waits for the list to load.
        ConsultTest.see(app, "[沟通中]");
        app.tap("[沟通中]");
        assertTop(ChatActivity.class);
        // The chat header shows the teacher's name.
        app.byText("王老师");
        input().setText("老师好，导数题怎么做？");
        app.tap("发送");
        app.byText("老师好，导数题怎么做？");
        app.back();

        // Switches to teacher 2 in the same app; signIn resets the IM user so the teacher logs in
        // to IM.
        signIn(2);
        openList("chat");
        ConsultTest.see(app, "老师好，导数题怎么做？");
        // im_fgmyconsult_msgflag is the unread marker on the teacher's list item, and the
        // teacher's list offers no 评论 action.
        assertTrue(shown("im_fgmyconsult_msgflag"));
        assertFalse(app.screen().contains("评论"));
        app.tap("[沟通中]");
        app.tap("图文沟通");
        assertTop(ChatActivity.class);
        ((View) app.byText("老师好，导数题怎么做？").getParent()).performLongClick();
        // The long press on the message's parent view opens a menu, and 删除 removes the message
        // from this chat view.
        app.settle();
        app.tap("删除");
        assertFalse(app.screen().contains("导数题"));
        input().setText("先求导再看单调性");
        app.tap("发送");
        app.back();
        // Once the teacher has opened the chat and replied, the unread marker is gone.
        assertFalse(shown("im_fgmyconsult_msgflag"));
        app.tap("[沟通中]");
        app.tap("沟通完毕");
        ConsultTest.see(app, "[已解决]");
        // Finishing the chat shows [已解决] in the list and sets consultation 3 to consultStatus 2 on
        // the server.
        assertEquals(2, server.store().find("consultations", "id", 3).get("consultStatus").getAsInt());
    }

    @Test
    public void aLoginOnAnotherDeviceEndsTheImSession() throws IOException {
        signIn(1);
        openList("chat");
        // Fetches a sig for user 1 with the same token, as a second device would. Only the
        // server-side effect matters here; the returned value is unused.
        imSig(1, SharedPreferenceUtils.getToken());
        openList("chat");
        // Reopening the list finds the IM session ended, and the app shows password login with the
        // other-terminal toast.
        ConsultTest.see(app, "密码登录");
        assertToast("您的帐号已在其它终端登录");
        assertTop(PwdLoginActivity.class);
    }

    @Test
    public void aVideoConsultationCallsTheTeacher() throws IOException {
        signIn(1);
        openList("video");
        ConsultTest.see(app, "[沟通中]");
        app.tap("[沟通中]");
        // Unlike chat, a video consultation offers no 沟通完毕 action.
        assertFalse(app.screen().contains("沟通完毕"));
        app.tap("视频通话");
        assertTop(TRTCVideoCallActivity.class);
        app.byText("王老师");
        app.byText("等待对方接听…");
        app.tap("挂断");
        assertTop(MyConsultListActivity.class);
        // Hanging up leaves a [视频通话] text message in the server's message table, addressed to the
        // teacher's IM id yqx_2.
        assertEquals("[视频通话]", lastMessageTo("yqx_2"));
    }

    /**
     * Scans imMessages in stored order, keeps the last one whose to field matches, then reads the
     * text of its first element.
     */
    private String lastMessageTo(String im) {
        JsonObject last = null;
        for (com.google.gson.JsonElement e : server.store().table("imMessages")) {
            if (im.equals(e.getAsJsonObject().get("to").getAsString())) {
                last = e.getAsJsonObject();
            }
        }
        return last.getAsJsonArray("elems").get(0).getAsJsonObject().get("text").getAsString();
    }

    @Test
    public void aFinishedConsultationIsRatedOnce() {
        // Only loginAs is used here; rating a consultation needs no IM session.
        loginAs(1);
        openList("chat");
        // The list already holds an item marked 已评论, alongside the one still offering 评论.
        ConsultTest.see(app, "已评论");
        app.tap("评论");
        assertTop(CommentActivity.class);
        // Validation runs in order: a missing score is reported first, then missing text.
        app.tap("提交评论");
        assertToast("请给老师打分");
        ((RatingBar) app.byId("ratingbar")).setRating(4);
        app.tap("提交评论");
        assertToast("请输入内容");
        ((TextView) app.byId("edit_pingl")).setText("答疑很耐心");
        app.tap("提交评论");
        // Rating returns to the list, where no standalone 评论 entry remains. On the server, the
        // evaluation holds score 4 for teacher 1, and consultation 1 is marked as evaluated.
        assertToast("评价成功");
        assertTop(MyConsultListActivity.class);
        ConsultTest.see(app, "已评论");
        assertFalse(app.screen().contains("  评论  "));
        JsonObject e = server.store().find("consultEvaluations", "consultId", 1);
        assertEquals(4, e.get("score").getAsInt());
        assertEquals(1, e.get("teacherId").getAsInt());
        assertTrue(server.store().find("consultations", "id", 1).get("evaluateStatus").getAsBoolean());
    }

    @Test
    public void thePhoneTabOffersTheTeacherTheNumberAndEditsTheStudentsDetails() {
        // Teacher 2 sees the student's name and number on the phone tab and can start a call from
        // there.
        loginAs(2);
        openList("telephone");
        ConsultTest.see(app, "学生小明 13900000000");
        app.tap("学生小明");
        app.tap("拨打电话");
        // Robolectric records started activities instead of running them. The next one recorded is
        // the dial intent, with a tel: URI for the listed number.
        Intent dial = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13900000000", dial.getData().toString());
        // Back as student 1, the pending phone item opens the details form already filled with the
        // stored name and number.
        loginAs(1);
        openList("telephone");
        app.click(ConsultTest.see(app, "[老师将在48小时内与您联系]"));
        assertEquals("13900000000", ((TextView) app.byId("input_telphone")).getText().toString());
        assertEquals("学生小明", ((TextView) app.byId("input_name")).getText().toString());
    }
}
