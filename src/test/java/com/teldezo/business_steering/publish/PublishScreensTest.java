/*
 * Covers screens around publishing outside the forms: the success screen, a batch's management
 * list with its take-down-and-republish path, the publish popups, the map and address search, the
 * address history, and the store, cancel-reason and reply screens. Tests start activities with
 * start, act by clicking, and, where a screen launches another, read the recorded Intent with
 * nextStarted and start it by hand to go on. Results are checked on views, on activity results, or
 * on the publish() state.
 */
package com.teldezo.business_steering.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.mode.manage.JobBean;
import com.teldezo.business_steering.myview.popup_window.FabuPopupWindow;
import com.teldezo.business_steering.myview.popup_window.GuanliPpWindow;
import com.teldezo.business_steering.myview.popup_window.SelectFabuPpWindow;
import com.teldezo.business_steering.ui.activity.business.PartTimeJobActivity;
import com.teldezo.business_steering.ui.activity.business.ReleaseSuccessActivity;
import com.teldezo.business_steering.ui.activity.business.SelectAddressActivity;
import com.teldezo.business_steering.ui.activity.personal_center.management.AccountManagementActivity;
import com.teldezo.business_steering.ui.activity.release.AddressSearchActivity;
import com.teldezo.business_steering.ui.activity.release.GaoDeMapActivity;
import com.teldezo.business_steering.ui.activity.release.MoreRequirementActivity;
import com.teldezo.business_steering.ui.activity.release.news.ReplyNewsActivity;
import com.teldezo.business_steering.ui.activity.release.store.StoreListActivity;
import com.teldezo.business_steering.ui.fragment.management.FaBuGuanLiActivity;
import com.teldezo.business_steering.ui.presenter.city.CityValue;
import com.teldezo.stub.State;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J7 success, J8 management of one posting and its popups, J9 the map and search, J10 the other screens. */
public class PublishScreensTest extends PublishTestBase {

    @Test
    public void afterPublishingOneCanPublishAgainOrGetVerified() {
        login(1001); // verified: no prompt
        // tv_auth is the prompt to get verified.
        assertEquals(View.GONE, start(ReleaseSuccessActivity.class, new Intent()).findViewById(R.id.tv_auth).getVisibility());

        login(1002); // not verified yet
        ReleaseSuccessActivity done = start(ReleaseSuccessActivity.class, new Intent().putExtra("isFabuOk", true));
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_auth).getVisibility());
        clearStarted();
        // Publishing again opens the address pick for the ordinary flow and closes this screen.
        click(done, R.id.tv_release);
        Intent again = nextStarted();
        assertTrue(started(again, SelectAddressActivity.class));
        // The default true means a false here can only come from the extra itself.
        assertFalse(again.getBooleanExtra("isMvp", true));
        assertTrue(done.isFinishing());
    }

    @Test
    public void managementListsThePostingsOfTheBatch() {
        State.Account a = login(1002);
        // Job 9002 is turned from its Gson JSON text into a JobBean with fastjson, the type the
        // screen takes as its bean extra.
        JobBean bean = JSON.parseObject(publish().job(a, 9002).toString(), JobBean.class);
        FaBuGuanLiActivity screen = start(FaBuGuanLiActivity.class, new Intent().putExtra("bean", bean));
        ListView rows = screen.findViewById(R.id.listview);
        // Batch B9002 holds two postings.
        waitFor("the postings", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        // Started without a bean, the screen finishes at once.
        assertTrue(start(FaBuGuanLiActivity.class, new Intent()).isFinishing());

        // 下架重发 takes a recruiting posting down and publishes it again at its own store
        ListView live = start(FaBuGuanLiActivity.class, new Intent().putExtra("bean", JSON.parseObject(publish().job(a, 9001).toString(), JobBean.class))).findViewById(R.id.listview);
        waitFor("the posting", () -> live.getAdapter() != null && live.getAdapter().getCount() == 1);
        // btn2 opens the posting's popup, where chongfa takes it down and then republishes.
        live.getAdapter().getView(0, null, live).findViewById(R.id.btn2).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.chongfa).performClick();
        dialogButton(OK);
        waitFor("the take-down", () -> publish().job(a, 9001).get("status").getAsInt() == 3);
        // The take-down hands on to the address pick, started from its recorded Intent.
        SelectAddressActivity pick = start(SelectAddressActivity.class, nextStarted());
        ListView places = pick.findViewById(R.id.listview);
        waitFor("the addresses", () -> places.getAdapter().getCount() >= 1 + 2);
        // A null view at position and id 1 picks the row at index 1 before publishing from it.
        places.performItemClick(null, 1, 1);
        click(pick, R.id.fabu);
        PartTimeJobActivity form = start(PartTimeJobActivity.class, nextStarted());
        waitFor("the job", () -> !((java.util.List<?>) field(form, "labels")).isEmpty() && ((TextView) form.findViewById(R.id.title)).length() > 0);
        assertEquals("3", ((TextView) form.findViewById(R.id.need)).getText().toString()); // the job's own headcount
        int before = publish().jobs.size();
        click(form, R.id.fabu);
        pickInPopup(0);
        waitFor("the posting again", () -> "发布成功".equals(toast()));
        // The new posting lands at store 5005, the store of the job's own address.
        assertEquals(5005, publish().jobs.get(before).get("store_id").getAsInt());
        assertEquals(3, publish().jobs.get(before).get("need").getAsInt());
    }

    @Test
    public void thePublishPopupsReportTheChoice() {
        ReplyNewsActivity host = start(ReplyNewsActivity.class, new Intent());
        int[] clicked = {0};
        // With both flags true the popup shows the modify title and the no-review note; the
        // listener records the id of whichever view is clicked.
        FabuPopupWindow fabu = new FabuPopupWindow(host, true, true, v -> clicked[0] = v.getId());
        View content = fabu.getContentView();
        assertEquals("一键修改", ((TextView) content.findViewById(R.id.title1)).getText().toString());
        assertEquals("无需审核，即可马上发布", ((TextView) content.findViewById(R.id.tv_publish)).getText().toString());
        content.findViewById(R.id.chongfa).performClick();
        assertEquals(R.id.chongfa, clicked[0]);

        // Each slot starts at the opposite of its expected value, so each assertion proves its
        // callback ran.
        boolean[] mvp = {false, true};
        GuanliPpWindow guanli = new GuanliPpWindow(host);
        guanli.fabuPpInterface = isMvp -> mvp[0] = isMvp;
        guanli.getContentView().findViewById(R.id.mvp).performClick();
        SelectFabuPpWindow select = new SelectFabuPpWindow(host);
        select.fabuPpInterface = isMvp -> mvp[1] = isMvp;
        select.getContentView().findViewById(R.id.pt).performClick();
        assertTrue(mvp[0]);
        assertFalse(mvp[1]);
    }

    @Test
    public void theMapHandsBackTheSearchedAddressAndTheSearchCanBeLeft() {
        login(1001);
        GaoDeMapActivity map = start(GaoDeMapActivity.class, new Intent());
        clearStarted();
        click(map, R.id.ed_content);
        Intent search = nextStarted();
        assertTrue(started(search, AddressSearchActivity.class));
        AddressInfo chosen = new AddressInfo();
        chosen.setName("杭州市西湖区文三路90号");
        chosen.setCity_id(3);
        // Request code 100 carrying an AddressInfo makes the map finish with result code 100 and
        // the address in its result Intent.
        shadowOf(map).receiveResult(search, 100, new Intent().putExtra("addressInfo", chosen));
        assertEquals(100, shadowOf(map).getResultCode());
        assertEquals("杭州市西湖区文三路90号", CityValue.getCityValue(shadowOf(map).getResultIntent()).getName());
        assertTrue(map.isFinishing());

        // POI search needs AMap's web service, which can't be reached here: the list stays empty
        AddressSearchActivity searching = start(AddressSearchActivity.class, search);
        type(searching, R.id.ed_content, "文三路");
        assertEquals(0, ((ListView) searching.findViewById(R.id.lt_view)).getAdapter().getCount());
        click(searching, R.id.tv_cancel);
        assertTrue(searching.isFinishing());
    }

    @Test
    public void theAddressHistoryGivesBackAnAddressAndForgetsOne() {
        State.Account a = login(1001);
        com.teldezo.business_steering.ui.activity.release.SelectAddressActivity history =
                start(com.teldezo.business_steering.ui.activity.release.SelectAddressActivity.class, new Intent());
        ListView rows = history.findViewById(R.id.lt_view);
        // Three rows must load: two history entries and one more row.
        waitFor("the history", () -> rows.getAdapter().getCount() == 1 + 2);
        click(history, R.id.edit_bt_id);
        // Confirming with no address chosen is refused.
        assertEquals("请选择地址", toast());

        // Deleting the entry at index 2 cuts the stored address logs from two to one.
        rows.getAdapter().getView(2, null, rows).findViewById(R.id.btn_detele).performClick();
        waitFor("the removal", () -> publish().addressLogs.size() == 1);
        // The entry at index 1 remains and is handed back with result code 100.
        rows.performItemClick(null, 1, 1);
        assertEquals(100, shadowOf(history).getResultCode());
        assertEquals("杭州市西湖区文三路90号", CityValue.getCityValue(shadowOf(history).getResultIntent()).getName());
    }

    @Test
    public void storesCancelReasonsAndRepliesOpen() {
        login(1001);
        StoreListActivity stores = start(StoreListActivity.class, new Intent());
        ListView rows = stores.findViewById(R.id.listview);
        // Four rows load before one is picked.
        waitFor("the stores", () -> rows.getAdapter().getCount() == 1 + 2 + 1);
        rows.performItemClick(null, 1, 1);
        Intent member = nextStarted();
        assertTrue(started(member, AccountManagementActivity.class));
        // The store at index 1 passes its id 5001 to the account screen.
        assertEquals(5001, member.getIntExtra("id", 0));

        MoreRequirementActivity reasons = start(MoreRequirementActivity.class, new Intent());
        ListView list = reasons.findViewById(R.id.mylistview);
        // Five reasons are there as soon as the screen opens, with no load to wait for.
        assertEquals(5, list.getAdapter().getCount());
        list.performItemClick(null, 3, 3);
        assertEquals("4.我有其他打算", ((TextView) list.getAdapter().getView(3, null, new FrameLayout(reasons)).findViewById(R.id.tv_title)).getText().toString());

        // The reply screen stays open with an empty Intent.
        assertFalse(start(ReplyNewsActivity.class, new Intent()).isFinishing());
    }
}
