package com.teldezo.business_steering.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.management.ResumesBean;
import com.teldezo.business_steering.mode.request.resume.Interview_info;
import com.teldezo.business_steering.ui.activity.home.ComplaintActivity;
import com.teldezo.business_steering.ui.activity.management.resume.ExportResumeActivity;
import com.teldezo.business_steering.ui.activity.management.resume.InterviewAcitivity;
import com.teldezo.business_steering.ui.activity.management.resume.ReadingResumeActivity;
import com.teldezo.business_steering.ui.activity.management.resume.SearchResumeActivity;
import com.teldezo.business_steering.ui.activity.resume.InterviewDetailsActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J7–J10: interview invitation and details, candidate search, a candidate's resume, export and notices. */
public class ResumeScreensTest extends ManageTestBase {

    @Test
    public void theInvitationNeedsEveryFieldAndReturnsThem() {
        login(1);
        InterviewAcitivity screen = start(InterviewAcitivity.class, new Intent().putExtra("jobtitle", "收银员"));
        View v = screen.getWindow().getDecorView();
        click(v, R.id.btn_send);
        assertEquals("请选取面试时间", toast());
        screen.onDateSet(null, 1767924000000L);
        ((EditText) v.findViewById(R.id.ed_address)).setText("文三路90号");
        click(v, R.id.btn_send);
        assertEquals("请输入联系人姓名", toast());
        ((EditText) v.findViewById(R.id.ed_contact)).setText("王磊");
        ((EditText) v.findViewById(R.id.ed_phone)).setText("13800000001");
        click(v, R.id.btn_send);
        assertEquals(100, shadowOf(screen).getResultCode());
        Interview_info info = JSON.parseObject(shadowOf(screen).getResultIntent().getStringExtra("content"), Interview_info.class);
        assertEquals("王磊", info.getLinkman());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theInterviewDetailsShowWhatTheRowCarries() {
        ResumesBean.ExtraBean bean = new ResumesBean.ExtraBean();
        bean.interview_time = "2026年01月08日 14:00";
        bean.interview_address = "杭州市西湖区文三路90号二楼";
        bean.interview_linker = "王磊";
        bean.interview_phone = "13800000001";
        View v = start(InterviewDetailsActivity.class, new Intent().putExtra("bean", bean)).getWindow().getDecorView();
        assertEquals("杭州市西湖区文三路90号二楼", text(v, R.id.ed_address));
        assertEquals("王磊", text(v, R.id.ed_contact));
    }

    @Test
    public void searchFindsByNameAndOpensTheResume() {
        login(1);
        SearchResumeActivity screen = start(SearchResumeActivity.class, new Intent().putExtra("bid", "M7001").putExtra("id", 7001));
        ((EditText) screen.findViewById(R.id.ed_content)).setText("李");
        ListView list = screen.findViewById(R.id.lt_view);
        waitFor("the result", () -> rows(list).getCount() == 1);
        list.performItemClick(null, 1, 1);
        Intent open = nextStarted();
        assertTrue(started(open, ReadingResumeActivity.class));
        assertEquals(6002, open.getIntExtra("id", 0));
        shadowOf(screen).receiveResult(open, 101, null);
        assertEquals(101, shadowOf(screen).getResultCode());
    }

    @Test
    public void aResumeShowsItsTabsAndTheCandidateCanBeHired() {
        login(1);
        ReadingResumeActivity screen = start(ReadingResumeActivity.class, new Intent().putExtra("id", 6001).putExtra("job_id", 7001));
        layout(screen);
        View v = screen.getWindow().getDecorView();
        waitFor("the resume", () -> "张晓".equals(text(v, R.id.tv_name)));
        assertEquals("seen", 2, status(6001));
        List<Fragment> tabs = (List<Fragment>) field(screen, "fragmentContainter");
        assertEquals("浙江工商大学", text(tabs.get(0).getView(), R.id.tv_schoolname));
        waitFor("the cards", () -> "6222 0212 3456 7890".equals(text(tabs.get(1).getView(), R.id.tv_accnumber)));
        ListView evaluations = tabs.get(2).getView().findViewById(R.id.lt_view);
        waitFor("the evaluations", () -> rows(evaluations).getCount() == 2);

        assertEquals(View.VISIBLE, v.findViewById(R.id.relayout).getVisibility());
        click(v, R.id.tv_lvyong);
        dialogButton(OK);
        waitFor("the hire", () -> status(6001) == 5);
        waitFor("the screen closing", screen::isFinishing);
        assertEquals(101, shadowOf(screen).getResultCode());
    }

    @Test
    public void exportTheSelectedAndNotifyThemWithTheJobsName() {
        login(1);
        ExportResumeActivity export = start(ExportResumeActivity.class, new Intent().putExtra("id", 7001).putExtra("group", false));
        layout(export);
        View tab = ((List<Fragment>) field(export, "fragmentContainter")).get(0).getView();
        ListView list = tab.findViewById(R.id.smoothlistview);
        waitFor("the candidates", () -> rows(list).getCount() == 6);
        click(tab, R.id.tv_export);
        assertEquals("请选择要操作的人", toast());
        click(tab, R.id.tv_select);
        click(tab, R.id.tv_export);
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) box.findViewById(R.id.ed_mailbox)).setText("hr@qinghe.example");
        click(box, R.id.tv_confirm);
        waitFor("the export", () -> manage().exports.size() == 1);
        assertEquals(6, manage().exports.get(0).getAsJsonArray("sign_up_ids").size());
        waitFor("the screen closing", export::isFinishing);

        ExportResumeActivity notify = start(ExportResumeActivity.class, new Intent().putExtra("id", 7001).putExtra("group", true).putExtra("jobtitle", "午市服务员"));
        layout(notify);
        View tab2 = ((List<Fragment>) field(notify, "fragmentContainter")).get(0).getView();
        ListView list2 = tab2.findViewById(R.id.smoothlistview);
        waitFor("the candidates", () -> rows(list2).getCount() == 6);
        click(row(list2, 0), R.id.iv_selected);
        click(tab2, R.id.tv_export);
        Intent write = nextStarted();
        assertTrue(started(write, ComplaintActivity.class));
        assertEquals(70 - ("午市服务员".length() + 3), write.getIntExtra("max", 0));
        shadowOf(notify).receiveResult(write, 100, new Intent().putExtra("content", "明早九点集合"));
        waitFor("the notice", () -> manage().notices.size() == 1);
        assertEquals("您好,午市服务员通知您明早九点集合", manage().notices.get(0).get("text").getAsString());
    }
}
