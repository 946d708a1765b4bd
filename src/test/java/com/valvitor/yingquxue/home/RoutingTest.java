/*
 * Drives the home feed of MainActivity to check where each menu, banner and file entry leads.
 * open() reveals an item through HomeFeedTest.reveal, taps it and checks the screen on top. It
 * then keeps that screen's Intent and goes back, so the next item starts again from MainActivity.
 * The tests read extras from the returned Intents, such as the menu bean's id or a type string, to
 * check what each screen was handed. Logged out, the course and file entries reach the login
 * screen while the shop opens. Logged in, each item type is walked in turn, and a paper is
 * followed into its question screens.
 */
package com.valvitor.yingquxue.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.activity.ExchangeCodeActivity;
import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.activity.QueryscoreActivity;
import com.valvitor.yingquxue.activity.consulting.ConsultingModleActivity;
import com.valvitor.yingquxue.activity.exam.LinExamActivity;
import com.valvitor.yingquxue.activity.homepagr.BashiinfoActivity;
import com.valvitor.yingquxue.activity.homepagr.CourseActivity;
import com.valvitor.yingquxue.activity.homepagr.EntranceActivity;
import com.valvitor.yingquxue.activity.homepagr.JiaocaiActivity;
import com.valvitor.yingquxue.activity.homepagr.MoreSelectionActivity;
import com.valvitor.yingquxue.activity.homepagr.MustTestActivity;
import com.valvitor.yingquxue.activity.homepagr.NewEntranceActivity;
import com.valvitor.yingquxue.activity.homepagr.NewWordActivity;
import com.valvitor.yingquxue.activity.homepagr.QuestionActivity;
import com.valvitor.yingquxue.activity.homepagr.QuestionListActivity;
import com.valvitor.yingquxue.activity.homepagr.TeachingActivity;
import com.valvitor.yingquxue.activity.homepagr.course.CourseInfoActivity;
import com.valvitor.yingquxue.activity.homepagr.newgk.XinGkActivity;
import com.valvitor.yingquxue.activity.homepagr.precise.PrecisePointsActivityV2;
import com.valvitor.yingquxue.activity.login.InviteRegisterActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.mine.AboutUSActivity;
import com.valvitor.yingquxue.activity.mine.MoreTeacherActivity;
import com.valvitor.yingquxue.activity.shop.GoodsListActivity;
import com.valvitor.yingquxue.activity.shop.ShopHomeActivity;
import com.valvitor.yingquxue.activity.tiku.TopicListActivity;
import com.valvitor.yingquxue.activity.tiku.WrongtitleActivity;
import com.valvitor.yingquxue.activity.tiku.ZuTiActivity;
import com.valvitor.yingquxue.activity.vip.VipinfoActivity;
import com.valvitor.yingquxue.activity.zhibo.AliveintroduceActivity;
import com.valvitor.yingquxue.activity.zhibo.TEacherAliveActivity;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import org.junit.Test;

public class RoutingTest extends AppTest {
    /**
     * Returns the opened screen's Intent, taken before back() so it can still be read afterwards.
     * The closing check for MainActivity leaves the feed ready for the next call, so calls can
     * follow one another in any order.
     */
    private Intent open(String item, Class<? extends Activity> screen) {
        app.click(HomeFeedTest.reveal(app, item));
        assertTop(screen);
        Intent intent = app.top().getIntent();
        app.back();
        assertTop(MainActivity.class);
        return intent;
    }

    /**
     * The menu entry arrives as the Serializable extra "bean". The cast fails if another type is
     * stored there, and getId throws NullPointerException if the extra is absent.
     */
    private static int beanId(Intent intent) {
        return ((HomePagerBean.ResultBean.MenuBean) intent.getSerializableExtra("bean")).getId();
    }

    @Test
    public void loggedOutOnlyTheShopOpens() {
        launch(MainActivity.class, null);
        open("视频课程", PwdLoginActivity.class);
        open("2024年全国甲卷数学", PwdLoginActivity.class);
        // The shop opens without a login, unlike the course and file entries above.
        open("商城", ShopHomeActivity.class);
    }

    @Test
    public void eachItemOpensTheScreenOfItsType() {
        loginAs(1);
        launch(MainActivity.class, null);
        // The default of true makes this check fail if isVip is missing, so it proves the extra is
        // both present and false.
        assertFalse(open("视频课程", CourseActivity.class).getBooleanExtra("isVip", true));
        open("教材库", TeachingActivity.class);
        // Entries that pass the whole bean are checked by its id through beanId, here 13. Entries
        // that pass single extras are read with getIntExtra or getStringExtra, whose default of 0
        // could hide a missing extra only if 0 were the expected value.
        assertEquals(13, beanId(open("海量题库", QuestionActivity.class)));
        open("精准提分", PrecisePointsActivityV2.class);
        assertEquals("80", open("新高考", XinGkActivity.class).getStringExtra("id"));
        assertEquals(20, open("专题精选", MoreSelectionActivity.class).getIntExtra("id", 0));
        assertEquals("ljks", open("领军考试", LinExamActivity.class).getStringExtra("type"));
        assertEquals(32, beanId(open("高考真题", EntranceActivity.class)));
        assertEquals(60, open("寒假专题", BashiinfoActivity.class).getIntExtra("id", 0));
        assertEquals(70, beanId(open("最新资料", NewEntranceActivity.class)));
        // Two entries, with ids 30 and 17, share JiaocaiActivity, so the bean id is what tells
        // them apart.
        assertEquals(30, beanId(open("教学资源", JiaocaiActivity.class)));
        assertEquals(17, beanId(open("职业培训", JiaocaiActivity.class)));
        // For this list screen the bean's type, not its id, is what gets checked.
        assertEquals("folderList-province", ((HomePagerBean.ResultBean.MenuBean) open("各省试卷", QuestionListActivity.class).getSerializableExtra("bean")).getType());
        open("名校试卷", QuestionListActivity.class);
        assertEquals("mustDo", open("必刷卷", MustTestActivity.class).getStringExtra("gradetype"));
        assertEquals(1, open("高考数学函数专题", CourseInfoActivity.class).getIntExtra("id", 0));
        assertEquals(26, open("名师辅导", MoreTeacherActivity.class).getIntExtra("bean", 0));
        assertEquals(1, open("志愿填报咨询", AliveintroduceActivity.class).getIntExtra("type", 0));
        assertEquals("https://www.example/userAgreement", open("用户协议", AboutUSActivity.class).getStringExtra("url"));
        // Each of these file entries opens the same viewer.
        for (String file : new String[]{"2024年全国甲卷数学", "北京四中高一数学校本讲义", "数学一轮复习：集合与逻辑", "中考数学压轴题突破"}) {
            open(file, NewWordActivity.class);
        }
        open("成绩查询", QueryscoreActivity.class);
        // Both score entries lead to QueryscoreActivity.
        open("阅卷", QueryscoreActivity.class);
        open("老师直播", TEacherAliveActivity.class);
        open("咨询服务", ConsultingModleActivity.class);
        open("押题卷", GoodsListActivity.class);
        open("会员中心", VipinfoActivity.class);
        open("兑换码", ExchangeCodeActivity.class);
        open("邀请有礼", InviteRegisterActivity.class);
        assertEquals("qxzk", open("趣学中考", LinExamActivity.class).getStringExtra("type"));
        // With isDisplay unset, this tap leaves MainActivity on top.
        app.click(HomeFeedTest.reveal(app, "直播广场"));
        assertTop(MainActivity.class);
        // apply() updates the in-memory preferences at once, so the very next tap already sees the
        // flag and now opens PwdLoginActivity.
        SharedPreferenceUtils.getAppSp().edit().putBoolean("isDisplay", true).apply();
        open("直播广场", PwdLoginActivity.class);
        // This tap is not passed through open(): the opened screen stays on top, and only its type
        // extra, 2, is checked.
        app.click(HomeFeedTest.reveal(app, "线上考试"));
        assertEquals(2, app.top().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void papersOpenFromTheirQuestions() {
        loginAs(1);
        launch(MainActivity.class, null);
        // The two kinds of paper reach different screens with different juantype values: this one
        // TopicListActivity, the next ZuTiActivity with paper id 9.
        assertEquals("userTestPaperCheck", open("高三数学模拟卷（图片版）", TopicListActivity.class).getStringExtra("juantype"));
        app.click(HomeFeedTest.reveal(app, "高考数学真题卷(一)"));
        assertTop(ZuTiActivity.class);
        assertEquals("testPaperCheck", app.top().getIntent().getStringExtra("juantype"));
        assertEquals(9, app.top().getIntent().getIntExtra("id", 0));
        // After the paper is submitted through the answer sheet, the wrong-question screen for id
        // 1 is expected to list this question.
        app.tap("答题卡");
        app.tap("交卷");
        launch(WrongtitleActivity.class, new Intent().putExtra("id", 1));
        app.byText("已知集合 A={1,2,3}，B={2,3,4}，则 A∩B =");
    }
}
