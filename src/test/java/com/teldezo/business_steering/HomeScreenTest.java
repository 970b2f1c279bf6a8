/*
 * Exercises the filtered job list screen opened for all jobs. Each filter header opens a popup
 * window, and choosing in it reloads the list. The tests check both the request path the screen
 * built and the job ids it then shows. screen waits for the dictionary the popups read, popup
 * returns the latest popup's content, and pick taps a row once the choices have loaded.
 */
package com.teldezo.business_steering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.teldezo.business_steering.myview.MoreListView;
import com.teldezo.business_steering.myview.time.RiliView;
import com.teldezo.business_steering.tools.MySharedPreferences;
import com.teldezo.business_steering.tools.city.Dictionary;
import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.teldezo.business_steering.ui.activity.home.ScreenActivity;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The filtered job list (job 3): type, district, gender and order, date. */
public class HomeScreenTest extends HomeTestBase {

    private static ScreenActivity screen() {
        appStarted();
        Intent all = new Intent(app(), ScreenActivity.class).putExtra("jianzhi", "0").putExtra("title", "全部兼职");
        ScreenActivity s = Robolectric.buildActivity(ScreenActivity.class, all).setup().get();
        // the type and district popups read the dictionary that the screen fetches as it opens
        waitFor("the dictionary", () -> !MySharedPreferences.Read(s, Dictionary.CX_NAME, Dictionary.CX_NAME).isEmpty());
        return s;
    }

    private static View popup(ScreenActivity s, int header) {
        s.findViewById(header).performClick();
        idle();
        // The popup is taken as the latest one shown anywhere in the app, so each call must follow
        // its own header tap.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    private static void pick(ScreenActivity s, int header, int row) {
        ListView list = popup(s, header).findViewById(R.id.pwlist);
        // Choices may still be loading, so the row index must exist before the click.
        waitFor("the filter choices", () -> list.getAdapter().getCount() > row);
        shadowOf(list).performItemClick(row);
    }

    @Test
    public void typeDistrictGenderAndOrderNarrowTheList() {
        ScreenActivity s = screen();
        MoreListView list = s.findViewById(R.id.morelist);
        waitFor("all jobs", () -> rows(list).size() == 10);

        pick(s, R.id.ly_type, 1);
        // Type row 1 keeps six jobs, in server order.
        waitFor("retail jobs", () -> ids(list).equals(Arrays.asList(2008, 2002, 2005, 2010, 9001, 9101)));
        assertEquals("零售促销", ((android.widget.TextView) s.findViewById(R.id.tv_type)).getText().toString());

        pick(s, R.id.ly_city, 0);
        waitFor("retail jobs in Huangpu", () -> ids(list).equals(Arrays.asList(2008, 2002)));
        // Both filters travel as path segments, county 201 and type 2, and the page starts again
        // at 0.
        assertEquals("/Ax/Work/lists/cityshi/1073/latitude/null/longitude/null/jianzhi/0/countyName/201/typeId/2/page/0", lastOld("/Ax/Work/lists"));

        View options = popup(s, R.id.ly_screen);
        options.findViewById(R.id.txt_sexfemale).performClick();
        options.findViewById(R.id.txt_sortwages).performClick();
        options.findViewById(R.id.btn_confirm).performClick();
        // Female and wage sorting add order 2 and gender 2 to the path, and the two jobs swap
        // places.
        waitFor("the best paid first", () -> lastOld("/Ax/Work/lists").contains("/order/2/gender/2/") && ids(list).equals(Arrays.asList(2002, 2008)));

        pick(s, R.id.ly_type, 2);
        // An empty result shows the rlat view instead of rows.
        waitFor("no logistics job in Huangpu", () -> s.findViewById(R.id.rlat).getVisibility() == View.VISIBLE);
        assertTrue(rows(list).isEmpty());
    }

    @Test
    public void aDayOfTheCalendarFiltersByDateAndNoDayLeavesTheDateOut() {
        ScreenActivity s = screen();
        MoreListView list = s.findViewById(R.id.morelist);
        waitFor("all jobs", () -> rows(list).size() == 10);

        View calendar = popup(s, R.id.ly_time);
        // Counting before the confirm lets the wait detect a new request rather than the first
        // load.
        int before = count("/Ax/Work/lists");
        calendar.findViewById(R.id.btn_queding).performClick();
        waitFor("a reload", () -> count("/Ax/Work/lists") > before);
        // Confirming with no day picked leaves the date segment out entirely.
        assertFalse(lastOld("/Ax/Work/lists").contains("/date/"));

        calendar = popup(s, R.id.ly_time);
        RiliView days = calendar.findViewById(R.id.view_time);
        // Measuring, laying out and drawing at 700 by 600 gives the calendar real cell sizes for
        // the touch: 100 pixels a column and 600/7 a row.
        days.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 700, 600);
        days.draw(new Canvas(Bitmap.createBitmap(700, 600, Bitmap.Config.ARGB_8888)));
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Day 15 sits 14 cells after the 1st, whose column is its weekday counted from Sunday. If
        // the 1st is a Wednesday, DAY_OF_WEEK 4 gives cell 17, which is column 3 at x 350 and row
        // 2 at y (2 + 1.5) × 600/7 ≈ 300. The half centres the touch and the extra row lies above
        // the days.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 14;
        float x = (cell % 7 + 0.5f) * 100, y = (cell / 7 + 1.5f) * 600 / 7f;
        days.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0));
        // Calendar months count from 0, hence the +1; the month has no zero padding.
        String day = first.get(Calendar.YEAR) + "-" + (first.get(Calendar.MONTH) + 1) + "-15";
        // The selection string puts a comma after each picked day.
        assertEquals(day + ",", days.getselcetStr());
        calendar.findViewById(R.id.btn_queding).performClick();
        waitFor("the jobs of that day", () -> lastOld("/Ax/Work/lists").contains("/date/" + day + "/") && ids(list).equals(Arrays.asList(2004, 9001)));

        // This list has no header, so position 0 is the first job.
        shadowOf((ListView) list).performItemClick(0);
        Intent details = nextStarted();
        assertTrue(started(details, DetailsActivity.class));
        assertEquals("2004", details.getStringExtra("id"));
    }
}
