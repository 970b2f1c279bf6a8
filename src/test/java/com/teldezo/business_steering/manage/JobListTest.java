/*
 * Loads the job list of one category in each part and checks paging and the empty state.
 */
package com.teldezo.business_steering.manage;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.ui.fragment.management.mvp.MyJobMvpFragment;
import com.teldezo.business_steering.ui.fragment.management.putong.ManagementPuTongFragment;
import com.teldezo.business_steering.ui.fragment.management.putong.MyJobPutongFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** J2: the published jobs of one category, with pull-to-refresh and load-more, in each part. */
public class JobListTest extends ManageTestBase {

    /**
     * Packs the statuses into the "state" integer list that newInstance reads; JobActionsTest uses
     * it too.
     */
    static Bundle state(Integer... statuses) {
        Bundle b = new Bundle();
        b.putIntegerArrayList("state", new ArrayList<>(Arrays.asList(statuses)));
        return b;
    }

    @Test
    public void recruitingJobsPageByTenAndRefresh() {
        login(1);
        ManagementPuTongFragment.search_str = "";
        MyJobPutongFragment page = host(MyJobPutongFragment.newInstance(state(2)));
        ListView list = page.getView().findViewById(R.id.list);
        // A first page stops at ten rows.
        waitFor("the first page", () -> rows(list).getCount() == 10);
        // Loading more appends the category's eleventh job; the refresh after it drops back to the
        // first ten.
        page.onDow();
        waitFor("the next page", () -> rows(list).getCount() == 11);
        page.onUp();
        waitFor("the refreshed list", () -> rows(list).getCount() == 10);
        assertEquals(View.GONE, page.getView().findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void anEmptyCategoryShowsThePublishPrompt() {
        // Level 8 is the account that gets this part; for it, statuses 3 and 5 hold no jobs, so
        // the prompt replaces the list.
        login(8);
        MyJobMvpFragment page = host(MyJobMvpFragment.newInstance(state(3, 5)));
        waitFor("the empty list", () -> page.getView().findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.getView().findViewById(R.id.list).getVisibility());
    }
}
