/*
 * Exercises ResumeManagementActivity, the candidate list for one job batch, through its five
 * status tabs against the manage server of ManageTestBase. The @Before method logs in and starts
 * the screen with the extras the job row's counter passes. tab clicks a tab header, takes that
 * tab's list from the fragment list in the private field fragmentContainter, and waits for the
 * expected row count. Tests select rows by their icon, press the tab's action buttons, confirm
 * dialogs and wait for a sign-up's status or a stored record. Results from InterviewAcitivity and
 * ComplaintActivity are fed back by hand.
 */
package com.teldezo.business_steering.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.ui.activity.home.ComplaintActivity;
import com.teldezo.business_steering.ui.activity.management.resume.InterviewAcitivity;
import com.teldezo.business_steering.ui.activity.management.resume.ReadingResumeActivity;
import com.teldezo.business_steering.ui.activity.management.resume.ResumeManagementActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J6: candidate management, its five tabs and their actions. */
public class CandidatesTest extends ManageTestBase {
    /**
     * Tab header ids in index order 0 to 4; tab(k, n) and view(k) assume the fragments are held in
     * this same order.
     */
    private static final int[] TABS = {R.id.tv_all, R.id.tv_dcl, R.id.tv_msz, R.id.tv_yly, R.id.tv_ysg};
    private ResumeManagementActivity screen;

    @Before
    public void openTheCandidatesOfABatch() {
        login(1);
        // As the job row's "已报名" counter opens it.
        screen = start(ResumeManagementActivity.class, new Intent().putExtra("bid", "M7001").putExtra("id", 7001)
                .putExtra("jobtitle", "午市服务员（两店）").putExtra("position", 1).putExtra("status", 2));
        layout(screen);
    }

    /** The list of tab k, shown and loaded with n rows. */
    private ListView tab(int k, int n) {
        // The click starts from the decor view, so the header is found anywhere in the window.
        click(screen.getWindow().getDecorView(), TABS[k]);
        layout(screen);
        ListView list = view(k).findViewById(R.id.smoothlistview);
        // Both the row count n and settled() must hold before the list is handed back.
        waitFor("tab " + k, () -> rows(list).getCount() == n && settled());
        return list;
    }

    private View view(int k) {
        // The unchecked cast treats the field as a list of fragments in tab order.
        return ((List<Fragment>) field(screen, "fragmentContainter")).get(k).getView();
    }

    private static void select(ListView list, int i) {
        // Selection goes through the row's iv_selected icon; an item click on the list opens the
        // candidate's résumé instead.
        click(row(list, i), R.id.iv_selected);
    }

    @Test
    public void tabsListByStatusAndTheStoreSwitchNarrowsThem() {
        // Counts per tab: pending 3, interviews 1, at work 3, and all 8.
        tab(1, 3);
        tab(2, 1);
        tab(4, 3);
        ListView all = tab(0, 8);
        ListView stores = (ListView) field(screen, "list_type");
        assertEquals(3, stores.getAdapter().getCount());
        // Picking the store at position 2 retitles the screen and narrows the "all" tab from 8
        // rows to 2.
        stores.performItemClick(null, 2, 2);
        assertEquals("青禾餐饮·滨江店", text(screen.getWindow().getDecorView(), R.id.title_txt_id));
        waitFor("the store's candidates", () -> rows(all).getCount() == 2);
    }

    @Test
    public void inviteToAnInterview() {
        ListView pending = tab(1, 3);
        click(view(1), R.id.tv_ms);
        // The interview action with no row selected is refused with a toast.
        assertTrue(toasted("请选择要操作的人"));
        select(pending, 0);
        click(view(1), R.id.tv_ms);
        Intent invite = nextStarted();
        assertTrue(started(invite, InterviewAcitivity.class));
        String content = "{\"interview_time\":\"2026年01月09日 10:00\",\"interview_address\":\"文三路90号\",\"linkman\":\"王磊\",\"phone\":\"13800000001\"}";
        // The invitation form's result is passed in by hand with code 100 and the interview
        // details as JSON in "content".
        shadowOf(screen).receiveResult(invite, 100, new Intent().putExtra("content", content));
        // Row 0 is sign-up 6001. The invitation moves it to status 4 and out of the pending tab,
        // leaving 3 rows minus 1, so 2.
        waitFor("the invitation", () -> status(6001) == 4);
        assertEquals("文三路90号", signUp(6001).getAsJsonObject("interview").get("interview_address").getAsString());
        waitFor("the rows left", () -> rows(pending).getCount() == 2);
    }

    @Test
    public void hireAndRefuseFromThePendingTab() {
        ListView pending = tab(1, 3);
        select(pending, 1);
        click(view(1), R.id.tv_ly);
        // Row 1 is sign-up 6002; hiring sets status 5 and removes it, so the same index 1 then
        // holds 6003, refused to status 20 after the dialog.
        waitFor("the hire", () -> status(6002) == 5);
        waitFor("the rows left", () -> rows(pending).getCount() == 2);
        select(pending, 1);
        click(view(1), R.id.tv_bhs);
        dialogButton(OK);
        waitFor("the refusal", () -> status(6003) == 20);
    }

    @Test
    public void confirmOrRefuseTheStartOfTheHired() {
        // Sign-up 6002 is set to status 5 on the server before the tab loads, so the hired tab
        // holds two rows.
        signUp(6002).addProperty("status", 5);
        ListView hired = tab(3, 2);
        // Index 1 is 6005: confirming the start gives status 17. That leaves 6002 at index 0,
        // which is then marked as not started (18).
        select(hired, 1);
        click(view(3), R.id.tv_qrsg);
        dialogButton(OK);
        waitFor("at work", () -> status(6005) == 17);
        waitFor("the rows left", () -> rows(hired).getCount() == 1);
        select(hired, 0);
        click(view(3), R.id.tv_wfsg);
        dialogButton(OK);
        waitFor("did not start", () -> status(6002) == 18);
    }

    @Test
    public void exportByMailChecksTheAddress() {
        ListView all = tab(0, 8);
        select(all, 0);
        click(view(0), R.id.tv_export);
        // The export asks for the address in a popup window, found as the application's latest
        // popup.
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(box, R.id.tv_confirm);
        assertTrue(toasted("请输入邮箱"));
        ((EditText) box.findViewById(R.id.ed_mailbox)).setText("hr@qinghe");
        click(box, R.id.tv_confirm);
        // An empty address and one whose domain has no dot are both refused before anything is
        // exported.
        assertTrue(toasted("邮箱格式不正确，请仔细检查并修改"));
        ((EditText) box.findViewById(R.id.ed_mailbox)).setText("hr@qinghe.example");
        click(box, R.id.tv_confirm);
        waitFor("the export", () -> manage().exports.size() == 1);
        assertEquals("hr@qinghe.example", manage().exports.get(0).get("mail").getAsString());
        // The export carries the typed address and the selected row's sign-up id, 6001.
        assertEquals(6001, manage().exports.get(0).getAsJsonArray("sign_up_ids").get(0).getAsInt());
    }

    @Test
    public void aGroupNoticeReachesTheSelectedAndAnEmptyOneIsRefused() {
        ListView pending = tab(1, 3);
        // tv_select is pressed instead of single rows, and three notices follow, one per pending
        // row.
        click(view(1), R.id.tv_select);
        click(view(1), R.id.tv_seng);
        Intent write = nextStarted();
        assertTrue(started(write, ComplaintActivity.class));
        // The notice editor is opened with a limit of 70 through its "max" extra.
        assertEquals(70, write.getIntExtra("max", 0));
        shadowOf(screen).receiveResult(write, 100, new Intent().putExtra("content", ""));
        // An empty result is refused with a toast, and the notice count checked next is reached
        // only after the second result.
        waitFor("the refusal", () -> toasted("请输入通知内容"));
        shadowOf(screen).receiveResult(write, 100, new Intent().putExtra("content", "明天十点到店面试"));
        waitFor("the notices", () -> manage().notices.size() == 3);
        for (JsonObject n : manage().notices) assertEquals("明天十点到店面试", n.get("text").getAsString());
    }

    @Test
    public void callTextLabelAndOpenACandidate() {
        ListView pending = tab(1, 3);
        // Earlier starts are cleared, so the next Intent is the one the call button starts.
        clearStarted();
        click(row(pending, 0), R.id.ll_call_phone);
        // The dial and message Intents carry the candidate's phone as tel: and smsto: URIs.
        assertEquals("tel:13900000001", nextStarted().getData().toString());
        click(row(pending, 0), R.id.ll_send_message);
        assertEquals("smsto:13900000001", nextStarted().getData().toString());

        click(row(pending, 0), R.id.ll_remark);
        Dialog labels = dialog();
        ((android.support.v7.app.AlertDialog) labels).getListView().performItemClick(null, 2, 2);
        dialogButton(OK);
        // The label is stored under résumé id 5001, which differs from the sign-up id of the same
        // row.
        waitFor("the labels", () -> manage().labels.stream().anyMatch(l -> l.get("resume_id").getAsInt() == 5001));

        // List position 1 opens sign-up 6001, the candidate shown as row 0 above.
        pending.performItemClick(null, 1, 1);
        Intent resume = nextStarted();
        assertTrue(started(resume, ReadingResumeActivity.class));
        assertEquals(6001, resume.getIntExtra("id", 0));
        // job_id comes from the "id" extra the screen was started with, 7001.
        assertEquals(7001, resume.getIntExtra("job_id", 0));
    }

    @Test
    public void markANoShowAndApproveALeave() {
        ListView interviews = tab(2, 1);
        click(row(interviews, 0), R.id.ll_stand_up);
        dialogButton(OK);
        // Marking a no-show sets the sign-up's pigeon field to 2, then the success toast appears.
        waitFor("the mark", () -> signUp(6004).get("pigeon").getAsInt() == 2);
        waitFor("the toast", () -> toasted("标记成功"));

        ListView working = tab(4, 3);
        click(row(working, 1), R.id.ll_departure_audit);
        // The leave dialog is confirmed through its own confirm view rather than dialogButton.
        dialog().findViewById(R.id.confirm).performClick();
        // Approving the leave of row 1 in the at-work tab sets sign-up 6007 to status 19.
        waitFor("the leave", () -> status(6007) == 19);
    }
}
