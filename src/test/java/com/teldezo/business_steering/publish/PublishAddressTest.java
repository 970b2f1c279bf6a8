/*
 * Tests the work-address picker that comes before the job form: the chosen rows go to the ordinary
 * or the mvp form as a serializable "address" list, and on the mvp path the store's organization
 * is fetched first. open() builds the picker and waits for the loaded list. The tests then pick
 * rows by adapter position, clear earlier started intents, publish, and catch the form that is
 * started.
 */
package com.teldezo.business_steering.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.melvoza.independence.util.PreferencesUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.ui.activity.business.PartTimeJobActivity;
import com.teldezo.business_steering.ui.activity.business.SelectAddressActivity;
import com.teldezo.business_steering.ui.activity.business.mvp.PartTimeJobMvpActivity;
import com.teldezo.business_steering.ui.activity.personal_center.addressmanagement.AddWorkingAddressActivity;
import com.teldezo.stub.StubServer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/** J2: several work addresses at once, a new one added, and the mvp branch's organization check. */
public class PublishAddressTest extends PublishTestBase {

    /**
     * Waits until the adapter holds three addresses plus one extra row; the check is at least that
     * many, so more rows do not stall the wait.
     */
    private static SelectAddressActivity open(boolean mvp) {
        SelectAddressActivity screen = start(SelectAddressActivity.class, new Intent().putExtra("isMvp", mvp));
        ListView list = screen.findViewById(R.id.listview);
        waitFor("the addresses", () -> list.getAdapter().getCount() >= 1 + 3);
        return screen;
    }

    @Test
    public void picksSeveralAddressesForTheOrdinaryForm() throws Exception {
        login(1001);
        SelectAddressActivity screen = open(false);
        // Publishing with nothing selected is refused with a toast.
        click(screen, R.id.fabu);
        assertEquals("请选择地址", toast());

        ListView list = screen.findViewById(R.id.listview);
        // Positions 1 and 2 are the first two addresses, and the assertions below show they carry
        // ids 5001 and 5002.
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 2, 2);
        // Earlier started intents are dropped so that nextStarted returns the form.
        clearStarted();
        click(screen, R.id.fabu);
        Intent form = nextStarted();
        assertTrue(started(form, PartTimeJobActivity.class));
        List<PartTimeAddressBean> picked = (List<PartTimeAddressBean>) form.getSerializableExtra("address");
        assertEquals(5001, picked.get(0).id);
        assertEquals(5002, picked.get(1).id);

        // "新增" opens the add screen; an address added there shows when it answers 200.
        click(screen, R.id.edit_bt_id);
        Intent add = nextStarted();
        assertTrue(started(add, AddWorkingAddressActivity.class));
        String body = "{\"name\":\"青禾餐饮·西溪店\",\"address\":\"杭州市西湖区文二西路1号\",\"city_id\":3,\"region_id\":302}";
        // The address is created by posting straight to the server's create endpoint with the
        // saved token, instead of going through the add screen.
        new OkHttpClient().newCall(new Request.Builder().url(StubServer.baseUrl() + "/api/b/job/address/create")
                .header("Teldezo-Token", PreferencesUtils.getString("token"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
        // A result of 200 from the add screen makes the picker reload its list.
        shadowOf(screen).receiveResult(add, 200, null);
        // Four addresses now, with the same two extra rows counted by the adapter: 1 + 4 + 1 = 6.
        waitFor("the new address", () -> list.getAdapter().getCount() == 1 + 4 + 1);
    }

    @Test
    public void theMvpBranchAsksForTheStoresOrganization() {
        login(1001);
        SelectAddressActivity screen = open(true);
        ((ListView) screen.findViewById(R.id.listview)).performItemClick(null, 1, 1);
        clearStarted();
        click(screen, R.id.fabu);
        Intent form = nextStarted();
        assertTrue(started(form, PartTimeJobMvpActivity.class));
        // The store behind the first address, store 5001, resolves to organization 11, and both
        // values reach the mvp form.
        assertEquals(11L, form.getLongExtra("organizationId", -1));
        assertEquals(5001L, ((List<PartTimeAddressBean>) form.getSerializableExtra("address")).get(0).store_id);

        // an address with no store has no organization: the request is refused and nothing opens
        SelectAddressActivity other = open(true);
        ((ListView) other.findViewById(R.id.listview)).performItemClick(null, 3, 3);
        clearStarted();
        click(other, R.id.fabu);
        waitFor("the refusal", () -> "请求异常，请稍后重试".equals(toast()));
    }
}
