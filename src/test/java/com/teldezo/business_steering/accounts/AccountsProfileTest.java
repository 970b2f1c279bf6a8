/*
 * Takes an account with no identity through SelectIdentityActivity into the company form
 * (InformationActivity) or the team form (PersonalInfoActivity), fills the form and checks the
 * profile the server stored. chosen logs in and builds the choice screen. It keeps that screen in
 * the field choice, which backToTheChoice later sends the form's result to, so chosen must run
 * first. regionPicked chains three screens by hand: the form starts the city picker, which starts
 * the region list, and each result is passed back with receiveResult, innermost first. Each test
 * triggers a form refusal before the full submit.
 */
package com.teldezo.business_steering.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldezo.business_steering.MainActivity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.ui.activity.city.SelectCityActivity;
import com.teldezo.business_steering.ui.activity.city.SelectRegionsActivity;
import com.teldezo.business_steering.ui.activity.information.InformationActivity;
import com.teldezo.business_steering.ui.activity.information.PersonalInfoActivity;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The identity choice after a first login, then the company or the team profile it leads to. */
public class AccountsProfileTest extends AccountsBase {
    /**
     * Set by chosen and read by backToTheChoice; it is null until chosen has run.
     */
    private SelectIdentityActivity choice;

    /** Account 13800000003 has no identity yet: logging in leads to the choice; returns the form's Intent. */
    private Intent chosen(int identity, Class<? extends Activity> form) {
        Intent open = logIn("13800000003", "123456");
        metaAndCitiesLoaded();
        choice = Robolectric.buildActivity(SelectIdentityActivity.class, open).setup().get();
        // identity is the view id tapped on the choice screen, R.id.iv_enterprise or
        // R.id.iv_personal, and the next Intent started must target the form class passed in.
        click(choice, identity);
        Intent next = nextStarted();
        assertTrue(started(next, form));
        return next;
    }

    /** The saved form answers 200: the choice marks the login valid and opens the main screen. */
    private void backToTheChoice(Intent form, Activity screen) {
        assertEquals(200, resultOf(screen));
        // The form's 200 result is delivered to the choice screen through its shadow, with the
        // form's start Intent as the request.
        shadowOf(choice).receiveResult(form, 200, null);
        Intent main = nextStarted();
        assertTrue(started(main, MainActivity.class));
        // The main screen must be opened with the isFirst extra set to true.
        assertTrue(main.getBooleanExtra("isFirst", false));
    }

    /** Confirms the bottom picker the tap opened, on the item it starts on. */
    private static void confirmPicker(Activity screen, int field) {
        click(screen, field);
        // The confirm button is found by its "submit" tag under the content view. Nothing is
        // scrolled first, so the picker's starting item is saved, which gives the fixed industry 4
        // and property 3 checked later.
        click(screen.findViewById(android.R.id.content).findViewWithTag("submit"));
    }

    private static void tapRow(ListView list, int position) {
        // The row view is made straight from the adapter and clicked with the position also used
        // as the id; idling the main looper then runs any work the click posted.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The region field opens the city picker: a city found by search, then one of its regions. */
    private static void regionPicked(Activity form, String search, int region) {
        click(form, R.id.ed_region);
        Intent cityOpen = nextStarted();
        assertTrue(started(cityOpen, SelectCityActivity.class));
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class, cityOpen).setup().get();
        type(city, R.id.searchview, search);
        // Idling after typing lets the search results reach the search fragment's list, whose
        // first row is then tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tapRow((ListView) city.findViewById(R.id.search_fragment).findViewById(R.id.lt_view), 0);
        Intent regionsOpen = nextStarted();
        assertTrue(started(regionsOpen, SelectRegionsActivity.class));
        SelectRegionsActivity regions = Robolectric.buildActivity(SelectRegionsActivity.class, regionsOpen).setup().get();
        // region is an index into the city's region list, not the stored id: index 1 in the
        // company test saves region 402, and indexes 2 and 0 in the team test save 203 and 601.
        tapRow((ListView) regions.findViewById(R.id.lt_view), region);
        assertEquals(200, resultOf(regions));
        // The region list's result goes to the city screen first, and the city screen's own
        // result, carrying the pick, then goes to the form under the Intent that opened the city
        // picker.
        shadowOf(city).receiveResult(regionsOpen, 200, shadowOf(regions).getResultIntent());
        assertEquals(200, resultOf(city));
        shadowOf(form).receiveResult(cityOpen, 200, shadowOf(city).getResultIntent());
    }

    private static JsonObject profile(String phone) {
        return server().account(phone).profile;
    }

    @Test
    public void companyProfile() {
        Intent open = chosen(R.id.iv_enterprise, InformationActivity.class);
        InformationActivity screen = Robolectric.buildActivity(InformationActivity.class, open).setup().get();
        click(screen, R.id.tv_commit);
        // The logo is checked before any other field, so an empty form gets the upload-logo toast.
        assertEquals("请上传公司LOGO", toast());

        String logo = uploaded(screen, R.id.iv_head, "logo");
        type(screen, R.id.ed_name, "宁波海风咖啡有限公司");
        confirmPicker(screen, R.id.ed_industry);
        confirmPicker(screen, R.id.ed_nature);
        regionPicked(screen, "宁波", 1);
        assertEquals("宁波市鄞州区", ((TextView) screen.findViewById(R.id.ed_region)).getText().toString());
        type(screen, R.id.ed_address, "鄞州区天童南路88号");
        type(screen, R.id.ed_contacts, "林峰");
        type(screen, R.id.ed_telephone, "0574-88886666");
        type(screen, R.id.ed_mailbox, "hr@haifeng.example");
        type(screen, R.id.ed_introduction, "海风咖啡在宁波有五家门店，招聘咖啡师");
        click(screen, R.id.tv_commit);
        // The first introduction is 18 characters long, under the 20 the toast asks for, and no
        // update request has been sent.
        assertEquals("公司简介至少20字", toast());
        assertEquals(0, requests("/api/b/profile/update"));

        type(screen, R.id.ed_introduction, "海风咖啡在宁波有五家门店，常年招聘周末咖啡师与店员。");
        // Submits only once the progress view is hidden, which the label ties to the uploaded
        // logo's key, so the saved avatar can equal logo.
        waitFor("the logo's key", () -> !screen.findViewById(R.id.progress).isShown());
        click(screen, R.id.tv_commit);
        backToTheChoice(open, screen);
        JsonObject saved = profile("13800000003");
        // enterprise_type_id 2 marks the company choice; the team test expects 1.
        assertEquals(2, saved.get("enterprise_type_id").getAsInt());
        assertEquals(logo, saved.get("avatar").getAsString());
        assertEquals("宁波海风咖啡有限公司", saved.get("name").getAsString());
        assertEquals(4, saved.get("industry_id").getAsInt());
        assertEquals(3, saved.get("property_id").getAsInt());
        // The single region pick is stored as the first entry of extra.enterprise_addresses, with
        // the typed street as its name.
        JsonObject address = saved.getAsJsonObject("extra").getAsJsonArray("enterprise_addresses").get(0).getAsJsonObject();
        assertEquals(4, address.get("city_id").getAsInt());
        assertEquals(402, address.get("region_id").getAsInt());
        assertEquals("鄞州区天童南路88号", address.get("name").getAsString());
    }

    @Test
    public void teamProfileWithBusinessAreasAddedAndRemoved() {
        Intent open = chosen(R.id.iv_personal, PersonalInfoActivity.class);
        PersonalInfoActivity screen = Robolectric.buildActivity(PersonalInfoActivity.class, open).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.mylistview);
        regionPicked(screen, "杭州", 1);
        // Each region pick adds one business-area row; deleting the only row leaves the list
        // empty, so submit is refused.
        assertEquals(1, list.getAdapter().getCount());
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.iv_delete));
        assertEquals(0, list.getAdapter().getCount());
        click(screen, R.id.tv_commit);
        assertEquals("请添加业务区域", toast());

        regionPicked(screen, "上海", 2);
        regionPicked(screen, "深圳", 0);
        String logo = uploaded(screen, R.id.iv_head, "team");
        type(screen, R.id.ed_name, "阿杰会展执行团队");
        confirmPicker(screen, R.id.ed_industry);
        type(screen, R.id.ed_contacts, "阿杰");
        type(screen, R.id.ed_telephone, "13912340000");
        type(screen, R.id.ed_introduction, "承接上海深圳两地的展会搭建、签到与引导工作，十人以上团队。");
        waitFor("the logo's key", () -> !screen.findViewById(R.id.progress).isShown());
        click(screen, R.id.tv_commit);
        backToTheChoice(open, screen);
        JsonObject saved = profile("13800000003");
        assertEquals(1, saved.get("enterprise_type_id").getAsInt());
        assertEquals(logo, saved.get("avatar").getAsString());
        // The team form saves the industry picker's starting item as job_type_id, the same value 4
        // that the company form saves as industry_id.
        assertEquals(4, saved.get("job_type_id").getAsInt());
        // Areas are flattened to "city/region name;" in the order they were added; the deleted
        // first area must not appear.
        StringBuilder areas = new StringBuilder();
        for (JsonElement a : saved.getAsJsonObject("extra").getAsJsonArray("enterprise_addresses")) {
            JsonObject o = a.getAsJsonObject();
            areas.append(o.get("city_id")).append('/').append(o.get("region_id")).append(' ').append(o.get("name").getAsString()).append(';');
        }
        assertEquals("2/203 上海市浦东新区;6/601 深圳市南山区;", areas.toString());
    }
}
