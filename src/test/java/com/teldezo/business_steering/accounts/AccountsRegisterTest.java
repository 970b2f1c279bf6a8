/*
 * Opens RegisterActivity from the login screen's sign-up or forgot-password button and drives its
 * code-then-password flow against server(). openedFromLogin returns the login screen, the start
 * Intent and the register screen, and the tests use the third. codeSent requests a code and waits
 * until it is sent, after which a test reads the code the server recorded with lastCode. The tests
 * cover a new sign-up, the phone, code and length refusals, a wrong reset code, and where each
 * login leads afterwards.
 */
package com.teldezo.business_steering.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.melvoza.independence.util.PreferencesUtils;
import com.teldezo.business_steering.MainActivity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;
import com.teldezo.business_steering.ui.activity.login.LoginActivity;
import com.teldezo.business_steering.ui.activity.login.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountsRegisterTest extends AccountsBase {

    /** The login screen's "注 册" or "忘记密码" opens the sign-up screen; returns the two screens. */
    private static Object[] openedFromLogin(int button) {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, button);
        Intent open = nextStarted();
        assertTrue(started(open, RegisterActivity.class));
        // Index 0 is the login screen, 1 the Intent, 2 the built register screen; callers cast
        // index 2.
        return new Object[] {login, open, Robolectric.buildActivity(RegisterActivity.class, open).setup().get()};
    }

    private static void codeSent(RegisterActivity screen, String phone) {
        type(screen, R.id.phone, phone);
        click(screen, R.id.code);
        // The code arrives asynchronously, so the helper waits for the sent toast; the code
        // button's label then ends with the resend countdown.
        waitFor("the code", () -> "验证码已发送".equals(toast()));
        assertTrue(((TextView) screen.findViewById(R.id.code)).getText().toString().endsWith("秒后重发"));
    }

    @Test
    public void signsUpWithACodeAndTheNewAccountLogsIn() {
        RegisterActivity screen = (RegisterActivity) openedFromLogin(R.id.edit_bt_id)[2];
        codeSent(screen, "13912345678");
        type(screen, R.id.ed_code, server().lastCode("13912345678"));
        type(screen, R.id.password, "pass1234");
        click(screen, R.id.btn_register);
        Intent next = nextStarted();
        // A new account goes to the identity choice with "isfirst" set to true.
        assertTrue(started(next, SelectIdentityActivity.class) && next.getBooleanExtra("isfirst", false));
        assertEquals("pass1234", server().account("13912345678").password);
        assertTrue(PreferencesUtils.getBoolean("loginValid"));
        assertEquals(server().account("13912345678"), server().accountOfToken(PreferencesUtils.getString("token")));
    }

    @Test
    public void signUpChecksThePhoneTheCodeAndThePasswordLength() {
        RegisterActivity screen = (RegisterActivity) openedFromLogin(R.id.edit_bt_id)[2];
        type(screen, R.id.phone, "1391234567");
        click(screen, R.id.code);
        assertEquals("请输入正确手机号", toast());
        // A ten-digit number is refused on the screen, and the server records no code.
        assertEquals(0, server().sentCodes.size());

        codeSent(screen, "13912345678");
        type(screen, R.id.password, "pass1234");
        click(screen, R.id.btn_register);
        assertEquals("请输入验证码", toast());
        type(screen, R.id.ed_code, server().lastCode("13912345678"));
        type(screen, R.id.password, "12345");
        click(screen, R.id.btn_register);
        // Five characters is under the six-character minimum. After all three refusals no sign-up
        // request was made and no account exists.
        assertEquals("密码在6至16位之间", toast());
        assertEquals(0, requests("/sso/api/auth/signUp"));
        assertNull(server().account("13912345678"));
    }

    @Test
    public void resetsAForgottenPasswordWithACode() {
        RegisterActivity screen = (RegisterActivity) openedFromLogin(R.id.reset)[2];
        assertEquals("重置密码", ((TextView) screen.findViewById(R.id.title_txt_id)).getText().toString());
        codeSent(screen, "13800000002");
        // Types a code that differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(screen, R.id.ed_code, "000000".equals(server().lastCode("13800000002")) ? "111111" : "000000");
        type(screen, R.id.password, "newpass1");
        click(screen, R.id.btn_register);
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        // The refused reset leaves the old password in place.
        assertEquals("123456", server().account("13800000002").password);

        type(screen, R.id.ed_code, server().lastCode("13800000002"));
        click(screen, R.id.btn_register);
        resultOf(screen);
        assertEquals("newpass1", server().account("13800000002").password);
        // This account already has an identity, so logging in with the new password opens the main
        // screen instead of the identity choice.
        assertTrue(started(logIn("13800000002", "newpass1"), MainActivity.class));
    }
}
