/*
 * Drives UpdatePasswordActivity in both of its modes and checks the results through server(), the
 * account and token store inherited from AccountsBase. Each test first triggers the screen's local
 * refusals, then submits valid input and reads the stored password and the token map back. Each
 * test logs in or writes a token before it calls opened.
 */
package com.teldezo.business_steering.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.melvoza.independence.util.PreferencesUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;
import com.teldezo.business_steering.ui.activity.login.UpdatePasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The password screen as SettingActivity opens it: "from" 101 to change a password, 100 to set one. */
public class AccountsPasswordTest extends AccountsBase {

    /**
     * Builds the screen with the given mode in its "from" extra and runs setup(), so its fields
     * and buttons exist before the test types or clicks.
     */
    private static UpdatePasswordActivity opened(int from) {
        Intent intent = new Intent(app(), UpdatePasswordActivity.class).putExtra("from", from);
        return Robolectric.buildActivity(UpdatePasswordActivity.class, intent).setup().get();
    }

    @Test
    public void changesThePassword() {
        logIn("13800000001", "123456");
        // Kept so the test can later prove that a successful change replaced this token.
        String oldToken = PreferencesUtils.getString("token");
        UpdatePasswordActivity screen = opened(UpdatePasswordActivity.FROM_UPDATE_PASSWORD);
        type(screen, R.id.et_old_password, "123456");
        type(screen, R.id.et_new_password, "abc");
        type(screen, R.id.et_confirm_password, "abc");
        click(screen, R.id.btn_submit);
        // A three-character new password fails the length rule (6 to 16) before the two new
        // passwords are compared.
        assertEquals("密码在6至16位之间", toast());
        type(screen, R.id.et_new_password, "abcdef12");
        type(screen, R.id.et_confirm_password, "abcdef13");
        click(screen, R.id.btn_submit);
        assertEquals("新密码不一致", toast());
        // Neither refusal sent anything: the update endpoint has zero calls so far.
        assertEquals(0, requests("/sso/api/auth/info/update"));

        type(screen, R.id.et_confirm_password, "abcdef12");
        click(screen, R.id.btn_submit);
        // The result code is not asserted here; the checks that follow read the server and the
        // saved token instead.
        resultOf(screen);
        assertEquals("abcdef12", server().account("13800000001").password);
        String token = PreferencesUtils.getString("token");
        assertNotEquals(oldToken, token);
        // The new token maps to account id 1001 and the old one is gone from the map, so a change
        // both issues and revokes.
        assertEquals(Integer.valueOf(1001), server().tokens.get(token));
        assertFalse(server().tokens.containsKey(oldToken));
    }

    @Test
    public void setsAPasswordForAnAccountWithoutOne() {
        // No login here: a token issued for account id 1005 is written straight into preferences
        // before the screen opens.
        PreferencesUtils.putString("token", server().issueToken(1005));
        UpdatePasswordActivity screen = opened(UpdatePasswordActivity.FROM_SET_PASSWORD);
        // Set mode hides the old-password row, so only the new and confirm fields are filled.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_old_password).getVisibility());
        type(screen, R.id.et_new_password, "first123");
        type(screen, R.id.et_confirm_password, "first124");
        click(screen, R.id.btn_submit);
        // The mismatch message in this mode differs from the one in update mode.
        assertEquals("密码不一致", toast());

        type(screen, R.id.et_confirm_password, "first123");
        click(screen, R.id.btn_submit);
        resultOf(screen);
        assertEquals("first123", server().account("13800000005").password);
        // Setting a password keeps the current token valid for the same account.
        assertEquals(Integer.valueOf(1005), server().tokens.get(PreferencesUtils.getString("token")));
        // The new password works for login, and that login leads to the identity choice.
        assertTrue(started(logIn("13800000005", "first123"), SelectIdentityActivity.class));
    }
}
