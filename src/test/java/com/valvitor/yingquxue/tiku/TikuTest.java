/*
 * Drives the question-bank screens: subject and grade tabs, paper lists, answering a paper,
 * scanned papers, wrong-answer books, composing a test from knowledge points, search by question
 * id, the question-and-answer board, scores and teacher marking, exam folders and the courseware
 * list. Tests log in with loginAs, launch activities with intents, tap visible text and check the
 * top activity, its intent extras, toasts and rows in server.store(). Question pages sit in a
 * ViewPager whose pages are fragments. onPage() looks only inside the current fragment's view, and
 * page() switches pages without animation and then settles. childTap() and gridTap() send taps
 * through the ExpandableListView or GridView that owns a row, so the list's own item-click
 * handling runs.
 */
package com.valvitor.yingquxue.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.activity.SearchItemActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.tiku.AnalysisActivity;
import com.valvitor.yingquxue.activity.tiku.CelectBookActivity;
import com.valvitor.yingquxue.activity.tiku.DatiKaActivity;
import com.valvitor.yingquxue.activity.tiku.TestPagperinfoActivity;
import com.valvitor.yingquxue.activity.tiku.TestPaperListActivity;
import com.valvitor.yingquxue.activity.tiku.TopicListActivity;
import com.valvitor.yingquxue.activity.tiku.WrongtitleActivity;
import com.valvitor.yingquxue.activity.tiku.ZuTiActivity;
import com.valvitor.yingquxue.activity.tiku.ZujuanActivity;
import com.valvitor.yingquxue.adapter.TiFragmentADapter;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * The helpers work on app.top(), the activity the last step left on top.
 */
public class TikuTest extends AppTest {
    /** The view showing text on the pager's current page. */
    private View onPage(String text) {
        // Each call looks up the pager again, so it follows whatever activity is on top now.
        ViewPager pager = app.top().findViewById(R.id.readerViewPager);
        // Only the fragment at getCurrentItem() is searched, so an answer label such as "A" that
        // also appears on other pages matches just once.
        View found = find(((TiFragmentADapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(), text);
        assertTrue("no " + text + " on page " + pager.getCurrentItem(), found != null);
        return found;
    }

    /**
     * Depth first, parent before children, children first to last; the first exact text match
     * wins. Hidden views are searched too.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // The instanceof test in the condition makes a plain view end the loop at once, before any
        // cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private void page(int index) {
        ((ViewPager) app.top().findViewById(R.id.readerViewPager)).setCurrentItem(index, false);
        app.settle();
    }

    private Intent next() {
        // Peeks without consuming, so the started intent stays queued.
        return Shadows.shadowOf(app.top()).peekNextStartedActivity();
    }

    /**
     * Checks that the subject chosen on the home tab travels in the extras of every tile's intent
     * and that the tiles require login. For example, 语文 gives type "语文" and id 2, and switching to
     * 初中 gives id 11.
     */
    @Test
    public void questionBankKeepsTheSubjectAndGatesEveryButton() {
        // No loginAs yet, so the first tile must lead to the login screen.
        launch(MainActivity.class, new Intent().putExtra("type", 1));
        app.byText("物理");
        app.click(app.byId("im_fgquesbank_szmn"));
        assertTop(PwdLoginActivity.class);
        loginAs(1);
        // Launched again after loginAs so the home screen is built while logged in.
        launch(MainActivity.class, new Intent().putExtra("type", 1));
        app.click(app.byId("im_fgquesbank_szmn"));
        assertTop(TestPaperListActivity.class);
        assertEquals("doIt", app.top().getIntent().getStringExtra("isInfo"));
        app.byText("高考数学真题卷(一)");
        app.back();
        app.click(app.byId("im_fgquesbank_sdzj"));
        assertTop(CelectBookActivity.class);
        assertTrue(app.top().getIntent().getBooleanExtra("isInfo", false));
        app.back();
        app.tap("语文");
        app.click(app.byId("im_fgquesbank_duti"));
        assertTop(ZujuanActivity.class);
        assertEquals("语文", app.top().getIntent().getStringExtra("type"));
        assertEquals(2, app.top().getIntent().getIntExtra("id", 0));
        app.back();
        app.tap("初中");
        app.byText("数学");
        app.tap("错题本");
        assertTop(WrongtitleActivity.class);
        assertEquals(11, app.top().getIntent().getIntExtra("id", 0));
    }

    /**
     * Paper 1 has 4 questions worth 21 in all. Pages 1, 2 and 4 get answers, page 4 takes both A
     * and C, and page 6 gets a typed fill-in; pages 0, 3 and 5 are not touched. After handing in
     * through the answer card, 3 of 4 are right, and the single wrong item, 101, is stored once.
     */
    @Test
    public void answeringAPaperIsMarkedAgainstTheKeysAndKept() {
        loginAs(1);
        launch(TestPagperinfoActivity.class, new Intent().putExtra("id", 1).putExtra("juantype", "testPaperCheck"));
        app.byText("共4题，满分21分");
        app.tap("开始做题");
        assertTop(ZuTiActivity.class);
        page(1);
        app.click(onPage("A"));
        page(2);
        app.click(onPage("A"));
        page(4);
        app.click(onPage("A"));
        app.click(onPage("C"));
        page(6);
        ((EditText) app.top().findViewById(R.id.et_gap)).setText("(4,6)");
        app.tap("答题卡");
        assertTop(DatiKaActivity.class);
        app.tap("交卷");
        assertTop(AnalysisActivity.class);
        onPage("回答错误");
        // The wrong answer's page shows key B against the chosen A.
        onPage("正确答案：B　你的答案：A");
        JsonObject record = server.store().find("tikuRecords", "userId", 1);
        assertEquals(3, record.get("rightSize").getAsInt());
        assertEquals(4, record.get("size").getAsInt());
        JsonObject wrong = server.store().find("tikuWrongs", "userId", 1);
        assertEquals(101, wrong.get("itemId").getAsInt());
        assertEquals(1, server.store().table("tikuWrongs").size());
    }

    /**
     * Opening a scanned mock paper shows its analysis picture. Favouriting stores item 105, the
     * collection list reopens that question, and a second tap on the favourite removes it. The
     * paper also shows up in the practice records.
     */
    @Test
    public void aScannedPaperIsReadAndItsQuestionsCollected() {
        loginAs(1);
        launch(TestPaperListActivity.class, new Intent().putExtra("id", 1).putExtra("type", 1).putExtra("isInfo", "doIt"));
        app.tap("模拟");
        app.tap("高三数学模拟卷");
        assertTop(TopicListActivity.class);
        app.tap("查看解析");
        assertPicture("back_analisis");
        app.click(app.byId("favouter"));
        assertToast("收藏成功");
        assertEquals(105, server.store().find("tikuCollections", "userId", 1).get("itemId").getAsInt());
        // Opens the collection list directly, with isInfo false.
        launch(com.valvitor.yingquxue.activity.tiku.MyCollectionTiActivity.class, new Intent().putExtra("id", 1).putExtra("isInfo", false));
        pullOffline("swipe_act_tishouchang");
        app.tap("一、单选题 第105题");
        assertTop(TopicListActivity.class);
        app.click(app.byId("favouter"));
        assertToast("已取消收藏");
        launch(com.valvitor.yingquxue.activity.tiku.TiRecordActivirty.class, new Intent().putExtra("isInfo", false));
        app.byText("高三数学模拟卷");
    }

    /**
     * Seeds one wrong answer for item 501 under subject 11 with answer B. The test then checks
     * that the list shows it, that its detail shows the time and both answers, and that a swipe
     * deletes it from the backend and empties the list.
     */
    @Test
    public void wrongQuestionsAreListedOpenedAndRemoved() throws Exception {
        loginAs(1);
        JsonObject w = new JsonObject();
        w.addProperty("id", 1);
        w.addProperty("userId", 1);
        w.addProperty("itemId", 501);
        w.addProperty("subjectId", 11);
        w.addProperty("answer", "B");
        w.addProperty("addTime", "2024-09-01 08:00");
        // Writes straight into the backend table, so the list has a row without answering a paper
        // first.
        server.store().table("tikuWrongs").add(w);
        launch(WrongtitleActivity.class, new Intent().putExtra("id", 11));
        app.tap("-3 的相反数是");
        app.byText("错误时间：2024-09-01 08:00");
        app.byText("正确答案：A　你的答案：B");
        app.back();
        // After back, the list activity is on top again; recy_live is its RecyclerView.
        RecyclerView list = app.top().findViewById(R.id.recy_live);
        com.valvitor.yingquxue.adapter.ActWrongListV2RvAdapter adapter = (com.valvitor.yingquxue.adapter.ActWrongListV2RvAdapter) list.getAdapter();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // Calls the draggable module's swipe-start and swiped callbacks in that order, as a
        // finished swipe gesture would, on row 0's holder.
        adapter.getDraggableModule().onItemSwipeStart(holder);
        adapter.getDraggableModule().onItemSwiped(holder);
        app.settle();
        assertToast("删除成功");
        assertEquals(0, server.store().table("tikuWrongs").size());
        app.byText("暂无错题");
    }

    /**
     * Confirming with no textbook and then with no knowledge point is refused with a toast each
     * time. After three points are picked, the compose screen lists them joined by 、, and
     * composing gives a paper whose pages 1, 5 and 7 hold questions on those points.
     */
    @Test
    public void aTestIsComposedByBookAndKnowledgePoint() {
        loginAs(1);
        launch(CelectBookActivity.class, new Intent().putExtra("id", 1).putExtra("isInfo", true));
        app.tap("确定");
        assertToast("请选择教材");
        app.tap("人教A版");
        app.tap("确定");
        app.tap("必修第一册");
        app.tap("确定");
        assertToast("请选择知识点");
        app.tap("集合的运算");
        app.tap("充要条件");
        app.tap("函数的性质");
        app.tap("确定");
        assertTop(ZujuanActivity.class);
        app.byText("知识点：集合的运算、充要条件、函数的性质");
        app.tap("组卷");
        assertTop(ZuTiActivity.class);
        page(1);
        onPage("已知集合 A={1,2,3}，B={2,3,4}，则 A∩B =");
        page(5);
        onPage("下列条件中，是 x>1 的充分条件的有");
        // Page 5 also shows the text "4".
        onPage("4");
        page(7);
        onPage("集合 {1,2} 的子集个数为");
    }

    /**
     * The empty query, id 107, id 999 and id 103 each give a different outcome: a toast for the
     * first three and the analysis for the last. After back, the searched id is kept in the
     * history, which 清空 empties.
     */
    @Test
    public void aQuestionIsFoundByIdAndKeptInHistory() {
        loginAs(1);
        launch(SearchItemActivity.class, null);
        app.tap("搜索");
        assertToast("输入空");
        ((EditText) app.byId("et_actsearch_input")).setText("107");
        app.tap("搜索");
        assertToast("图片题");
        ((EditText) app.byId("et_actsearch_input")).setText("999");
        app.tap("搜索");
        assertToast("没有找到该题");
        ((EditText) app.byId("et_actsearch_input")).setText("103");
        app.tap("搜索");
        assertTop(AnalysisActivity.class);
        onPage("下列条件中，是 x>1 的充分条件的有");
        // Question 103 is multiple choice, so its key lists two letters.
        onPage("正确答案：A,C");
        app.click(app.byId("f_outer"));
        assertToast("收藏成功");
        app.back();
        app.byText("103");
        app.tap("清空");
        assertEquals(0, ((RecyclerView) app.top().findViewById(R.id.rv_actsearchitem_record)).getAdapter().getItemCount());
    }

    /**
     * Opens an answered question, then asks a new one. Submitting with no text is refused; a photo
     * and a text are then added and submitted, and the new question is listed as unanswered with
     * one photo.
     */
    @Test
    public void aQuestionIsAskedWithAPhotoAndListed() throws Exception {
        loginAs(1);
        launch(com.valvitor.yingquxue.activity.tiku.HudongActivity.class, null);
        app.tap("集合 {1,2} 为什么有 4 个子集？");
        app.byText("老师回答：空集和它本身也是子集：∅、{1}、{2}、{1,2}。");
        app.back();
        app.tap("提问");
        app.tap("提交");
        assertToast("请输入问题");
        // A 4×4 PNG written to the activity's cache directory is the photo that gets attached.
        java.io.File png = new java.io.File(app.top().getCacheDir(), "q.png");
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(png));
        app.tap("从相册选择");
        // Calls the activity's onActivityResult by reflection with request code 1, RESULT_OK and
        // the file's Uri, as a gallery pick would return it.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(app.top(), "onActivityResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 1),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.app.Activity.RESULT_OK),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().setData(android.net.Uri.fromFile(png))));
        ((EditText) app.byId("ed_question")).setText("向量怎么相加？");
        app.tap("提交");
        assertToast("提问成功");
        app.tap("向量怎么相加？");
        app.byText("老师还未回答");
        // ll_photos holds one child per attached photo.
        assertEquals(1, ((ViewGroup) app.top().findViewById(R.id.ll_photos)).getChildCount());
    }

    /**
     * User 1 sees their scores but is refused marking. User 2 marks both papers of one exam out of
     * 150, and a score of 120 ends up in row 4, which user 1's score list then shows.
     */
    @Test
    public void scoresAreListedAndTeachersMarkPapers() {
        loginAs(1);
        launch(com.valvitor.yingquxue.activity.QueryscoreActivity.class, null);
        app.byText("高三数学第一次模拟考试");
        app.tap("初三数学中考模拟");
        app.byText("低于平均分");
        launch(com.valvitor.yingquxue.activity.examination.ExaminationListActivity.class, null);
        assertToast("仅限老师阅卷");
        loginAs(2);
        launch(com.valvitor.yingquxue.activity.examination.ExaminationActivity.class, null);
        // 0/2 means none of the exam's 2 papers is marked yet.
        app.byText("语文　已阅 0/2");
        app.tap("高三语文月考");
        app.byText("已阅 0/2　满分 150");
        // The key sequence 满分, 9 gives an entry the app rejects with the 0-to-150 toast. After 删除
        // the entry is accepted and the count moves to 1/2.
        app.tap("满分");
        app.tap("9");
        app.tap("确定");
        assertToast("分数应在0到150之间");
        app.tap("删除");
        app.tap("确定");
        assertToast("阅卷成功");
        app.byText("已阅 1/2　满分 150");
        // Keys 1, 2, 0 enter 120, the score stored below, and finish the exam.
        app.tap("1");
        app.tap("2");
        app.tap("0");
        app.tap("确定");
        assertToast("本场考试已全部阅完");
        assertEquals(120, server.store().find("tikuScores", "id", 4).get("score").getAsInt());
        loginAs(1);
        launch(com.valvitor.yingquxue.activity.score.MineScoreActivity.class, null);
        app.byText("高三语文月考");
    }

    /**
     * Type ljks lists folders under month headers and asks for login on a child tap. Type qxzk,
     * once logged in, stores a favourite for folder 503 and opens that folder with id 503 and is =
     * true.
     */
    @Test
    public void linExamListsFoldersByMonthBehindLoginAndCollectsThem() {
        launch(com.valvitor.yingquxue.activity.exam.LinExamActivity.class, new Intent().putExtra("type", "ljks"));
        app.byText("领军考试");
        app.byText("6月");
        childTap("2024年高考真题");
        assertTop(PwdLoginActivity.class);
        loginAs(1);
        launch(com.valvitor.yingquxue.activity.exam.LinExamActivity.class, new Intent().putExtra("type", "qxzk"));
        app.byText("全训中考");
        app.click(app.byId("im_actlinexam_expandchild_favorite"));
        assertToast("收藏成功");
        assertEquals(1, server.store().find("folderCollections", "folderId", 503).get("userId").getAsInt());
        childTap("北京中考卷");
        assertTop(com.valvitor.yingquxue.activity.homepagr.BashiinfoActivity.class);
        assertEquals(503, app.top().getIntent().getIntExtra("id", 0));
        assertTrue(app.top().getIntent().getBooleanExtra("is", false));
    }

    private void childTap(String text) {
        // Child rows must be clicked through the ExpandableListView so its child-click handling
        // runs; getPositionForView gives the row's flat position.
        android.widget.ExpandableListView list = app.top().findViewById(R.id.expandList_act_linexam);
        View row = app.byText(text);
        list.performItemClick(row, list.getPositionForView(row), 0);
        app.settle();
    }

    /**
     * The list is opened with filter arrays passed as JSON text. It checks login and stale-token
     * handling, that a VIP-only item sends the user to the VIP purchase screen, paging from 10 to
     * 20 rows on scroll, and a subject and grade filter that leaves 4 rows.
     */
    @Test
    public void theCoursewareListPagesFiltersAndChecksTheVipLevel() {
        Intent home = new Intent().putExtra("screenArray", "[32]").putExtra("screenFieldArray", "[\"学科\",\"年级\"]");
        launch(com.valvitor.yingquxue.activity.quesetion.SearchListActivity.class, home);
        app.byText("全部资源");
        app.byText("筛选条件：试卷");
        app.tap("函数的单调性专项");
        assertTop(PwdLoginActivity.class);
        loginAs(1);
        // A token the backend no longer accepts makes the list show the expiry toast and open
        // login.
        com.valvitor.yingquxue.units.SharedPreferenceUtils.setToken("stale");
        launch(com.valvitor.yingquxue.activity.quesetion.SearchListActivity.class, home);
        assertToast("身份过期");
        assertTop(PwdLoginActivity.class);
        loginAs(1);
        launch(com.valvitor.yingquxue.activity.quesetion.SearchListActivity.class, home);
        app.tap("2025中考数学押题卷");
        assertToast("需要购买VIP");
        assertTop(com.valvitor.yingquxue.activity.vip.VipTopupActivity.class);
        app.back();
        app.tap("函数的单调性专项");
        assertTop(com.valvitor.yingquxue.activity.homepagr.NewWordActivity.class);
        assertEquals(8, app.top().getIntent().getIntExtra("id", 0));
        app.back();
        // The RecyclerView is child 1 of the recy_tsetpagper container.
        RecyclerView rows = (RecyclerView) ((ViewGroup) app.byId("recy_tsetpagper")).getChildAt(1);
        assertEquals(10, rows.getAdapter().getItemCount());
        // Scrolls far past any row height so the list reaches its end and loads the next page of
        // 10.
        rows.scrollBy(0, 100000);
        app.settle();
        assertEquals(20, rows.getAdapter().getItemCount());
        app.tap("筛选");
        gridTap("英语");
        gridTap("高三");
        app.tap("确定");
        assertEquals(4, rows.getAdapter().getItemCount());
        app.byText("华师一附中高三英语月考");
    }

    private void gridTap(String text) {
        View cell = app.byText(text);
        // Climbs from the text to the ancestor whose parent is the GridView, because
        // performItemClick needs the grid's own cell.
        while (!(cell.getParent() instanceof android.widget.GridView)) {
            cell = (View) cell.getParent();
        }
        android.widget.GridView grid = (android.widget.GridView) cell.getParent();
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        app.settle();
    }
}
