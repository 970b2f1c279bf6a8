/*
 * Drives MainActivity through Robolectric. It covers switching between the four bottom tabs,
 * answering activity results and new intents, and the double back press that exits. On the home
 * tab it covers the paged job feed, the banner carousel, the shortcuts and the city picker round
 * trip. Each test builds a signed-in main screen through mainScreen and finds tab fragments by
 * their class name used as tag. Taps are followed by idle before asserting. Network-backed views
 * are checked through waitFor and the request log helpers count and lastOld, which compare exact
 * request paths.
 */
package com.teldezo.business_steering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.business_steering.beans.BannerBean;
import com.teldezo.business_steering.myview.MoreListView;
import com.teldezo.business_steering.myview.SlideShowView;
import com.teldezo.business_steering.tools.GetAddressInfo;
import com.teldezo.business_steering.ui.activity.business.ReleaseSuccessActivity;
import com.teldezo.business_steering.ui.activity.business.SelectAddressActivity;
import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.teldezo.business_steering.ui.activity.home.ScreenActivity;
import com.teldezo.business_steering.ui.activity.home.SearchActivity;
import com.teldezo.business_steering.ui.activity.home.city.PickCityActivity;
import com.teldezo.business_steering.ui.activity.online_work.OnlineListActivity;
import com.teldezo.business_steering.ui.fragment.home.HomePageFragment;
import com.teldezo.business_steering.ui.fragment.management.ManagementFragment;
import com.teldezo.business_steering.ui.fragment.management.putong.ManagementPuTongFragment;
import com.teldezo.business_steering.ui.fragment.news.NewsFragment;
import com.teldezo.business_steering.ui.fragment.personal.CenterFragment;

import java.security.Permission;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The main screen (job 1) and the home tab: feed, banner, shortcuts (job 2) and the city switch (job 4). */
public class HomeMainTest extends HomeTestBase {

    /**
     * Label colours for the selected tab and for every other tab, as assertSelected compares them.
     */
    private static final int RED = Color.parseColor("#ff473d"), GREY = Color.parseColor("#313131");

    /**
     * App start and sign-in happen before setup, so the activity already sees them when it is
     * created, started and resumed.
     */
    private static ActivityController<MainActivity> mainScreen() {
        appStarted();
        signedIn(1001);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static Fragment tab(MainActivity main, Class<? extends Fragment> type) {
        // Relies on MainActivity tagging each tab fragment with its class's full name;
        // findFragmentByTag returns null for a tab not yet added.
        return main.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idle();
    }

    /**
     * Passes only if text is the one red label of the four and the given icon was inflated from
     * drawable; the other three icons are not checked here.
     */
    private static void assertSelected(MainActivity main, int text, int icon, int drawable) {
        for (int t : new int[]{R.id.main_btn_homPage, R.id.main_btn_find, R.id.main_btn_look, R.id.main_btn_me}) {
            assertEquals(t == text ? RED : GREY, ((TextView) main.findViewById(t)).getCurrentTextColor());
        }
        assertEquals(drawable, shadowOf(((ImageView) main.findViewById(icon)).getDrawable()).getCreatedFromResId());
    }

    private static HomePageFragment home(MainActivity main) {
        // Taps the home tab first, so the fragment exists with its view inflated before the cast
        // and any findViewById on it.
        click(main, R.id.relative_main_homePage);
        return (HomePageFragment) tab(main, HomePageFragment.class);
    }

    @Test
    public void tabsSwitchWithTheirIconsAndColoursManagementFirst() {
        MainActivity main = mainScreen().get();
        idle();
        // Management, not home, is the tab shown after start.
        assertFalse(tab(main, ManagementFragment.class).isHidden());
        assertSelected(main, R.id.main_btn_find, R.id.main_image_find, R.drawable.management_to);

        click(main, R.id.relative_main_homePage);
        assertFalse(tab(main, HomePageFragment.class).isHidden());
        assertTrue(tab(main, ManagementFragment.class).isHidden());
        assertSelected(main, R.id.main_btn_homPage, R.id.main_image_home, R.drawable.home_to);
        // The deselected management icon goes back to its plain drawable.
        assertEquals(R.drawable.management, shadowOf(((ImageView) main.findViewById(R.id.main_image_find)).getDrawable()).getCreatedFromResId());

        click(main, R.id.relative_main_attention);
        assertFalse(tab(main, NewsFragment.class).isHidden());
        assertSelected(main, R.id.main_btn_look, R.id.main_image_attention, R.drawable.news_to);

        click(main, R.id.relative_main_me);
        assertFalse(tab(main, CenterFragment.class).isHidden());
        assertTrue(tab(main, HomePageFragment.class).isHidden());
        assertSelected(main, R.id.main_btn_me, R.id.main_image_me, R.drawable.personal_to);
    }

    @Test
    public void resultsAndNewIntentsLeadWhereTheCodeSays() {
        ActivityController<MainActivity> c = mainScreen();
        MainActivity main = c.get();
        idle();
        // Result code 9001 forwards jobId and storeId unchanged to the success screen; the request
        // code 1 plays no part in the checks.
        main.onActivityResult(1, 9001, new Intent().putExtra("jobId", 2001).putExtra("storeId", 7));
        Intent success = nextStarted();
        assertTrue(started(success, ReleaseSuccessActivity.class));
        assertEquals(2001, success.getIntExtra("jobId", 0));
        assertEquals(7, success.getIntExtra("storeId", 0));

        // Code 9002 reads the job from the id extra but passes it on as jobId, along with isMvp.
        main.onActivityResult(1, 9002, new Intent().putExtra("id", 2002).putExtra("storeId", 8).putExtra("isMvp", true));
        Intent address = nextStarted();
        assertTrue(started(address, SelectAddressActivity.class));
        assertEquals(2002, address.getIntExtra("jobId", 0));
        assertTrue(address.getBooleanExtra("isMvp", false));

        // SHOW_PAGE 1 selects the home tab on an intent delivered to the running activity.
        c.newIntent(new Intent(main, MainActivity.class).putExtra(MainActivity.SHOW_PAGE, 1));
        idle();
        assertFalse(tab(main, HomePageFragment.class).isHidden());
        assertSelected(main, R.id.main_btn_homPage, R.id.main_image_home, R.drawable.home_to);

        c.newIntent(new Intent(main, MainActivity.class).putExtra("isFabuOk", true));
        assertTrue(started(nextStarted(), ReleaseSuccessActivity.class));
    }

    @Test
    public void aRepublishAnswerShowsTheThirdPageOfTheOrdinaryJobs() {
        MainActivity main = mainScreen().get();
        // One-slot array so the lambda can keep the fragment it finds, since captured locals must
        // be effectively final.
        Fragment[] ordinary = new Fragment[1];
        // Both the child fragment and its view must exist before the pager can be read.
        waitFor("the ordinary part", () -> (ordinary[0] = tab(main, ManagementFragment.class).getChildFragmentManager()
                .findFragmentByTag(ManagementPuTongFragment.class.getName())) != null && ordinary[0].getView() != null);
        ViewPager pager = ordinary[0].getView().findViewById(R.id.viewpager_putong);
        assertEquals(0, pager.getCurrentItem());

        // QuickPublishActivity's republish answers 9003: the pages refresh and the third one shows.
        main.onActivityResult(1, 9003, null);
        idle();
        // Index 2 is the third page.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void backOnceWarnsBackTwiceLeaves() {
        MainActivity main = mainScreen().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and only warns; the activity keeps running.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出示例应用", toast());
        assertFalse(main.isFinishing());
        SecurityManager before = System.getSecurityManager();
        // A temporary security manager turns System.exit into a SecurityException carrying the
        // status, so the JVM running the tests keeps going. checkPermission is emptied so that no
        // other check, including restoring the old manager, is refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the second back should leave the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored even on failure, so later tests run without the exit trap.
            System.setSecurityManager(before);
        }
        // The second press both finished the activity and asked to exit with status 0.
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeFeedPagesRefreshesAndOpensDetails() {
        MainActivity main = mainScreen().get();
        HomePageFragment home = home(main);
        MoreListView list = home.getView().findViewById(R.id.list);
        waitFor("the first page", () -> rows(list).size() == 10);
        // The first request asks for page 0 of city 1073 with no saved position, hence the null
        // latitude and longitude.
        assertEquals("/Ax/Work/lists/cityshi/1073/latitude/null/longitude/null/jianzhi/1/page/0", lastOld("/Ax/Work/lists"));
        assertEquals("青禾餐厅午市服务员", rows(list).get(0).getName());
        assertEquals("20元/小时", rows(list).get(0).getMoney());

        // The empty list's footer asks for a page of its own at the start, and the list asks for
        // the next page itself once its last row shows: their answers land first, else it is asked here.
        long settled = System.currentTimeMillis() + 1000;
        // A wall-clock deadline is used rather than a looper idle, since the answers come back
        // from the network.
        waitFor("the start's loads", () -> System.currentTimeMillis() > settled);
        // Asks only when no page 1 request exists, so page 1 is fetched once and the count of 14
        // below holds.
        if (count("/Ax/Work/lists/cityshi/1073/latitude/null/longitude/null/jianzhi/1/page/1") == 0) list.onLoadingMore();
        waitFor("the second page", () -> rows(list).size() == 14);
        // Ten rows of page 0 and four of page 1, with no id repeated.
        assertEquals(14, ids(list).stream().distinct().count());
        home.onDow();
        // Page 2 is empty, so the footer row at the list's last position switches to its end text.
        waitFor("the end of the list", () -> lastOld("/Ax/Work/lists").endsWith("/page/2")
                && ((TextView) list.getAdapter().getView(list.getCount() - 1, null, list)).getText().toString().equals("--没有更多数据了--"));
        idle();
        // Reaching the end adds no rows.
        assertEquals(14, rows(list).size());

        home.onUp();
        waitFor("a refresh", () -> rows(list).size() == 10);
        // the refresh lets the list page again after it had reached its end
        shadowOf((ListView) list).getOnScrollListener().onScroll(list, 0, list.getCount(), list.getCount());
        // The scroll reported just above has the visible rows equal the whole count, so the last
        // row is in view, which is what starts the next page.
        waitFor("the next page after the refresh", () -> rows(list).size() == 14);

        // Position 1 maps to rows(list).get(0), so position 0 is taken by a header view.
        shadowOf((ListView) list).performItemClick(1);
        Intent details = nextStarted();
        assertTrue(started(details, DetailsActivity.class));
        assertEquals(String.valueOf(rows(list).get(0).id), details.getStringExtra("id"));
    }

    @Test
    public void bannerShortcutsAllJobsAndSearchOpenTheirScreens() {
        MainActivity main = mainScreen().get();
        HomePageFragment home = home(main);
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        // Three pages show first, whether from the cache or the server; the server's order starts
        // with banner id 3001, read from the private banners field by reflection.
        waitFor("the banners", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // A former run's cache (in id order) shows first: wait for the server's order.
        waitFor("the server's banners", () -> ((BannerBean) ((java.util.List<?>) field(home, "banners")).get(0)).getId() == 3001);
        // The server's banners replace the cached ones while the carousel shows another page: page 0
        // shows again, and a tap on it opens its own banner.
        pager.setCurrentItem(1, false);
        ((SlideShowView) home.getView().findViewById(R.id.slideview)).setImageUris(Arrays.asList("1.png", "2.png", "3.png"));
        ((ImageView) pager.getAdapter().instantiateItem(pager, 0)).performClick();
        // The tap on page 0 after the image reset opens the banner's screen, with typeid and
        // jianzhi as String extras.
        Intent banner = nextStarted();
        assertTrue(started(banner, ScreenActivity.class));
        assertEquals("1", banner.getStringExtra("typeid"));
        assertEquals("0", banner.getStringExtra("jianzhi"));

        RecyclerView shortcuts = home.getView().findViewById(R.id.head_recyclerview);
        // The shortcut row is a RecyclerView, so its four children are the laid-out items.
        waitFor("the shortcuts", () -> shortcuts.getChildCount() == 4);
        assertEquals("附近", ((TextView) shortcuts.getChildAt(0).findViewById(R.id.auto_name)).getText().toString());
        shortcuts.getChildAt(0).performClick();
        Intent nearby = nextStarted();
        // The nearby shortcut sends jianzhi 3 with its own title.
        assertEquals("3", nearby.getStringExtra("jianzhi"));
        assertEquals("附近兼职", nearby.getStringExtra("title"));
        shortcuts.getChildAt(3).performClick();
        // The fourth shortcut opens the online job list instead of the filtered screen.
        assertTrue(started(nextStarted(), OnlineListActivity.class));

        home.getView().findViewById(R.id.right_text).performClick();
        Intent all = nextStarted();
        assertTrue(started(all, ScreenActivity.class));
        assertEquals("全部兼职", all.getStringExtra("title"));

        home.getView().findViewById(R.id.search_button).performClick();
        assertTrue(started(nextStarted(), SearchActivity.class));
    }

    @Test
    public void aCityPickedFromTheHomeTabReloadsTheFeedForIt() {
        ActivityController<MainActivity> c = mainScreen();
        MainActivity main = c.get();
        HomePageFragment home = home(main);
        MoreListView list = home.getView().findViewById(R.id.list);
        waitFor("the first page", () -> rows(list).size() == 10);
        // The city list must have been fetched before the picker can search it.
        waitFor("the cities", () -> count("/api/common/cities") > 0);
        TextView city = home.getView().findViewById(R.id.addressTextButton);
        assertEquals("上海", city.getText().toString());
        city.performClick();
        // The picker is started for a result, so it is taken from the for-result queue, not from
        // nextStarted.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(started(pick, PickCityActivity.class));

        // The picker is built from the very intent main sent.
        ActivityController<PickCityActivity> p = Robolectric.buildActivity(PickCityActivity.class, pick).setup();
        ((EditText) p.get().findViewById(R.id.searchview)).setText("杭");
        idle();
        ListView found = p.get().findViewById(R.id.search_city_list);
        // One city matches the typed character.
        assertEquals(1, found.getAdapter().getCount());
        shadowOf(found).performItemClick(0);
        assertTrue(p.get().isFinishing());
        // Result code 102 and the saved city id 3 are what main and the feed read next.
        assertEquals(102, shadowOf(p.get()).getResultCode());
        assertEquals("3", GetAddressInfo.getCityshi(app()));

        // The two activities run under separate controllers, so the picker's result is handed to
        // main by hand.
        shadowOf(main).receiveResult(pick, 102, null);
        // A job only in the new city is present and one of the old city is gone, so the list was
        // replaced, not appended to.
        waitFor("the Hangzhou feed", () -> ids(list).contains(2013) && !ids(list).contains(2001));
        assertEquals("杭州市", city.getText().toString());
        assertTrue(lastOld("/Ax/Work/lists").startsWith("/Ax/Work/lists/cityshi/3/"));
    }

    @Test
    public void aScreenRecreatedOnAnotherTabShowsOnlyManagement() {
        ActivityController<MainActivity> c = mainScreen();
        click(c.get(), R.id.relative_main_homePage);
        click(c.get(), R.id.relative_main_me);
        assertFalse(tab(c.get(), CenterFragment.class).isHidden());

        // Recreation follows a switch to the me tab, yet the new instance starts on management
        // with the other tabs hidden.
        c.recreate();
        MainActivity main = c.get();
        idle();
        assertFalse(tab(main, ManagementFragment.class).isHidden());
        for (Class<? extends Fragment> other : Arrays.asList(HomePageFragment.class, CenterFragment.class)) {
            assertTrue(other.getSimpleName() + " should be hidden", tab(main, other).isHidden());
        }
        assertSelected(main, R.id.main_btn_find, R.id.main_image_find, R.drawable.management_to);
        // Tears the controller down so the recreated activity does not outlive the test.
        c.pause().stop().destroy();
    }
}
