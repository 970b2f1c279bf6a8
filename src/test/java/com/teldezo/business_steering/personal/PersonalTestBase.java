package com.teldezo.business_steering.personal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.melvoza.independence.util.PreferencesUtils;
import com.orm.SugarContext;
import com.teldezo.business_steering.AppTest;
import com.teldezo.business_steering.ApplicationI;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.mode.response.city.CitiesBean;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.stub.PersonalApi;
import com.teldezo.stub.PublishApi;
import com.teldezo.stub.State;
import com.teldezo.stub.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The me tab's tests start logged in: the account's token, its saved profile, the old API's
 * saved login and the meta/city data, as the login and the start screens leave them.
 */
public abstract class PersonalTestBase extends AppTest {
    /** Account 1001: a verified company in group 1, level 1, with brand 11 (stores 5001, 5002) and three work addresses. */
    protected static final int OWNER = 1001;

    protected static State.Account loggedIn(int id) {
        State s = StubServer.state();
        State.Account a = s.accountById(id);
        Context app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString("token", s.issueToken(id));
        PreferencesUtils.putBoolean("loginValid", true);
        PreferencesUtils.putString("userInfo", "{\"id\":" + id + ",\"phone\":\"" + a.phone + "\",\"isHavePassword\":true}");
        MationsBean.savaResume(app, JSON.parseObject(a.profile.toString(), MationsBean.class));
        LoginInfo.save(app, a.phone, a.password, String.valueOf(id));
        MetaBean.setInstance(s.meta.toString());
        CitiesBean.setInstance(s.cities.toString());
        // Consent given, so the SDKs start as StartActivity starts them, Sugar's database with them.
        consented();
        ApplicationI.getInstance().initAppSdk();
        waitFor("the SDKs", () -> {
            try {
                return SugarContext.getSugarContext() != null;
            } catch (NullPointerException e) {
                return false;
            }
        });
        return a;
    }

    /** Changes the account's instance data on the server and in the saved profile. */
    protected static void instance(int id, String key, int value) {
        State.Account a = StubServer.state().accountById(id);
        a.profile.getAsJsonObject("extra").getAsJsonObject("instance_data").addProperty(key, value);
        MationsBean.savaResume(RuntimeEnvironment.getApplication(), JSON.parseObject(a.profile.toString(), MationsBean.class));
    }

    /** A small PNG file, as the picker hands over. */
    protected static File picture(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOwqr6KFTEMLQkAVkJigcLfBdAAAAAASUVORK5CYII=", 0));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return f;
    }

    /** Answers the system picture picker the screen opened with the given file. */
    protected static void pick(Activity screen, File file) {
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * A tap on a view bound by ButterKnife: its click guard is static and is only re-armed by a
     * main-looper post, which a test's paused looper (or an earlier test's) may not have run.
     */
    protected static void click(View v) {
        try {
            java.lang.reflect.Field armed = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            armed.setAccessible(true);
            armed.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The first view under root showing exactly this text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    protected static PersonalApi server() {
        return StubServer.area(PersonalApi.class);
    }

    /** The work addresses (a brand's stores among them) are kept by the publish area. */
    protected static List<JsonObject> addresses() {
        return StubServer.area(PublishApi.class).addresses;
    }

    protected static JsonObject first(Iterable<JsonObject> list, String key, Object value) {
        for (JsonObject o : list) if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        return null;
    }
}
