/*
 * Drives the ordinary part-time job form under Robolectric, from the address Intent through
 * filling fields and tapping publish, then reads the posted job back from the publish() state's
 * jobs list. formIntent builds the start Intent, filledForm fills everything but the title and the
 * time slots, and addSlot answers the time-slot screen. Tests call them in that order and add the
 * title and slot themselves, because the refusal tests need those two left out or wrong. Each test
 * counts jobs before publishing so it can index the new job at that position.
 */
package com.teldezo.business_steering.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.teldezo.business_steering.MainActivity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.mode.parttimeview.TimeBean;
import com.teldezo.business_steering.ui.activity.business.PartTimeJobActivity;
import com.teldezo.business_steering.ui.activity.business.PartTimeJobContextActivity;
import com.teldezo.business_steering.ui.activity.business.SelectTimeIntervalActivity;

import java.io.Serializable;
import java.util.ArrayList;

import org.junit.Test;

/** J3: the ordinary job form, published with /api/b/job/post. */
public class PublishFormTest extends PublishTestBase {
    /**
     * Passed back as the work-content editor's result here and reused by PublishMvpTest for the
     * same purpose; no test compares it against what is posted.
     */
    static final String CONTENT = "负责门店午市的点餐、传菜与餐桌整理，服从店长安排，做满一周另有全勤奖励。";

    /** The Intent the address pick sends: one work address. */
    static Intent formIntent() {
        PartTimeAddressBean a = new PartTimeAddressBean();
        // Id 5001 is what publishesOneJobUnderReview later expects as the posted job's address.id.
        a.id = 5001;
        a.setName("青禾餐饮·文三路店");
        a.setCity_id(3);
        ArrayList<PartTimeAddressBean> list = new ArrayList<>();
        list.add(a);
        // isMvp false keeps the form on the ordinary flow; the cast makes putExtra store the list
        // as one Serializable extra.
        return new Intent().putExtra("isMvp", false).putExtra("address", (Serializable) list);
    }

    /** Fills what the form needs except the title and the time slots. */
    static PartTimeJobActivity filledForm() {
        // Every step below acts on this one form instance, so the picks build up in its state.
        PartTimeJobActivity form = start(PartTimeJobActivity.class, formIntent());
        click(form, R.id.jzlxRl);
        // Each submitPicker here submits the picker as it opens, so the job carries the default
        // choices; the tests later expect sub_type_id_v2 101 and age_max 30 from them.
        submitPicker(form); // 餐饮服务 / 服务员
        type(form, R.id.need, "3");
        type(form, R.id.xinzi, "20");
        click(form, R.id.xzdwTv);
        submitPicker(form);
        click(form, R.id.jszqRl);
        submitPicker(form);
        click(form, R.id.nlyqRl);
        submitPicker(form); // 18-30
        type(form, R.id.lxrName, "王磊");
        type(form, R.id.lxrdhName, "13800000001");
        // long-term: a date template from the server's list
        click(form, R.id.changqi);
        click(form, R.id.add_rili_tv);
        Dialog templates = dialog();
        RecyclerView chips = templates.findViewById(R.id.recyclerview);
        // The templates load asynchronously; clicking before all three chips arrive would find no
        // item at position 0.
        waitFor("the templates", () -> chips.getAdapter().getItemCount() == 3);
        item(chips, 0).findViewById(R.id.textView).performClick();
        templates.findViewById(R.id.queding).performClick();
        // the work content comes back from its editor
        clearStarted();
        click(form, R.id.gznrRl);
        Intent editor = nextStarted();
        assertTrue(started(editor, PartTimeJobContextActivity.class));
        // Sent back under request code 300 with a value extra, the pair the form is given its work
        // content with in these tests.
        shadowOf(form).receiveResult(editor, 300, new Intent().putExtra("value", CONTENT));
        // labels is read by reflection from the form; waiting until it is non-empty keeps later
        // pickInPopup calls from running before the publish choices exist.
        waitFor("the publish labels", () -> !((java.util.List<?>) field(form, "labels")).isEmpty());
        return form;
    }

    /**
     * Answers the time-slot screen with one 09:00 to 18:00 slot; start_at and end_at are seconds
     * from midnight, so 9 * 3600 = 32400 and 18 * 3600 = 64800, returned under request code 200 as
     * dateList.
     */
    static void addSlot(PartTimeJobActivity form) {
        clearStarted();
        click(form, R.id.rlv_shiduan);
        Intent slots = nextStarted();
        assertTrue(started(slots, SelectTimeIntervalActivity.class));
        TimeBean nineToSix = new TimeBean();
        nineToSix.start_at = 9 * 3600;
        nineToSix.end_at = 18 * 3600;
        ArrayList<TimeBean> list = new ArrayList<>();
        list.add(nineToSix);
        shadowOf(form).receiveResult(slots, 200, new Intent().putExtra("dateList", list));
    }

    @Test
    public void publishesOneJobUnderReview() {
        login(1001);
        // Counted before publishing, so jobs.get(before) is the job this test posts.
        int before = publish().jobs.size();
        PartTimeJobActivity form = filledForm();
        // A zero width would mean the salary field was laid out with no room, which this check
        // catches.
        assertTrue("the salary field has room to type in", form.findViewById(R.id.xinzi).getWidth() > 0);
        // theDailyLimitClosesTheForm fills exactly these five publishes to reach the limit.
        waitFor("the count of publishes left", () -> ((TextView) form.findViewById(R.id.count_tv)).getText().toString().equals("今天还可以发布 5 个兼职岗位"));
        type(form, R.id.title, "午市服务员招聘");
        addSlot(form);
        clearStarted();
        click(form, R.id.fabu);
        // Index 0 of the publish popup is the ordinary posting; index 1 is the urgent one used in
        // another test.
        pickInPopup(0); // 作为普通兼职发布
        waitFor("the job", () -> publish().jobs.size() == before + 1);

        JsonObject job = publish().jobs.get(before);
        assertEquals("午市服务员招聘", job.get("title").getAsString());
        assertEquals(1001, job.get("account_id").getAsInt());
        // Status 1 is what the ordinary flow posts; the mvp test expects 2 for its own flow.
        assertEquals(1, job.get("status").getAsInt());
        assertEquals(3, job.get("need").getAsInt());
        assertEquals(5001, job.getAsJsonObject("address").get("id").getAsInt());
        assertEquals(101, job.get("sub_type_id_v2").getAsInt());
        assertEquals(20, job.get("salary").getAsInt());
        assertEquals(30, job.get("age_max").getAsInt());
        JsonObject extra = job.getAsJsonObject("extra");
        assertEquals(2, extra.get("job_date_type").getAsInt());
        assertEquals(1, extra.getAsJsonArray("job_date_template_ids").get(0).getAsInt());
        assertEquals(5, extra.get("job_time_type").getAsInt()); // 自由工时
        // 32400, the start of the slot addSlot returned.
        assertEquals(9 * 3600, extra.getAsJsonArray("job_times").get(0).getAsJsonObject().get("start_at").getAsInt());

        // The clearStarted before the publish click makes this the first Intent started after it.
        Intent main = nextStarted();
        assertTrue(started(main, MainActivity.class));
        assertTrue(main.getBooleanExtra("isFabuOk", false));
        assertEquals("发布成功", toast());
    }

    @Test
    public void modifyingAJobFillsTheFormWithItAndPublishesIt() {
        login(1002);
        int before = publish().jobs.size();
        PartTimeAddressBean a = new PartTimeAddressBean();
        a.id = 5005;
        ArrayList<PartTimeAddressBean> list = new ArrayList<>();
        list.add(a);
        // Passing id 9001 and batch_id puts the form into modify mode: it loads that job and fills
        // its fields, which the assertions below read back.
        PartTimeJobActivity form = start(PartTimeJobActivity.class, new Intent().putExtra("address", (Serializable) list)
                .putExtra("id", 9001).putExtra("batch_id", "B9001").putExtra("isMoreAddress", true));
        android.widget.ListView templates = form.findViewById(R.id.rl_listView);
        // The job's date templates arrive separately; exactly one row means the job's own template
        // list has loaded.
        waitFor("the job's templates", () -> templates.getAdapter() != null && templates.getAdapter().getCount() == 1);
        assertEquals("零售促销促销员", text(form, R.id.jzlxTv));
        assertEquals("不限", text(form, R.id.xbyqTv));
        assertEquals("18-40", text(form, R.id.nlyqTv));
        assertEquals("李娜", text(form, R.id.lxrName));
        assertTrue(text(form, R.id.gznrTv).startsWith("负责展会现场的来宾接待"));
        assertEquals(1, ((android.widget.ListView) form.findViewById(R.id.listView_shiduan)).getAdapter().getCount());
        assertEquals("周末", ((TextView) templates.getAdapter().getView(0, null, templates).findViewById(R.id.textView)).getText().toString());
        // The contact phone and the publish labels come from separate answers, so both are awaited
        // before publishing.
        waitFor("the contacts and publish labels", () -> text(form, R.id.lxrdhName).equals("13800000002") && !((java.util.List<?>) field(form, "labels")).isEmpty());

        // Only the headcount is typed; the other posted values, such as sub_type_id_v2 201 and
        // gender_id 3, come from the loaded job.
        type(form, R.id.need, "2");
        click(form, R.id.fabu);
        pickInPopup(0);
        waitFor("the job", () -> publish().jobs.size() == before + 1);
        waitFor("the publish answer to close the form", form::isFinishing);
        JsonObject job = publish().jobs.get(before);
        assertEquals(201, job.get("sub_type_id_v2").getAsInt());
        assertEquals(3, job.get("gender_id").getAsInt());
        assertEquals(1, job.getAsJsonObject("extra").getAsJsonArray("job_times").size());
        assertEquals("发布成功", toast());
    }

    /**
     * Reads a view's current text; the id must resolve to a TextView or a subclass, or the cast
     * throws.
     */
    static String text(PartTimeJobActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void refusesAShortTitleAndMissingTimeSlots() {
        login(1001);
        int before = publish().jobs.size();
        PartTimeJobActivity form = filledForm();
        // Three characters, below the five-character minimum the title check enforces.
        type(form, R.id.title, "服务员");
        click(form, R.id.fabu);
        pickInPopup(0);
        // The slot check runs before the title check, so with both wrong only the slot toast
        // appears.
        assertEquals("请添加工作时段", toast());

        addSlot(form);
        click(form, R.id.fabu);
        pickInPopup(0);
        // The title refusal comes as a dialog, not a toast.
        assertEquals("兼职名称不能小于5个字", dialogMessage());
        // Neither refusal posted a job.
        assertEquals(before, publish().jobs.size());
    }

    @Test
    public void aPublishLabelPickedAgainAfterARefusalIsSentOnce() {
        login(1001);
        int before = publish().jobs.size();
        PartTimeJobActivity form = filledForm();
        type(form, R.id.title, "午市服务员招聘");
        click(form, R.id.fabu);
        // Index 1 publishes as urgent, which adds a publish label before the slot refusal.
        pickInPopup(1); // 作为急招发布
        assertEquals("请添加工作时段", toast());

        addSlot(form);
        click(form, R.id.fabu);
        pickInPopup(1);
        waitFor("the job", () -> publish().jobs.size() == before + 1);
        JsonArray labels = publish().jobs.get(before).getAsJsonObject("extra").getAsJsonArray("labels");
        // One label after picking urgent twice: the label from the refused attempt must not be
        // sent alongside the second.
        assertEquals(1, labels.size());
        assertEquals(7, labels.get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void theDailyLimitClosesTheForm() {
        login(1001);
        // publishesOneJobUnderReview sees 5 publishes left, so five jobs stamped with this account
        // and the current time in seconds use them all up; each gets its own batch_id.
        for (int i = 0; i < 5; i++) {
            // deepCopy keeps the edits below off the first stored job.
            JsonObject j = publish().jobs.get(0).deepCopy();
            j.addProperty("batch_id", "today-" + i);
            j.addProperty("account_id", 1001);
            j.addProperty("created_at", System.currentTimeMillis() / 1000);
            publish().jobs.add(j);
        }
        PartTimeJobActivity form = start(PartTimeJobActivity.class, formIntent());
        // The limit shows as a dialog once the count answer arrives after the form opens.
        waitFor("the limit", () -> "您今天已没有可使用的发布次数".equals(dialogMessage()));
        dialogButton(OK);
        // Confirming the limit dialog closes the form.
        assertTrue(form.isFinishing());
    }
}
