/*
 * Checks the home tab of MainActivity: the cached feed shown while the server is down, how each
 * section type is drawn, the banner and its JD100 filtering, the 全部 links, an offline refresh and
 * the VIP state read on start. reveal scrolls the feed one position at a time until a text
 * appears, and all builds on it to reach sections below the first screen. shownPage finds the
 * banner page in view through the banner's inner ViewPager. Several tests change the server store
 * or SharedPreferences before launching home, since the screen reads both on start.
 */
package com.valvitor.yingquxue.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.Start;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.activity.homepagr.newgk.XinGkActivity;
import com.valvitor.yingquxue.activity.homepagr.precise.PrecisePointsActivityV2;
import com.valvitor.yingquxue.activity.quesetion.SearchListActivity;
import com.valvitor.yingquxue.activity.school.DetailActivity;
import com.valvitor.yingquxue.activity.school.SchoolActivity;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeFeedTest extends AppTest {
    /**
     * A one-section feed written to the home cache so the screen has something to show while the
     * server is stopped. Its titles differ from the live data, so their absence later shows the
     * live feed replaced them.
     */
    static final String CACHE = "{\"result\":[{\"type\":\"SectionListSimpleInfo\",\"title\":\"上次的栏目\",\"list\":[{\"id\":3,\"type\":\"pdf\",\"title\":\"上次看过的资料\"}]}]}";

    /** Scrolls the feed until a view shows the text. */
    static View reveal(Start app, String text) {
        RecyclerView feed = (RecyclerView) app.byId("listview");
        // Steps one adapter position at a time and settles after each scroll so the rows bound
        // there enter app.screen(). If no position shows the text, it falls back to a plain byText
        // lookup.
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            app.settle();
            if (app.screen().contains("  " + text + "  ")) {
                return app.byText(text);
            }
        }
        return app.byText(text);
    }

    private void home() {
        launch(MainActivity.class, null);
    }

    /** Taps the "全部" link of the section of the given title. */
    private void all(String section) {
        View title = reveal(app, section);
        // The 全部 link is the subtitle view beside the section's title, so it is looked up in the
        // title's parent. The screen holds one such link per section.
        app.click(((View) title.getParent()).findViewById(com.valvitor.yingquxue.R.id.subtitle));
    }

    private ViewPager bannerPager() {
        Banner banner = (Banner) app.byId("home_banner");
        // The banner holds its ViewPager as the first child.
        return (ViewPager) banner.getChildAt(0);
    }

    @Test
    public void theCachedFeedShowsUntilTheServerAnswers() {
        SharedPreferenceUtils.setNewHomeCache(CACHE);
        server.stop();
        home();
        app.byText("上次的栏目");
        app.byText("上次看过的资料");
        // A restarted server and a relaunch must replace the cached sections with live ones and
        // write the new feed back into the cache.
        server = Start.server();
        app.launch(null);
        app.byText("功能入口");
        assertFalse(app.screen().contains("上次的栏目"));
        assertTrue(SharedPreferenceUtils.getNewHomeCache().contains("学习专题"));
    }

    @Test
    public void everySectionIsDrawnByItsType() {
        home();
        app.byText("精准提分");
        // Each title goes through reveal, because the lower sections are only bound once they are
        // scrolled into view.
        reveal(app, "每日最新");
        reveal(app, "最新资料 01：高考数学冲刺讲义");
        reveal(app, "职业培训");
        reveal(app, "在线组卷");
        reveal(app, "直播广场");
        reveal(app, "南京外国语学校");
    }

    @Test
    public void aTokenEndedElsewhereStillGetsTheFeed() {
        // After a second login in the store the feed still loads, unlike the viewer and list
        // screens, which go to the login screen.
        server.store().login(loginAs(1));
        home();
        reveal(app, "每日最新");
    }

    @Test
    public void theBannerLeavesOutJD100AndATapOpensTheEntryShown() {
        loginAs(1);
        home();
        // There are three pages while isDisplay is unset. Setting it and relaunching gives 4, so
        // the JD100 entry appears only when that flag is on.
        assertEquals(3, bannerPager().getAdapter().getCount());
        // The page is set without a smooth scroll, then the layout is settled so the chosen page
        // sits at the scroll offset that shownPage checks.
        bannerPager().setCurrentItem(1, false);
        app.settle();
        app.click(shownPage());
        assertTop(XinGkActivity.class);
        app.back();
        bannerPager().setCurrentItem(0, false);
        app.settle();
        app.click(shownPage());
        assertTop(PrecisePointsActivityV2.class);
        SharedPreferenceUtils.getAppSp().edit().putBoolean("isDisplay", true).apply();
        app.launch(null);
        assertEquals(4, bannerPager().getAdapter().getCount());
    }

    @Test
    public void aBannerOfOnlyJD100EntriesShowsNoPages() {
        // Every item of home section 1 is rewritten as JD100 before login, so with isDisplay unset
        // the banner gets no pages while the rest of the feed still renders.
        for (com.google.gson.JsonElement e : server.store().find("homeSections", "id", 1).getAsJsonArray("items")) {
            e.getAsJsonObject().addProperty("type", "JD100");
        }
        loginAs(1);
        home();
        assertEquals(0, bannerPager().getAdapter().getCount());
        reveal(app, "每日最新");
    }

    /** The banner page in view. */
    private View shownPage() {
        ViewPager pager = bannerPager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page is in view when its left edge equals the pager's scroll offset, and the
            // neighbouring pages are offset by a page width.
            if (page.getLeft() - pager.getScrollX() == 0) {
                return page;
            }
        }
        throw new AssertionError("no banner page in view");
    }

    @Test
    public void theAllLinksOpenTheSearchWithTheSectionsFilterOrTheSchools() {
        home();
        all("考试专题");
        assertTop(SearchListActivity.class);
        // The search opens with the section's filter id as a JSON array string and the filter
        // field names 学科 and 年级.
        assertEquals("[32]", app.top().getIntent().getStringExtra("screenArray"));
        assertEquals("[\"学科\",\"年级\"]", app.top().getIntent().getStringExtra("screenFieldArray"));
        app.back();
        all("名校资源");
        assertTop(SchoolActivity.class);
        app.back();
        // After backing out, the school is tapped on the feed itself, which opens DetailActivity
        // with schoolId 3.
        app.tap("华师一附中");
        assertTop(DetailActivity.class);
        assertEquals(3, app.top().getIntent().getIntExtra("schoolId", 0));
    }

    @Test
    public void anOfflineRefreshToastsAndLetsGo() {
        home();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device offline, and onRefresh is called on the tab0
        // fragment directly instead of through a swipe.
        shadowOf(cm).setActiveNetworkInfo(null);
        VerticalSwipeRefreshLayout refresh = (VerticalSwipeRefreshLayout) app.byId("refresh_layout");
        ((SwipeRefreshLayout.OnRefreshListener) ((MainActivity) app.top()).getSupportFragmentManager().findFragmentByTag("tab0")).onRefresh();
        app.settle();
        assertToast("网络连接好像断开了");
        // After the toast the spinner must stop and the layout must stay enabled, so a later pull
        // still works.
        assertFalse(refresh.isRefreshing());
        assertTrue(refresh.isEnabled());
    }

    @Test
    public void theVipStateComesFromVipInfo() {
        // vip 2 on the user must set MyApp.UserisVip and store level 2 in preferences once home
        // starts.
        loginAs(1).addProperty("vip", 2);
        home();
        assertTrue(MyApp.UserisVip);
        assertEquals(2, SharedPreferenceUtils.getVipVal());
    }
}
