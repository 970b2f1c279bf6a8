package com.teldezo.business_steering;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.melvoza.independence.util.PreferencesUtils;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.beans.main.WorkDetailBean;
import com.google.gson.JsonObject;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.stub.State;
import com.teldezo.stub.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the home area's tests share: a signed-in merchant, the job rows shown, the requests seen. */
public abstract class HomeTestBase extends AppTest {

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The state login and the main screen leave: session token, login flag, the old API's login,
     * the cached profile and the meta the main screen loads.
     */
    protected static void signedIn(int accountId) {
        State.Account a = StubServer.state().accountById(accountId);
        PreferencesUtils.putString("token", StubServer.state().issueToken(accountId));
        PreferencesUtils.putBoolean("loginValid", true);
        LoginInfo.save(app(), a.phone, a.password, String.valueOf(accountId));
        MationsBean.savaResume(app(), JSON.parseObject(a.profile.toString(), MationsBean.class));
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.add("data", StubServer.state().meta);
        MetaBean.setInstance(envelope.toString());
    }

    /**
     * The program's start up to the main screen: terms accepted, the SDKs started. Bugly's crash
     * handler would end the test JVM on any uncaught error of a background thread; the runner's own
     * handler is kept.
     */
    protected static void appStarted() {
        consented();
        Thread.UncaughtExceptionHandler runner = Thread.getDefaultUncaughtExceptionHandler();
        ((ApplicationI) app()).initAppSdk();
        Thread.setDefaultUncaughtExceptionHandler(runner);
    }

    /** The job rows a list shows (without its header and footer). */
    protected static List<WorkDetailBean> rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        List<WorkDetailBean> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) out.add((WorkDetailBean) adapter.getItem(i));
        return out;
    }

    protected static List<Integer> ids(ListView list) {
        List<Integer> out = new ArrayList<>();
        for (WorkDetailBean b : rows(list)) out.add(b.id);
        return out;
    }

    /** The "s" path of the last old-API request whose path starts with the prefix, or null. */
    protected static String lastOld(String prefix) {
        String found = null;
        synchronized (StubServer.state().requests) {
            for (State.Recorded r : StubServer.state().requests) {
                if (r.query != null && r.query.startsWith("s=" + prefix)) found = java.net.URLDecoder.decode(r.query.substring(2), java.nio.charset.StandardCharsets.UTF_8);
            }
        }
        return found;
    }

    /** The body of the last old-API request whose path starts with the prefix, or null. */
    protected static String lastOldBody(String prefix) {
        String found = null;
        synchronized (StubServer.state().requests) {
            for (State.Recorded r : StubServer.state().requests) {
                if (r.query != null && r.query.startsWith("s=" + prefix)) found = r.body;
            }
        }
        return found;
    }

    protected static int count(String pathOrOldPrefix) {
        int n = 0;
        synchronized (StubServer.state().requests) {
            for (State.Recorded r : StubServer.state().requests) {
                if (r.path.equals(pathOrOldPrefix) || (r.query != null && r.query.startsWith("s=" + pathOrOldPrefix))) n++;
            }
        }
        return n;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
