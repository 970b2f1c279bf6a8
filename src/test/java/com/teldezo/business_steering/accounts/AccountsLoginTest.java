/*
 * Checks the login screen and the session handling against the stub accounts. The accounts used
 * are 1001 with phone 13800000001, and 13800000003, which has no identity yet. logIn() from the
 * base class types the phone and password, taps login and returns the next started intent. Each
 * test then checks the navigation and what was stored: the token, the phone, the profile and the
 * saved password and uid. The last test makes the stub drop the old API's sessions and checks that
 * the app logs in there again and repeats the request.
 */
package com.teldezo.business_steering.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.teldezo.business_steering.MainActivity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;
import com.teldezo.business_steering.ui.activity.login.LoginActivity;
import com.teldezo.business_steering.ui.activity.login.http.LoginApi;
import com.melvoza.independence.util.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountsLoginTest extends AccountsBase {

    @Test
    public void logsInSavesTheSessionAndGoesToMain() {
        // The successful login must store all of this: the token the stub maps to 1001, the phone,
        // the cached profile name, and the password and uid in LoginInfo.
        Intent next = logIn("13800000001", "123456");
        assertTrue(started(next, MainActivity.class));
        assertTrue(next.getBooleanExtra("islogin", false));
        assertTrue(LoginUtils.isLogin());
        assertEquals(Integer.valueOf(1001), server().tokens.get(PreferencesUtils.getString("token")));
        assertEquals("13800000001", LoginUtils.getPhone());
        assertEquals("杭州青禾餐饮管理有限公司", MationsBean.getResume(app()).getName());
        assertEquals("123456", LoginInfo.getSPbean(app()).getUser_password());
        assertEquals("1001", LoginInfo.getSPbean(app()).getUid());

        // A first start has only the bundled meta until the main screen's own request answers.
        sdksStarted();
        MetaBean.setInstance(null);
        // Building main from the login's intent passes its islogin extra on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(4, ((ViewPager) main.findViewById(R.id.viewpager_putong)).getAdapter().getCount());
    }

    @Test
    public void anAccountWithoutIdentityGoesToTheIdentityChoice() {
        Intent next = logIn("13800000003", "123456");
        assertTrue(started(next, SelectIdentityActivity.class));
        // The isfirst extra marks the first identity choice after login.
        assertTrue(next.getBooleanExtra("isfirst", false));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndAShortOneCannotBeSent() {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.password, "12345");
        // Five password characters leave the button not clickable; six make it clickable, so a
        // short password can't be sent.
        assertFalse(login.findViewById(R.id.btn_login).isClickable());

        type(login, R.id.password, "654321");
        assertTrue(login.findViewById(R.id.btn_login).isClickable());
        click(login, R.id.btn_login);
        // The stub's refusal arrives asynchronously as a toast. Nothing is stored, and the screen
        // stays open.
        waitFor("the refusal", () -> "手机号或密码错误".equals(toast()));
        assertFalse(LoginUtils.isLogin());
        assertNull(PreferencesUtils.getString("token"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void browsesAsAGuest() {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The guest button opens main without the islogin extra and closes the login screen.
        click(login, R.id.casual);
        Intent next = nextStarted();
        assertTrue(started(next, MainActivity.class));
        assertFalse(next.hasExtra("islogin"));
        assertTrue(login.isFinishing());
        assertFalse(LoginUtils.isLogin());
    }

    /** SettingActivity's log-out: LoginUtils.logout(), then LoginApi.getLogout(). */
    @Test
    public void logsOut() {
        sdksStarted();
        logIn("13800000001", "123456");
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Same order as the settings screen: local state is cleared first, then the server is
        // told; execute() runs the call.
        LoginUtils.logout();
        new LoginApi(screen).getLogout().execute();
        // Exactly one logout request must reach the stub.
        waitFor("the logout request", () -> requests("/sso/api/auth/logout") == 1);
        assertFalse(LoginUtils.isLogin());
        assertNull(PreferencesUtils.getString("token"));
    }

    /** The old API answers "90005" without a live session: the app logs in there again and repeats. */
    @Test
    public void theOldApiLogsInAgainWhenItsSessionExpires() {
        logIn("13800000001", "123456");
        // A one-slot array lets the callback store its answer where the wait can read it.
        String[] code = new String[1];
        HttpInterface<HttpBaseBean> answer = new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean bean) {
                // Joins the code and the content so a failing assert shows both.
                code[0] = bean.getCode() + " " + bean.getContent();
            }

            @Override
            public void erro(int erroCode) {
                code[0] = "erro " + erroCode;
            }
        };
        new HttpRequest(app()).loadMyWorks(app(), "1", 1, answer);
        waitFor("the work records", () -> code[0] != null);
        assertTrue(code[0], code[0].startsWith("90001") && code[0].contains("收银员"));
        // The first call leaves exactly one old-API session on the stub.
        assertEquals(1, server().oldSessions.size());

        // With its session gone, the old API answers 90005 to the next call.
        server().expireOldSessions();
        code[0] = null;
        new HttpRequest(app()).loadMyWorks(app(), "2", 1, answer);
        waitFor("the work records again", () -> code[0] != null);
        // A success code with new content shows the request was repeated after logging in again;
        // 90005 never reached the callback. Two old-API logins in all means the expiry cost
        // exactly one more.
        assertTrue(code[0], code[0].startsWith("90001") && code[0].contains("传菜员"));
        assertEquals(2, requests("/api/user/login"));
    }
}
