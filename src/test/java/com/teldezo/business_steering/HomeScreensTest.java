/*
 * Covers three small screens. The free-text screen returns what was typed as the content extra
 * with result 100, and refuses empty text with a toast. The company screen posts the sid and fills
 * its fields from the answer, while the address screen lists names parsed from a JSON array extra.
 * The city picker's back button first clears an active search, and only a second back closes it.
 */
package com.teldezo.business_steering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.business_steering.ui.activity.home.ChangeAdressActivity;
import com.teldezo.business_steering.ui.activity.home.CompanyDetailsActivity;
import com.teldezo.business_steering.ui.activity.home.ComplaintActivity;
import com.teldezo.business_steering.ui.activity.home.city.PickCityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The free-text entry (job 7), company details and work addresses (job 8), the city search's back (job 4). */
public class HomeScreensTest extends HomeTestBase {

    @Test
    public void freeTextIsReturnedAndEmptyTextIsRefused() {
        // The title comes from the name extra; max is passed too but is not exercised here.
        Intent ask = new Intent(app(), ComplaintActivity.class).putExtra("name", "群发通知").putExtra("max", 70);
        ComplaintActivity c = Robolectric.buildActivity(ComplaintActivity.class, ask).setup().get();
        assertEquals("群发通知", ((TextView) c.findViewById(R.id.title_txt_id)).getText().toString());
        c.findViewById(R.id.edit_bt_id).performClick();
        assertEquals("请输入短信内容", toast());
        // The refusal keeps the screen open.
        assertFalse(c.isFinishing());

        ((EditText) c.findViewById(R.id.ed_content)).setText("明天上午九点到店面试");
        c.findViewById(R.id.edit_bt_id).performClick();
        assertTrue(c.isFinishing());
        // Result 100 carries the typed text under content.
        assertEquals(100, shadowOf(c).getResultCode());
        assertEquals("明天上午九点到店面试", shadowOf(c).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void companyDetailsAndWorkAddressesAreShown() {
        signedIn(1001);
        // sid is a String extra, and the shop image path is passed as url.
        Intent shop = new Intent(app(), CompanyDetailsActivity.class).putExtra("sid", "501").putExtra("url", "Uploads/shop/501.png");
        CompanyDetailsActivity c = Robolectric.buildActivity(CompanyDetailsActivity.class, shop).setup().get();
        waitFor("the company", () -> "青禾餐饮（世纪大道店）".equals(((TextView) c.findViewById(R.id.name)).getText().toString()));
        assertEquals("50-100人", ((TextView) c.findViewById(R.id.type3)).getText().toString());
        assertEquals("餐饮", ((TextView) c.findViewById(R.id.type1)).getText().toString());
        assertEquals("上海市浦东新区世纪大道100号", ((TextView) c.findViewById(R.id.address)).getText().toString());
        // The shop id goes in the request body as a form field, not in the path.
        assertTrue(lastOldBody("/Ax/Public/getShopInfo").contains("sid=501"));

        // Each array object's name field becomes one row.
        Intent list = new Intent(app(), ChangeAdressActivity.class).putExtra("address", "[{\"name\":\"上海市浦东新区龙阳路2345号\"},{\"name\":\"上海市浦东新区花木路1388号\"}]");
        ChangeAdressActivity a = Robolectric.buildActivity(ChangeAdressActivity.class, list).setup().get();
        ListView rows = a.findViewById(R.id.address_list);
        assertEquals(2, rows.getAdapter().getCount());
        // getView with no recycled view builds row 1 directly, without laying out the list.
        assertEquals("上海市浦东新区花木路1388号", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.tv_adress)).getText().toString());
        assertEquals("工作地址", ((TextView) a.findViewById(R.id.title_txt_id)).getText().toString());
    }

    @Test
    public void backWhileSearchingACityLeavesTheSearchFirst() {
        ActivityController<PickCityActivity> p = Robolectric.buildActivity(PickCityActivity.class).setup();
        PickCityActivity pick = p.get();
        ((EditText) pick.findViewById(R.id.searchview)).setText("xyz");
        idle();
        // A search with no match leaves an empty result list.
        assertEquals(0, ((ListView) pick.findViewById(R.id.search_city_list)).getAdapter().getCount());
        pick.findViewById(R.id.back_bt_id).performClick();
        idle();
        // The first back only leaves the search, clearing the typed text.
        assertFalse(pick.isFinishing());
        assertEquals("", ((EditText) pick.findViewById(R.id.searchview)).getText().toString());
        // With no search active, back closes the picker.
        pick.onBackPressed();
        assertTrue(pick.isFinishing());
    }
}
