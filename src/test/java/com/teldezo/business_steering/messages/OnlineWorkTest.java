/*
 * Walks the online part-time job screens against the stub server's per-merchant records for jobs
 * 61, 62 and 63. The market list opens a job's details, where an open job can be signed up for and
 * its steps shown in the gallery, and an expired one is refused. The merchant's own list leads a
 * refused job back, through a confirm dialog, to its details and then to the proof screen. The
 * proof screen uploads a picture and keyword and sends the record to review.
 */
package com.teldezo.business_steering.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.online.OnlineDetailsBean;
import com.teldezo.business_steering.cardgallery.GardGalleryActivity;
import com.teldezo.business_steering.ui.activity.online_work.OnlineDetailsActivity;
import com.teldezo.business_steering.ui.activity.online_work.OnlineListActivity;
import com.teldezo.business_steering.ui.activity.online_work.OnlineUpActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Online part-time jobs: the market, a job's details and taking it on, my jobs, and the proof. */
public class OnlineWorkTest extends MessagesTestBase {

    /**
     * The job id goes as a string, and mine is passed as isMyOnline, just as the merchant's own
     * list does when it reopens a job.
     */
    private static OnlineDetailsActivity details(String id, boolean mine) {
        return start(OnlineDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnlineDetailsActivity.class)
                .putExtra("id", id).putExtra("isMyOnline", mine));
    }

    private static OnlineUpActivity proofScreen() {
        return start(OnlineUpActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnlineUpActivity.class).putExtra("id", "62"));
    }

    @Test
    public void theMarketListsTheJobsAndOpensOne() {
        login();
        OnlineListActivity screen = start(OnlineListActivity.class);
        // Waits only for the adapter to be set; the count is then checked as it stands.
        waitFor("the jobs", () -> screen.<ListView>findViewById(R.id.list).getAdapter() != null);
        ListView list = screen.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getCount());
        TextView tag = list.getAdapter().getView(2, null, list).findViewById(R.id.title);
        assertEquals("#简单易做#", tag.getText().toString());

        // Position 2 opens job "61", its id passed as a string extra.
        list.performItemClick(null, 2, 2);
        Intent job = nextStarted();
        assertTrue(started(job, OnlineDetailsActivity.class));
        assertEquals("61", job.getStringExtra("id"));
    }

    @Test
    public void aJobIsTakenOnButAnExpiredOneIsNot() {
        login();
        OnlineDetailsActivity open = details("61", false);
        waitFor("the details", () -> text(open, R.id.rButton).equals("立即报名"));
        open.findViewById(R.id.rButton).performClick();
        // Signing up creates the merchant's record for job 61 on the stub, starting at status "0".
        waitFor("the sign-up", () -> api().onlineRecord(MERCHANT, "61") != null);
        assertEquals("0", api().onlineRecord(MERCHANT, "61").get("status").getAsString());

        open.findViewById(R.id.online_steps).performClick();
        Intent gallery = nextStarted();
        assertTrue(started(gallery, GardGalleryActivity.class));
        // The gallery receives the whole details bean, here with two steps.
        assertEquals(2, ((OnlineDetailsBean) gallery.getExtras().getSerializable("bean")).getStep().size());

        OnlineDetailsActivity expired = details("63", false);
        waitFor("the details", () -> text(expired, R.id.rButton).equals("已过期"));
        expired.findViewById(R.id.rButton).performClick();
        // Pressing the expired job's button creates no record.
        assertNull(api().onlineRecord(MERCHANT, "63"));
    }

    @Test
    public void aRefusedJobOfMineLeadsToItsProofAgain() {
        login();
        OnlineListActivity mine = start(OnlineListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnlineListActivity.class).putExtra("isMyOnline", true));
        waitFor("my jobs", () -> mine.<ListView>findViewById(R.id.list).getAdapter() != null);
        ListView list = mine.findViewById(R.id.list);
        assertEquals("未通过", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tag)).getText().toString());
        list.performItemClick(null, 0, 0);
        // Opening the refused job first asks for confirmation; only after OK does the details
        // screen start, still flagged as mine.
        confirm();
        Intent again = nextStarted();
        assertTrue(started(again, OnlineDetailsActivity.class));
        assertTrue(again.getBooleanExtra("isMyOnline", false));

        OnlineDetailsActivity open = details("62", true);
        waitFor("the details", () -> text(open, R.id.rButton).equals("立即重做"));
        open.findViewById(R.id.rButton).performClick();
        Intent proof = nextStarted();
        assertTrue(started(proof, OnlineUpActivity.class));
        // The proof screen is started for a result, with request code 123.
        assertEquals(123, shadowOf(open).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void theProofIsUploadedAndSubmittedForReview() throws Exception {
        login();
        OnlineUpActivity screen = proofScreen();
        screen.findViewById(R.id.up_img_empty).performClick();
        // The empty picture slot starts a pick, which pickPicture answers with one image file.
        pickPicture(screen);
        type(screen, R.id.gjc_et, "3721");
        type(screen, R.id.sjhm_et, "13800000001");
        screen.findViewById(R.id.commit).performClick();
        // Submitting moves record 62 from "-1", the status the next test leaves it at, to "1", and
        // stores a picture reference the stub recognises.
        waitFor("the review", () -> "1".equals(api().onlineRecord(MERCHANT, "62").get("status").getAsString()));
        assertTrue(api().isPicture(api().onlineRecord(MERCHANT, "62").get("pic").getAsString()));
        waitFor("the screen closed", screen::isFinishing);
        // The screen returns result code 9001 as it closes.
        assertEquals(9001, shadowOf(screen).getResultCode());
    }

    @Test
    public void aProofNeedsAPictureAndAKeyword() throws Exception {
        login();
        OnlineUpActivity screen = proofScreen();
        screen.findViewById(R.id.commit).performClick();
        // Checks run picture first, then keyword; each failure only toasts, and the record keeps
        // status "-1".
        assertEquals("请上传图片", toast());
        screen.findViewById(R.id.up_img_empty).performClick();
        pickPicture(screen);
        screen.findViewById(R.id.commit).performClick();
        assertEquals("请填写关键字", toast());
        assertEquals("-1", api().onlineRecord(MERCHANT, "62").get("status").getAsString());
    }
}
