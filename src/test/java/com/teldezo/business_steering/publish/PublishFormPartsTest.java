/*
 * Exercises each part editor of the job form on its own: it starts the editor with the extras the
 * form would send, triggers the local validation toasts, then checks the result code and the
 * extras returned. The codes asserted are 300 for work content, 500 for labels, 700 for headcount,
 * and 200 for both time slots and requirements.
 */
package com.teldezo.business_steering.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeViewSelectBean;
import com.teldezo.business_steering.mode.parttimeview.RequirementBean;
import com.teldezo.business_steering.mode.parttimeview.TimeBean;
import com.teldezo.business_steering.ui.activity.business.LabelActivity;
import com.teldezo.business_steering.ui.activity.business.MoreRequirementActivity;
import com.teldezo.business_steering.ui.activity.business.PartTimeJobContextActivity;
import com.teldezo.business_steering.ui.activity.business.PeopleNumberActivity;
import com.teldezo.business_steering.ui.activity.business.SelectTimeIntervalActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** J3's editors: work content, labels, time slots, headcount per address, other requirements. */
public class PublishFormPartsTest extends PublishTestBase {

    @Test
    public void theWorkContentNeedsThirtyCharactersAndOffersTheTypesTemplates() {
        login(1001);
        PartTimeJobContextActivity editor = start(PartTimeJobContextActivity.class, new Intent().putExtra("id", 1).putExtra("value", "负责点餐"));
        // The counter shows the initial value's four characters against a limit of 500.
        assertEquals("4/500", ((TextView) editor.findViewById(R.id.count)).getText().toString());
        // The template for type id 1 is loaded, and even once used it has only 12 characters,
        // fewer than the 30 needed, so the save is refused.
        click(editor, R.id.otherBtn);
        assertEquals("负责点餐、传菜及餐桌整理", ((TextView) editor.findViewById(R.id.loadContent)).getText().toString());
        click(editor, R.id.useBtn);
        click(editor, R.id.edit_bt_id);
        assertEquals("工作内容至少需要填写30字", toast());

        // The shared content from the form test is long enough to pass the 30-character rule.
        type(editor, R.id.editText, PublishFormTest.CONTENT);
        click(editor, R.id.edit_bt_id);
        ShadowActivity shadow = shadowOf(editor);
        assertEquals(300, shadow.getResultCode());
        assertEquals(PublishFormTest.CONTENT, shadow.getResultIntent().getStringExtra("value"));
    }

    @Test
    public void labelsAreAtMostFiveAndLeaveOutThePublishLabels() {
        login(1001);
        // Label id 2 is preselected through the incoming "list" extra.
        ArrayList<Integer> chosen = new ArrayList<>();
        chosen.add(2);
        LabelActivity screen = start(LabelActivity.class, new Intent().putIntegerArrayListExtra("list", chosen));
        RecyclerView chips = screen.findViewById(R.id.recyclerview);
        // seven work labels less 急招, which is a publish label
        waitFor("the labels", () -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 6);
        // Tapping five more chips on top of the preselected one makes six, which is over the limit
        // of five.
        for (int i : new int[]{0, 2, 3, 4, 5}) {
            item(chips, i).findViewById(R.id.textView).performClick();
        }
        click(screen, R.id.edit_bt_id);
        assertEquals("标签最多选取5个", toast());

        // Tapping position 5 again deselects it, leaving five; the result shows positions 0 to 4
        // map to ids 1 to 5.
        item(chips, 5).findViewById(R.id.textView).performClick();
        click(screen, R.id.edit_bt_id);
        assertEquals(500, shadowOf(screen).getResultCode());
        assertEquals("[1, 2, 3, 4, 5]", shadowOf(screen).getResultIntent().getIntegerArrayListExtra("list").toString());
    }

    @Test
    public void timeSlotsComeFromThePickerAndOneIsNeeded() {
        login(1001);
        PartTimeViewSelectBean bean = new PartTimeViewSelectBean();
        SelectTimeIntervalActivity screen = start(SelectTimeIntervalActivity.class, new Intent().putExtra("isMvp", false).putExtra("bean", bean));
        click(screen, R.id.edit_bt_id);
        assertEquals("请添加工作时段", toast());

        click(screen, R.id.tv_add_work_time);
        // Times are returned in seconds from midnight: 09:00 is 9 × 3600 = 32400 and 18:00 is
        // 64800.
        submitPicker(screen); // 09:00 - 18:00
        click(screen, R.id.edit_bt_id);
        assertEquals(200, shadowOf(screen).getResultCode());
        List<TimeBean> slots = (List<TimeBean>) shadowOf(screen).getResultIntent().getSerializableExtra("dateList");
        assertEquals(1, slots.size());
        assertEquals(9 * 3600, slots.get(0).start_at);
        assertEquals(18 * 3600, slots.get(0).end_at);
    }

    @Test
    public void everyAddressNeedsAHeadcount() {
        login(1001);
        ArrayList<PartTimeAddressBean> addresses = new ArrayList<>();
        // Two addresses that carry ids but no headcount.
        for (int id : new int[]{5001, 5002}) {
            PartTimeAddressBean a = new PartTimeAddressBean();
            a.id = id;
            addresses.add(a);
        }
        PeopleNumberActivity screen = start(PeopleNumberActivity.class, new Intent().putExtra("address", (Serializable) addresses));
        click(screen, R.id.edit_bt_id);
        assertEquals("有人数未填写", toast());

        // Typing into the single field fills both addresses, and "need" is their sum, 3 + 3 = 6.
        type(screen, R.id.et, "3");
        click(screen, R.id.edit_bt_id);
        assertEquals(700, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(6, result.getIntExtra("need", 0));
        assertEquals("3", ((List<PartTimeAddressBean>) result.getSerializableExtra("address")).get(1).number);
    }

    @Test
    public void otherRequirementsComeBackChecked() {
        login(1001);
        ArrayList<RequirementBean> before = new ArrayList<>();
        RequirementBean r = new RequirementBean();
        r.setName("普通话标准");
        before.add(r);
        MoreRequirementActivity screen = start(MoreRequirementActivity.class, new Intent().putExtra("list", before));
        // A requirement passed in by name arrives already checked in its matching box.
        assertTrue(((CheckBox) screen.findViewById(R.id.check4)).isChecked());
        click(screen, R.id.check1);
        click(screen, R.id.edit_bt_id);
        assertEquals(200, shadowOf(screen).getResultCode());
        List<RequirementBean> list = (List<RequirementBean>) shadowOf(screen).getResultIntent().getSerializableExtra("list");
        // The newly checked requirement is listed ahead of the one passed in, so the list follows
        // the order of the boxes.
        assertEquals("有健康证", list.get(0).getName());
        assertEquals("普通话标准", list.get(1).getName());
    }
}
