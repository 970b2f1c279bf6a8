/*
 * Checks the verification screens that an account's cached verification_id routes to, for both
 * personal and company verification. routed logs in and calls the static startActivity of
 * AuthenticationActivity or EnterpriseAuthActivity from a bare Activity. It returns the Intent
 * that call started, which may target a status screen instead of the form. The tests build that
 * screen, check its refusals or shown data, upload images, submit, and read the stored profile
 * back from server(). The accounts differ in verification state, which decides the screen each one
 * lands on.
 */
package com.teldezo.business_steering.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.ui.activity.authentication.AuditActivity;
import com.teldezo.business_steering.ui.activity.authentication.AuthenticationActivity;
import com.teldezo.business_steering.ui.activity.authentication.AuthenticationOkActivity;
import com.teldezo.business_steering.ui.activity.authentication.EnterpriseAuthActivity;
import com.teldezo.business_steering.ui.activity.authentication.EnterpriseFailActivity;
import com.teldezo.business_steering.ui.activity.authentication.EnterpriseOkActivity;
import com.teldezo.business_steering.ui.activity.authentication.PersonalFailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Verification, reached as the "me" tab and the publish flow reach it: by the cached verification_id. */
public class AccountsVerificationTest extends AccountsBase {

    /** Logs in as the account, then opens what AuthenticationActivity / EnterpriseAuthActivity route to. */
    private static Intent routed(String phone, String password, boolean company) {
        logIn(phone, password);
        // A plain Activity built only to supply a caller for the static starters.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        if (company) {
            EnterpriseAuthActivity.startActivity(caller);
        } else {
            AuthenticationActivity.startActivity(caller);
        }
        // Returns the first Intent started after the call, so the route can be checked before the
        // target screen is built.
        return nextStarted();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void personalRealNameVerification() {
        Intent open = routed("13800000002", "123456", false);
        assertTrue(started(open, AuthenticationActivity.class));
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class, open).setup().get();
        type(screen, R.id.tv_name, "李娜");
        type(screen, R.id.tv_card, "3101011990010112");
        click(screen, R.id.tv_commit);
        // A 16-character card number is refused; the number accepted next has 18 characters ending
        // in X.
        assertEquals("请输入正确的身份证号", toast());
        type(screen, R.id.tv_card, "31010119900101123X");
        click(screen, R.id.tv_commit);
        assertEquals("请上传身份证照", toast());

        // Each upload returns its stored key, kept to check the saved order.
        String front = uploaded(screen, R.id.iv_positive, "front");
        String back = uploaded(screen, R.id.iv_side, "back");
        String hand = uploaded(screen, R.id.iv_hand, "hand");
        click(screen, R.id.tv_commit);
        assertEquals(200, resultOf(screen));
        JsonObject saved = server().account("13800000002").profile;
        assertEquals(2, saved.get("verification_id").getAsInt());
        assertEquals("李娜", saved.get("identity_card_name").getAsString());
        assertEquals("31010119900101123X", saved.get("identity_card_number").getAsString());
        // licenses holds the three keys as a JSON array in upload order: front, back, hand.
        assertEquals("[\"" + front + "\",\"" + back + "\",\"" + hand + "\"]", saved.get("licenses").toString());
        // The cached copy from MationsBean.getResume now also holds verification_id 2, so routing
        // by the cached value sees the submitted state.
        assertEquals(Integer.valueOf(2), MationsBean.getResume(app()).getVerification_id());
    }

    @Test
    public void enterpriseVerificationAfterARefusal() {
        Intent open = routed("13800000004", "abc12345", true);
        assertTrue(started(open, EnterpriseFailActivity.class));
        EnterpriseFailActivity failed = Robolectric.buildActivity(EnterpriseFailActivity.class, open).setup().get();
        // This account was refused, so it lands on the failure screen, whose message begins with
        // the refusal line.
        assertTrue(text(failed, R.id.msg).startsWith("您申请的认证未通过审核\n"));
        click(failed, R.id.btn_retry);
        Intent retry = nextStarted();
        assertTrue(started(retry, EnterpriseAuthActivity.class));

        EnterpriseAuthActivity screen = Robolectric.buildActivity(EnterpriseAuthActivity.class, retry).setup().get();
        click(screen, R.id.tv_commit);
        // A submit with no licence image is refused.
        assertEquals("请上传营业执照", toast());
        String licence = uploaded(screen, R.id.iv_health, "licence");
        click(screen, R.id.tv_commit);
        assertEquals(200, resultOf(screen));
        JsonObject saved = server().account("13800000004").profile;
        assertEquals(2, saved.get("verification_id").getAsInt());
        // The company submit stores a single licence key and the same verification_id 2 as the
        // personal one.
        assertEquals("[\"" + licence + "\"]", saved.get("licenses").toString());
    }

    @Test
    public void personalStatusScreens() {
        Intent ok = routed("13900000901", "123456", false);
        assertTrue(started(ok, AuthenticationOkActivity.class));
        AuthenticationOkActivity verified = Robolectric.buildActivity(AuthenticationOkActivity.class, ok).setup().get();
        // The verified screen shows the stored name and card number.
        assertEquals("赵敏", text(verified, R.id.nameTv));
        assertEquals("110105199001011234", text(verified, R.id.cardTv));
        click(verified, R.id.btn_change);
        assertTrue(started(nextStarted(), AuthenticationActivity.class));
        // Pressing change opens the form and finishes the verified screen.
        assertTrue(verified.isFinishing());

        Intent audit = routed("13900000902", "123456", false);
        assertTrue(started(audit, AuditActivity.class));
        // The audit screen's title is checked after it is built from the routed Intent.
        assertEquals("实名认证", text(Robolectric.buildActivity(AuditActivity.class, audit).setup().get(), R.id.title_txt_id));

        Intent fail = routed("13900000903", "123456", false);
        assertTrue(started(fail, PersonalFailActivity.class));
        PersonalFailActivity refused = Robolectric.buildActivity(PersonalFailActivity.class, fail).setup().get();
        // The failure screen shows the refusal reason as its message, and retry reopens the form.
        assertEquals("手持身份证照片不清晰", text(refused, R.id.msg));
        click(refused, R.id.btn_retry);
        assertTrue(started(nextStarted(), AuthenticationActivity.class));
    }

    @Test
    public void enterpriseVerifiedScreen() {
        Intent ok = routed("13800000001", "123456", true);
        assertTrue(started(ok, EnterpriseOkActivity.class));
        EnterpriseOkActivity verified = Robolectric.buildActivity(EnterpriseOkActivity.class, ok).setup().get();
        click(verified, R.id.btn_change);
        assertTrue(started(nextStarted(), EnterpriseAuthActivity.class));
        // The company verified screen also finishes itself when change opens the form.
        assertTrue(verified.isFinishing());
    }
}
