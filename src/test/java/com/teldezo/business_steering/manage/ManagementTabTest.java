/*
 * Runs the management tab end to end for a level-8 account and for an ordinary one. The first test
 * builds its own data through the screens: it adds a store to brand 11, renames it and publishes
 * job 7005 there. It then checks that the brand window's store filter shows that job, along with
 * the banner, the tap-hidden search and the second part's jobs. Filters travel through the tab's
 * title text and the first page's list, whose row counts are read from the list's own adapter. The
 * static search fields of both parts persist between tests, so each test clears them first.
 */
package com.teldezo.business_steering.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.ui.activity.brand.StoresListActivity;
import com.teldezo.business_steering.ui.activity.business.PartTimeJobActivity;
import com.teldezo.business_steering.ui.activity.personal_center.addressmanagement.AddWorkingAddressActivity;
import com.teldezo.business_steering.ui.fragment.management.ManagementFragment;
import com.teldezo.business_steering.ui.fragment.management.mvp.ManagementMvpFragment;
import com.teldezo.business_steering.ui.fragment.management.putong.ManagementPuTongFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J1: the management tab, its ordinary and "兼职管家" parts, brand/store filter, banner and hidden search. */
public class ManagementTabTest extends ManageTestBase {

    @Before
    public void noSearch() {
        ManagementPuTongFragment.search_str = "";
        ManagementMvpFragment.search_str = "";
    }

    /**
     * Built with isFirst false, hosted in a plain activity and laid out, because the pagers only
     * make their pages during layout.
     */
    private static ManagementFragment tab() {
        ManagementFragment tab = new ManagementFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFirst", false);
        tab.setArguments(args);
        host(tab);
        layout(tab.getActivity());
        return tab;
    }

    /** The list of the part's first page ("全部"). */
    private static ListView firstPage(View part) {
        return part.findViewById(R.id.list);
    }

    @Test
    public void bothPartsTheBrandAndStoreFilterTheBannerAndTheHiddenSearch() {
        login(8);
        // A store added to the brand in its store list, renamed there, and a job published at it.
        AddWorkingAddressActivity add = start(AddWorkingAddressActivity.class, new Intent().putExtra("organization_id", 11));
        click(add.getWindow().getDecorView(), R.id.tv_adname);
        AddressInfo place = new AddressInfo();
        place.setCity_id(3);
        place.setRegion_id(303);
        place.setCityname("杭州市滨江区");
        place.setName("长河路1号");
        // Answers the picker with result 100 and the chosen place, standing in for the map screen.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 100, new Intent().putExtra("addressInfo", place));
        ((TextView) add.findViewById(R.id.tv_nickname)).setText("蓝鲸咖啡·长河店");
        click(add.getWindow().getDecorView(), R.id.edit_bt_id);
        // Result 200 is set once the server has made the store.
        waitFor("the store's creation", () -> shadowOf(add).getResultCode() == 200);
        ListView brandStores = start(StoresListActivity.class, new Intent().putExtra("organization_id", 11)).findViewById(R.id.lt_view);
        // The brand had two stores; the new one is the third row.
        waitFor("the new store", () -> rows(brandStores).getCount() == 3);
        click(row(brandStores, 2), R.id.layout_info);
        // The row's click starts the edit screen, which is run here from that intent.
        AddWorkingAddressActivity rename = start(AddWorkingAddressActivity.class, nextStarted());
        ((TextView) rename.findViewById(R.id.tv_nickname)).setText("蓝鲸咖啡·长河旗舰店");
        click(rename.getWindow().getDecorView(), R.id.edit_bt_id);
        waitFor("the new name", () -> toasted("修改成功"));
        PartTimeAddressBean at = new PartTimeAddressBean();
        // The job is tied to the new store by the id the list now shows for it.
        at.id = ((AddressInfo) rows(brandStores).getItem(2)).getId();
        PartTimeJobActivity form = start(PartTimeJobActivity.class, new Intent().putExtra("address", new ArrayList<>(Arrays.asList(at)))
                .putExtra("id", 7005).putExtra("batch_id", "M7005").putExtra("isMoreAddress", true));
        // Waits for both the labels and the job's title to load, since publishing before then
        // would send an incomplete form.
        waitFor("the job", () -> !((List<?>) field(form, "labels")).isEmpty() && text(form.getWindow().getDecorView(), R.id.title).length() > 0);
        ((TextView) form.findViewById(R.id.need)).setText("2");
        click(form.getWindow().getDecorView(), R.id.fabu);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lt_view)).performItemClick(null, 0, 0);
        waitFor("the job at the store", () -> toasted("发布成功"));

        ManagementFragment tab = tab();
        View v = tab.getView();
        // Read by reflection: one brand loaded means the tab has its data.
        waitFor("the brands", () -> ((List<?>) field(tab, "beanArrayList")).size() == 1);
        assertEquals("普通", text(v, R.id.title_txt_id));
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_btnmvp).getVisibility());
        waitFor("the banner", () -> v.findViewById(R.id.adImg).getVisibility() == View.VISIBLE);

        ListView ordinary = firstPage(v.findViewById(R.id.viewpager_putong));
        waitFor("the ordinary jobs", () -> rows(ordinary).getCount() == 10);

        // Five quick taps on the title bar show the search; a search reloads the pages.
        for (int i = 0; i < 5; i++) click(v, R.id.head);
        assertEquals(View.VISIBLE, v.findViewById(R.id.search).getVisibility());
        ((android.widget.EditText) v.findViewById(R.id.search_et)).setText("收银");
        click(v, R.id.search_button);
        waitFor("the search result", () -> rows(ordinary).getCount() == 1);
        // The newest jobs request carries the search text in its JSON body.
        assertTrue(posted("/api/b/jobs").get(posted("/api/b/jobs").size() - 1).contains("\"search\":\"收银\""));
        for (int i = 0; i < 5; i++) click(v, R.id.head);
        assertEquals(View.GONE, v.findViewById(R.id.search).getVisibility());

        // A store picked in the brand window narrows the visible part to its jobs.
        click(v, R.id.title_txt_id);
        ViewGroup window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.search_brandfragment);
        // The window holds the brand list as child 0 and that brand's stores as child 1.
        ListView stores = (ListView) window.getChildAt(1);
        row((ListView) window.getChildAt(0), 0).findViewById(R.id.tv_content).performClick();
        waitFor("the brand's stores", () -> rows(stores).getCount() == 3);
        // Store row 1 narrows the ordinary list to its three jobs and puts its name in the title.
        row(stores, 1).findViewById(R.id.tv_content).performClick();
        assertEquals("青禾餐饮·滨江店", text(v, R.id.title_txt_id));
        waitFor("the store's jobs", () -> rows(ordinary).getCount() == 3);
        // Row 2 is the renamed store, whose only job is the one published above.
        row(stores, 2).findViewById(R.id.tv_content).performClick();
        assertEquals("蓝鲸咖啡·长河旗舰店", text(v, R.id.title_txt_id));
        waitFor("the new store's job", () -> rows(ordinary).getCount() == 1);

        // The second title opens the "兼职管家" part with its own jobs.
        click(v, R.id.tv_btnmvp);
        // Laid out again so the second part's pager makes its pages.
        layout(tab.getActivity());
        ListView mvp = firstPage(v.findViewById(R.id.viewpager_mvp));
        waitFor("the mvp jobs", () -> rows(mvp).getCount() == 2);
    }

    @Test
    public void anOrdinaryAccountHasOnePartAndTheTipInsteadOfABanner() {
        login(1);
        // With no entrances on the server, the tab shows the dismissable tip where the banner
        // would be.
        manage().entrances.clear();
        ManagementFragment tab = tab();
        View v = tab.getView();
        waitFor("the brands", () -> ((List<?>) field(tab, "beanArrayList")).size() == 1);
        assertEquals("兼职管理", text(v, R.id.title_txt_id));
        assertEquals(View.GONE, v.findViewById(R.id.tv_btnmvp).getVisibility());
        waitFor("the tip", () -> v.findViewById(R.id.recorder_start).getVisibility() == View.VISIBLE);
        click(v, R.id.iv_cancel);
        assertEquals(View.GONE, v.findViewById(R.id.recorder_start).getVisibility());
    }
}
