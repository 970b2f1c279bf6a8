/*
 * Drives the search screen and the results screen against the stub server, checking the hot words,
 * the saved history, the search request and the calls that delete records. Each test signs in a
 * stub account through the base class and starts SearchActivity. It waits for the screen's
 * asynchronous loads, then taps views and checks both the widgets and the stub's recorded state.
 * The history helper skips the first and last adapter positions, which are not records; the last
 * one's view carries the clear button. Record positions are therefore one above their place in the
 * history.
 */
package com.teldezo.business_steering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.business_steering.beans.main.WorkDetailBean;
import com.teldezo.business_steering.myview.FlowLayout;
import com.teldezo.business_steering.myview.MoreListView;
import com.teldezo.business_steering.ui.activity.home.ResultsActivity;
import com.teldezo.business_steering.ui.activity.home.SearchActivity;
import com.teldezo.stub.HomeApi;
import com.teldezo.stub.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Keyword search with its hot words and history, and the results (job 5). */
public class HomeSearchTest extends HomeTestBase {

    /**
     * Casts each item from position 1 to count-2 to Search. With two records the count is 4, so i
     * takes 1 and 2. An empty history has a count of 2 and gives an empty list.
     */
    private static List<String> history(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getCount() - 1; i++) {
            out.add(((com.teldezo.business_steering.beans.home.Search) list.getAdapter().getItem(i)).getContent());
        }
        return out;
    }

    @Test
    public void aSearchShowsItsResultsAndIsKeptInTheHistory() {
        signedIn(1001);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView list = search.findViewById(R.id.lt_view);
        FlowLayout hot = list.findViewById(R.id.flowlayout);
        // Both parts load asynchronously, so the test polls until account 1001 shows 5 hot words
        // and 2 records before asserting anything.
        waitFor("hot words and history", () -> hot.getChildCount() == 5 && history(list).size() == 2);
        assertEquals("服务员", ((TextView) hot.getChildAt(0)).getText().toString());
        assertEquals("[收银, 传菜员]", history(list).toString());

        ((EditText) search.findViewById(R.id.ed_content)).setText("服务员");
        search.findViewById(R.id.tv_search).performClick();
        // The search opens ResultsActivity for a result, so the shadow holds the intent together
        // with its request code instead of starting a real screen.
        ShadowActivity.IntentForResult asked = shadowOf(search).getNextStartedActivityForResult();
        assertTrue(started(asked.intent, ResultsActivity.class));
        assertEquals(101, asked.requestCode);
        assertEquals("服务员", asked.intent.getStringExtra("content"));

        // The captured intent is handed to the results screen, so it receives the same "content"
        // extra the search sent.
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class, asked.intent).setup().get();
        MoreListView found = results.findViewById(R.id.morelist);
        // rows() unwraps any header/footer adapter, so only job rows are counted; each row must
        // mention the word in its name or its type.
        waitFor("the results", () -> rows(found).size() == 3);
        for (WorkDetailBean row : rows(found)) assertTrue(row.getName() + row.getType(), (row.getName() + row.getType()).contains("服务员"));
        // lastOld gives the URL-decoded "s" path of the latest matching old-API request. Here the
        // word appears as both content and type, with page 0 and uid 1001.
        assertEquals("/Ax/Work/search/cityshi/1073/latitude/null/longitude/null/uid/1001/content/服务员/type/服务员/page/0", lastOld("/Ax/Work/search"));

        // Index 0 is the newest record on the stub for account 1001, so the search was stored
        // there.
        assertEquals("服务员", StubServer.area(HomeApi.class).records("1001").get(0).get("content").getAsString());
        // Returning a result (code 0, no data) to SearchActivity makes it reload the history, and
        // the new word comes first.
        shadowOf(search).receiveResult(asked.intent, 0, null);
        waitFor("the new history", () -> history(list).size() == 3);
        assertEquals("[服务员, 收银, 传菜员]", history(list).toString());

        // Position 2 is the second record because position 0 is not a record; tapping it starts a
        // search for that record's word.
        shadowOf(list).performItemClick(2);
        assertEquals("收银", shadowOf(search).getNextStartedActivityForResult().intent.getStringExtra("content"));

        // Position 1 is the first record. It leaves the list at once, checked without waiting,
        // while the server's deletion follows asynchronously.
        list.getAdapter().getView(1, null, list).findViewById(R.id.btn_detele).performClick();
        assertEquals("[收银, 传菜员]", history(list).toString());
        waitFor("the record deleted", () -> StubServer.area(HomeApi.class).records("1001").size() == 2);
    }

    @Test
    public void blankWordsAreRefusedAndTheHistoryCanBeCleared() {
        signedIn(1001);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView list = search.findViewById(R.id.lt_view);
        waitFor("the history", () -> history(list).size() == 2);

        ((EditText) search.findViewById(R.id.ed_content)).setText("   ");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", toast());
        // A word of only spaces is refused with a toast, and no screen is started.
        assertNull(shadowOf(search).getNextStartedActivityForResult());

        // The view of the last adapter position holds the clear button.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).findViewById(R.id.btn_clear).performClick();
        assertTrue(history(list).isEmpty());
        waitFor("the history cleared", () -> StubServer.area(HomeApi.class).records("1001").isEmpty());
        // The body is form-encoded: %2C is a comma, so the ids 2 and 1 are sent joined as one
        // value.
        assertEquals("id=2%2C1", lastOldBody("/Ax/Record/delMyRecode"));
    }

    @Test
    public void clearingAHistoryOfOneRecordEmptiesIt() {
        // 1002 has one record, id 3: the joined ids are "3," before the trailing comma goes
        signedIn(1002);
        SearchActivity search = start(SearchActivity.class, new Intent());
        ListView list = search.findViewById(R.id.lt_view);
        waitFor("the history", () -> history(list).size() == 1);
        assertEquals("[会展]", history(list).toString());

        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).findViewById(R.id.btn_clear).performClick();
        assertEquals("[]", history(list).toString());
        waitFor("the history cleared", () -> StubServer.area(HomeApi.class).records("1002").isEmpty());
        // With a single id, the body carries no comma at all.
        assertEquals("id=3", lastOldBody("/Ax/Record/delMyRecode"));
    }
}
