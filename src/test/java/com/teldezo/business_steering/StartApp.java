/*
 * Walks the app from its launcher through first-run consent, login and a second launch. Each
 * screen is reached through open(). open() builds the activity from its intent, runs any services
 * the app queued, and waits until the stub has seen no new request for a second. It then draws the
 * screen into a numbered PNG. The next intent always comes from nextStarted(), so the walk follows
 * the app's own navigation, and the shot counter keeps the pictures in order.
 */
package com.teldezo.business_steering;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.teldezo.stub.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): runs the app from its launcher on the backend stand-in, walks the
 * start path as a person would, prints each screen it reaches and saves a picture of it in
 * target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {
    /**
     * Raised before each file name is formatted, so the first picture is 01; it lasts for one test
     * instance.
     */
    private int shot;

    @Test
    public void firstRunToLoginThenMain() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first launcher activity of the app's package; get(0) throws if the manifest
        // declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // setClassName is needed because open() reads the class from the intent's component.
        open(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        // The launcher screen shows the consent dialog on a first run, and only its positive
        // button lets the walk go on.
        Dialog consent = ShadowDialog.getLatestDialog();
        save("consent", consent.getWindow().getDecorView());
        consent.findViewById(R.id.btn_positive).performClick();

        // Each nextStarted() gives the intent the previous screen started, so these calls must
        // follow the app's order of screens.
        open(nextStarted()).findViewById(R.id.btn_enter).performClick();
        open(nextStarted());
        Activity login = open(nextStarted());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        open(nextStarted());

        System.out.println("-- the app started again, logged in --");
        // The same launcher intent is opened again, now with the login state the first walk
        // stored.
        open(launcher);
        open(nextStarted());
        // The launch ad counts down its seconds, then opens the main screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        open(nextStarted());
    }

    private Activity open(Intent intent) throws Exception {
        // The intent must name a component; a class that is not an Activity makes asSubclass
        // throw.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        runServices();
        // The screen's own requests are answered once the stand-in has seen no new one for a second.
        long[] seen = {-1, 0};
        waitFor("the screen's requests", () -> {
            int n = StubServer.state().requests.size();
            if (n != seen[0]) {
                seen[0] = n;
                seen[1] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - seen[1] > 1000;
        });
        // The picture is taken after the wait, so it shows the answered data.
        save(screen.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    /** Runs each service the app has started, as Android would, until it stops itself. */
    private void runServices() throws Exception {
        Intent intent;
        // Drains the queue one service at a time, so services started by other services are run as
        // well.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            // startCommand(0, 1) passes no flags and start id 1, as a first start would.
            ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
            // A service counts as done only once it calls stopSelf.
            waitFor(type.getSimpleName() + " to finish", () -> shadowOf(service.get()).isStoppedBySelf());
            service.destroy();
            System.out.println("service: " + type.getSimpleName());
        }
    }

    private void save(String name, View root) throws IOException {
        // Runs pending main-looper work, such as layout, so the view is drawn as laid out.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Math.max(1, …) keeps the size at 1 or more, since createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // %02d gives names like 01-consent.png; the path is relative to the working directory, so
        // mkdirs creates target/screens there.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shot, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + shot + ": " + name + " -> " + file);
    }
}
