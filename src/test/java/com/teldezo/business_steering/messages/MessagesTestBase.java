package com.teldezo.business_steering.messages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.melvoza.independence.util.PreferencesUtils;
import com.orm.SugarContext;
import com.teldezo.business_steering.AppTest;
import com.teldezo.business_steering.ApplicationI;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.ui.activity.login.http.LoginModel;
import com.teldezo.business_steering.yunba.YuBaBean;
import com.teldezo.stub.MessagesApi;
import com.teldezo.stub.State;
import com.teldezo.stub.StubServer;

import io.yunba.android.manager.YunBaManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the messages tests share: the merchant 1001 logged in as the login screen leaves it (consent
 * given so the SDKs and Sugar start, token, profile, the old API's login, the meta), pushes handed
 * over as YunBa does, and the picture pick.
 */
abstract class MessagesTestBase extends AppTest {
    static final int MERCHANT = 1001;

    static State.Account login() {
        // The SDKs set Sugar up off the main thread, and Sugar's context is static (it may still be
        // the last test's): wait for this app's.
        SugarContext last = sugar();
        consented();
        ApplicationI.getInstance().initAppSdk();
        waitFor("the SDKs (Sugar among them)", () -> sugar() != null && sugar() != last);
        // The database is made on first use; made here, the screens' own reads and writes don't race it.
        YuBaBean.count(YuBaBean.class);
        State.Account a = StubServer.state().accountById(MERCHANT);
        PreferencesUtils.putString("token", StubServer.state().issueToken(a.id));
        PreferencesUtils.putBoolean("loginValid", true);
        LoginModel model = new LoginModel();
        model.token = PreferencesUtils.getString("token");
        model.phone = a.phone;
        model.id = a.id;
        LoginUtils.saveUserInfo(model);
        MationsBean.savaResume(RuntimeEnvironment.getApplication(), JSON.parseObject(a.profile.toString(), MationsBean.class));
        LoginInfo.save(RuntimeEnvironment.getApplication(), a.phone, a.password, String.valueOf(a.id));
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.add("data", StubServer.state().meta);
        MetaBean.setInstance(envelope.toString());
        return a;
    }

    private static SugarContext sugar() {
        try {
            return SugarContext.getSugarContext();
        } catch (NullPointerException e) {
            return null;
        }
    }

    static MessagesApi api() {
        return StubServer.area(MessagesApi.class);
    }

    /** Hands a push message to the app as YunBa's service does, and lets the app handle it. */
    static void push(String message) {
        YunBaManager.deliver(RuntimeEnvironment.getApplication(), "end_b_id_" + MERCHANT, message);
        waitFor("the push handled", () -> true);
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses the positive button of the dialog that is showing. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Answers the screen's picture pick (the next started Intent) with one picture file. */
    static void pickPicture(Activity screen) throws Exception {
        Intent pick = nextStarted();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof_" + System.nanoTime() + ".png");
        Files.copy(Paths.get("src/main/res/drawable/de_head.png"), picture.toPath());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
