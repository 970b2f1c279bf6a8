/*
 * Exercises QuickPublishActivity for republishing and modifying jobs from the job list, started by
 * quick with isChange false to republish and true to modify. Each test waits for the screen's
 * asynchronous loads, edits or checks the headcount, commits, and then checks the job records in
 * the publish() state.
 */
package com.teldezo.business_steering.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.ui.activity.business.PeopleNumberActivity;
import com.teldezo.business_steering.ui.activity.business.QuickPublishActivity;
import com.teldezo.stub.State;

import org.junit.Test;

/** J4: republish or modify from the job list (QuickPublishActivity, /api/b/job/update/batch). */
public class PublishRepublishTest extends PublishTestBase {

    /** The Intent a job card's 一键重发 / 一键修改 sends. */
    static Intent quick(int id, String batch, boolean change) {
        // All three tests pass isMoreAddress true along with the job id and its batch.
        return new Intent().putExtra("isChange", change).putExtra("isMoreAddress", true).putExtra("id", id).putExtra("batch_id", batch);
    }

    @Test
    public void republishesATakenDownBatchForReview() {
        State.Account a = login(1002);
        QuickPublishActivity screen = start(QuickPublishActivity.class, quick(9002, "B9002", false));
        EditText need = screen.findViewById(R.id.zprsEt);
        // The headcount field fills from the loaded batch.
        waitFor("the batch", () -> need.getText().toString().equals("6"));
        // The time-requirement label showing this text marks the job details as loaded, and the
        // commit waits on it.
        waitFor("the job's details", () -> ((android.widget.TextView) screen.findViewById(R.id.add_rili_tv)).getText().toString().equals("选择工作时间要求"));
        assertEquals("一键重发", ((android.widget.TextView) screen.findViewById(R.id.commit_btn)).getText().toString());
        // several addresses: the headcount is edited per address
        clearStarted();
        need.performClick();
        // With several addresses, tapping the headcount opens the per-address editor instead of
        // editing in place.
        assertTrue(started(nextStarted(), PeopleNumberActivity.class));

        click(screen, R.id.commit_btn);
        waitFor("the close", screen::isFinishing);
        // Both jobs of batch B9002 are republished to status 1, and 9003 keeps its headcount of 4.
        assertEquals(1, publish().job(a, 9002).get("status").getAsInt());
        JsonObject other = publish().job(a, 9003);
        assertEquals(1, other.get("status").getAsInt());
        assertEquals(4, other.get("need").getAsInt());
        // The screen finishes with 9003 as its result code.
        assertEquals(9003, shadowOf(screen).getResultCode());
        assertEquals("发布成功！", toast());
    }

    @Test
    public void aModifiedJobNeedsPeople() {
        State.Account a = login(1002);
        QuickPublishActivity screen = start(QuickPublishActivity.class, quick(9001, "B9001", true));
        EditText need = screen.findViewById(R.id.zprsEt);
        waitFor("the job", () -> need.getText().toString().equals("3"));
        waitFor("the job's details", () -> ((android.widget.TextView) screen.findViewById(R.id.add_rili_tv)).getText().toString().equals("选择工作时间要求"));
        // A headcount of 0 is refused with a toast and the screen stays open.
        need.setText("0");
        click(screen, R.id.commit_btn);
        assertEquals("人数不能为0", toast());
        assertFalse(screen.isFinishing());

        need.setText("7");
        click(screen, R.id.commit_btn);
        waitFor("the close", screen::isFinishing);
        assertEquals(7, publish().job(a, 9001).get("need").getAsInt());
        // Modifying keeps status 2, while republishing moved the batch to status 1.
        assertEquals(2, publish().job(a, 9001).get("status").getAsInt());
        assertEquals("修改成功！", toast());
    }

    @Test
    public void aModifiedLongTermJobKeepsItsEveningShift() {
        State.Account a = login(1002);
        QuickPublishActivity screen = start(QuickPublishActivity.class, quick(2004, "H2004", true));
        EditText need = screen.findViewById(R.id.zprsEt);
        waitFor("the job", () -> need.getText().toString().equals("4"));
        waitFor("the job's details", () -> ((android.widget.TextView) screen.findViewById(R.id.add_rili_tv)).getText().toString().equals("选择工作时间要求"));
        need.setText("6");
        click(screen, R.id.commit_btn);
        assertEquals("请填写正确的年龄", toast()); // this job was posted without ages
        // Submitting the age picker as it opens gives the job the ages it lacked.
        click(screen, R.id.nlyqTv);
        submitPicker(screen);
        click(screen, R.id.commit_btn);
        waitFor("the close", screen::isFinishing);
        JsonObject job = publish().job(a, 2004);
        assertEquals(6, job.get("need").getAsInt());
        assertEquals(3, job.getAsJsonObject("extra").get("job_time_type").getAsInt()); // 晚班, not 自由工时 (5)
        assertEquals("修改成功！", toast());
    }
}
