/*
 * Drives SplashScreenActivity and LoginActivity under Robolectric. The tests cover form checks
 * that stop before any network call, a sign-in against the server from TestSupport.startServer,
 * and the toasts for a wrong password and a stopped server. fillAndSignIn is the shared path into
 * the form. A test that starts a server keeps it in the field, so the @After hook stops it even
 * when an assertion fails.
 */
package com.gartedex.elconfig.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.TestSupport;
import com.gartedex.elconfig.apinetwork.RetrofitClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StandInServer server;

    /**
     * The null check covers tests that start no server, and the one that stops its server itself
     * and clears the field.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Builds a new activity on every call, so the validation loop starts each case from an empty
     * form; TestSupport.click runs the posted click handling before returning.
     */
    private LoginActivity fillAndSignIn(String ipPort, String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_ip_port)).setText(ipPort);
        ((EditText) activity.findViewById(R.id.edt_username)).setText(user);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        TestSupport.click(activity.findViewById(R.id.linear_signin));
        return activity;
    }

    @Test
    public void splashRoutesByLoginState() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // 1.5 s of looper time lets the splash's delayed routing fire. With no session saved yet,
        // it must open the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Writing a session between the two launches switches the route to MainActivity.
        TestSupport.signIn(1, "admin", "RF");
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunTourShowsOnce() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        // Setup plus 2 s of looper time is all that passes before the tour flag is expected to
        // read "1".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("1", TestSupport.prefs().getTourShown());
    }

    @Test
    public void formChecksRefuseWithoutCallingTheServer() {
        // Cleared first, so the assertNull in the loop shows that no case built a Retrofit client.
        RetrofitClient.retrofit = null;
        String[][] cases = {
                {"", "admin", "admin123", "Please enter Ip Address \neg: 123.456.789.012:8080"},
                {"127.0.0.1", "admin", "admin123", "Please enter Ip Address \neg: 123.456.789.012:8080"},
                {"300.1.1.1:8085", "admin", "admin123", "InValid Ip Address"},
                {"127.0.0.1:8085", "", "admin123", "Please enter valid username"},
                {"127.0.0.1:8085", "ad min", "admin123", "Please enter valid username"},
                {"127.0.0.1:8085", "admin", "", "Please enter a valid password"},
        };
        for (String[] c : cases) {
            fillAndSignIn(c[0], c[1], c[2]);
            // The IP text is the assertion message, so a failure names its case.
            assertEquals(c[0], c[3], ShadowToast.getTextOfLatestToast());
            assertNull(RetrofitClient.retrofit);
        }
    }

    @Test
    public void signInOpensTheRoleDialogAndRfStartsTheMainScreen() throws Exception {
        server = TestSupport.startServer();
        LoginActivity activity = fillAndSignIn("127.0.0.1:" + server.getPort(), "admin", "admin123");
        // The login reply arrives off the main thread, so the test polls until the role dialog
        // exists and holds the RF card.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.card_torf) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.card_torf).performClick();
        // Tapping the RF card must start MainActivity and leave a full session: logged in, device
        // type RF and user ID 1.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("true", TestSupport.prefs().getLoggedIn());
        assertEquals("RF", TestSupport.prefs().getDeviceType());
        assertEquals(1, (int) TestSupport.prefs().getUserId());
    }

    @Test
    public void wrongPasswordAndServerDownAreReported() throws Exception {
        server = TestSupport.startServer();
        int port = server.getPort();
        fillAndSignIn("127.0.0.1:" + port, "admin", "wrong");
        TestSupport.waitFor(() -> "Invalid Credentials".equals(ShadowToast.getTextOfLatestToast()));

        // The port is reused with nothing listening, so the second attempt fails to connect.
        // Nulling the field stops the @After hook from stopping the server a second time.
        server.stop();
        server = null;
        fillAndSignIn("127.0.0.1:" + port, "admin", "admin123");
        // String.valueOf turns a missing toast into "null" instead of a NullPointerException while
        // polling; the error detail follows the fixed prefix.
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect to the server : "));
    }
}
