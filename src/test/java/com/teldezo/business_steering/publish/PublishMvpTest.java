/*
 * Covers the mvp branch of publishing: the full form PartTimeJobMvpActivity, the quick modify
 * screen MvpQuickPublishActivity, and republishing from the mvp management list. mvpForm and quick
 * build the start Intents, firstRow mounts the list fragment in a bare FragmentActivity and hands
 * back its first row, and popup reaches into the latest popup window's content. Tests act through
 * the views, wait on asynchronous answers with waitFor, and check the resulting job in the
 * publish() state.
 */
package com.teldezo.business_steering.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldezo.business_steering.MainActivity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.ui.activity.business.LabelActivity;
import com.teldezo.business_steering.ui.activity.business.PartTimeJobContextActivity;
import com.teldezo.business_steering.ui.activity.business.mvp.MvpQuickPublishActivity;
import com.teldezo.business_steering.ui.activity.business.mvp.PartTimeJobMvpActivity;
import com.teldezo.business_steering.ui.fragment.management.mvp.MyJobMvpFragment;
import com.teldezo.stub.State;

import java.io.Serializable;
import java.util.ArrayList;

import org.junit.Test;

/** J5 and J6: the mvp job form (persistence/b/mvp/job/publish) and its quick modify / republish. */
public class PublishMvpTest extends PublishTestBase {

    /** The Intent the address pick sends after the organization check. */
    static Intent mvpForm() {
        PartTimeAddressBean a = new PartTimeAddressBean();
        a.id = 5001;
        // store_id 5001 is what the posted job is later expected to carry.
        a.store_id = 5001;
        a.isSelect = true;
        ArrayList<PartTimeAddressBean> list = new ArrayList<>();
        list.add(a);
        // organizationId goes in as a long (11L), so it is stored as a long extra.
        return new Intent().putExtra("isMvp", true).putExtra("address", (Serializable) list).putExtra("organizationId", 11L);
    }

    @Test
    public void publishesARecruitingMvpJobAtTheStore() {
        State.Account a = login(1001);
        int before = publish().jobs.size();
        PartTimeJobMvpActivity form = start(PartTimeJobMvpActivity.class, mvpForm());
        RadioGroup portraits = form.findViewById(R.id.rg_mvp_label);
        // The three portrait buttons load asynchronously; the first one is expected to come
        // checked.
        waitFor("the mvp portraits", () -> portraits.getChildCount() == 3);
        // the work labels' answer resets the chosen labels, so they are chosen after it
        waitFor("the work labels", () -> !((java.util.List<?>) field(form, "loadLables")).isEmpty());
        assertTrue(((RadioButton) portraits.getChildAt(0)).isChecked());

        type(form, R.id.title, "文三路店周末服务员");
        click(form, R.id.jzlxRl);
        submitPicker(form);
        type(form, R.id.need, "2");
        type(form, R.id.xinzi, "25");
        click(form, R.id.xzdwTv);
        submitPicker(form);
        click(form, R.id.jszqRl);
        submitPicker(form);
        ((RadioButton) ((RadioGroup) form.findViewById(R.id.rg_insurance)).getChildAt(1)).performClick();
        clearStarted();
        click(form, R.id.gzbqRl);
        Intent labels = nextStarted();
        assertTrue(started(labels, LabelActivity.class));
        // The label screen is told it serves the mvp form through the isMvp extra.
        assertTrue(labels.getBooleanExtra("isMvp", false));
        ArrayList<Integer> chosen = new ArrayList<>();
        chosen.add(11);
        // Request code 500 with an Integer list extra returns label id 11, which later appears as
        // label_ids[0].
        shadowOf(form).receiveResult(labels, 500, new Intent().putIntegerArrayListExtra("list", chosen));
        click(form, R.id.gznrRl);
        Intent content = nextStarted();
        assertTrue(started(content, PartTimeJobContextActivity.class));
        shadowOf(form).receiveResult(content, 300, new Intent().putExtra("value", PublishFormTest.CONTENT));

        // no recruiting label yet
        click(form, R.id.fabu);
        // With everything else filled, the missing recruiting label alone blocks publishing.
        assertEquals("信息请填写完整", toast());

        click(form, R.id.jobLabelRl);
        // The recruiting labels load before their popup shows, so the test waits for a popup
        // window to exist.
        waitFor("the recruiting labels", () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        pickInPopup(0);
        assertEquals("服务员", ((TextView) form.findViewById(R.id.tv_job_label)).getText().toString());
        clearStarted();
        click(form, R.id.fabu);
        // Unlike the ordinary form, no publish-kind popup is picked here; the click goes straight
        // to MainActivity.
        assertTrue(started(nextStarted(), MainActivity.class));
        assertEquals("发布成功", toast());
        JsonObject job = publish().jobs.get(before);
        assertEquals(1, job.get("is_mvp").getAsInt());
        // Status 2, where the ordinary form posts 1.
        assertEquals(2, job.get("status").getAsInt());
        assertEquals(5001, job.get("store_id").getAsInt());
        assertEquals(2, job.get("need").getAsInt());
        assertEquals(31, job.get("portrait_id").getAsInt());
        assertEquals(21, job.get("mvp_portrait").getAsInt());
        assertEquals(2, job.get("insurance_type_id").getAsInt());
        assertEquals(11, job.getAsJsonArray("label_ids").get(0).getAsInt());
    }

    static Intent quick(boolean change) {
        // isChange picks modify (true) or republish; the screen loads job 9101 of batch B9101.
        return new Intent().putExtra("isMvp", true).putExtra("isChange", change).putExtra("id", 9101).putExtra("isMoreAddress", true).putExtra("batch_id", "B9101");
    }

    @Test
    public void modifiesTheHeadcountOfARecruitingJob() {
        State.Account a = login(1002);
        MvpQuickPublishActivity screen = start(MvpQuickPublishActivity.class, quick(true));
        EditText need = screen.findViewById(R.id.zprsEt);
        TextView label = screen.findViewById(R.id.tv_job_label);
        // The headcount and the label come from separate answers, and both must arrive before
        // editing.
        waitFor("the job and its label", () -> need.getText().toString().equals("5") && label.getText().toString().equals("礼仪"));
        assertEquals("一键修改", ((TextView) screen.findViewById(R.id.commit_btn)).getText().toString());
        // A headcount of 0 is refused with a toast before anything is sent.
        need.setText("0");
        click(screen, R.id.commit_btn);
        assertEquals("人数不能为0", toast());

        need.setText("8");
        click(screen, R.id.commit_btn);
        waitFor("the update", () -> publish().job(a, 9101).get("need").getAsInt() == 8);
        waitFor("the close", screen::isFinishing);
        assertEquals("修改成功", toast());
    }

    /** The first row of the mvp job list of those statuses, as the management tab shows it. */
    static View firstRow(Integer... statuses) {
        // The fragment reads the statuses to list from the state integer list in its arguments
        // bundle.
        android.os.Bundle state = new android.os.Bundle();
        state.putIntegerArrayList("state", new ArrayList<>(java.util.Arrays.asList(statuses)));
        MyJobMvpFragment page = MyJobMvpFragment.newInstance(state);
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        start(android.support.v4.app.FragmentActivity.class, new Intent()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ListView list = page.getView().findViewById(R.id.list);
        waitFor("the jobs", () -> !list.getAdapter().isEmpty());
        // getView(0, null, list) builds the first row anew, with its own buttons to click.
        return list.getAdapter().getView(0, null, list);
    }

    static View popup(int id) {
        // Robolectric returns null when no popup has been shown, so callers must click the popup's
        // trigger first.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void republishesATakenDownJobAsANewPosting() {
        State.Account a = login(1002);
        int before = publish().jobs.size();
        // Status 2 lists the recruiting jobs, whose first row is job 9101.
        View recruiting = firstRow(2);
        recruiting.findViewById(R.id.btn4).performClick(); // 管理 → 下架
        // Dispatching a global layout runs layout listeners on btn4 as a drawn frame would.
        recruiting.findViewById(R.id.btn4).getViewTreeObserver().dispatchOnGlobalLayout();
        popup(R.id.pt).performClick();
        dialogButton(OK);
        // The take-down shows as status 3 on the job.
        waitFor("the take-down", () -> publish().job(a, 9101).get("status").getAsInt() == 3);

        // Listing statuses 3 and 5 now puts the taken-down job first.
        View takenDown = firstRow(3, 5);
        assertTrue(((TextView) takenDown.findViewById(R.id.refresh_tv)).getText().toString().startsWith("下架时间"));
        clearStarted();
        takenDown.findViewById(R.id.btn3).performClick(); // 重发 → 一键重发
        popup(R.id.yijianchongfa).performClick();
        // Robolectric records started activities without launching them, so the recorded Intent is
        // started by hand.
        MvpQuickPublishActivity screen = start(MvpQuickPublishActivity.class, nextStarted());
        TextView label = screen.findViewById(R.id.tv_job_label);
        waitFor("the label", () -> label.getText().toString().equals("礼仪"));
        click(screen, R.id.jobLabelRl);
        waitFor("the recruiting labels", () -> popup(R.id.lt_view) != null);
        // The second recruiting label replaces 礼仪 and yields portrait_id 42 on the copy.
        pickInPopup(1);
        click(screen, R.id.commit_btn);
        waitFor("the close", screen::isFinishing);
        assertEquals(before + 1, publish().jobs.size());
        JsonObject copy = publish().jobs.get(before);
        assertEquals("长期会展礼仪", copy.get("title").getAsString());
        assertEquals(42, copy.get("portrait_id").getAsInt());
        assertEquals(2, copy.get("status").getAsInt());
        // The republished copy gets a new batch_id rather than reusing B9101.
        assertFalse(copy.get("batch_id").getAsString().equals("B9101"));
        assertEquals("重发成功", toast());
    }
}
