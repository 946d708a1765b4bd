/*
 * Tests first launch and the main screen's tabs. shown finds the visible fragment in the top
 * activity. The consent tests clear the main preferences first, because boot otherwise marks the
 * privacy terms as agreed, and the dialog would not appear.
 */
package com.valvitor.yingquxue;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valvitor.yingquxue.Fragment.ExamFragment;
import com.valvitor.yingquxue.Fragment.find.FindFragment;
import com.valvitor.yingquxue.Fragment.home.NewNewHomeFragment;
import com.valvitor.yingquxue.Fragment.mine.MineFragment;
import com.valvitor.yingquxue.Fragment.tiku.QuestionBankFragment;
import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import org.junit.Test;

public class StartTest extends AppTest {
    /**
     * Returns the first visible fragment of the top activity, or null when none is visible.
     */
    private Fragment shown() {
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void firstLaunchAsksConsentOnceAndOnlyWithTheBoxTicked() {
        // Clearing the file also wipes the privacy_agreed flag that boot set.
        SharedPreferenceUtils.getAppSp().edit().clear().apply();
        app.launch(null);
        // Agreeing before check_yes is ticked must not move on to any fragment.
        app.tap("同意");
        assertNull(shown());
        app.click(app.byId("check_yes"));
        app.tap("同意");
        assertTrue(shown() instanceof NewNewHomeFragment);

        // A second launch skips the dialog and lands on MainActivity with the home tab.
        app.launch(null);
        assertTop(MainActivity.class);
        assertTrue(shown() instanceof NewNewHomeFragment);
    }

    @Test
    public void declining() {
        SharedPreferenceUtils.getAppSp().edit().clear().apply();
        app.launch(null);
        app.tap("不同意");
        // Declining closes the app, so no activity remains on top.
        assertNull(app.top());
    }

    @Test
    public void tabsSwitchByShowAndHide() {
        app.launch(null);
        Fragment home = shown();
        app.tap("题库");
        assertTrue(shown() instanceof QuestionBankFragment);
        // Tabs are hidden rather than replaced, so the home fragment survives and the same
        // instance is shown again at the end.
        assertTrue(home.isHidden());
        app.tap("考试");
        assertTrue(shown() instanceof ExamFragment);
        app.tap("发现");
        assertTrue(shown() instanceof FindFragment);
        app.tap("我的");
        assertTrue(shown() instanceof MineFragment);
        app.tap("首页");
        assertSame(home, shown());
    }

    @Test
    public void typeTwoOpensTheExamTab() {
        // type 2 in the intent selects the exam tab directly.
        launch(MainActivity.class, new Intent().putExtra("type", 2));
        assertTrue(shown() instanceof ExamFragment);
    }
}
