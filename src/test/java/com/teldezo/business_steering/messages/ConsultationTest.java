/*
 * Exercises the consultations list and a job's question thread against the stub server's
 * questions. The list test checks the first job's title and unread badge, and that opening it
 * starts the thread for job 7005 and zeroes that count. The thread tests reply to question 802 on
 * job 7001, refuse an empty reply, and open job 7003, which has no questions. Rows are rebuilt
 * from the adapter and questions are looked up on the stub, so each check sees current data.
 */
package com.teldezo.business_steering.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.response.chat.ConsultationBean;
import com.teldezo.business_steering.ui.activity.chat.ConsultationActivity;
import com.teldezo.business_steering.ui.activity.news2_0.SendMsgActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My consultations, and replying to job seekers' questions on a job. */
public class ConsultationTest extends MessagesTestBase {

    /**
     * Opens the thread screen for one job, passing its id as a string extra.
     */
    private static SendMsgActivity thread(String jobId) {
        return start(SendMsgActivity.class, new Intent(RuntimeEnvironment.getApplication(), SendMsgActivity.class).putExtra("id", jobId));
    }

    /**
     * Builds a fresh row from the adapter on each call, so a waited-for row reflects the latest
     * data rather than a view already on screen.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Scans the stub's questions for one job by id, returning null when none matches.
     */
    private static JsonObject question(int jobId, int id) {
        for (JsonObject q : api().questions(jobId)) if (q.get("id").getAsInt() == id) return q;
        return null;
    }

    @Test
    public void consultationsListTheJobsWithUnreadQuestionsAndOpenTheirThread() {
        login();
        ConsultationActivity screen = start(ConsultationActivity.class);
        ListView list = screen.findViewById(R.id.smoothlistview);
        waitFor("the jobs", () -> list.getAdapter().getCount() == 4);
        ConsultationBean first = (ConsultationBean) list.getAdapter().getItem(1);
        assertEquals("周末促销员", first.getTitle());
        assertEquals("1", ((TextView) row(list, 1).findViewById(R.id.tv_unread)).getText().toString());

        list.performItemClick(row(list, 1), 1, 1);
        Intent thread = nextStarted();
        assertTrue(started(thread, SendMsgActivity.class));
        assertEquals("7005", thread.getStringExtra("id"));
        // Opening the thread clears the unread count on the very bean the list holds.
        assertEquals(0, first.getUnread_comment_count());
    }

    @Test
    public void aQuestionIsRepliedToAndTheReplyShows() {
        login();
        SendMsgActivity screen = thread("7001");
        ListView list = screen.findViewById(R.id.listview);
        waitFor("the questions", () -> list.getAdapter().getCount() == 5);
        // Opening the thread is enough to mark question 802 read on the stub.
        assertTrue(question(7001, 802).get("read").getAsBoolean());
        waitFor("the job", () -> ((TextView) row(list, 1).findViewById(R.id.title)).getText().toString().endsWith("午市服务员（两店）"));
        View unanswered = row(list, 2);
        assertEquals("学生可以只做周末吗？", ((TextView) unanswered.findViewById(R.id.zixunTv)).getText().toString());

        // The reply button reveals the input bar, which is hidden again once the reply is sent.
        unanswered.findViewById(R.id.huifu).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayout).getVisibility());
        type(screen, R.id.editText, "可以，周末两天都要到岗。");
        screen.findViewById(R.id.msg_send).performClick();
        waitFor("the reply", () -> question(7001, 802).getAsJsonArray("follows").size() == 1);
        // The row shows the reply with a merchant-reply prefix in front of the typed text.
        waitFor("the reply shown", () -> ((TextView) row(list, 2).findViewById(R.id.huifuTv)).getText().toString().equals("商家回复：可以，周末两天都要到岗。"));
        assertEquals(View.GONE, screen.findViewById(R.id.linearLayout).getVisibility());
    }

    @Test
    public void anEmptyReplyIsNotSent() {
        login();
        SendMsgActivity screen = thread("7001");
        ListView list = screen.findViewById(R.id.listview);
        waitFor("the questions", () -> list.getAdapter().getCount() == 5);
        row(list, 2).findViewById(R.id.huifu).performClick();
        screen.findViewById(R.id.msg_send).performClick();
        assertEquals("请输入内容", toast());
        // A refused reply adds nothing to the question's follows on the stub.
        assertEquals(0, question(7001, 802).getAsJsonArray("follows").size());
    }

    @Test
    public void aJobWithoutQuestionsOpensAnEmptyThread() {
        login();
        SendMsgActivity screen = thread("7003");
        ListView list = screen.findViewById(R.id.listview);
        // The list's refresh row shows once the questions are answered.
        waitFor("the empty answer", () -> row(list, 0).getVisibility() == View.VISIBLE);
        // Even with no questions, the adapter still holds three items.
        assertEquals(3, list.getAdapter().getCount());
    }
}
