/*
 * Exercises the precise-points screen: opening a recommendation with its analysis and collecting
 * it, the free quota for non-VIP users on opens and refreshes, the grade picker that sets the
 * subjects, composing by subject, a failed subject list and a login elsewhere. Helpers tap
 * recommendation rows by position and press the refresh icon, and touch sends raw motion events
 * that drag the grade picker.
 */
package com.valvitor.yingquxue.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.precise.PreciseDetailsActivity;
import com.valvitor.yingquxue.activity.homepagr.precise.PrecisePointsActivityV2;
import com.valvitor.yingquxue.activity.homepagr.precise.PreciseRecordV2Activity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.tiku.CelectBookActivity;
import com.valvitor.yingquxue.activity.tiku.ZujuanActivity;
import com.valvitor.yingquxue.activity.vip.VipinfoActivity;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PreciseTest extends AppTest {
    /**
     * A recommended question, found both in the recommendations and in the practice record.
     */
    private static final String FIRST = "已知集合 A={1,2,3}，B={2,3,4}，则 A∩B =";

    private void open() {
        launch(PrecisePointsActivityV2.class, null);
    }

    /** Taps row k of the recommendations. */
    private void row(int k) {
        // Rows are taken by child index of rv_recommend in the top activity, so k counts laid-out
        // children, not adapter positions.
        app.click(((RecyclerView) app.top().findViewById(R.id.rv_recommend)).getChildAt(k));
    }

    private void reload() {
        app.click(app.byId("iv_refresh"));
    }

    @Test
    public void aRecommendationOpensWithItsAnalysisAndIsRecorded() {
        loginAs(1);
        open();
        app.byText("物理");
        app.tap(FIRST);
        assertTop(PreciseDetailsActivity.class);
        app.tap("查看解析");
        assertPicture("iv_details_analisis");
        app.click(app.byId("favouter"));
        assertToast("收藏成功");
        app.back();
        app.tap("做题记录");
        assertTop(PreciseRecordV2Activity.class);
        app.byText("数学");
        app.tap(FIRST);
        assertTop(PreciseDetailsActivity.class);
        // The record reopens the same question still collected, so the same button now removes it.
        app.click(app.byId("favouter"));
        assertToast("已取消收藏");
    }

    @Test
    public void theFreeQuotaEndsInTheVipHint() {
        loginAs(1);
        open();
        for (int k = 0; k < 5; k++) {
            // Five opens, alternating rows 2 and 3, use up the free quota, so the sixth open, on
            // row 2, leads to VipinfoActivity.
            row(2 + k % 2);
            assertTop(PreciseDetailsActivity.class);
            app.back();
        }
        row(2);
        assertTop(VipinfoActivity.class);
        app.back();
        // Row 0 still opens after the quota is used up, so the limit doesn't cover that row.
        row(0);
        assertTop(PreciseDetailsActivity.class);
        app.back();
        // The refresh label counts down 3, 2, 1, and a fourth reload gives the used-up toast.
        for (int k = 3; k > 0; k--) {
            app.byText("换一批（剩余" + k + "次）");
            reload();
        }
        reload();
        assertToast("免费次数已用尽，请开通vip继续体验");
    }

    @Test
    public void aVipGoesOnWithoutLimit() {
        loginAs(1).addProperty("vip", 1);
        open();
        for (int k = 0; k < 6; k++) {
            row(3);
            assertTop(PreciseDetailsActivity.class);
            app.back();
            reload();
        }
        // A VIP makes six opens and six reloads, and the latest toast must not be the quota
        // message.
        assertNotEquals("免费次数已用尽，请开通vip继续体验", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGradeSetsTheSubjectsAndComposingGoesBySubject() {
        loginAs(1);
        open();
        app.click(app.byId("ll_grade"));
        app.tap("确定"); // the grade shown, without a drag
        assertEquals("高一", ((TextView) app.byId("tv_name")).getText().toString());
        app.click(app.byId("ll_grade"));
        View picker = app.byId("picker_view");
        touch(picker, MotionEvent.ACTION_DOWN, 0);
        // Dragging the picker three fifths of its height and confirming is expected to land on
        // 七年级, with 2 recommendations.
        touch(picker, MotionEvent.ACTION_MOVE, picker.getHeight() * 3 / 5f);
        touch(picker, MotionEvent.ACTION_UP, picker.getHeight() * 3 / 5f);
        app.tap("确定");
        app.byText("七年级");
        assertEquals(2, ((RecyclerView) app.byId("rv_recommend")).getAdapter().getItemCount());
        app.tap("语文");
        app.tap("组卷测试");
        assertTop(ZujuanActivity.class);
        // 语文 composes with id 12, while 数学 goes to textbook selection instead.
        assertEquals(12, app.top().getIntent().getIntExtra("id", 0));
        app.back();
        app.tap("数学");
        app.tap("组卷测试");
        assertTop(CelectBookActivity.class);
    }

    @Test
    public void aQuestionWithoutPointsShowsNoPointsOfTheListBefore() {
        loginAs(1);
        open();
        app.byText(FIRST);
        app.tap("语文");
        RecyclerView list = (RecyclerView) app.byId("rv_recommend");
        assertEquals(1, list.getAdapter().getItemCount());
        // After the switch to 语文, the single row has no point chips, so none carry over from the
        // math question shown first.
        assertEquals(0, ((RecyclerView) list.getChildAt(0).findViewById(R.id.rv_fenlei)).getChildCount());
    }

    @Test
    public void composingWaitsForTheSubjectList() {
        loginAs(1);
        // The interceptor fails only getSubjectListAll, with an IOException, and passes every
        // other call on. Without the subject list, tapping 组卷测试 and then 我的收藏 must leave the page
        // on top.
        over(chain -> { // the subject list does not come
            if (chain.request().url().encodedPath().endsWith("getSubjectListAll")) {
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        }, this::open);
        app.tap("组卷测试");
        app.tap("我的收藏");
        assertTop(PrecisePointsActivityV2.class);
    }

    @Test
    public void aLoginElsewhereEndsThePage() {
        server.store().login(loginAs(1));
        open();
        assertTop(PwdLoginActivity.class);
    }

    private static void touch(View view, int action, float y) {
        // Down, move and up share one timestamp with meta state 0. x stays at the centre, and y is
        // an offset below the vertical centre.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f + y, 0));
    }
}
