/*
 * Covers the live rooms against the test server: the viewer's list and room screen, likes,
 * comments, viewer counts, teacher start and end, room applications, and the course list with
 * intro and playback. Helpers read the server's liveRooms table and sign the app in to IM with a
 * sig fetched from the server. post() sends JSON straight to the server's app endpoints through
 * the app's own HTTP client, acting as another user's device. teacherSays joins group live1002 and
 * then sends to it, so messages made outside the app reach the viewer under test through the
 * room's group.
 */
package com.valvitor.yingquxue.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.zhibo.AlivePlayingActivity;
import com.valvitor.yingquxue.activity.zhibo.AliveintroduceActivity;
import com.valvitor.yingquxue.activity.zhibo.MineAliveListActivity;
import com.valvitor.yingquxue.activity.zhibo.PeerAliveActivity;
import com.valvitor.yingquxue.activity.zhibo.RequestAliveActivity;
import com.valvitor.yingquxue.activity.zhibo.TEacherAliveActivity;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.io.IOException;
import java.util.concurrent.locks.LockSupport;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;

public class LiveTest extends AppTest {
    private JsonObject room(int id) {
        return server.store().find("liveRooms", "id", id);
    }

    private boolean shows(String text) {
        return app.screen().contains(text);
    }

    /**
     * Returns the drawable resource the like button's background was built from, so a like shows
     * as a switch between the white and red heart mipmaps.
     */
    private int heart() {
        return shadowOf(app.byId("im_act_peeralive_great").getBackground()).getCreatedFromResId();
    }

    /**
     * Stores the user's nick with setTenNick before the list opens; comments then appear as
     * name:text.
     */
    private void openList(int user) {
        JsonObject u = loginAs(user);
        SharedPreferenceUtils.setTenNick(u.get("nick").getAsString());
        launch(MineAliveListActivity.class, null);
    }

    /** The live list, with the user signed in to IM as the app does at launch. */
    private void openListSignedIn(int user) throws IOException {
        openList(user);
        // The sig is fetched only after openList, because imSig sends the token that loginAs
        // stored.
        JsonObject sig = imSig(user);
        ((SimpleActivity) app.top()).tencentImLogin(sig.get("imUserId").getAsString(), sig.get("genSig").getAsString());
    }

    /** A call to the server as a device of the user with that token would make it. */
    private JsonObject post(String endpoint, JsonObject body) throws IOException {
        Request r = new Request.Builder().url(server.url() + "/yzy/app/" + endpoint)
                .post(RequestBody.create(body.toString(), MediaType.parse("application/json"))).build();
        // try-with-resources closes the response. The body is read whole and parsed as a JSON
        // object, so a reply that is not a JSON object throws.
        try (Response resp = HttpManager.getInstance().client().newCall(r).execute()) {
            return JsonParser.parseString(resp.body().string()).getAsJsonObject();
        }
    }

    /** The IM sig the server issues to the user (as the login code would fetch it). */
    private JsonObject imSig(int user) throws IOException {
        JsonObject body = new JsonObject();
        // The server takes the user id as a string, together with the current token.
        body.addProperty("app_user_id", String.valueOf(user));
        body.addProperty("token", SharedPreferenceUtils.getToken());
        return post("tencentImSig", body).getAsJsonObject("result");
    }

    @Test
    public void aViewerWatchesOnlyRoomsTheTeacherHasStarted() {
        // User 1 gets no 我要直播 entry. A room that has not started only toasts and stays on the
        // list.
        openList(1);
        assertFalse(shows("我要直播"));
        app.tap("物理电磁感应专题");
        assertToast("直播未开始");
        assertTop(MineAliveListActivity.class);
        app.tap("英语阅读理解精讲");
        assertTop(PeerAliveActivity.class);
        assertFalse(shows("开始直播"));

        // Each tap on the heart toggles the like: first red, with user 1 in room 2's likes, then
        // white again.
        assertEquals(R.mipmap.icon_heart_white, heart());
        app.click(app.byId("im_act_peeralive_great"));
        assertEquals(R.mipmap.icon_heart_red, heart());
        assertTrue(room(2).getAsJsonArray("likes").contains(server.store().find("users", "id", 1).get("id")));
        app.click(app.byId("im_act_peeralive_great"));
        assertEquals(R.mipmap.icon_heart_white, heart());

        // Hiding comments makes the comment list GONE, and rotation requests landscape. Back then
        // brings a prompt whose 退出 returns to the list.
        app.click(app.byId("im_act_peeralive_hidecomm"));
        assertEquals(View.GONE, app.top().findViewById(R.id.rv_act_peeralive_comment).getVisibility());
        app.click(app.byId("im_act_peeralive_rotation"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.top().getRequestedOrientation());
        app.back();
        app.tap("退出");
        assertTop(MineAliveListActivity.class);
    }

    /** The teacher, on his own device, joins room 2's group and says text there. */
    private void teacherSays(JsonObject teacher, String text) throws IOException {
        // One object serves both calls. imJoinGroup reads the ids and the group; imSend gets the
        // same fields plus convType, to and elems. text goes into the JSON array as is, so it must
        // hold no quote or backslash.
        JsonObject join = new JsonObject();
        join.add("imUserId", teacher.get("imUserId"));
        join.add("userSig", teacher.get("genSig"));
        // live1002 is room 2's group, as the course 2 launch in onlyTheRoomsTeacherStartsOrEndsIt
        // also shows.
        join.addProperty("groupId", "live1002");
        post("imJoinGroup", join);
        join.addProperty("convType", "Group");
        join.addProperty("to", "live1002");
        join.add("elems", JsonParser.parseString("[{\"type\":\"Text\",\"text\":\"" + text + "\"}]"));
        post("imSend", join);
    }

    @Test
    public void aCommentMadeBeforeJoiningShowsOnJoiningOverASlowNetwork() throws IOException {
        openList(2);
        // The teacher speaks before user 1 signs in, so the viewer can only see the message from
        // the group's history on joining.
        teacherSays(imSig(2), "同学们好");
        openListSignedIn(1);
        // Only imGroupInfo calls are held, for 0.3 seconds (300,000,000 ns); parkNanos(0) returns
        // at once for every other call. The room therefore opens while the group's info is still
        // pending.
        over(chain -> { // the group's info comes late
            LockSupport.parkNanos(chain.request().url().encodedPath().endsWith("imGroupInfo") ? 300_000_000L : 0);
            return chain.proceed(chain.request());
        }, () -> app.tap("英语阅读理解精讲"));
        app.byText("王老师:同学们好");
    }

    @Test
    public void commentsGoThroughTheRoomsGroup() throws IOException {
        openList(2);
        JsonObject teacher = imSig(2);
        openListSignedIn(1);
        app.tap("英语阅读理解精讲");
        // A count of 1 is the viewer alone; once teacherSays has joined the teacher to the group,
        // it reads 2.
        app.byText("观看人数：1人");
        teacherSays(teacher, "同学们好");

        app.click(app.byId("im_act_peeralive_showinput"));
        // An empty send only toasts, so the input is opened again before typing.
        app.tap("发送");
        assertToast("发送不能为空");
        app.click(app.byId("im_act_peeralive_showinput"));
        ((EditText) app.byId("et_act_peeraliveinput")).setText("老师好");
        app.tap("发送");
        app.byText("学生小明:老师好");
        app.byText("王老师:同学们好");
        app.byText("观看人数：2人");
        // A sent comment clears the input box.
        assertEquals("", ((EditText) app.top().findViewById(R.id.et_act_peeraliveinput)).getText().toString());
    }

    @Test
    public void aViewerWhoLeavesIsNoLongerCounted() throws IOException {
        openList(2);
        JsonObject teacher = imSig(2);
        openListSignedIn(1);
        app.tap("英语阅读理解精讲");
        teacherSays(teacher, "同学们好");
        // After user 1 leaves the room, the server reports one member in the group, the teacher.
        app.back();
        app.tap("退出");
        JsonObject info = new JsonObject();
        info.add("imUserId", teacher.get("imUserId"));
        info.add("userSig", teacher.get("genSig"));
        info.add("groupIds", JsonParser.parseString("[\"live1002\"]"));
        assertEquals(1, post("imGroupInfo", info).getAsJsonArray("result").get(0).getAsJsonObject().get("memberNum").getAsInt());
    }

    @Test
    public void aCommentWithNoRoomGroupIsNotSent() {
        // openList is used without an IM sign-in, so there is no room group and the typed comment
        // stays in the box.
        openList(1);
        app.tap("英语阅读理解精讲");
        app.click(app.byId("im_act_peeralive_showinput"));
        ((EditText) app.byId("et_act_peeraliveinput")).setText("老师好");
        app.tap("发送");
        assertEquals("老师好", ((EditText) app.top().findViewById(R.id.et_act_peeraliveinput)).getText().toString());
    }

    @Test
    public void aLoginAfterARoomBringsItsOldNoticesAsNoEvents() throws IOException {
        // User 2 signs in to IM, opens and leaves a room, then signs in again. The list must still
        // be on top afterwards, so notices left from that room change no screen.
        openList(2);
        JsonObject teacher = imSig(2);
        ((SimpleActivity) app.top()).tencentImLogin(teacher.get("imUserId").getAsString(), teacher.get("genSig").getAsString());
        app.tap("英语阅读理解精讲");
        app.back();
        app.tap("退出");
        ((SimpleActivity) app.top()).tencentImLogin(teacher.get("imUserId").getAsString(), teacher.get("genSig").getAsString());
        app.settle();
        assertTop(MineAliveListActivity.class);
    }

    @Test
    public void aTeacherStartsHisRoomButTheLicenceStopsThePush() {
        // As a teacher, user 2 sees 我要直播 but gets no start button in 英语阅读理解精讲. In 高考数学压轴题突破,
        // choosing audio hides im_act_peeralive_reverse.
        openList(2);
        app.byText("我要直播");
        app.tap("英语阅读理解精讲");
        assertFalse(shows("开始直播"));
        app.back();
        app.tap("退出");
        app.tap("高考数学压轴题突破");
        assertTop(PeerAliveActivity.class);
        app.tap("音频");
        assertEquals(View.GONE, app.top().findViewById(R.id.im_act_peeralive_reverse).getVisibility());
        // After the start tap, room 1 has no playerUrl, the start and audio controls still show,
        // and the end control stays GONE.
        app.tap("开始直播");
        assertFalse(room(1).has("playerUrl"));
        app.byText("开始直播");
        app.byText("音频");
        assertEquals(View.GONE, app.top().findViewById(R.id.tv_act_peeralive_finsh).getVisibility());
        app.back();
        assertTop(MineAliveListActivity.class);
        app.byText("高考数学压轴题突破");
    }

    @Test
    public void onlyTheRoomsTeacherStartsOrEndsIt() {
        loginAs(1);
        // User 1 on live1001 with isCanLiving true still cannot start the room: the tap toasts
        // 网络错误, and room 1 gets no playerUrl.
        launch(PeerAliveActivity.class, new Intent().putExtra("roomId", "live1001").putExtra("isAliving", true)
                .putExtra("courseId", 1).putExtra("isCanLiving", true).putExtra("pushUrl", "").putExtra("iscustomize", true));
        app.tap("开始直播");
        assertToast("网络错误");
        assertFalse(room(1).has("playerUrl"));
        // This launch for live1002 carries no isCanLiving or pushUrl. Its end control is clicked
        // by id, not by text.
        launch(PeerAliveActivity.class, new Intent().putExtra("roomId", "live1002").putExtra("isAliving", true)
                .putExtra("courseId", 2).putExtra("iscustomize", true));
        app.click(app.top().findViewById(R.id.tv_act_peeralive_finsh)); // 结束, shown once a push has started
        app.tap("退出");
        // After 退出, the first PeerAliveActivity, launched for course 1, is back on top, and room 2
        // has a playerUrl.
        assertEquals(1, app.top().getIntent().getIntExtra("courseId", 0));
        assertTrue(room(2).has("playerUrl"));
    }

    @Test
    public void aTeacherAppliesForANewRoom() {
        openList(2);
        app.tap("我要直播");
        assertTop(RequestAliveActivity.class);
        // The form checks two things in order: all three fields are filled, then the time matches
        // the yyyy-MM-dd HH:mm shape. A valid form returns to the list, where the new room opens.
        app.tap("提交申请");
        assertToast("请填写直播标题、科目和开播时间");
        ((EditText) app.byId("et_requestalive_title")).setText("生物遗传专题");
        ((EditText) app.byId("et_requestalive_subject")).setText("生物");
        ((EditText) app.byId("et_requestalive_time")).setText("明晚七点");
        app.tap("提交申请");
        assertToast("开播时间格式：2030-01-01 19:00");
        ((EditText) app.byId("et_requestalive_time")).setText("2030-01-01 19:00");
        app.tap("提交申请");
        assertToast("申请成功");
        assertTop(MineAliveListActivity.class);
        app.tap("生物遗传专题");
        assertTop(PeerAliveActivity.class);

        // User 1 has no live permission, so the same submit is refused.
        loginAs(1);
        launch(RequestAliveActivity.class, null);
        app.tap("提交申请");
        assertToast("您还没有直播权限");
    }

    @Test
    public void liveCoursesListWhatTheServerHoldsWithIntroAndPlayback() {
        loginAs(1);
        // The title extra becomes the screen title. Without it, as below, the default title shows,
        // and right_button leads to the user's own live list.
        launch(TEacherAliveActivity.class, new Intent().putExtra("title", "趣直播课"));
        app.byText("趣直播课");
        app.tap("物理电磁感应专题");
        assertTop(AliveintroduceActivity.class);
        assertTrue(shows("楞次定律、法拉第电磁感应定律及其综合应用。"));
        app.byText("直播时间: 2031-09-01 20:00");
        assertFalse(shows("观看回放"));
        app.back();
        app.tap("直播回放");
        app.tap("化学有机推断");
        assertTop(AlivePlayingActivity.class);
        assertTrue(shows("有机推断题的突破口：官能团性质与反应条件。"));

        // Course 4 has ended and offers playback. Id 99 is not on the server and only toasts.
        launch(AliveintroduceActivity.class, new Intent().putExtra("id", 4).putExtra("type", 0));
        app.byText("直播已结束");
        app.tap("观看回放");
        assertTop(AlivePlayingActivity.class);
        app.byText("语文作文审题立意");
        launch(AliveintroduceActivity.class, new Intent().putExtra("id", 99).putExtra("type", 1));
        assertToast("直播不存在");

        launch(TEacherAliveActivity.class, null);
        app.byText("直播课");
        app.click(app.byId("right_button"));
        assertTop(MineAliveListActivity.class);
    }
}
