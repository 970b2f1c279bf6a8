/*
 * Tests the brand, store, work-address and store-member screens, each started by Robolectric after
 * loggedIn and driven by taps on its views. Lists are read through rows, which drops header and
 * footer views from the adapter count, and through row, which builds a fresh row view past the
 * headers. Results are checked in the server's brand and member lists and in the publish area's
 * addresses. Screens that open others are checked through the next started intent and its extras;
 * forms are checked through their toasts, saved records and result code 200.
 */
package com.teldezo.business_steering.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.mode.response.brand.BrandListBean;
import com.teldezo.business_steering.mode.response.brand.StoresList;
import com.teldezo.business_steering.ui.activity.brand.BrandListActivity;
import com.teldezo.business_steering.ui.activity.brand.CreateBrandActivity;
import com.teldezo.business_steering.ui.activity.brand.CreateStoresActivity;
import com.teldezo.business_steering.ui.activity.brand.StoresListActivity;
import com.teldezo.business_steering.ui.activity.personal_center.addressmanagement.AddWorkingAddressActivity;
import com.teldezo.business_steering.ui.activity.personal_center.addressmanagement.AddressManagementActivity;
import com.teldezo.business_steering.ui.activity.personal_center.addressmanagement.DizhiManagementActivity;
import com.teldezo.business_steering.ui.activity.personal_center.management.AccountInvitationActivity;
import com.teldezo.business_steering.ui.activity.personal_center.management.AccountManagementActivity;
import com.teldezo.stub.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Brands and their stores, work addresses, the members of a store and their invitation. */
public class PersonalBrandTest extends PersonalTestBase {

    /**
     * Presses the positive button of the latest dialog. That dialog must be a support AlertDialog,
     * or the cast fails.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Adapter rows of a list with a header: the row views the adapter makes for them. */
    private static View row(ListView list, int index) {
        // getView gets a null convert view, so each call inflates a new row that is not one of the
        // list's children; taps on it reach whatever listeners the adapter gave it. With one
        // header, index 0 asks for adapter position 1.
        ListAdapter a = list.getAdapter();
        int header = list.getHeaderViewsCount();
        return a.getView(index + header, null, list);
    }

    /** The member list of the account screen's page, once the pager has made it. */
    private static ListView members(Activity screen, int count) {
        // A one-slot array lets the lambda store the list. findViewById is asked again on each
        // check because the page may not exist yet, and a null fails the check.
        ListView[] list = new ListView[1];
        waitFor("the members", () -> (list[0] = screen.findViewById(R.id.smoothlistview)) != null && rows(list[0]) == count);
        return list[0];
    }

    private static int rows(ListView list) {
        // For example, an adapter count of 4 with one header and one footer gives 2 data rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void brandsAreListedCreatedWithinTheLevelAndEdited() {
        loggedIn(OWNER);
        // Level 2 is set so that creating is allowed; the next test, without it, finds the create
        // button not clickable.
        instance(OWNER, "level", 2);
        BrandListActivity list = Robolectric.buildActivity(BrandListActivity.class).setup().get();
        ListView brands = list.findViewById(R.id.lt_view);
        waitFor("the brands", () -> rows(brands) == 1);
        assertTrue(list.findViewById(R.id.tv_create).isClickable());
        list.findViewById(R.id.tv_create).performClick();
        Intent create = nextStarted();
        assertTrue(started(create, CreateBrandActivity.class));

        CreateBrandActivity form = Robolectric.buildActivity(CreateBrandActivity.class, create).setup().get();
        // The form is checked in order. The commit fails first on the missing logo, then, once the
        // logo, an image and the name are given, on the missing brand type.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请上传门店logo", toast());
        form.findViewById(R.id.iv_avatar).performClick();
        pick(form, picture("logo.png"));
        // The logo is taken as in place once the latest dialog has closed.
        waitFor("the logo", () -> !ShadowDialog.getLatestDialog().isShowing());
        form.add(0);
        pick(form, picture("front.png"));
        ListView images = form.findViewById(R.id.mylistview);
        waitFor("the uploads", () -> images.getAdapter().getCount() == 2);
        type(form, R.id.ed_brandname, "青禾面馆");
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择品牌类型", toast());
        form.findViewById(R.id.ed_brandtype).performClick();
        // The type picker is confirmed through its button, found by its text anywhere in the
        // window.
        withText(form.getWindow().getDecorView(), "确定").performClick();
        type(form, R.id.ed_introduce, "一碗好面");
        type(form, R.id.ed_introduction, "青禾旗下的面馆品牌。");
        form.findViewById(R.id.tv_commit).performClick();
        waitFor("the new brand", () -> server().brandsOf(OWNER).size() == 2);
        // The new brand is second in the owner's list, after the existing one, and the profile's
        // organization count now reads 2.
        JsonObject made = server().brandsOf(OWNER).get(1);
        assertEquals("青禾面馆", made.get("name").getAsString());
        assertTrue(StubServer.state().files.containsKey(made.get("logo").getAsString()));
        assertEquals(2, StubServer.state().accountById(OWNER).profile.getAsJsonObject("extra").getAsJsonObject("instance_data").get("count_organization").getAsInt());
        waitFor("the result", () -> shadowOf(form).getResultCode() == 200);
        // The "insert" extra on the result marks that a brand was added.
        assertTrue(shadowOf(form).getResultIntent().getBooleanExtra("insert", false));

        // getItem reads the list's own adapter, headers included, so its position counts the
        // header rows too. The edit form opens with the stored name filled in.
        BrandListBean first = (BrandListBean) brands.getAdapter().getItem(1);
        CreateBrandActivity edit = Robolectric.buildActivity(CreateBrandActivity.class,
                new Intent().putExtra("brandinfo", first).putExtra("insert", false)).setup().get();
        assertEquals("青禾餐饮", ((TextView) edit.findViewById(R.id.ed_brandname)).getText().toString());
        type(edit, R.id.ed_brandname, "青禾餐饮·新");
        edit.findViewById(R.id.edit_bt_id).performClick();
        // The edit is saved to the existing brand in place, at index 0.
        waitFor("the edit", () -> server().brands.get(0).get("name").getAsString().equals("青禾餐饮·新"));
    }

    @Test
    public void aBrandWithoutRoomCannotBeCreated() {
        loggedIn(OWNER);
        BrandListActivity list = Robolectric.buildActivity(BrandListActivity.class).setup().get();
        // Without the level raised, as it is in the test above, the create button is not
        // clickable.
        assertFalse(list.findViewById(R.id.tv_create).isClickable());
    }

    @Test
    public void aBrandsStoresAreListedDeletedAndCreated() {
        loggedIn(OWNER);
        StoresListActivity screen = Robolectric.buildActivity(StoresListActivity.class, new Intent().putExtra("organization_id", 11)).setup().get();
        ListView stores = screen.findViewById(R.id.lt_view);
        waitFor("the stores", () -> rows(stores) == 2);
        // Delete with nothing selected only gives a toast.
        screen.findViewById(R.id.tv_delete).performClick();
        assertEquals("请选择要操作的地址", toast());
        // Selecting position 1 and deleting, after the confirm, removes store 5001 and reloads the
        // list to one row.
        stores.performItemClick(null, 1, 0);
        screen.findViewById(R.id.tv_delete).performClick();
        confirm();
        waitFor("the deletion", () -> first(addresses(), "id", 5001) == null);
        waitFor("the reload", () -> rows(stores) == 1);

        // The remaining row is store 5002, and tapping it opens the account screen for that id.
        // The add button then passes organization 11 on.
        row(stores, 0).findViewById(R.id.linear_store).performClick();
        Intent accounts = nextStarted();
        assertTrue(started(accounts, AccountManagementActivity.class));
        assertEquals(5002, accounts.getIntExtra("id", 0));
        screen.findViewById(R.id.edit_bt_id).performClick();
        assertEquals(11, nextStarted().getIntExtra("organization_id", 0));

        CreateStoresActivity create = Robolectric.buildActivity(CreateStoresActivity.class, new Intent().putExtra("organization_id", 11)).setup().get();
        // " 西溪 " is four characters with its spaces and two without, and it gets the
        // minimum-length toast, so the padded name is not accepted.
        type(create, R.id.tv_storesname, " 西溪 ");
        create.findViewById(R.id.edit_bt_id).performClick();
        assertEquals("门店名称至少要3字", toast());
        type(create, R.id.tv_storesname, "青禾简餐西溪店");
        create.findViewById(R.id.edit_bt_id).performClick();
        waitFor("the store", () -> first(addresses(), "name", "青禾简餐西溪店") != null);
        // The new store is saved among the work addresses with organization 11, taken from the
        // launch intent.
        assertEquals(11, first(addresses(), "name", "青禾简餐西溪店").get("organization_id").getAsInt());
        waitFor("the result", () -> shadowOf(create).getResultCode() == 200);
    }

    @Test
    public void workAddressesAreAddedAndEditedWithTheirChecks() {
        loggedIn(OWNER);
        AddressManagementActivity stores = Robolectric.buildActivity(AddressManagementActivity.class).setup().get();
        ListView list = stores.findViewById(R.id.smoothlistview);
        waitFor("the addresses", () -> rows(list) == 3);
        // getChildAt counts the headers among the laid-out children, so the header count indexes
        // the first address row.
        assertTrue(list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.tv_storesname).isShown());
        stores.findViewById(R.id.edit_bt_id).performClick();
        Intent add = nextStarted();
        assertTrue(started(add, AddWorkingAddressActivity.class));

        AddWorkingAddressActivity form = Robolectric.buildActivity(AddWorkingAddressActivity.class, add).setup().get();
        // The form checks the address first and the store name second, each with its own toast.
        form.findViewById(R.id.edit_bt_id).performClick();
        assertEquals("请选择地址", toast());
        form.findViewById(R.id.tv_adname).performClick();
        // The address picker is started for a result. It is answered with request code 100 and an
        // AddressInfo under "addressInfo".
        Intent map = shadowOf(form).getNextStartedActivityForResult().intent;
        AddressInfo place = new AddressInfo();
        place.setCity_id(3);
        place.setRegion_id(302);
        place.setCityname("杭州市西湖区");
        place.setName("文一西路998号");
        place.setLatitude(30.29);
        place.setLongitude(120.02);
        shadowOf(form).receiveResult(map, 100, new Intent().putExtra("addressInfo", place));
        // The picked place's name fills the detail field, and its region is what gets saved.
        assertEquals("文一西路998号", ((TextView) form.findViewById(R.id.tv_detailed)).getText().toString());
        form.findViewById(R.id.edit_bt_id).performClick();
        assertEquals("请填写门店名称", toast());
        type(form, R.id.tv_nickname, "西溪园区");
        form.findViewById(R.id.edit_bt_id).performClick();
        waitFor("the new address", () -> first(addresses(), "name", "西溪园区") != null);
        assertEquals(302, first(addresses(), "name", "西溪园区").get("region_id").getAsInt());
        waitFor("the result", () -> shadowOf(form).getResultCode() == 200);

        // As with the brands, position 1 is read through the header. The edit form starts with
        // "create" false and shows the stored city name.
        AddressInfo old = (AddressInfo) list.getAdapter().getItem(1);
        AddWorkingAddressActivity edit = Robolectric.buildActivity(AddWorkingAddressActivity.class,
                new Intent().putExtra("stores", old).putExtra("create", false)).setup().get();
        assertEquals("杭州市西湖区", ((TextView) edit.findViewById(R.id.tv_adname)).getText().toString());
        type(edit, R.id.tv_detailed, "教工路20号");
        type(edit, R.id.tv_nickname, "教工路仓库");
        edit.findViewById(R.id.edit_bt_id).performClick();
        waitFor("the edit", () -> first(addresses(), "id", 5001).get("address").getAsString().equals("教工路20号"));
        // The edit keeps the address's organization, 11.
        assertEquals(11, first(addresses(), "id", 5001).get("organization_id").getAsInt());
    }

    @Test
    public void workAddressManagementOpensAStoresAccountsWithoutManagerActions() {
        loggedIn(OWNER);
        instance(OWNER, "group_id", 6);
        DizhiManagementActivity screen = Robolectric.buildActivity(DizhiManagementActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.smoothlistview);
        waitFor("the addresses", () -> rows(list) == 3);
        row(list, 0).findViewById(R.id.edit).performClick();
        Intent accounts = nextStarted();
        assertTrue(started(accounts, AccountManagementActivity.class));
        // The account screen opened from here carries isDz true.
        assertTrue(accounts.getBooleanExtra("isDz", false));
    }

    @Test
    public void storeAccountsAreListedPromotedAndDeleted() {
        loggedIn(OWNER);
        AccountManagementActivity screen = Robolectric.buildActivity(AccountManagementActivity.class, new Intent().putExtra("id", 5001)).setup().get();
        ListView list = members(screen, 2);
        View clerk = row(list, 1);
        // The second row's button promotes member 702 to role 2 on the server.
        assertEquals("设为店长", ((TextView) clerk.findViewById(R.id.btn_shopowner)).getText().toString());
        clerk.findViewById(R.id.btn_shopowner).performClick();
        waitFor("the promotion", () -> first(server().members, "id", 702).get("role").getAsInt() == 2);
        // Deleting the first row, after the confirm, removes member 701, and the list reloads to
        // one row.
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        confirm();
        waitFor("the deletion", () -> first(server().members, "id", 701) == null);
        waitFor("the reload", () -> rows(list) == 1);

        screen.findViewById(R.id.edit_bt_id).performClick();
        Intent invite = nextStarted();
        assertTrue(started(invite, AccountInvitationActivity.class));
        // The invitation screen gets the store id under "store".
        assertEquals(5001, invite.getIntExtra("store", 0));

        AccountManagementActivity plain = Robolectric.buildActivity(AccountManagementActivity.class,
                new Intent().putExtra("id", 5001).putExtra("isDz", true)).setup().get();
        ListView rows = members(plain, 1);
        // Opened with isDz true, the member row's delete area is gone.
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.linear_delete).getVisibility());
    }

    @Test
    public void invitationsAreCheckedAndSentPerNumber() {
        loggedIn(OWNER);
        AccountInvitationActivity screen = Robolectric.buildActivity(AccountInvitationActivity.class, new Intent().putExtra("store", 5001)).setup().get();
        ListView list = screen.findViewById(R.id.lt_view);
        // The phone field comes from a row view built for adapter position 0, and the send button
        // from the last position. Both are new views, not the list's children.
        TextView field = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.ed_phone);
        View send = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).findViewById(R.id.btn_send);
        send.performClick();
        // An empty number gives a toast first.
        assertEquals("请输入手机号码", toast());
        field.setText("1390000");
        screen.findViewById(R.id.edit_bt_id).performClick();
        // Seven digits are rejected with a different toast.
        assertEquals("请输入正确手机号码", toast());
        field.setText("13900000021");
        screen.findViewById(R.id.edit_bt_id).performClick();
        // With an eleven-digit number, the top button leaves the list at one row.
        assertEquals(1, rows(list));
        field.setText("13900000011");
        send.performClick();
        waitFor("the invitation", () -> first(server().members, "phone", "13900000021") != null);
        // The invited member is stored with status 1.
        assertEquals(1, first(server().members, "phone", "13900000021").get("status_id").getAsInt());
        TextView state = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_start);
        // The row's state text shows the server's reply, and the screen stays open.
        waitFor("the reply", () -> "该账号已在门店中".equals(state.getText().toString()));
        assertFalse(screen.isFinishing());
    }
}
