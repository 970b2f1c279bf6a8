package com.teldezo.business_steering.accounts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.orm.SugarContext;
import com.teldezo.business_steering.AppTest;
import com.teldezo.business_steering.ApplicationI;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.response.city.CitiesBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.tools.MySharedPreferences;
import com.teldezo.business_steering.tools.SelectpictureUtil;
import com.teldezo.business_steering.ui.activity.login.LoginActivity;
import com.teldezo.stub.State;
import com.teldezo.stub.StubServer;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the account tests share: typing, clicking, the toast, logging in, picking a picture. */
abstract class AccountsBase extends AppTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static State server() {
        return StubServer.state();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs what the tap posted. */
    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static long requests(String path) {
        synchronized (server().requests) {
            return server().requests.stream().filter(r -> r.path.equals(path)).count();
        }
    }

    /** Consent given, so the SDKs start (as StartActivity starts them), Sugar's database with them. */
    static void sdksStarted() {
        consented();
        ApplicationI.getInstance().initAppSdk();
        waitFor("the SDKs", () -> {
            try {
                return SugarContext.getSugarContext() != null;
            } catch (NullPointerException e) {
                return false;
            }
        });
    }

    /** The meta data and the cities, fetched and cached the way the main screen does at start. */
    static void metaAndCitiesLoaded() {
        int[] loaded = {0};
        Http2request request = new Http2request(app());
        request.getMeta(new Http2Interface() {
            @Override
            public void ok(String response) {
                MySharedPreferences.Writ(app(), MetaBean.file_name, MetaBean.file_name, response);
                MetaBean.setInstance(response);
                loaded[0]++;
            }
        });
        request.getCities(new Http2Interface() {
            @Override
            public void ok(String response) {
                MySharedPreferences.Writ(app(), CitiesBean.file_name, CitiesBean.file_name, response);
                CitiesBean.setInstance(response);
                loaded[0]++;
            }
        });
        waitFor("meta and cities", () -> loaded[0] == 2);
    }

    /** Logs in on the login screen; returns the Intent of the screen it goes on to. */
    static Intent logIn(String phone, String password) {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.password, password);
        click(login, R.id.btn_login);
        return nextStarted();
    }

    /** The screen asked the picker for a picture; the picker answers with a PNG file the test made. */
    static void pickPicture(Activity screen, String name) {
        Intent pick = nextStarted();
        assertTrue(Intent.ACTION_GET_CONTENT.equals(pick.getAction()));
        File file = new File(app().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Picks a picture for the view and waits until its upload is stored on the server. */
    static String uploaded(Activity screen, int id, String name) {
        int before = server().files.size();
        click(screen, id);
        pickPicture(screen, name);
        waitFor("the upload of " + name, () -> server().files.size() > before);
        long answered = System.currentTimeMillis() + 400;
        waitFor("the upload's answer", () -> System.currentTimeMillis() > answered);
        String[] keys = server().files.keySet().toArray(new String[0]);
        return keys[keys.length - 1];
    }

    /** Waits for the screen to finish and returns its result code. */
    static int resultOf(Activity screen) {
        waitFor(screen.getClass().getSimpleName() + " to finish", screen::isFinishing);
        return shadowOf(screen).getResultCode();
    }
}
