/*
 * Checks how pushes reach the main screen and its messages tab. A pushed chat reply is stored as
 * one type-8 row and lights the tab badge, while a push of a type that is not kept is neither
 * stored nor counted. Opening a notification routes by its view value. The tab test pushes one
 * notice, one resume event and two job questions, then checks each row's latest text and unread
 * count, and that the four rows open their screens in order.
 */
package com.teldezo.business_steering.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.business_steering.MainActivity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.ui.activity.chat.ConsultationActivity;
import com.teldezo.business_steering.ui.activity.news2_0.JobMsgActivity;
import com.teldezo.business_steering.ui.activity.news2_0.KeFuActivity;
import com.teldezo.business_steering.ui.activity.news2_0.SystemMsgActivity;
import com.teldezo.business_steering.yunba.YuBaBean;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Pushes taken in (stored, counted on the tab badge, routed) and the messages tab's rows. */
public class PushAndTabTest extends MessagesTestBase {

    /**
     * Builds a fresh view for the tab's row from its adapter, so each read sees current counts.
     */
    private static View row(MainActivity main, int position) {
        ListView list = main.findViewById(R.id.news_list);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * A hidden badge or text reads as an empty string, so an absent count compares equal to "".
     */
    private static String rowText(View row, int id) {
        TextView view = row.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void aPushIsStoredCountedOnTheBadgeAndItsNotificationOpensItsScreen() {
        login();
        MainActivity main = start(MainActivity.class);
        push(api().serviceReply(MERCHANT, "您的问题已处理"));
        waitFor("the badge", () -> main.tv_unresd.getVisibility() == View.VISIBLE);
        assertEquals(1, YuBaBean.listAll(YuBaBean.class).size());
        assertEquals(8, YuBaBean.listAll(YuBaBean.class).get(0).getType());

        // The notification payload's view value, not the stored push, picks the screen that
        // starts.
        JPushInterface.openNotification(RuntimeEnvironment.getApplication(), "{\"view\":16,\"parameters\":null}");
        assertTrue(started(nextStarted(), JobMsgActivity.class));
    }

    @Test
    public void aMessageTypeNotKeptIsNeitherStoredNorCounted() {
        login();
        MainActivity main = start(MainActivity.class);
        // Type 2 falls outside what is kept: no row is stored and the badge stays hidden.
        push("{\"type\":2,\"time\":1797000000,\"content\":\"{\\\"alert\\\":\\\"x\\\"}\"}");
        assertEquals(0, YuBaBean.listAll(YuBaBean.class).size());
        assertEquals(View.GONE, main.tv_unresd.getVisibility());
    }

    @Test
    public void theTabShowsUnreadCountsAndLatestTextsAndEachRowOpensItsScreen() {
        login();
        push(api().notice(MERCHANT, "春节期间审核时间调整", null, null));
        push(api().resumeEvent(MERCHANT, 2001, "张晓接受了面试邀请"));
        push(api().ask(7001, "小周", "几点到岗？"));
        push(api().ask(7003, "小吴", "要穿工服吗？"));
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.relative_main_attention).performClick();
        waitFor("the tab", () -> main.findViewById(R.id.news_list) != null);
        // Row 3 counts the two questions asked on two different jobs; the wait covers both that
        // count and row 2's text before the rest is checked.
        waitFor("the counts and texts", () -> "2".equals(rowText(row(main, 3), R.id.un_single))
                && "张晓接受了面试邀请".equals(rowText(row(main, 2), R.id.tv_mynews)));

        assertEquals("春节期间审核时间调整", rowText(row(main, 0), R.id.tv_mynews));
        assertEquals("1", rowText(row(main, 0), R.id.un_single));
        // Nothing was pushed for row 1, so it shows no count.
        assertEquals("", rowText(row(main, 1), R.id.un_single));
        assertEquals("张晓接受了面试邀请", rowText(row(main, 2), R.id.tv_mynews));
        assertEquals("1", rowText(row(main, 2), R.id.un_single));

        // The loop proves the order of the rows: notices, chat, resume tracking, consultations.
        Class<?>[] screens = {SystemMsgActivity.class, KeFuActivity.class, JobMsgActivity.class, ConsultationActivity.class};
        for (int i = 0; i < 4; i++) {
            row(main, i).findViewById(R.id.linear_btn).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }
}
