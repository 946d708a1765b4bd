/*
 * Tests the exam tab as student 1. Exams are grouped by grade, and the school-level tabs switch
 * which ones appear. What a tap on an exam does depends on its state: submitted, unregistered or
 * registered. Each test stores a login and then opens MainActivity with type 2, which selects the
 * exam tab.
 */
package com.valvitor.yingquxue;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.activity.homepagr.BaomingActivity;
import com.valvitor.yingquxue.activity.homepagr.PracticeZuoActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;

import org.junit.Test;

public class ExamTest extends AppTest {
    private void openExams() {
        launch(MainActivity.class, new Intent().putExtra("type", 2));
    }

    @Test
    public void listsExamsByGradeAndLeavesOutThoseWithoutAGrade() {
        loginAs(1);
        openExams();
        app.byText("高三");
        app.byText("高二");
        app.byText("高三语文月考");
        app.tap("初中");
        app.byText("初三物理月考");
        String screen = app.screen();
        // 化学竞赛选拔 has no grade, so it is absent on both levels, and the senior exam has to be gone
        // after the switch to 初中.
        assertTrue(screen, !screen.contains("化学竞赛选拔") && !screen.contains("高三语文月考"));
    }

    @Test
    public void aGradeWithNoExamsShowsNoneOfTheOthers() {
        loginAs(1);
        // Sets gradeType "0" on every exam row in the server store before the screen loads.
        server.store().table("exams").forEach(e -> e.getAsJsonObject().addProperty("gradeType", "0"));
        openExams();
        app.byText("高三语文月考");
        app.tap("初中");
        // 暂无考试 is the empty-list text, and the senior exam from the other tab must not linger
        // behind it.
        app.byText("暂无考试");
        String screen = app.screen();
        assertTrue(screen, !screen.contains("高三语文月考"));
    }

    @Test
    public void aTapGoesByTheExamsState() {
        loginAs(1);
        openExams();
        app.tap("高三数学第一次模拟考试");
        // An already submitted exam only toasts. An open exam the user has not registered for
        // leads to the registration page, whose status then reads 已报名.
        assertToast("您已经提交过卷子");
        app.tap("高二物理单元测试");
        assertTop(BaomingActivity.class);
        app.tap("报名");
        assertToast("报名成功");
        app.byText("已报名");
        app.back();
        app.tap("初中");
        app.tap("初三物理月考");
        assertToast("您没有报名此次考试");
        app.tap("高中");
        app.tap("高三语文月考");
        assertTop(PracticeZuoActivity.class);
        app.tap("交卷");
        assertToast("交卷成功");
        assertTop(MainActivity.class);
        // Relaunching the app and reopening the tab reloads the list, so the submission just made
        // is now reported.
        app.launch(null);
        app.tap("考试");
        app.tap("高三语文月考");
        assertToast("您已经提交过卷子");
    }

    @Test
    public void aLoginElsewhereEndsTheSession() {
        // loginAs stores the session's token. Logging the same user in again on the server stands
        // for a login on another device.
        server.store().login(loginAs(1));
        openExams();
        app.byText("暂无考试");
        // The list comes back empty, and the next screen that calls the server sends the user to
        // password login with the toast.
        launch(BaomingActivity.class, new Intent().putExtra("id", 4));
        assertTop(PwdLoginActivity.class);
        assertToast("您的账号在别处登录，请重新登录");
    }
}
