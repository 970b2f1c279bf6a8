/*
 * Tests the me tab and the screens it leads to, after loggedIn. The tab's CenterFragment is hosted
 * in a bare FragmentActivity and its menu rows are found by title; other screens are started by
 * Robolectric and checked through toasts, started intents and the server's records. The update
 * test gives VersionUpdataUtils a listener whose calls set flags, then runs the download service
 * synchronously and reads the file it wrote.
 */
package com.teldezo.business_steering.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melvoza.independence.util.PreferencesUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.centent.JobDataBean;
import com.teldezo.business_steering.beans.centent.MenuInfo;
import com.teldezo.business_steering.interfaces.UpDateListener;
import com.teldezo.business_steering.service.UpdateService;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.tools.VersionUpdataUtils;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.business_steering.ui.activity.brand.BrandListActivity;
import com.teldezo.business_steering.ui.activity.login.LoginActivity;
import com.teldezo.business_steering.ui.activity.news2_0.KeFuActivity;
import com.teldezo.business_steering.ui.activity.personal_center.JobDataActivity;
import com.teldezo.business_steering.ui.activity.personal_center.ProblemActivity;
import com.teldezo.business_steering.ui.activity.personal_center.SettingActivity;
import com.teldezo.business_steering.ui.activity.personal_center.UserFeedBackActivity;
import com.teldezo.business_steering.ui.activity.personal_center.VersionActivity;
import com.teldezo.business_steering.ui.activity.personal_center.addressmanagement.DizhiManagementActivity;
import com.teldezo.business_steering.ui.fragment.personal.CenterFragment;
import com.teldezo.stub.StubServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The me tab (header and menu), statistics, FAQ, feedback, settings and the update check. */
public class PersonalMeTabTest extends PersonalTestBase {

    /**
     * Each call replaces the content with a new fragment, and commitNow attaches it at once. So
     * getView is ready on return, and the menu is built from the profile as saved at that moment,
     * after any instance change.
     */
    private static ListView menu(FragmentActivity host) {
        CenterFragment tab = new CenterFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
        return (ListView) tab.getView().findViewById(R.id.mylistview);
    }

    private static List<String> titles(ListAdapter a) {
        List<String> out = new ArrayList<>();
        // Each adapter item must be a MenuInfo, or the cast fails.
        for (int i = 0; i < a.getCount(); i++) out.add(((MenuInfo) a.getItem(i)).getTitle());
        return out;
    }

    private static void tap(ListView list, String title) {
        // The title must be in the menu, since indexOf gives -1 otherwise. The tap goes to the
        // button of a freshly made row view.
        int i = titles(list.getAdapter()).indexOf(title);
        list.getAdapter().getView(i, null, list).findViewById(R.id.relyout_btn).performClick();
    }

    @Test
    public void meTabShowsTheProfileAndTheMenuOfTheAccountGroup() {
        loggedIn(OWNER);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListView list = menu(host);
        assertEquals("杭州青禾餐饮管理有限公司", ((TextView) host.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.tv_level)).getText().toString());
        // Group 1 gets nine entries, and the second shows the verified state.
        assertEquals(9, list.getAdapter().getCount());
        assertEquals("已认证", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_start)).getText().toString());
        tap(list, "品牌管理");
        assertTrue(started(nextStarted(), BrandListActivity.class));

        // After the group changes to 6, the menu is rebuilt. The entry that opened
        // BrandListActivity is gone, and the work-address entry opens DizhiManagementActivity.
        instance(OWNER, "group_id", 6);
        list = menu(host);
        assertFalse(titles(list.getAdapter()).contains("品牌管理"));
        tap(list, "工作地址管理");
        assertTrue(started(nextStarted(), DizhiManagementActivity.class));

        instance(OWNER, "group_id", 5);
        List<String> five = titles(menu(host).getAdapter());
        // With group 5, neither the brand entry nor 门店管理 appears.
        assertFalse(five.contains("品牌管理") || five.contains("门店管理"));
    }

    @Test
    public void partTimeStatisticsAreCountedFromTheAccountsJobs() {
        loggedIn(OWNER);
        JobDataActivity screen = Robolectric.buildActivity(JobDataActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.list);
        // Four figures are expected: item 2 is the signups count at 10, and item 0 reads 18.
        waitFor("the figures", () -> list.getAdapter().getCount() == 4);
        JobDataBean signups = (JobDataBean) list.getAdapter().getItem(2);
        assertEquals("报名人次", signups.getTitle());
        assertEquals(10, signups.getNum());
        assertEquals(18, ((JobDataBean) list.getAdapter().getItem(0)).getNum());
    }

    @Test
    public void faqRowsOpenTheirPagesAndTheButtonOpensCustomerService() {
        loggedIn(OWNER);
        ProblemActivity screen = Robolectric.buildActivity(ProblemActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.mylistview);
        assertEquals(2, list.getAdapter().getCount());
        // The second FAQ row opens WebActivity with its title and a URL ending in faq-b.html.
        list.getAdapter().getView(1, null, list).findViewById(R.id.relyout_btn).performClick();
        Intent web = nextStarted();
        assertTrue(started(web, WebActivity.class));
        assertEquals("常见问题", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("faq-b.html"));
        screen.findViewById(R.id.tv_commit).performClick();
        assertTrue(started(nextStarted(), KeFuActivity.class));
    }

    @Test
    public void feedbackIsSentWithItsPicturesAndNeedsText() {
        loggedIn(OWNER);
        UserFeedBackActivity screen = Robolectric.buildActivity(UserFeedBackActivity.class).setup().get();
        screen.findViewById(R.id.edit_bt_id).performClick();
        assertEquals("请输入反馈内容", toast());
        // Without text, nothing reaches the server.
        assertTrue(server().feedbacks.isEmpty());

        // add(0) leads to the picker. After the pick, the grid holds two cells.
        screen.add(0);
        pick(screen, picture("shot.png"));
        android.widget.GridView cells = screen.findViewById(R.id.gridview);
        waitFor("the upload", () -> cells.getAdapter().getCount() == 2);
        type(screen, R.id.tv_conten, "报名的人看不到地址");
        screen.findViewById(R.id.edit_bt_id).performClick();
        waitFor("the feedback", () -> screen.isFinishing());
        JsonObject sent = server().feedbacks.get(0);
        assertEquals("报名的人看不到地址", sent.get("content").getAsString());
        // The sent image is a file key the server holds.
        assertTrue(StubServer.state().files.containsKey(sent.getAsJsonArray("image").get(0).getAsString()));
    }

    @Test
    public void settingsLogOutAndShowTheVersion() {
        loggedIn(OWNER);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.version_d).getVisibility());
        // click re-arms ButterKnife's shared click guard around the tap, so a guard left off by an
        // earlier tap does not swallow it.
        click(screen.findViewById(R.id.version));
        Intent version = nextStarted();
        assertTrue(started(version, VersionActivity.class));
        VersionActivity info = Robolectric.buildActivity(VersionActivity.class, version).setup().get();
        assertEquals("Ver 1.0", ((TextView) info.findViewById(R.id.vlue)).getText().toString());

        // The token is read before logging out, because the log-out clears it from preferences and
        // the server check still needs it.
        String token = PreferencesUtils.getString("token");
        click(screen.findViewById(R.id.exit));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(started(nextStarted(), LoginActivity.class));
        assertFalse(LoginUtils.isLogin());
        assertNull(PreferencesUtils.getString("token"));
        waitFor("the server's log-out", () -> StubServer.state().accountOfToken(token) == null);
    }

    @Test
    public void theUpdateCheckOffersNewVersionsUnlessIgnoredAndDownloadsThem() throws Exception {
        // Slot 0 is set by upDate(false), slot 1 by upDate(true) and slot 2 by pass. The flags are
        // never reset, so each later wait watches a slot that was not yet set.
        boolean[] answer = new boolean[3];
        VersionUpdataUtils check = new VersionUpdataUtils(RuntimeEnvironment.getApplication(), VersionUpdataUtils.ANDROID_ENTERPRISE);
        check.setUpdateListener(new UpDateListener() {
            @Override
            public void upDate(boolean is) {
                answer[is ? 1 : 0] = true;
            }

            @Override
            public void pass() {
                answer[2] = true;
            }
        });
        check.versionTest(true);
        waitFor("an optional update", () -> answer[0]);
        // Ignoring the offered version makes the next check call pass.
        check.setIgnoreVersion();
        check.versionTest(true);
        waitFor("the ignored version to pass", () -> answer[2]);

        check.loadApk();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        // The started intent is run by hand: the service is created and handleIntent runs on this
        // thread, so the file exists when it returns.
        Robolectric.buildIntentService(UpdateService.class, download).create().handleIntent();
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Download"), "update.apk");
        assertEquals("PK package android_enterprise 3", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        // Raising the minimum to 2 makes the same version check report a mandatory update.
        server().versions.getAsJsonObject("android_enterprise").addProperty("min", 2);
        check.versionTest(true);
        waitFor("a mandatory update", () -> answer[1]);
    }
}
