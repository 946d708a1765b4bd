/*
 * Drives the tile grid that MainActivity shows when launched with the "type" extra 3. Each tile is
 * found by its view id and clicked, and the test checks which activity ends up on top. Logged out,
 * both tiles that are tried lead to password login. After loginAs(1), each of the nine tiles opens
 * its own screen.
 */
package com.valvitor.yingquxue.mine;

import android.app.Activity;
import android.content.Intent;

import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.activity.exam.LinExamActivity;
import com.valvitor.yingquxue.activity.homepagr.CompositionActivity;
import com.valvitor.yingquxue.activity.homepagr.CourseActivity;
import com.valvitor.yingquxue.activity.homepagr.EntranceActivity;
import com.valvitor.yingquxue.activity.homepagr.MustTestActivity;
import com.valvitor.yingquxue.activity.homepagr.QuestionActivity;
import com.valvitor.yingquxue.activity.homepagr.TeachingActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.quesetion.QuestionBankActivity;
import com.valvitor.yingquxue.activity.zhibo.TEacherAliveActivity;

import org.junit.Test;

public class FindTest extends AppTest {
    /**
     * Steps back after the check so that the next tile id is looked up on the grid again. The tile
     * list in each test relies on this. If assertTop fails, back is never reached.
     */
    private void tile(String id, Class<? extends Activity> opens) {
        app.click(app.byId(id));
        assertTop(opens);
        app.back();
    }

    @Test
    public void everyTileNeedsALogin() {
        // Both tests launch with the same extra, so both start on the same grid.
        launch(MainActivity.class, new Intent().putExtra("type", 3));
        tile("tiku", PwdLoginActivity.class);
        tile("zuowen", PwdLoginActivity.class);
    }

    @Test
    public void theTilesOpenTheirScreens() {
        // The user logs in before the launch, so the grid starts with a session already stored.
        loginAs(1);
        launch(MainActivity.class, new Intent().putExtra("type", 3));
        tile("tiku", QuestionActivity.class);
        tile("jiaocai", TeachingActivity.class);
        tile("kecheng", CourseActivity.class);
        tile("zhibo", TEacherAliveActivity.class);
        tile("zujuanceshi", QuestionBankActivity.class);
        tile("lingjun", LinExamActivity.class);
        tile("mingxiao", EntranceActivity.class);
        tile("gaozhong", MustTestActivity.class);
        tile("zuowen", CompositionActivity.class);
    }
}
