package com.teldezo.business_steering.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.manage.JobBean;
import com.teldezo.business_steering.ui.activity.business.SelectAddressActivity;
import com.teldezo.business_steering.ui.activity.management.myjob.SceneEmploymentActivity;
import com.teldezo.business_steering.ui.activity.management.resume.ResumeManagementActivity;
import com.teldezo.business_steering.ui.activity.news2_0.SendMsgActivity;
import com.teldezo.business_steering.ui.fragment.management.FaBuGuanLiActivity;
import com.teldezo.business_steering.ui.fragment.management.putong.ManagementPuTongFragment;
import com.teldezo.business_steering.ui.fragment.management.putong.MyJobPutongFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J3: the job row's actions. */
public class JobActionsTest extends ManageTestBase {
    private MyJobPutongFragment page;
    private ListView list;

    @Before
    public void allJobs() {
        login(1);
        ManagementPuTongFragment.search_str = "";
        page = host(MyJobPutongFragment.newInstance(JobListTest.state(1, 2, 3, 4, 5)));
        list = page.getView().findViewById(R.id.list);
        waitFor("the jobs", () -> rows(list).getCount() == 10);
    }

    private View rowOf(int jobId) {
        for (int i = 0; i < rows(list).getCount(); i++) {
            if (((JobBean) rows(list).getItem(i)).getId() == jobId) return row(list, i);
        }
        throw new AssertionError("no row for job " + jobId);
    }

    private static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void refreshOnceAnHour() {
        click(rowOf(7001), R.id.btn1);
        dialogButton(OK);
        waitFor("the refresh", () -> "刷新成功".equals(toast()));
        assertTrue(job(7002).get("refresh_at").getAsLong() > System.currentTimeMillis() / 1000 - 60);
        click(rowOf(7001), R.id.btn1);
        dialogButton(OK);
        waitFor("the refusal", () -> "刷新太频繁，请一小时后再试".equals(toast()));
    }

    @Test
    public void modifyTakesTheJobOfflineFirstAndRepublishOpensThePublishForm() {
        click(rowOf(7001), R.id.btn2);
        popup(R.id.chongfa).performClick();
        dialogButton(OK);
        Intent form = nextStarted();
        assertTrue(started(form, SelectAddressActivity.class));
        assertEquals("M7001", form.getStringExtra("batch_id"));
        assertEquals(3, job(7001).get("status").getAsInt());
        assertEquals(3, job(7002).get("status").getAsInt());

        clearStarted();
        click(rowOf(7005), R.id.btn2);
        popup(R.id.yijianchongfa).performClick();
        Intent quick = nextStarted();
        assertFalse(quick.getBooleanExtra("isChange", true));
        assertEquals(7005, quick.getIntExtra("id", 0));

        // A job that users complained about cannot be republished.
        click(rowOf(7006), R.id.btn2);
        assertEquals("该兼职信息已被用户投诉，部分功能暂时不能使用，如有问题请联系客服", toast());
    }

    @Test
    public void deleteAnOfflineJob() {
        int before = rows(list).getCount();
        click(rowOf(7005), R.id.btn4);
        dialogButton(OK);
        waitFor("the removal", () -> rows(list).getCount() == before - 1);
        assertNull(job(7005));
    }

    @Test
    public void theRecruitingRowLeadsToCandidatesConsultationsHiringQrAndStores() {
        View row = rowOf(7001);
        click(row, R.id.yibaomign);
        Intent candidates = nextStarted();
        assertTrue(started(candidates, ResumeManagementActivity.class));
        assertEquals("M7001", candidates.getStringExtra("bid"));
        assertEquals(1, candidates.getIntExtra("position", -1));

        click(row, R.id.zixun);
        Intent consult = nextStarted();
        assertTrue(started(consult, SendMsgActivity.class));
        assertEquals("7001", consult.getStringExtra("id"));

        click(row, R.id.btn3);
        assertTrue(started(nextStarted(), SceneEmploymentActivity.class));

        // 管理: the popup appears once the row is laid out; "mvp" opens the per-store management.
        click(row, R.id.btn4);
        row.findViewById(R.id.btn4).getViewTreeObserver().dispatchOnGlobalLayout();
        popup(R.id.mvp).performClick();
        Intent stores = nextStarted();
        assertTrue(started(stores, FaBuGuanLiActivity.class));
        assertEquals(7001, ((JobBean) stores.getSerializableExtra("bean")).getId());
    }
}
