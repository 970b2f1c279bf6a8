/*
 * Drives the job-time chain screen by screen: SelectJobTimeTypeActivity, then SelectDayActivity,
 * then SelectClassSystemActivity, then SelectDateActivity. Robolectric only records each
 * startActivity, so every next screen is started by hand from the recorded intent. Each result is
 * then fed back up with receiveResult. The first test checks the validation toasts, the bean
 * fields each screen fills in, and that code 400 travels up until the first screen finishes. The
 * second test starts at the shift screen with one slot already on the bean and deletes it.
 */
package com.teldezo.business_steering.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.ClassSystemBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeExtra;
import com.teldezo.business_steering.mode.parttimeview.PartTimeViewSelectBean;
import com.teldezo.business_steering.mode.parttimeview.TimeBean;
import com.teldezo.business_steering.ui.activity.business.SelectClassSystemActivity;
import com.teldezo.business_steering.ui.activity.business.SelectDateActivity;
import com.teldezo.business_steering.ui.activity.business.mvp.SelectDayActivity;
import com.teldezo.business_steering.ui.activity.business.mvp.SelectJobTimeTypeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** J5's week-time chain: days per week, then the shift, then its time slots; 400 unwinds it. */
public class PublishWeekTimeTest extends PublishTestBase {

    @Test
    public void daysPerWeekThenAShiftWithItsSlots() {
        // Account 1001 must exist in the stub server's state; login throws on a null account
        // otherwise.
        login(1001);
        // The screens fill in fields of bean.extra, so the bean needs an empty PartTimeExtra to
        // start from.
        PartTimeViewSelectBean bean = new PartTimeViewSelectBean();
        bean.extra = new PartTimeExtra();
        SelectJobTimeTypeActivity type = start(SelectJobTimeTypeActivity.class, new Intent().putExtra("bean", bean));
        click(type, R.id.rl1);
        // Clears earlier starts so that nextStarted returns the intent started by the confirm
        // click.
        clearStarted();
        click(type, R.id.edit_bt_id);
        Intent toDays = nextStarted();
        assertTrue(started(toDays, SelectDayActivity.class));

        SelectDayActivity days = start(SelectDayActivity.class, toDays);
        // 8 is refused with the at-most-7-days toast and nothing is started; the following 5 is
        // accepted.
        type(days, R.id.et, "8");
        click(days, R.id.edit_bt_id);
        assertEquals("一周最多7天", toast());
        type(days, R.id.et, "5");
        click(days, R.id.edit_bt_id);
        Intent toShift = nextStarted();
        assertTrue(started(toShift, SelectClassSystemActivity.class));
        // The day count travels forward inside the serialized bean extra.
        assertEquals(5, ((PartTimeViewSelectBean) toShift.getSerializableExtra("bean")).extra.days_per_week);

        SelectClassSystemActivity shift = start(SelectClassSystemActivity.class, toShift);
        ListView rows = shift.findViewById(R.id.listview);
        assertEquals(4, rows.getAdapter().getCount()); // 早班, 全天, 自由工时, 固定工时
        // Selecting row 0 comes before its add button is clicked. A fresh row view from getView is
        // used because the ListView has not been laid out.
        rows.performItemClick(null, 0, 0); // 早班: four slots
        View row = rows.getAdapter().getView(0, null, rows);
        row.findViewById(R.id.add).performClick();
        Intent toSlots = nextStarted();
        assertTrue(started(toSlots, SelectDateActivity.class));
        // count_time carries the number of slots the chosen shift needs, here 4.
        assertEquals(4, toSlots.getIntExtra("count_time", -1));

        SelectDateActivity slots = start(SelectDateActivity.class, toSlots);
        // Adds one slot by confirming the picker with its default times; 1 of 4 slots then gets
        // the not-completed toast on confirm.
        click(slots, R.id.tv_add_work_time);
        submitPicker(slots);
        click(slots, R.id.edit_bt_id);
        assertEquals("对应班制的时间段未填写完成", toast());
        // Three more slots make 4 of 4, after which a fifth add is refused with the
        // already-complete toast.
        for (int i = 0; i < 3; i++) {
            click(slots, R.id.tv_add_work_time);
            submitPicker(slots);
        }
        click(slots, R.id.tv_add_work_time);
        assertEquals("对应班制的时间段已填写完成，不能继续添加", toast());
        click(slots, R.id.edit_bt_id);
        assertEquals(200, shadowOf(slots).getResultCode());

        // The shift screen turns the slot screen's 200 into its own result code 400. That result
        // carries the chosen shift as "job_time_type" and the bean with its 4 job_times and
        // days_type 1.
        shadowOf(shift).receiveResult(toSlots, 200, shadowOf(slots).getResultIntent());
        assertEquals(400, shadowOf(shift).getResultCode());
        Intent back = shadowOf(shift).getResultIntent();
        assertEquals("早班", ((ClassSystemBean) back.getSerializableExtra("job_time_type")).name);
        PartTimeViewSelectBean done = (PartTimeViewSelectBean) back.getSerializableExtra("bean");
        assertEquals(4, done.extra.job_times.size());
        assertEquals(1, done.extra.days_type);

        // The same 400 intent is passed back through each earlier screen, and each one answers
        // with 400 in turn, which ends with the first screen finishing.
        shadowOf(days).receiveResult(toShift, 400, back);
        assertEquals(400, shadowOf(days).getResultCode());
        shadowOf(type).receiveResult(toDays, 400, back);
        assertEquals(400, shadowOf(type).getResultCode());
        assertTrue(type.isFinishing());
    }

    @Test
    public void aSlotAlreadyOnTheShiftCanBeDeleted() {
        login(1001);
        PartTimeViewSelectBean bean = new PartTimeViewSelectBean();
        bean.extra = new PartTimeExtra();
        TimeBean kept = new TimeBean();
        // Times are seconds from midnight: 9*3600 = 32400 and 12*3600 = 43200, which the slot row
        // shows as "09:00-12:00".
        kept.start_at = 9 * 3600;
        kept.end_at = 12 * 3600;
        List<TimeBean> times = new ArrayList<>();
        times.add(kept);
        bean.extra.job_times = times;
        // Starts straight at the shift screen with "isMvp" set, skipping the two screens before
        // it.
        SelectClassSystemActivity shift = start(SelectClassSystemActivity.class, new Intent().putExtra("isMvp", true).putExtra("bean", bean));
        ListView rows = shift.findViewById(R.id.listview);
        rows.performItemClick(null, 0, 0); // 早班
        clearStarted();
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.add).performClick();
        Intent toSlots = nextStarted();
        assertTrue(started(toSlots, SelectDateActivity.class));

        SelectDateActivity slots = start(SelectDateActivity.class, toSlots);
        ListView list = slots.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("09:00-12:00", ((TextView) row.findViewById(R.id.textView)).getText().toString());
        // Deleting the only slot leaves 0 of the 4 the shift needs, so confirming gets the
        // not-completed toast.
        row.findViewById(R.id.delet).performClick();
        assertEquals(0, list.getAdapter().getCount());
        click(slots, R.id.edit_bt_id);
        assertEquals("对应班制的时间段未填写完成", toast());
    }
}
