/*
 * Covers the start path: the consent dialog on StartActivity, the first-run page, the ad page that
 * leads to login or main, the debug server switch, fetching the launch ad, the update notice and
 * an expired session. Most tests build a screen with Robolectric, tap a view and read the next
 * started intent, the stored preferences or the latest dialog. sdkStarted() gives consent, starts
 * the SDKs and waits until the local database answers; the tests that read ad images or need the
 * logout path call it first.
 */
package com.teldezo.business_steering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.melvoza.independence.util.PreferencesUtils;
import com.teldezo.business_steering.tools.Atteribute;
import com.teldezo.business_steering.tools.MySharedPreferences;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.business_steering.ui.activity.debug.TestActivity;
import com.teldezo.business_steering.ui.activity.login.LoginActivity;
import com.teldezo.business_steering.ui.activity.start.AdActivity;
import com.teldezo.business_steering.ui.activity.start.StartActivity;
import com.teldezo.business_steering.ui.activity.start.SwitchActivity;
import com.teldezo.common.retrofit_rx.utils.AppSession;
import com.teldezo.dlrbase.common.CommonServer;

import com.teldezo.business_steering.adverts.AdvertImg;
import com.teldezo.business_steering.adverts.AdvertService;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.base.IdBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.ui.presenter.mian.MainPersenterImp;
import com.teldezo.stub.StubServer;

import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    /**
     * setup() runs the activity's lifecycle up to resumed, which is when the dialog appears.
     * Checking isShowing means the later taps act on a visible dialog.
     */
    private Dialog consentDialog(ActivityController<StartActivity> start) {
        start.setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingStoresConsentAndGoesToTheFirstRunPage() {
        Dialog dialog = consentDialog(Robolectric.buildActivity(StartActivity.class));
        dialog.findViewById(R.id.btn_positive).performClick();
        // main_first_in records the consent; declining leaves it false.
        assertTrue(PreferencesUtils.getBoolean("main_first_in"));
        assertTrue(started(nextStarted(), SwitchActivity.class));
    }

    @Test
    public void decliningConsentClosesTheApp() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class);
        consentDialog(start).findViewById(R.id.btn_negative).performClick();
        assertTrue(start.get().isFinishing());
        assertFalse(PreferencesUtils.getBoolean("main_first_in"));
    }

    @Test
    public void theAgreementLinkOpensTheTermsPage() {
        consentDialog(Robolectric.buildActivity(StartActivity.class)).findViewById(R.id.tv_agreement).performClick();
        Intent web = nextStarted();
        assertTrue(started(web, WebActivity.class));
        // Only the page name is checked, so the URL's host may follow whatever server is
        // configured.
        assertTrue(web.getStringExtra("url").endsWith("privacy-agreement-b.html"));
    }

    @Test
    public void laterRunsGoThroughTheAdPageToLoginOrMain() {
        consented();
        Robolectric.buildActivity(SwitchActivity.class).setup().get().findViewById(R.id.btn_enter).performClick();
        // The enter button stores ISFIRST as true; the same constant serves as both the file name
        // and the key.
        assertTrue(MySharedPreferences.ReadBoolean(RuntimeEnvironment.getApplication(), Atteribute.ISFIRST, Atteribute.ISFIRST));
        assertTrue(started(nextStarted(), AdActivity.class));

        // With consent already stored, a new StartActivity shows no dialog and goes straight to
        // AdActivity.
        Robolectric.buildActivity(StartActivity.class).setup();
        assertTrue(started(nextStarted(), AdActivity.class));

        // Each setup() builds a fresh AdActivity. Without loginValid it goes to LoginActivity;
        // once the flag is true, the next one goes to MainActivity.
        Robolectric.buildActivity(AdActivity.class).setup();
        assertTrue(started(nextStarted(), LoginActivity.class));
        PreferencesUtils.putBoolean("loginValid", true);
        Robolectric.buildActivity(AdActivity.class).setup();
        assertTrue(started(nextStarted(), MainActivity.class));
    }

    @Test
    public void theDebugScreenSwitchesServers() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        screen.findViewById(R.id.btn_switch_test).performClick();
        // The test-server button sets three places: the base URL constant, the "url" preference
        // and the session's base URL, which gains a trailing slash.
        assertEquals("http://test.app.example", CommonServer.BASE_URL);
        assertEquals("http://test.app.example", PreferencesUtils.getString("url"));
        assertEquals("http://test.app.example/", AppSession.getInstance().getBaseUrl());

        ((TextView) screen.findViewById(R.id.et_domain_name)).setText("http://127.0.0.1:9");
        // A typed domain changes only the live constant. initBaseUrl() then resets it from the
        // stored preference, which kept the test server.
        screen.findViewById(R.id.btn_confirm).performClick();
        assertEquals("http://127.0.0.1:9", CommonServer.BASE_URL);
        assertEquals("the typed URL is not kept", "http://test.app.example", PreferencesUtils.getString("url"));
        TestActivity.initBaseUrl();
        assertEquals("http://test.app.example", CommonServer.BASE_URL);
    }

    /**
     * As after the user's consent: the SDKs, the local database among them, are started.
     */
    private static void sdkStarted() {
        consented();
        ApplicationI.getInstance().initAppSdk();
        // count() throws until Sugar's database is ready, so the check returns false until then
        // and the wait repeats.
        waitFor("the local database", () -> {
            try {
                AdvertImg.count(AdvertImg.class);
                return true;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void theLaunchAdIsFetchedShownAndSkipped() {
        sdkStarted();
        // A saved image that the meta does not list, so the test can see the service drop it.
        AdvertImg stale = new AdvertImg();
        stale.photo = "old_ad.png";
        stale.save();
        // MetaBean is cleared, so the wait below passes only after getMeta has stored the fetched
        // meta.
        MetaBean.setInstance(null);
        new MainPersenterImp(RuntimeEnvironment.getApplication()).getMeta(RuntimeEnvironment.getApplication());
        waitFor("the meta data", () -> !MetaBean.getInstance(RuntimeEnvironment.getApplication()).getAdverts().isEmpty());

        // The service runs asynchronously, so the database is polled below.
        Robolectric.buildService(AdvertService.class, new Intent()).create().startCommand(0, 1);
        // both of the meta's adverts for this end are fetched, and the stale image is dropped
        waitFor("the ad images", () -> AdvertImg.listAll(AdvertImg.class).stream().map(i -> i.photo).collect(java.util.stream.Collectors.toList())
                .equals(java.util.Arrays.asList("ad_launch_01.png", "ad_banner_01.png")));

        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        assertTrue(((ImageView) ad.findViewById(R.id.iv_ad_image)).getDrawable() != null);
        // The countdown text must begin with its fixed prefix. Skipping goes to login because
        // loginValid was never set here.
        assertTrue(((TextView) ad.findViewById(R.id.tv_count_down)).getText().toString().startsWith("剩余"));
        ad.findViewById(R.id.tv_jump_over).performClick();
        assertTrue(started(nextStarted(), LoginActivity.class));
    }

    @Test
    public void anUpdateNoticeOpensTheUpdateDialog() {
        // A token for 1001 lets the request through; min_version 2 in the stub's update data is
        // what the test expects to raise the notice.
        PreferencesUtils.putString("token", StubServer.state().issueToken(1001));
        StubServer.state().update.addProperty("min_version", 2);
        SwitchActivity screen = Robolectric.buildActivity(SwitchActivity.class).setup().get();
        // The callback does nothing, so the dialog must come from the request layer, not from the
        // caller.
        new Http2request(screen).loadMation(new IdBean(), new Http2Interface() {
            @Override
            public void ok(String response) {
            }
        });
        // Waits for an AlertDialog in particular, because another dialog could be the latest one.
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anExpiredSessionLogsOutToTheLoginScreen() {
        sdkStarted();
        PreferencesUtils.putBoolean("loginValid", true);
        // A token the stub never issued, so the session is rejected.
        PreferencesUtils.putString("token", "no-longer-valid");
        SwitchActivity screen = Robolectric.buildActivity(SwitchActivity.class).setup().get();
        new Http2request(screen).loadMation(new IdBean(), new Http2Interface() {
            @Override
            public void ok(String response) {
            }
        });
        // The rejection finishes the calling screen, opens login and clears loginValid.
        assertTrue(started(nextStarted(), LoginActivity.class));
        assertTrue(screen.isFinishing());
        assertFalse(PreferencesUtils.getBoolean("loginValid"));
    }
}
