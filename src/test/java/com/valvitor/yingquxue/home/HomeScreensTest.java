/*
 * Covers the screens reached from home beyond the feed: course lists with the course, lesson and
 * teacher pages, must-do papers, forecast papers, the exam report and its analysis, compositions,
 * the ad web view and video courses. Each test launches a screen with the intent extras it reads,
 * then follows taps and checks the text, the top activity or the list sizes.
 */
package com.valvitor.yingquxue.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.activity.homepagr.BaogaoActivity;
import com.valvitor.yingquxue.activity.homepagr.CompositionActivity;
import com.valvitor.yingquxue.activity.homepagr.CourseActivity;
import com.valvitor.yingquxue.activity.homepagr.DdvertisingWebView;
import com.valvitor.yingquxue.activity.homepagr.ExamAnalysisActivity;
import com.valvitor.yingquxue.activity.homepagr.ForecastInfoActivity;
import com.valvitor.yingquxue.activity.homepagr.ForecastTestActivity;
import com.valvitor.yingquxue.activity.homepagr.MoreVideoActivity;
import com.valvitor.yingquxue.activity.homepagr.MustTestActivity;
import com.valvitor.yingquxue.activity.homepagr.NewWordActivity;
import com.valvitor.yingquxue.activity.homepagr.course.CourseBeaginActivity;
import com.valvitor.yingquxue.activity.homepagr.course.CourseInfoActivity;
import com.valvitor.yingquxue.activity.homepagr.course.TeacherinfoActivity;

import org.junit.Test;

public class HomeScreensTest extends AppTest {
    /**
     * Returns the item count of the RecyclerView with this id name, for checks where the number of
     * rows matters, not their text.
     */
    private int rows(String listId) {
        return ((RecyclerView) app.byId(listId)).getAdapter().getItemCount();
    }

    @Test
    public void aCourseLeadsToItsLessonsAndTeacher() {
        loginAs(1);
        launch(CourseActivity.class, new Intent().putExtra("isVip", false));
        app.tap("高考数学导数压轴");
        assertTop(CourseInfoActivity.class);
        app.byText("￥99");
        app.byText("第3讲 高考数学导数压轴");
        app.tap("试听");
        assertTop(CourseBeaginActivity.class);
        app.byText("高中数学 · 十年教龄");
        // The teacher page lists that teacher's courses only: the math and subject-choice courses
        // appear, but not the English course from the VIP list.
        app.tap("李明");
        assertTop(TeacherinfoActivity.class);
        app.byText("高考数学函数专题");
        app.byText("新高考选科规划课");
        assertFalse(app.screen().contains("高考英语阅读突破"));
    }

    @Test
    public void theCoursesGoByVipAndStage() {
        loginAs(1);
        // With isVip true only member courses show, and the title extra becomes the page title.
        launch(CourseActivity.class, new Intent().putExtra("isVip", true).putExtra("title", "会员课程"));
        app.byText("会员课程");
        app.byText("高考英语阅读突破");
        assertFalse(app.screen().contains("高考数学函数专题"));
        app.tap("高中");
        app.tap("初中");
        // Switching the stage from 高中 to 初中 leaves no member course.
        app.byText("暂无课程");
    }

    @Test
    public void mustDoPapersGoBySubjectAndStage() {
        loginAs(1);
        // gradetype is an int here, but the String "1" for ForecastTestActivity below.
        launch(MustTestActivity.class, new Intent().putExtra("id", 345).putExtra("gradetype", 0));
        app.byText("英语");
        app.byText("共2套");
        app.tap("高中");
        app.tap("初中");
        app.byText("初中数学");
        app.tap("必刷卷·中考数学（一）");
        assertTop(NewWordActivity.class);
        app.byText("必刷卷·中考数学（一）");
    }

    @Test
    public void aForecastPaperOpensFromItsCover() {
        // The forecast paper needs VIP, so vip is set on the logged-in user before the launch.
        loginAs(1).addProperty("vip", 1);
        launch(ForecastTestActivity.class, new Intent().putExtra("gradetype", "1"));
        app.tap("2025中考数学押题卷");
        assertTop(ForecastInfoActivity.class);
        app.tap("查看试卷");
        app.byText("2025中考数学押题卷");
        assertTop(NewWordActivity.class);
    }

    @Test
    public void theExamReportAndItsAnalysis() {
        loginAs(1);
        launch(BaogaoActivity.class, new Intent().putExtra("id", 1));
        app.byText("128");
        app.byText("85%");
        app.byText("1208");
        app.tap("错题解析");
        assertTop(ExamAnalysisActivity.class);
        // 错题解析 lists 2 rows and 全部解析 lists 3, both in recy_book.
        assertEquals(2, rows("recy_book"));
        assertPicture("src_back");
        app.back();
        app.tap("全部解析");
        assertEquals(3, rows("recy_book"));
        pullOffline("refreshlayout");
        // Report id 2 has no score, so only the 暂无成绩 toast shows.
        launch(BaogaoActivity.class, new Intent().putExtra("id", 2));
        assertToast("暂无成绩");
    }

    @Test
    public void compositionsAdsAndVideoCourses() {
        loginAs(1);
        launch(CompositionActivity.class, new Intent().putExtra("id", 355));
        app.tap("2023年高考满分作文：好的故事");
        assertTop(NewWordActivity.class);
        launch(DdvertisingWebView.class, new Intent().putExtra("url", "https://www.example/ad"));
        // The ad screen loads the url extra unchanged into its WebView, read back through
        // Robolectric's shadow.
        assertEquals("https://www.example/ad", shadowOf((WebView) app.byId("web")).getLastLoadedUrl());
        launch(MoreVideoActivity.class, new Intent().putExtra("title", "新高考课程"));
        app.byText("￥49");
        app.tap("新高考选科规划课");
        assertTop(CourseInfoActivity.class);
    }
}
