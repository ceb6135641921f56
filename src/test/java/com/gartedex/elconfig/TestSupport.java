package com.gartedex.elconfig;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.apinetwork.RetrofitClient;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import standin.server.StandInServer;

/** Shared by the tests: the stand-in server, a signed-in session, and waiting for background work. */
public final class TestSupport {

    static {
        // Retrofit hands its callbacks to the main thread only on Android's VM, a name Robolectric's JVM lacks
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private TestSupport() {
    }

    /** Starts the stand-in server on a free port of 127.0.0.1 and points the app at it. */
    public static StandInServer startServer() throws Exception {
        StandInServer server = StandInServer.start(0);
        AppPreferences prefs = prefs();
        prefs.setBaseUrl("http://127.0.0.1:" + server.getPort());
        RetrofitClient.retrofit = null;
        return server;
    }

    /** The session the login screen leaves behind for a seeded user ("RF" or "LORA"). */
    public static void signIn(int userId, String userName, String deviceType) {
        AppPreferences prefs = prefs();
        prefs.setUserId(userId);
        prefs.setUserName(userName);
        prefs.setLoggedIn("true");
        prefs.setDeviceType(deviceType);
    }

    public static AppPreferences prefs() {
        return new AppPreferences(RuntimeEnvironment.getApplication());
    }

    /** Clicks a view and runs what the click posted: ButterKnife's listeners ignore every click until then. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; Room and Retrofit work on other threads meanwhile. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("condition not reached in 10 s", condition.call());
    }
}
