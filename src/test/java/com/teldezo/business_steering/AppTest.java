package com.teldezo.business_steering;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.melvoza.independence.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * Base of the app's tests: runs the main looper until a condition holds, while the app's requests
 * go to the backend stand-in on their own threads.
 */
@RunWith(AppTest.Runner.class)
public abstract class AppTest {

    /**
     * Robolectric's runner, with the backend stand-in (and the Gson its state is held in) shared by
     * every sandbox: a test under native graphics runs in a sandbox of its own, and the stand-in's
     * ports can be bound only once.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> test) throws InitializationError {
            super(test);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("com.teldezo.stub").doNotAcquirePackage("com.google.gson").build();
        }
    }

    /**
     * ButterKnife's debounced clicks share one static switch, turned back on by a task on the main
     * looper; a test that ends before that task runs would leave every later bound click ignored.
     */
    @Before
    public void clicksEnabled() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * A request still out when a test ends would be answered in the next test, after the stand-in's
     * reset: a 401, on which the app logs out and clears that test's token.
     */
    @After
    public void answered() {
        waitFor("the app's requests to be answered", AppTest::settled);
        closeScreens();
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** The screen, created, started and resumed; it is closed when the test ends. */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * The screens a test opened are closed, so none of them still listens for pushes or polls (the
     * job form's publish count, every 100 s) in a later test, with a token that is no longer valid.
     */
    private static void closeScreens() {
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        started.clear();
    }

    /** A screen's private field, its own or inherited, for reaching what a request filled in. */
    protected static Object field(Object owner, String name) {
        try {
            Class<?> c = owner.getClass();
            while (true) {
                try {
                    java.lang.reflect.Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(owner);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                    if (c == null) throw e;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** No request of the app's shared HTTP client is out and the main looper has nothing left to run. */
    protected static boolean settled() {
        okhttp3.Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        return d.runningCallsCount() + d.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the next screen the app starts and returns its Intent.
     */
    protected static Intent nextStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        waitFor("a screen to start", () -> (next[0] = app.getNextStartedActivity()) != null);
        return next[0];
    }

    protected static void consented() {
        PreferencesUtils.putBoolean("main_first_in", true);
    }

    protected static boolean started(Intent intent, Class<? extends Activity> screen) {
        return intent.getComponent().getClassName().equals(screen.getName());
    }
}
