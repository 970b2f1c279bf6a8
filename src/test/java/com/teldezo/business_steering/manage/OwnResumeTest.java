/*
 * Drives the own-résumé screens on the old API, logged in through LoginInfo rather than a token,
 * and checks what each save leaves in the stub's first own résumé. The editor shows a progress
 * ring per section and opens each section's screen with the extras that screen reads. Each section
 * screen finishes after a save, and the tests wait for that before reading the server.
 */
package com.teldezo.business_steering.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.myview.DonutProgress;
import com.teldezo.business_steering.myview.OWheelView;
import com.teldezo.business_steering.ui.activity.resume.EditResumeActivity;
import com.teldezo.business_steering.ui.activity.resume.EvaluateResumeActivity;
import com.teldezo.business_steering.ui.activity.resume.PlusResumeActivity;
import com.teldezo.business_steering.ui.activity.resume.WriteResumeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J13: the own-resume editor on the old API, started with the extras it reads. */
public class OwnResumeTest extends ManageTestBase {

    @Before
    public void oldApiLogin() {
        LoginInfo.save(RuntimeEnvironment.getApplication(), "13800000001", "123456", "1001");
    }

    /**
     * Fields are read as strings, so numbers come back as text such as "2".
     */
    private static String own(String key) {
        return manage().ownResumes.get(0).get(key).getAsString();
    }

    @Test
    public void theEditorShowsEachSectionsProgress() {
        EditResumeActivity screen = start(EditResumeActivity.class, new Intent());
        ListView list = screen.findViewById(R.id.resumelist);
        // Section 1 reaches 83 once the résumé has loaded; section 4, the extras, is at 28.
        waitFor("the progress", () -> ((DonutProgress) list.getAdapter().getView(1, null, list).findViewById(R.id.progress)).getProgress() == 83);
        assertEquals(28, ((DonutProgress) list.getAdapter().getView(4, null, list).findViewById(R.id.progress)).getProgress());
        list.getAdapter().getView(2, null, list).findViewById(R.id.lyout).performClick();
        Intent next = nextStarted();
        assertEquals(EvaluateResumeActivity.class.getName(), next.getComponent().getClassName());
        // The flag is false by default, so true shows the editor set it.
        assertEquals(true, next.getBooleanExtra("istr", false));
    }

    @Test
    public void experienceIsSavedAndTheEditorToldToReload() {
        EvaluateResumeActivity screen = start(EvaluateResumeActivity.class, new Intent().putExtra("istr", true));
        ((EditText) screen.findViewById(R.id.et_evaluata)).setText("2025年暑假在奶茶店做店员");
        click(screen.getWindow().getDecorView(), R.id.edit_bt_id);
        // Saving finishes the screen with result 102, which tells the editor to reload.
        waitFor("the save", screen::isFinishing);
        assertEquals(102, shadowOf(screen).getResultCode());
        assertEquals("2025年暑假在奶茶店做店员", own("jingli"));
    }

    @Test
    public void extrasArePickedOnTheWheelAndSaved() {
        PlusResumeActivity screen = start(PlusResumeActivity.class, new Intent());
        click(screen.getWindow().getDecorView(), R.id.et_identity);
        OWheelView wheel = dialog().findViewById(R.id.wheel_view_wv);
        ((ViewGroup) wheel.getChildAt(0)).getChildAt(2 + 2).performClick();
        dialogButton(OK);
        assertEquals("自由职业", ((EditText) screen.findViewById(R.id.et_identity)).getText().toString());
        click(screen.getWindow().getDecorView(), R.id.edit_bt_id);
        waitFor("the save", screen::isFinishing);
        assertEquals("2", own("stype"));
    }

    @Test
    public void aStoredHeightAndWeightAreSentBackAsPlainNumbers() {
        // With height and weight stored, the extras' progress rises from 28 to 57.
        manage().ownResumes.get(0).addProperty("shengao", "175");
        manage().ownResumes.get(0).addProperty("tizhong", "60");
        EditResumeActivity editor = start(EditResumeActivity.class, new Intent());
        ListView list = editor.findViewById(R.id.resumelist);
        waitFor("the extras' progress", () -> ((DonutProgress) list.getAdapter().getView(4, null, list).findViewById(R.id.progress)).getProgress() == 57);
        // Drops earlier intents so the next one is the tap's.
        clearStarted();
        list.getAdapter().getView(4, null, list).findViewById(R.id.lyout).performClick();
        Intent next = nextStarted();
        assertTrue(started(next, PlusResumeActivity.class));
        // Started from the editor's intent, so it reads the same extras.
        PlusResumeActivity screen = start(PlusResumeActivity.class, next);
        // Saved with no edits, so the server must get the stored values back unchanged as plain
        // numbers.
        click(screen.getWindow().getDecorView(), R.id.edit_bt_id);
        waitFor("the save", screen::isFinishing);
        assertEquals("175", own("shengao"));
        assertEquals("60", own("tizhong"));
    }

    @Test
    public void theWizardAsksForAnAvatarFirst() {
        WriteResumeActivity screen = start(WriteResumeActivity.class, new Intent());
        View v = screen.getWindow().getDecorView();
        // Three taps on next with no avatar chosen still only bring the avatar prompt.
        for (int i = 0; i < 3; i++) click(v, R.id.edit_bt_id);
        assertTrue(toasted("请选择头像"));
    }
}
