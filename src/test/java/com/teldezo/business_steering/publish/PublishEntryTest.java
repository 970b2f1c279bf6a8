/*
 * Covers the way into publishing: RouteUtil.test, run on a ReplyNewsActivity, sends the user to
 * the identity and store pick, to profile completion, or to login, depending on the account's
 * state on the server. The tests log in as different accounts and follow each started intent to
 * the next screen.
 */
package com.teldezo.business_steering.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.tools.Route.RouteUtil;
import com.teldezo.business_steering.ui.activity.business.PartTimeSelectStoreActivity;
import com.teldezo.business_steering.ui.activity.business.SelectAddressActivity;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;
import com.teldezo.business_steering.ui.activity.login.LoginActivity;
import com.teldezo.business_steering.ui.activity.release.news.ReplyNewsActivity;
import com.teldezo.business_steering.ui.fragment.management.ManagementFragment;
import com.orm.SugarContext;
import com.teldezo.stub.StubServer;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

/** J1: the availability check before publishing, then the publisher identity (personal or a store). */
public class PublishEntryTest extends PublishTestBase {

    @Test
    public void theCheckLeadsToTheIdentitiesAndAStoreToTheAddressPick() {
        login(1001);
        // This is a static field, so the value set here lasts beyond this test unless something
        // resets it.
        ManagementFragment.isHaveMd = true;
        RouteUtil.test(start(ReplyNewsActivity.class, new Intent()));
        Intent identities = nextStarted();
        assertTrue(started(identities, PartTimeSelectStoreActivity.class));

        PartTimeSelectStoreActivity screen = start(PartTimeSelectStoreActivity.class, identities);
        ListView list = screen.findViewById(R.id.listview);
        // the personal identity, then the account's stores (the work addresses of its brands)
        waitFor("the stores", () -> list.getAdapter().getCount() == 1 + 3 + 1);
        // Position 2 is the first store, so the address pick opens for store 5001 on the non-mvp
        // path.
        list.performItemClick(null, 2, 2);
        Intent next = nextStarted();
        assertTrue(started(next, SelectAddressActivity.class));
        assertEquals(5001, next.getIntExtra("storeId", 0));
        assertFalse(next.getBooleanExtra("isMvp", true));
        // Choosing an identity also finishes the picker.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anIncompleteProfileIsSentToCompleteItAndAnExpiredSessionToLogin() {
        login(1003); // no name, no identity type
        RouteUtil.test(start(ReplyNewsActivity.class, new Intent()));
        // Account 1003 gets a prompt to complete its profile, and confirming it opens identity
        // selection.
        waitFor("the refusal", () -> "商家信息未完善，现在去完善".equals(dialogMessage()));
        dialogButton(OK);
        assertTrue(started(nextStarted(), SelectIdentityActivity.class));

        // The app's start inits Sugar off the main thread, which doesn't happen here; logout needs it.
        SugarContext.init(RuntimeEnvironment.getApplication());
        // Once the account's tokens are revoked, the next check ends in login and the host screen
        // is finished.
        StubServer.state().revokeTokens(1003);
        ReplyNewsActivity host = start(ReplyNewsActivity.class, new Intent());
        RouteUtil.test(host);
        assertTrue(started(nextStarted(), LoginActivity.class));
        assertTrue(host.isFinishing());
    }
}
