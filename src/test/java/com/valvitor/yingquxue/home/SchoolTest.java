/*
 * Checks the school pages: SchoolActivity lists schools with their resource counts, and a row
 * opens DetailActivity with that school's files. Choosing a subject in the filter menu narrows
 * that file list. The other tests check two things. A logged-out tap on a file opens the login
 * screen with no toast. A second server-side login sends the detail page to login before any file
 * is listed.
 */
package com.valvitor.yingquxue.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.activity.homepagr.NewWordActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.school.DetailActivity;
import com.valvitor.yingquxue.activity.school.SchoolActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SchoolTest extends AppTest {
    /**
     * Matches the text only with two spaces on each side, so it counts as a whole entry of the
     * screen dump and not as part of a longer title.
     */
    private boolean shows(String text) {
        return app.screen().contains("  " + text + "  ");
    }

    /** A tap on a row of a ListView (its rows are not clickable views). */
    private void pick(String list, int position) {
        ListView view = (ListView) app.byId(list);
        // ListView rows are not clickable views, so the click goes through performItemClick with
        // the position used as the row id too, and settle runs before the next lookup.
        view.performItemClick(view.getChildAt(position), position, position);
        app.settle();
    }

    @Test
    public void aSchoolShowsItsResourcesNarrowedByTheFilter() {
        loginAs(1);
        launch(SchoolActivity.class, null);
        app.byText("北京四中");
        app.byText("2份资源");
        // Row 1 of the left menu switches the school list, so the second school appears.
        pick("lv_menu", 1);
        app.byText("华师一附中");
        pick("lv_home", 0);
        assertTop(DetailActivity.class);
        app.byText("省重点 · 高中");
        assertTrue(shows("华师一附中高三英语月考") && shows("百校联考语文试卷") && !shows("北京四中高一数学校本讲义"));
        app.tap("筛选");
        ListView menu = (ListView) app.byId("detail_menu");
        // The third row of the filter menu holds the subject grid. Its cell at position 2 keeps
        // the English paper and drops the Chinese one.
        GridView subjects = (GridView) menu.getChildAt(2).findViewById(com.valvitor.yingquxue.R.id.gridView);
        subjects.performItemClick(subjects.getChildAt(2), 2, 0);
        app.settle();
        assertTrue(shows("华师一附中高三英语月考") && !shows("百校联考语文试卷"));
        app.tap("华师一附中高三英语月考");
        assertTop(NewWordActivity.class);
    }

    @Test
    public void aLoggedOutTapOpensTheLoginWithoutTheExpiryToast() {
        launch(DetailActivity.class, new Intent().putExtra("schoolId", 3));
        app.tap("华师一附中高三英语月考");
        assertTop(PwdLoginActivity.class);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoginElsewhereEndsTheSchoolPage() {
        // A second server login for the same user acts as a login on another device. The page must
        // then open the login screen without listing the school's files.
        server.store().login(loginAs(1));
        launch(DetailActivity.class, new Intent().putExtra("schoolId", 1));
        assertTop(PwdLoginActivity.class);
        assertFalse(shows("北京四中高一数学校本讲义"));
    }
}
