/*
 * Drives the attendance screens against the test server: a sign screen is started with a
 * MyWorkBean, tapped and answered, then the server's sign record and the screen's labels are
 * checked. The calendar test draws the CalendarView once and computes where yesterday's cell lies,
 * so that one touch selects it. The list tests count MorePullListView rows without the footer and
 * fire its load-more and refresh callbacks directly.
 */
package com.teldezo.business_steering.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.MyWorkBean;
import com.teldezo.business_steering.myview.CalendarView;
import com.teldezo.business_steering.myview.MorePullListView;
import com.teldezo.business_steering.ui.activity.sign.SignListActivity;
import com.teldezo.business_steering.ui.activity.sign.SignMainActivity;
import com.teldezo.business_steering.ui.fragment.management.putong.ManagementPuTongFragment;
import com.teldezo.business_steering.ui.presenter.sign.SinginCanlanderActivity;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Attendance: signing in with a photo when there is no location, the sign calendar, my sign-ins. */
public class SignInTest extends MessagesTestBase {

    /**
     * The screen reads cid, id and remark from the MyWorkBean sent under the "bean" extra, not
     * from separate extras.
     */
    private static SignMainActivity signScreen(String cid, String wid, String remark) {
        MyWorkBean work = new MyWorkBean();
        work.setCid(cid);
        work.setId(wid);
        work.setRemark(remark);
        return start(SignMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignMainActivity.class).putExtra("bean", work));
    }

    @Test
    public void withoutALocationTheSignInGoesThroughAPhoto() throws Exception {
        login();
        SignMainActivity screen = signScreen("2001", "31", "1");
        waitFor("the sign data", () -> text(screen, R.id.addressTv).equals("考勤点 杭州市西湖区文三路90号"));
        assertEquals("上班签到 00:00", text(screen, R.id.signInTv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.picbtn).getVisibility());

        // Sign, confirm, then answer the picture picker. The record is checked only once it has an
        // in_img, because the upload ends after the tap.
        screen.findViewById(R.id.signButton).performClick();
        confirm();
        pickPicture(screen);
        waitFor("the photo sign-in", () -> api().signRecord("31") != null && api().signRecord("31").has("in_img"));
        JsonObject record = api().signRecord("31");
        assertTrue(api().isPicture(record.get("in_img").getAsString()));
        waitFor("the state", () -> text(screen, R.id.signInStateTv).startsWith("已签到(照片) "));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void tap(View view, float x, float y) {
        // A lone ACTION_DOWN with both times 0 and no up event, so the calendar must react to the
        // press itself.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void theCalendarMarksShortDaysAndShowsATappedDaysTimes() {
        login();
        SignMainActivity today = signScreen("2001", "31", "1");
        waitFor("today's sign data", () -> text(today, R.id.signInTv).equals("上班签到 00:00"));
        SinginCanlanderActivity screen = start(SinginCanlanderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SinginCanlanderActivity.class).putExtra("wid", "31"));
        CalendarView calendar = screen.findViewById(R.id.calendarview);
        waitFor("the records", () -> calendar.getBackgroundDates().size() == 3);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DATE, -2);
        assertEquals(1, calendar.getErroDates().size());
        assertEquals(twoDaysAgo.get(Calendar.DATE), calendar.getErroDates().get(0).d);

        // One draw on a bitmap of the view's own size, so the view has drawn as on screen before
        // it is touched.
        calendar.draw(new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888)));
        // The header band is 60/380 of the height and the side margin is 15/350 of the width. A
        // 350-pixel width gives a 15 margin and seven cells of 320 / 7 ≈ 45.7.
        float head = calendar.getHeight() * 60f / 380, margin = calendar.getWidth() * 15f / 350, cell = (calendar.getWidth() - 2 * margin) / 7;
        // The header band is tapped first, at 13.5/15 of the width, only when today is the 1st and
        // yesterday therefore falls in another month.
        if (yesterday.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            tap(calendar, calendar.getWidth() * 13.5f / 15, head / 2);
        }
        Calendar first = (Calendar) yesterday.clone();
        first.set(Calendar.DATE, 1);
        // SUNDAY is 1, so this steps back to the Sunday on or before the 1st: a 1st on a Wednesday
        // (4) goes back 3 days.
        first.add(Calendar.DATE, Calendar.SUNDAY - first.get(Calendar.DAY_OF_WEEK));
        // Days from that Sunday to yesterday; rounding absorbs an hour lost or gained at a
        // daylight-saving change. A Wednesday 1st and yesterday the 15th give 14 + 3 = 17.
        int index = (int) Math.round((yesterday.getTimeInMillis() - first.getTimeInMillis()) / 86400000.0);
        // Index 17 is column 3, row 2. It is tapped at the cell centre, one cell row below the
        // header: margin + 3.5 cells across and head + 3.5 cells down.
        tap(calendar, margin + (index % 7 + 0.5f) * cell, head + (index / 7 + 1.5f) * cell);
        assertEquals(String.valueOf(yesterday.get(Calendar.DATE)), text(screen, R.id.select_date));
        assertEquals("08:55", text(screen, R.id.in));
        assertEquals("18:02", text(screen, R.id.out));
    }

    @Test
    public void mySignInsListTheMerchantsJobs() {
        login();
        SignListActivity screen = start(SignListActivity.class);
        ListView list = screen.findViewById(R.id.list);
        waitFor("the jobs", () -> list.getAdapter().getCount() > 0 && screen.findViewById(R.id.nodata).getVisibility() == View.GONE);
    }

    private static int rows(ListView list) {
        // The load-more footer is counted by the adapter, so it is taken off.
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    @Test
    public void pullingUpOnMySignInsAppendsTheNextPageAndPullingDownShowsTheFirstAgain() {
        login();
        // The static search string outlives a test, so it is cleared before the list loads.
        ManagementPuTongFragment.search_str = "";
        SignListActivity screen = start(SignListActivity.class);
        MorePullListView list = screen.findViewById(R.id.list);
        waitFor("the first page", () -> rows(list) == 10);
        Object top = list.getItemAtPosition(0);
        // Ten rows and the footer are under the view's 15 for a pull-up gesture: its callback is called as the view calls it.
        ((MorePullListView.ListViewScrollListener) field(list, "listener")).onDow();
        waitFor("the second page", () -> rows(list) == 15);
        // The same first row object shows that the second page was appended, not that the list was
        // replaced.
        assertSame(top, list.getItemAtPosition(0));
        // the pull-down, as SwipeRefreshLayout reports it
        list.onRefresh();
        waitFor("the refreshed list", () -> rows(list) == 10);
    }
}
