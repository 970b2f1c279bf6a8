/*
 * Checks the system-notice and resume-tracking screens, both of which list into the same
 * RecyclerView id. A notice pushed before the screen opens becomes row 0, above the stub's older
 * notices. A notice with a page opens it in the web screen and leaves no unread row stored, and a
 * resume event opens that job's applicants.
 */
package com.teldezo.business_steering.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.business_steering.ui.activity.management.resume.ResumeManagementActivity;
import com.teldezo.business_steering.ui.activity.news2_0.JobMsgActivity;
import com.teldezo.business_steering.ui.activity.news2_0.SystemMsgActivity;
import com.teldezo.business_steering.yunba.YuBaBean;

import org.junit.Test;

/** System notices and resume tracking: the merchant's message log, newest first. */
public class NoticesTest extends MessagesTestBase {

    /**
     * A RecyclerView only binds rows once it is laid out, so on every call the list is measured
     * and laid out at a fixed 1080 by 1920 before rows are counted or read.
     */
    private static RecyclerView list(android.app.Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_system);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // any position read must fit the laid-out area.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void systemNoticesListNewestFirstAndAPageNoticeOpensItsPage() {
        login();
        push(api().notice(MERCHANT, "周末客服值班安排", null, null));
        SystemMsgActivity screen = start(SystemMsgActivity.class);
        waitFor("the notices", () -> list(screen).getAdapter().getItemCount() >= 3);
        RecyclerView list = list(screen);
        assertEquals("周末客服值班安排", rowText(list, 0, R.id.tv_fmsg));
        // The pushed notice, given null for its last two arguments, shows no button row.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ly_btn_t).getVisibility());
        assertEquals("平台商家服务规则更新，请查看。", rowText(list, 1, R.id.tv_fmsg));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ly_btn_t).performClick();
        Intent web = nextStarted();
        assertTrue(started(web, WebActivity.class));
        assertEquals("https://www.jobsite.example/rules-b.html", web.getStringExtra("url"));
        // After the page opens, no stored message is left with is_Read 0.
        waitFor("the notice read", () -> YuBaBean.findWithQuery(YuBaBean.class, "select * from Yu_Ba_Bean where is_Read = 0").isEmpty());
    }

    @Test
    public void resumeTrackingOpensTheJobsApplicants() {
        login();
        JobMsgActivity screen = start(JobMsgActivity.class);
        waitFor("the events", () -> list(screen).getAdapter().getItemCount() >= 2);
        RecyclerView list = list(screen);
        assertEquals("李婷报名了周末商场促销员", rowText(list, 0, R.id.context));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent applicants = nextStarted();
        assertTrue(started(applicants, ResumeManagementActivity.class));
        // The event's job id 2002 is passed as the applicants screen's "id".
        assertEquals(2002, applicants.getIntExtra("id", 0));
    }
}
