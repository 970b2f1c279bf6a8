/*
 * Checks the bus route screen and the web page screen. The route screen needs a saved latitude and
 * longitude besides the endlat and englng extras. With them it runs a search, which here ends in
 * its no-route state; without them it toasts and closes. The web tests load a page into
 * WebActivity's WebFragment, call the WebViewFunc script bridge directly, check which links the
 * WebViewClient lets the view follow, and feed it a load error to bring up the retry page.
 */
package com.teldezo.business_steering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.teldezo.business_steering.interfaces.JavascriptInterface;
import com.teldezo.business_steering.route.BusRouteSelectActivity;
import com.teldezo.business_steering.route.RouteMainActivity;
import com.teldezo.business_steering.tools.GetAddressInfo;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.teldezo.business_steering.ui.activity.login.LoginActivity;
import com.teldezo.business_steering.ui.fragment.WebErrorFragment;
import com.teldezo.business_steering.ui.fragment.WebFragment;
import com.umeng.socialize.ShareAction;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The bus route to a job (job 9) and the web pages with their script bridge (job 10). */
public class HomeRouteWebTest extends HomeTestBase {

    private static Intent route() {
        // Destination coordinates as String extras under endlat and englng.
        return new Intent(app(), RouteMainActivity.class).putExtra("endlat", "31.2050").putExtra("englng", "121.5580");
    }

    @Test
    public void theRouteSearchRunsToItsFailureWithTheScreenWorking() {
        // The start point comes from the saved position, so it is saved before the screen opens.
        GetAddressInfo.savaLatitude(app(), "31.2352");
        GetAddressInfo.savaLongitude(app(), "121.5055");
        RouteMainActivity r = Robolectric.buildActivity(RouteMainActivity.class, route()).setup().get();
        assertEquals("路线", ((TextView) r.findViewById(R.id.title_txt_id)).getText().toString());
        // Moves the main looper's clock 1600 ms ahead so the screen's delayed work runs, then
        // waits for the search to fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        waitFor("the route search to end", () -> "未查询到路线".equals(((TextView) r.findViewById(R.id.routeName)).getText().toString()));
        // With no route, every figure of the summary is zero.
        assertEquals("0站 0公里 步行0米 0元", ((TextView) r.findViewById(R.id.routeDetail)).getText().toString());

        // Sharing without a route reports an error instead of opening a share.
        r.findViewById(R.id.edit_bt_id).performClick();
        assertEquals("路线查询异常", toast());

        // Opened with no extras, the route choice screen toasts the no_result string.
        BusRouteSelectActivity other = Robolectric.buildActivity(BusRouteSelectActivity.class).setup().get();
        assertEquals(app().getString(R.string.no_result), toast());
        assertEquals("路线选择", ((TextView) other.findViewById(R.id.title_txt_id)).getText().toString());
    }

    @Test
    public void withoutASavedPlaceTheRouteScreenCloses() {
        // No position is saved in this test, so the screen gives up at once.
        RouteMainActivity r = Robolectric.buildActivity(RouteMainActivity.class, route()).setup().get();
        assertEquals("定位失败请重试", toast());
        assertTrue(r.isFinishing());
    }

    private static WebView page(WebActivity w) {
        // The page lives in a WebFragment in contentFrame; after a load error another fragment
        // takes that frame.
        Fragment f = w.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(f instanceof WebFragment);
        return f.getView().findViewById(R.id.webwiew);
    }

    @Test
    public void aPageLoadsAndItsScriptOpensJobsAndSetsTheSharedPage() {
        Intent open = new Intent(app(), WebActivity.class).putExtra("url", "file:///android_asset/web/jobs.html").putExtra("title", "兼职推荐");
        WebActivity w = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        WebView web = page(w);
        assertEquals("file:///android_asset/web/jobs.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("兼职推荐", ((TextView) w.findViewById(R.id.title_txt_id)).getText().toString());
        // Page scripts reach the bridge under the name WebViewFunc; the test calls its methods as
        // a script would.
        JavascriptInterface bridge = (JavascriptInterface) shadowOf(web).getJavascriptInterface("WebViewFunc");
        assertNotNull(bridge);

        // The bridge passes the id on as a String extra, the same form the feed uses.
        bridge.jobDetails("2005");
        Intent details = nextStarted();
        assertTrue(started(details, DetailsActivity.class));
        assertEquals("2005", details.getStringExtra("id"));

        // This test never signs in, and choosing a store opens the login screen.
        bridge.toSelectStore();
        assertTrue(started(nextStarted(), LoginActivity.class));

        // The share button sends the address set from the script, not the loaded page's address,
        // along with the screen's title.
        bridge.setSharUrl("https://www.jobsite.example/job/2005.html");
        w.findViewById(R.id.edit_bt_id).performClick();
        assertEquals("https://www.jobsite.example/job/2005.html", ShareAction.getLastOpened().getMedia().getUrl());
        assertEquals("兼职推荐", ShareAction.getLastOpened().getMedia().getTitle());
    }

    @Test
    public void aPageFollowsLinksOnItsOwnSiteOnlyWhereTheBridgeIsOpen() {
        Intent open = new Intent(app(), WebActivity.class).putExtra("url", "https://www.jobsite.example/html/jobs.html").putExtra("title", "兼职推荐");
        WebActivity w = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        WebView web = page(w);
        assertNotNull(shadowOf(web).getJavascriptInterface("WebViewFunc"));
        // false lets the WebView load a link on the same site; true means the client handles a
        // link to another site itself.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.jobsite.example/job/2005.html"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other-site.example/job/2005.html"));
    }

    @Test
    public void aFailedLoadShowsTheRetryPageWhichReloads() {
        Intent open = new Intent(app(), WebActivity.class).putExtra("url", "https://www.jobsite.example/html/missing.html").putExtra("title", "活动");
        WebActivity w = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        WebView web = page(w);
        // A minimal main-frame GET request for the page's own address, enough for onReceivedError.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://www.jobsite.example/html/missing.html"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
        // Error code -2 is WebViewClient.ERROR_HOST_LOOKUP, matching the description.
        shadowOf(web).getWebViewClient().onReceivedError(web, request, new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        idle();
        Fragment shown = w.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The error swaps the WebFragment out for the retry page.
        assertTrue(shown instanceof WebErrorFragment);
        shown.getView().findViewById(R.id.button).performClick();
        idle();
        // Retrying puts a WebFragment back, which loads the same address again.
        assertEquals("https://www.jobsite.example/html/missing.html", shadowOf(page(w)).getLastLoadedUrl());
    }
}
