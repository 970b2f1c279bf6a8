/*
 * Drives the evaluation screens against the stub server and checks both what they show and what
 * the server then holds. One test opens my evaluations and hands a pending worker to the rating
 * screen by sign-up id. It then deletes the one done evaluation, 8001, from the second page. A
 * second test commits a new rating once with nothing set and once with only the capacity grade
 * left at zero, then fills every grade and a comment and reads the server's newest record. A third
 * opens the same screen in update mode with record 8001 and raises one grade.
 */
package com.teldezo.business_steering.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.request.evaluate.MyEvaluateBean;
import com.teldezo.business_steering.mode.request.evaluate.UserEvBean;
import com.teldezo.business_steering.myview.smilebar.StarBar;
import com.teldezo.business_steering.ui.activity.evaluate.MyEvaluateActivity;
import com.teldezo.business_steering.ui.activity.evaluate.UserEvaluationActivity;
import com.teldezo.dlrbase.uiview.bar.SmileBar;

import org.junit.Test;

/** J11 and J12: my evaluations (to evaluate, evaluated) and evaluating a worker, new or changed. */
public class EvaluationTest extends ManageTestBase {

    /**
     * Linear search of the stub's evaluations by id; null once the record is gone, which the
     * delete test waits for.
     */
    private static JsonObject evaluation(int id) {
        for (JsonObject e : manage().evaluations) if (e.get("id").getAsInt() == id) return e;
        return null;
    }

    @Test
    public void myEvaluationsListBothTabsAndDeleteOne() {
        login(1);
        MyEvaluateActivity screen = start(MyEvaluateActivity.class, new Intent());
        layout(screen);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        RecyclerView todo = screen.findViewById(R.id.rv_recycler_view);
        waitFor("the ones to evaluate", () -> todo.getAdapter().getItemCount() == 4);
        // Laid out again after the adapter filled, since the layout manager only has row views for
        // positions it has laid out.
        layout(screen);
        // Row 1 belongs to sign-up 6005, the id the started intent must carry.
        todo.getLayoutManager().findViewByPosition(1).findViewById(R.id.btn_to_evaluate).performClick();
        Intent evaluate = nextStarted();
        assertTrue(started(evaluate, UserEvaluationActivity.class));
        assertEquals(6005, ((UserEvBean) evaluate.getSerializableExtra("user")).sign_up_id);

        pager.setCurrentItem(1);
        layout(screen);
        // The pager already made page 1 during layout, so instantiateItem hands back that fragment
        // rather than a new one.
        ListView done = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.lt_view);
        waitFor("the evaluated", () -> rows(done).getCount() == 1);
        click(row(done, 0), R.id.btn_delete);
        dialogButton(OK);
        // The server record disappears before the list is checked, so an empty list means a
        // reload, not a failed request.
        waitFor("the removal", () -> evaluation(8001) == null);
        waitFor("the list", () -> rows(done).getCount() == 0);
    }

    /**
     * Sets the star bar and the three smile bars that the commit checks before it posts anything.
     */
    private static void rate(UserEvaluationActivity screen, int star, int finish, int capacity, int attitude) {
        ((StarBar) screen.findViewById(R.id.starbar)).setStarMark(star);
        ((SmileBar) screen.findViewById(R.id.sb_grade_finish)).setRating(finish);
        ((SmileBar) screen.findViewById(R.id.sb_grade_capacity)).setRating(capacity);
        ((SmileBar) screen.findViewById(R.id.sb_grade_attitude)).setRating(attitude);
    }

    @Test
    public void evaluateAHiredWorkerAfterEveryGrade() {
        login(1);
        UserEvBean user = new UserEvBean();
        user.sign_up_id = 6005;
        user.name = "陈静";
        UserEvaluationActivity screen = start(UserEvaluationActivity.class, new Intent().putExtra("user", user));
        View v = screen.getWindow().getDecorView();
        assertEquals("陈静", text(v, R.id.tv_name));
        click(v, R.id.tv_commit);
        // With every grade unset, the first toast names the overall score.
        assertTrue(toasted("综合评分"));
        rate(screen, 4, 3, 0, 5);
        click(v, R.id.tv_commit);
        // Capacity is the only grade left at zero here, so the toast names that grade.
        assertTrue(toasted("工作能力"));
        rate(screen, 4, 3, 4, 5);
        click(v, R.id.rela_btn);
        ((EditText) v.findViewById(R.id.ed_content)).setText("干活利索");
        // Kept so the wait below tells the newly shown thank-you dialog from any dialog shown
        // earlier in the test.
        Object before = dialog();
        click(v, R.id.tv_commit);
        waitFor("the thank-you", () -> dialog() != before && dialog() instanceof android.support.v7.app.AlertDialog && dialog().isShowing());
        // The newest server record is the one just posted; its fields hold the values the app sent
        // for the grades 4, 3, 4 and 5.
        JsonObject e = manage().evaluations.get(manage().evaluations.size() - 1);
        assertEquals(6005, e.get("sign_up_id").getAsInt());
        assertEquals(8, e.get("star").getAsInt());
        assertEquals(6, e.get("env").getAsInt());
        assertEquals(2, e.get("stand").getAsInt());
        assertEquals("干活利索", e.get("content").getAsString());
        dialogButton(OK);
        // Confirming the dialog ends the screen with result 101.
        assertEquals(101, shadowOf(screen).getResultCode());
    }

    @Test
    public void changeAnEvaluation() {
        login(1);
        // The stored record becomes the screen's "data" extra through fastjson, as the list would
        // pass it.
        MyEvaluateBean bean = JSON.parseObject(evaluation(8001).toString(), MyEvaluateBean.class);
        UserEvBean user = new UserEvBean();
        user.name = "周杰";
        user.sign_up_id = 7001;
        UserEvaluationActivity screen = start(UserEvaluationActivity.class,
                new Intent().putExtra("from", "update_evaluate").putExtra("user", user).putExtra("data", bean));
        // The capacity grade is prefilled as 3 from the record.
        assertEquals(3, ((SmileBar) screen.findViewById(R.id.sb_grade_capacity)).getRating());
        ((SmileBar) screen.findViewById(R.id.sb_grade_capacity)).setRating(5);
        click(screen.getWindow().getDecorView(), R.id.tv_commit);
        // Raising capacity to 5 shows up on the server as desp 10.
        waitFor("the change", () -> evaluation(8001).get("desp").getAsInt() == 10);
        waitFor("the screen closing", screen::isFinishing);
    }
}
