/*
 * Walks the screens that list or group coursewares: selections and entrances, the question bank,
 * textbooks, province papers, filtered and searchable resource lists, keyword search, and the
 * new-gaokao practice and province screens. Most screens get their folder as a MenuBean in the
 * "bean" extra, built by entry, and others take plain id extras. Text checks go through shows on
 * the flattened screen text, and navigation checks go through assertTop.
 */
package com.valvitor.yingquxue.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.OkBean.ModuleBean;
import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.activity.homepagr.BashiinfoActivity;
import com.valvitor.yingquxue.activity.homepagr.EntranceActivity;
import com.valvitor.yingquxue.activity.homepagr.JiaocaiActivity;
import com.valvitor.yingquxue.activity.homepagr.MoreSelectionActivity;
import com.valvitor.yingquxue.activity.homepagr.QuestionActivity;
import com.valvitor.yingquxue.activity.homepagr.QuestionListActivity;
import com.valvitor.yingquxue.activity.homepagr.SearchResActivity;
import com.valvitor.yingquxue.activity.homepagr.TeachingActivity;
import com.valvitor.yingquxue.activity.homepagr.course.CourseInfoActivity;
import com.valvitor.yingquxue.activity.homepagr.newgk.XinGkActivity;
import com.valvitor.yingquxue.activity.homepagr.newgk.XinGkKtActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.tiku.CelectBookActivity;
import com.valvitor.yingquxue.activity.tiku.ZujuanActivity;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import org.junit.Test;

public class FolderTest extends AppTest {
    /**
     * Builds the "bean" extra as a MenuBean with an empty first field, the folder id, the title
     * and a type string. Each screen gets its own type, for example entry(13, "",
     * "massiveItemBank") for QuestionActivity.
     */
    private static Intent entry(int id, String title, String type) {
        return new Intent().putExtra("bean", new HomePagerBean.ResultBean.MenuBean("", id, title, type));
    }

    /**
     * Wraps the text in two spaces on each side before it searches app.screen(), so a match must
     * be bounded by that padding and can't sit inside a longer string such as "2024年全国甲卷数学".
     */
    private boolean shows(String text) {
        return app.screen().contains("  " + text + "  ");
    }

    @Test
    public void foldersOpenTheirFiles() {
        loginAs(1);
        launch(MoreSelectionActivity.class, new Intent().putExtra("id", 20));
        app.tap("高考复习专题");
        assertTop(EntranceActivity.class);
        app.tap("物理一轮复习");
        assertTop(BashiinfoActivity.class);
        app.byText("物理一轮复习：力与运动");
        launch(QuestionActivity.class, entry(13, "", "massiveItemBank"));
        app.byText("海量题库");
        app.tap("高中英语题库");
        app.byText("高中英语完形填空精练");
        // TeachingActivity takes no extras.
        launch(TeachingActivity.class, null);
        app.tap("人教版物理八年级上册");
        app.byText("八年级上 第一章 机械运动");
    }

    @Test
    public void testPaperFoldersGoByStage() {
        loginAs(1);
        launch(QuestionListActivity.class, entry(50, "各省试卷", "folderList-province"));
        // A middle-school paper and a national paper both show before any filter is set.
        assertTrue(shows("北京中考卷") && shows("全国甲卷"));
        app.click(app.byId("text_stage"));
        app.tap("初中");
        // Picking 初中 in the stage picker must hide the national paper.
        assertFalse(shows("全国甲卷"));
        app.tap("北京中考卷");
        app.byText("2024年北京中考数学");
    }

    @Test
    public void resourcesFilterSearchAndSkillCourses() {
        loginAs(1);
        launch(JiaocaiActivity.class, entry(30, "", "list"));
        assertTrue(shows("七年级数学：有理数") && shows("高二英语：定语从句"));
        pullOffline("recy_ziyuan");
        app.click(app.byId("linear_subject"));
        app.tap("数学");
        // The subject and stage filters stack: after 数学 and then 高中, only senior-high math is
        // left, so the junior item drops out.
        assertTrue(shows("七年级数学：有理数") && !shows("高二英语：定语从句"));
        app.click(app.byId("text_stage"));
        app.tap("高中");
        assertTrue(shows("高一数学：函数的概念") && !shows("七年级数学：有理数"));
        EditText search = (EditText) app.byId("tv_search");
        search.setText("化学");
        // 3 is EditorInfo.IME_ACTION_SEARCH, sent straight to the field as the keyboard's search
        // key would be. With 数学 and 高中 still applied, 化学 finds nothing.
        search.onEditorAction(3);
        app.settle();
        app.byText("暂无数据");
        // The same folder 30 is opened with a ModuleBean parsed from JSON instead of a MenuBean,
        // so "bean" accepts either type. Without filters, the chemistry item appears.
        launch(JiaocaiActivity.class, new Intent().putExtra("bean", new Gson().fromJson("{\"id\":30,\"title\":\"教学资源\"}", ModuleBean.class)));
        app.byText("高一化学：物质的量");
        // With the vocationalTraining type the list holds courses, and a tap opens the course
        // detail.
        launch(JiaocaiActivity.class, entry(17, "职业培训", "vocationalTraining"));
        app.tap("Python编程入门");
        assertTop(CourseInfoActivity.class);
    }

    @Test
    public void searchFindsCoursewaresByTitle() {
        loginAs(1);
        launch(SearchResActivity.class, null);
        ((EditText) app.byId("search_input")).setText("满分作文");
        app.tap("搜索");
        // Both essays match the keyword, and the unrelated title must not appear.
        assertTrue(shows("2024年高考满分作文：时间的答案") && shows("2023年高考满分作文：好的故事") && !shows("函数的单调性专项"));
        ((EditText) app.byId("search_input")).setText("没有这个词");
        app.tap("搜索");
        app.byText("没有找到相关资料");
    }

    @Test
    public void practiceBySubjectComposesChineseAndEnglish() {
        loginAs(1);
        // The "id" extra is the String "80" here, not an int.
        launch(XinGkActivity.class, new Intent().putExtra("id", "80"));
        app.tap("我要做题");
        app.tap("语文");
        assertTop(ZujuanActivity.class);
        // 语文 opens ZujuanActivity with isInfo set, while 物理 opens CelectBookActivity instead.
        assertTrue(app.top().getIntent().getBooleanExtra("isInfo", false));
        app.back();
        app.tap("物理");
        assertTop(CelectBookActivity.class);
        // The stored login flag is cleared before the tap on 英语, so that tap must end on the
        // password login screen. The flag is therefore read at tap time.
        SharedPreferenceUtils.setisLogin(false);
        app.back();
        app.tap("英语");
        assertTop(PwdLoginActivity.class);
    }

    @Test
    public void provincesKeepTheLastThreePicks() {
        loginAs(1);
        launch(XinGkActivity.class, new Intent().putExtra("id", "80"));
        app.tap("我要看题");
        // Four picks are made in this order, and the history keeps three, newest first: 北京, 天津,
        // 湖北. 上海 falls out.
        for (String province : new String[]{"上海", "湖北", "天津", "北京"}) {
            app.tap(province);
            assertTop(XinGkKtActivity.class);
            app.back();
        }
        RecyclerView history = (RecyclerView) app.byId("rv_xinkt_hs");
        assertEquals(3, history.getAdapter().getItemCount());
        assertEquals("北京", ((TextView) history.getChildAt(0)).getText().toString());
        // The third history row is 湖北, and tapping it must show Hubei papers, not the Beijing
        // guide.
        app.click(history.getChildAt(2));
        app.byText("湖北新高考数学真题汇编");
        assertFalse(shows("北京新高考选科指南"));
    }
}
