package com.teldezo.business_steering.manage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.melvoza.independence.util.PreferencesUtils;
import com.teldezo.business_steering.AppTest;
import com.teldezo.business_steering.ApplicationI;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.ui.activity.login.http.LoginModel;
import com.teldezo.stub.ManageApi;
import com.teldezo.stub.State;
import com.teldezo.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the manage tests share: a logged-in employer (as LoginActivity leaves it, with the meta the
 * app loads at start), the area's server data, and short ways to reach screens, rows and dialogs.
 */
abstract class ManageTestBase extends AppTest {
    static final int OK = DialogInterface.BUTTON_POSITIVE;

    /** Logs account 1001 in; level 8 makes it a "兼职管家" account. */
    static State.Account login(int level) {
        consented();
        ApplicationI.getInstance().initAppSdk();
        State.Account a = StubServer.state().accountById(1001);
        a.profile.getAsJsonObject("extra").getAsJsonObject("instance_data").addProperty("level", level);
        PreferencesUtils.putString("token", StubServer.state().issueToken(a.id));
        PreferencesUtils.putBoolean("loginValid", true);
        LoginModel model = new LoginModel();
        model.token = PreferencesUtils.getString("token");
        model.phone = a.phone;
        model.id = a.id;
        LoginUtils.saveUserInfo(model);
        MationsBean.savaResume(RuntimeEnvironment.getApplication(), JSON.parseObject(a.profile.toString(), MationsBean.class));
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.add("data", StubServer.state().meta);
        MetaBean.setInstance(envelope.toString());
        return a;
    }

    static ManageApi manage() {
        return StubServer.area(ManageApi.class);
    }

    static JsonObject signUp(int id) {
        for (JsonObject s : manage().signUps) if (s.get("id").getAsInt() == id) return s;
        return null;
    }

    static int status(int signUpId) {
        return signUp(signUpId).get("status").getAsInt();
    }

    static JsonObject job(int id) {
        for (JsonObject j : manage().jobs()) if (j.get("id").getAsInt() == id) return j;
        return null;
    }

    /** The fragment added to a plain screen, as its host would show it. */
    static <F extends Fragment> F host(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Lays the screen out at phone size, as a frame would (pagers make their pages then). */
    static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the app showed that toast during the test (the SDKs' own toasts may come later). */
    static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void dialogButton(int which) {
        Dialog d = dialog();
        if (d instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's own adapter, under the header and footer rows. */
    static Adapter rows(ListView list) {
        Adapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** Row i of the list's own adapter, made as the list makes it. */
    static View row(ListView list, int i) {
        return rows(list).getView(i, null, list);
    }

    /** The bodies the app posted to the path, oldest first. */
    static java.util.List<String> posted(String path) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (State.Recorded r : StubServer.state().requests) if (r.path.equals(path)) out.add(r.body);
        return out;
    }
}
