/*
 * Sets up the state the publish tests start from and gives them short ways to drive Robolectric
 * screens. login fills the preferences and static singletons that a finished login and app start
 * leave behind, and publish hands out the stub server's publish API. The remaining helpers act on
 * or read whatever is showing last: the started-activity queue, the latest toast, dialog or popup,
 * a picker's tagged submit view, or a recycler row once it has been laid out. Tests call login
 * before starting any screen.
 */
package com.teldezo.business_steering.publish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.melvoza.independence.util.PreferencesUtils;
import com.teldezo.business_steering.AppTest;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.ui.activity.login.http.LoginModel;
import com.teldezo.stub.PublishApi;
import com.teldezo.stub.State;
import com.teldezo.stub.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the publish tests share: a logged-in account (as LoginActivity leaves it), the meta the app
 * loads at start, and short ways to reach pickers, dialogs and popups.
 */
abstract class PublishTestBase extends AppTest {

    /** Logs the account in: token, login flag, user info and business profile, and the meta. */
    static State.Account login(int accountId) {
        // The token is issued by the stub server's own state for this account id, so it is a token
        // that state has a record of.
        State.Account a = StubServer.state().accountById(accountId);
        PreferencesUtils.putString("token", StubServer.state().issueToken(a.id));
        PreferencesUtils.putBoolean("loginValid", true);
        LoginModel model = new LoginModel();
        // Reads back the token just stored, so the saved user info and the "token" preference hold
        // the same value.
        model.token = PreferencesUtils.getString("token");
        model.phone = a.phone;
        model.id = a.id;
        LoginUtils.saveUserInfo(model);
        // The account's profile JSON is parsed with fastjson into a MationsBean and stored through
        // savaResume, the same way a real profile would be.
        MationsBean.savaResume(RuntimeEnvironment.getApplication(), JSON.parseObject(a.profile.toString(), MationsBean.class));
        // Wraps the stub meta as a server reply, {"code":0,"data":<meta>}, and passes its text to
        // MetaBean.setInstance.
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.add("data", StubServer.state().meta);
        MetaBean.setInstance(envelope.toString());
        return a;
    }

    static PublishApi publish() {
        return StubServer.area(PublishApi.class);
    }

    static void clearStarted() {
        // Each call removes one recorded start, and the empty loop runs until the queue is empty,
        // so a later nextStarted sees only activities started after this point.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    static void click(Activity screen, int id) {
        // findViewById gives null when the id is not on this screen, and that null throws here.
        screen.findViewById(id).performClick();
    }

    /**
     * The cast to TextView also covers EditText fields.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Confirms the bottom picker that is showing (OptionsPickerView, AgePickerView, TwoTimePickerView). */
    static void submitPicker(Activity screen) {
        // The picker's confirm button is looked up by its "submit" tag across the whole window, so
        // this is null and the next line throws when no picker is showing.
        View submit = screen.getWindow().getDecorView().findViewWithTag("submit");
        submit.performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogMessage() {
        Dialog d = dialog();
        // Gives null both when no dialog has been shown and when the dialog has no
        // android.R.id.message view, for example one with a custom layout.
        if (d == null) return null;
        TextView message = d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static void dialogButton(int which) {
        Dialog d = dialog();
        // Support and framework AlertDialogs are separate classes, so each one needs its own cast
        // to reach getButton.
        if (d instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        // Idling the main looper runs the work the button click posted, such as a dismiss, before
        // the test asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks a row of the list popup that DialgTools shows (publish labels, recruiting labels). */
    static void pickInPopup(int position) {
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lt_view);
        // The row view is null, and the position is passed as both the position and the id.
        list.performItemClick(null, position, position);
    }

    /** The row view of a recycler list at that position, after laying the list out. */
    static View item(android.support.v7.widget.RecyclerView list, int position) {
        // Without measure and layout the LayoutManager holds no child views, so findViewByPosition
        // would return null. With a 1080 px exact width and at most 1920 px of height, rows below
        // that height also come back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * DialogInterface.BUTTON_POSITIVE, for use with dialogButton.
     */
    static final int OK = DialogInterface.BUTTON_POSITIVE;
}
