/*
 * Tests the consultation modules: the hub, the option pickers, consultant lists with paging,
 * sorting and refresh, and the teacher page's type choice and purchase. Lists here load through
 * requests that may start only after settle, so see polls for the expected text. title reads the
 * screen header, and assertShown checks for a whole entry in the screen dump. Each test sets up
 * its case by editing rows of the server store in place.
 */
package com.valvitor.yingquxue.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.Start;
import com.valvitor.yingquxue.activity.TeacherConsultActivity;
import com.valvitor.yingquxue.activity.chat.ConsultListActivity;
import com.valvitor.yingquxue.activity.chat.ConsultTeacherActivity;
import com.valvitor.yingquxue.activity.chat.InputStudentinfoActivity;
import com.valvitor.yingquxue.activity.chat.MyConsultListActivity;
import com.valvitor.yingquxue.activity.consulting.ConsultHomeActivity;
import com.valvitor.yingquxue.activity.consulting.ConsultingModleActivity;
import com.valvitor.yingquxue.activity.consulting.ConsultingOptionsActivity;
import com.valvitor.yingquxue.activity.consulting.ZhuangxiangActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class ConsultTest extends AppTest {
    /** The view showing text, once a request the screen sent through RxJava (not yet under way at settle) has answered. */
    static View see(Start app, String text) {
        // Makes up to 51 lookups, pausing 20 ms and settling after each failure, for about one
        // second in all. The 51st failure rethrows its AssertionError.
        for (int i = 0; ; i++) {
            try {
                return app.byText(text);
            } catch (AssertionError e) {
                if (i == 50) {
                    throw e;
                }
                SystemClock.sleep(20);
                app.settle();
            }
        }
    }

    private String title() {
        return ((TextView) app.byId("tv_actconsult_title")).getText().toString();
    }

    private void assertShown(String text, boolean shown) {
        // Matches the text only as a whole entry: two spaces before it, then two spaces or a line
        // end after. So 李老师 does not match inside 李明老师.
        assertEquals(app.screen(), shown, app.screen().contains("  " + text + "  ") || app.screen().contains("  " + text + "\n"));
    }

    @Test
    public void theHubOpensEachModuleByItsOptionType() {
        loginAs(1);
        launch(ConsultingModleActivity.class, new Intent());
        // 志愿填报辅导 goes straight to a teacher list titled after the module. 选科辅导 first asks for a
        // province and then titles the list with that province.
        app.tap("志愿填报辅导");
        assertTop(ConsultHomeActivity.class);
        see(app, "孙老师");
        assertEquals("志愿填报辅导", title());
        app.back();
        app.tap("选科辅导");
        assertTop(ConsultingOptionsActivity.class);
        app.tap("浙江");
        see(app, "赵老师");
        assertEquals("浙江", title());
        // The province filters the teachers, so 王老师 is not listed for 浙江.
        assertShown("王老师", false);
        app.back();
        app.back();
        app.tap("专项计划助理");
        assertTop(ZhuangxiangActivity.class);
        // The special-plan page shows a picture the server sent. Tapping it opens the teacher list
        // with the title extra 高校专项计划, while the header shows the module name.
        assertPicture("img_back");
        app.click(app.byId("img_back"));
        assertEquals("高校专项计划", ((ConsultHomeActivity) app.top()).getIntent().getStringExtra("title"));
        see(app, "孙老师");
        assertEquals("专项计划助理", title());
        app.back();
        app.back();
        app.tap("升学规划");
        assertTop(ConsultingOptionsActivity.class);
        // 升学规划 opens the option picker, which has a 方向 section.
        app.byText("方向");
    }

    @Test
    public void provincePicksAreKeptAsHistoryNewestFirst() {
        loginAs(1);
        launch(ConsultingOptionsActivity.class, new Intent().putExtra("id", 4).putExtra("title", "选科辅导"));
        // No history section exists before the first pick.
        assertShown("历史选择", false);
        app.tap("浙江");
        app.back();
        app.tap("山东");
        app.back();
        app.tap("浙江");
        app.back();
        app.byText("历史选择");
        String screen = app.screen();
        // After picks of 浙江, 山东 and then 浙江 again, the repeated 浙江 comes first and 山东 second, both
        // ahead of 北京.
        assertTrue(screen, screen.indexOf("浙江") < screen.indexOf("山东") && screen.indexOf("山东") < screen.indexOf("北京"));
    }

    @Test
    public void optionsChosenFilterTheConsultantsAndNoneChosenMeansAny() {
        loginAs(1);
        launch(ConsultingOptionsActivity.class, new Intent().putExtra("id", 5).putExtra("title", "升学规划"));
        // 高一 plus 强基计划 keeps 王老师 and 张老师 and drops 李老师. Choosing only 高二 later keeps only 李老师, so
        // an option group left unchosen does not filter.
        app.tap("高一");
        app.tap("强基计划");
        app.tap("确定");
        assertTop(ConsultListActivity.class);
        app.byText("王老师  数学老师");
        app.byText("张老师  物理老师");
        assertShown("李老师  英语老师", false);
        app.back();
        launch(ConsultingOptionsActivity.class, new Intent().putExtra("id", 5).putExtra("title", "升学规划"));
        app.tap("高二");
        app.tap("确定");
        app.byText("李老师  英语老师");
        assertShown("王老师  数学老师", false);
        app.tap("李老师  英语老师");
        assertTop(ConsultTeacherActivity.class);
        app.byText("英语老师");
    }

    @Test
    public void gradeThenSubjectOpenTheConsultantsOfBoth() {
        loginAs(1);
        launch(TeacherConsultActivity.class, new Intent().putExtra("id", 5).putExtra("title", "名师辅导"));
        // Tapping 确定 before a subject is chosen only toasts, and the screen stays put.
        app.tap("确定");
        assertToast("未选择科目");
        see(app, "高二");
        app.tap("高二");
        see(app, "英语");
        app.tap("确定");
        assertTop(ConsultListActivity.class);
        // The list screen receives the chosen selection as a serializable list extra, which prints
        // as [52, 63].
        assertEquals("[52, 63]", String.valueOf(app.top().getIntent().getSerializableExtra("list")));
        app.byText("名师辅导");
        app.byId("linear_modle");
    }

    @Test
    public void teachersOfASubjectComePagedSortedAndRefreshed() {
        loginAs(1);
        launch(ConsultHomeActivity.class, new Intent().putExtra("id", 1));
        // The first page of module 1 is in default order, and 郑老师 is not on it.
        see(app, "王老师");
        assertEquals("名师一对一", title());
        assertShown("郑老师", false);
        // Reassigns consultation 2 to teacher 9 before re-sorting; under 咨询人数, 郑老师 must then
        // appear above 赵老师.
        server.store().find("consultations", "id", 2).addProperty("teacherId", 9);
        app.tap("综合排序");
        app.tap("咨询人数");
        see(app, "郑老师");
        String screen = app.screen();
        // The id suffix limits both lookups to the name label in list rows, so other mentions of
        // the names cannot skew the order.
        assertTrue(screen, screen.indexOf("郑老师  [@id/tv_actcomsulthome_mid_name]") < screen.indexOf("赵老师  [@id/tv_actcomsulthome_mid_name]"));
        assertShown("吴老师", false);
        // The first load-more brings in 吴老师, and the second reaches No more data.
        app.tap("Click to load more");
        see(app, "吴老师");
        app.tap("Click to load more");
        see(app, "No more data");
        // Switching back to 综合排序 restarts paging: the load-more footer returns and 郑老师 is no
        // longer shown.
        app.tap("咨询人数");
        app.tap("综合排序");
        see(app, "吴老师");
        see(app, "Click to load more");
        assertShown("郑老师", false);
        // Tapping a subject reloads the list for that subject, adding 李老师 and dropping 王老师.
        app.tap("英语");
        see(app, "李老师");
        assertShown("王老师", false);
        server.store().find("consultTeachers", "id", 2).addProperty("name", "李明老师");
        // Calls the refresh layout's private listener directly, as a pull would. Teacher 2 must
        // then show only under the new name.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(app.byId("swipe_actconsulthome"), "mListener").onRefresh();
        see(app, "李明老师");
        assertShown("李老师", false);
    }

    @Test
    public void teachersShowAgainAfterASubjectWithNone() {
        loginAs(1);
        launch(ConsultHomeActivity.class, new Intent().putExtra("id", 1));
        see(app, "赵老师");
        // Moves teacher 5 to subject 99 before the taps. Choosing 数学 after 语文 must fill the list
        // again with 赵老师.
        server.store().find("consultTeachers", "id", 5).addProperty("subjectId", 99);
        app.tap("语文");
        app.tap("数学");
        see(app, "赵老师");
    }

    /** The colour a view is drawn on: the nearest background at or above it. */
    private static int behind(View v) {
        // Walks up the parents until one has a background, then casts it to GradientDrawable and
        // reads its default colour.
        while (v.getBackground() == null) {
            v = (View) v.getParent();
        }
        return ((GradientDrawable) v.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void theChosenConsultTypeIsReadableAndStandsOut() {
        loginAs(1);
        launch(ConsultTeacherActivity.class, new Intent().putExtra("id", 1).putExtra("modelId", 1));
        app.tap("电话咨询");
        // The chosen type's label and its price must each reach a 3:1 contrast against the fill
        // behind them, and that fill must differ from an unchosen tab's.
        for (String text : new String[]{"电话咨询", "￥50元/一次"}) {
            TextView chosen = (TextView) app.byText(text);
            assertTrue(text, ColorUtils.calculateContrast(chosen.getCurrentTextColor(), behind(chosen)) >= 3);
        }
        assertNotEquals(behind(app.byText("图文咨询")), behind(app.byText("电话咨询")));
    }

    @Test
    public void aConsultationIsBoughtOnlyWithTheMoneyForIt() {
        loginAs(1);
        launch(ConsultTeacherActivity.class, new Intent().putExtra("id", 1).putExtra("modelId", 1));
        app.tap("图文咨询（￥30元/次)");
        app.tap("确定");
        assertTop(ConsultTeacherActivity.class);
        // With no wallet the purchase does not go through: the page stays and the server still has
        // 5 consultations.
        assertEquals(5, server.store().table("consultations").size());
        // A wallet of 80 covers chat (30) and then phone (50), leaving 0. The video buy at 80
        // therefore stays on the page, and the count ends at 7.
        server.store().table("wallets").add(JsonParser.parseString("{\"userId\": 1, \"balance\": 80}"));
        app.tap("图文咨询（￥30元/次)");
        app.tap("确定");
        assertToast("购买成功");
        assertTop(MyConsultListActivity.class);
        see(app, "[沟通中]");
        app.byText("王老师");
        app.back();
        app.tap("电话咨询");
        app.tap("电话咨询（￥50元/次)");
        app.tap("确定");
        assertTop(InputStudentinfoActivity.class);
        app.tap("提交");
        // Submitting the empty form reports the missing name first.
        assertToast("请输入学生姓名");
        ((TextView) app.byId("input_name")).setText("小明");
        ((TextView) app.byId("input_school")).setText("第一中学");
        ((TextView) app.byId("input_telphone")).setText("13900000000");
        app.tap("提交");
        assertToast("提交成功");
        assertTop(MyConsultListActivity.class);
        see(app, "[老师将在48小时内与您联系]");
        app.back();
        app.tap("视频咨询");
        app.tap("视频咨询（￥80元/次)");
        app.tap("确定");
        assertTop(ConsultTeacherActivity.class);
        assertEquals(7, server.store().table("consultations").size());
    }

    @Test
    public void aBuyWithoutATapBuysTheTypeTheButtonNames() {
        loginAs(1);
        JsonObject teacher = server.store().find("consultTeachers", "id", 1);
        JsonArray types = new JsonArray();
        // Moves the type at index 2 to the front of teacher 1's types, which changes the type the
        // page preselects. Buying straight away through the phone-labelled button must still open
        // the phone flow's student form.
        types.add(teacher.getAsJsonArray("types").remove(2));
        types.addAll(teacher.getAsJsonArray("types"));
        teacher.add("types", types);
        server.store().table("wallets").add(JsonParser.parseString("{\"userId\": 1, \"balance\": 80}"));
        launch(ConsultTeacherActivity.class, new Intent().putExtra("id", 1).putExtra("modelId", 1));
        app.tap("电话咨询（￥50元/次)");
        app.tap("确定");
        assertTop(InputStudentinfoActivity.class);
    }

    @Test
    public void aLoginElsewhereEndsTheSession() {
        // Logging user 1 in again on the server, after the session has stored its token, acts as a
        // login elsewhere. The hub must then send the user to password login before any module
        // name is shown.
        server.store().login(loginAs(1));
        launch(ConsultingModleActivity.class, new Intent());
        assertTop(PwdLoginActivity.class);
        assertFalse(app.screen().contains("名师一对一"));
    }
}
