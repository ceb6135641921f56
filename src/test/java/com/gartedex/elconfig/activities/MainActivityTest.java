/*
 * Exercises MainActivity for a signed-in RF user against the server from TestSupport. setUp starts
 * the server before each test through signInRf. start then waits for the project list and cached
 * channels, and openProject moves to a project's gateway tab. The public static helpers let other
 * test classes reuse the same steps. query moves each Room call off the main thread, where the
 * tests run. scan feeds a scanner result straight into onActivityResult. click, idle and waitFor
 * advance the paused clock so frames and delayed work run. Scan results and scanMode travel
 * through static AppConstants fields, which the scan tests set and read directly.
 */
package com.gartedex.elconfig.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.TestSupport;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.apinetwork.RetrofitClient;
import com.gartedex.elconfig.fragments.EbDgMeterFormFragment;
import com.gartedex.elconfig.fragments.PowerAssitFormFragment;
import com.gartedex.elconfig.fragments.PrepaidMeterFormFragment;
import com.gartedex.elconfig.fragments.PrepaidMeterFragment;
import com.gartedex.elconfig.fragments.GatewayFragment;
import com.gartedex.elconfig.roomDB.GatewayDao;
import com.gartedex.elconfig.roomDB.GatewayForm;
import com.gartedex.elconfig.roomDB.PrepaidMeter;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Started fresh by setUp before each test and stopped by tearDown.
     */
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = signInRf();
    }

    /** The stand-in server and a signed-in RF user who has seen the first-run tour. */
    public static StandInServer signInRf() throws Exception {
        // startServer also drops the cached Retrofit client so requests go to this server's port.
        StandInServer server = TestSupport.startServer();
        TestSupport.signIn(1, "admin", "RF");
        // Without this flag the ShowcaseView tour would overlay the screens; the tour test clears
        // it again.
        TestSupport.prefs().setShowcaseShown("true");
        // frames run only as the clock moves: a fragment's exit animation in a container already
        // gone (the gateway tab after a form) would otherwise be replayed without end
        ShadowChoreographer.setPaused(true);
        return server;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The RF screen once the seeded projects are listed and the channels cached. */
    public static MainActivity start() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three rows match the three seeded projects. The channel check goes through query because
        // Room refuses the main thread.
        waitFor(() -> projects(activity).getChildCount() == 3 && !query(() -> dao(activity).getChannels()).isEmpty());
        return activity;
    }

    /** Opens the seeded project 101 (the first row) on its gateway tab. */
    public static GatewayFragment openProject(MainActivity activity) throws Exception {
        // Clicking the row view runs the row's own listener, the same path a user takes.
        click(projects(activity).getChildAt(0));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) != null);
        // The cast throws ClassCastException if frame_container holds some other fragment.
        return (GatewayFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** TestSupport.waitFor, with time passing (for frames and delayed work). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Each poll first advances 50 ms of clock. TestSupport.waitFor alone runs only tasks
        // already due, which would leave delayed work and paused frames waiting.
        TestSupport.waitFor(() -> {
            idle(50);
            return condition.call();
        });
    }

    static RecyclerView projects(Activity activity) {
        return activity.findViewById(R.id.recyclerView_projects);
    }

    public static GatewayDao dao(MainActivity activity) {
        // Goes through the activity's own database field, so the tests read the same Room instance
        // the screen writes.
        return activity.database.gatewayDao();
    }

    /** Room refuses the main thread, which the tests run on. */
    public static <T> T query(Callable<T> query) throws Exception {
        // get() blocks until the thread ends and rethrows a failure of the call, wrapped in
        // ExecutionException.
        FutureTask<T> task = new FutureTask<>(query);
        new Thread(task).start();
        return task.get();
    }

    /** The scanner's answer, as zxing hands it to the activity. */
    public static void scan(MainActivity activity, String text) {
        // Uses zxing's request code and RESULT_OK. A null text sends an intent without
        // SCAN_RESULT, which the refusal test expects to toast "Result Not Found".
        activity.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, text == null ? new Intent()
                : new Intent().putExtra("SCAN_RESULT", text).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        // Lets the posted form transaction or toast run before the caller checks it.
        idle(50);
    }

    public static void confirmDialog() {
        // The cast fails if the latest dialog is not an AppCompat AlertDialog.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** TestSupport.click, with time passing: the looper waits for a frame while a layout is due. */
    public static void click(View view) {
        view.performClick();
        idle(50);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** An unsynced gateway of project 101 with no EB/DG meter or power assistor. */
    static GatewayForm gateway() {
        GatewayForm gateway = new GatewayForm();
        // The upload test looks the gateway up by this MAC with findGatewayByMac, and meter()
        // reuses it.
        gateway.setMacId("AA:BB:CC:00:00:01");
        gateway.setProjectId(101);
        gateway.setSiteName("GW1");
        gateway.setEbdgCategory(0);
        gateway.setStatus("0");
        return gateway;
    }

    /** An unsynced prepaid meter on that gateway. */
    public static PrepaidMeter meter() {
        PrepaidMeter meter = new PrepaidMeter();
        // Serial 5001 is the key the upload test polls with getMeterBySerial.
        meter.setSerialNo(5001);
        meter.setProjectId(101);
        meter.setMacId("AA:BB:CC:00:00:01");
        meter.setStatus("0");
        return meter;
    }

    static void insert(MainActivity activity, GatewayForm gateway, PrepaidMeter meter) throws Exception {
        // Both inserts run in one background task; with a null meter only the gateway is stored.
        query(() -> {
            dao(activity).insertGateway(gateway);
            if (meter != null)
                dao(activity).insertMeter(meter);
            return null;
        });
    }

    public static <T extends Fragment> T form(MainActivity activity, Class<T> type) throws Exception {
        // flcontainer holds the add forms, apart from frame_container with the tabs. The wait ends
        // only once the fragment there has the requested type, so an earlier form does not satisfy
        // it.
        waitFor(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.flcontainer)));
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.flcontainer));
    }

    @Test
    public void signInListsTheServersProjectsAndSearchFilters() throws Exception {
        MainActivity activity = start();
        assertEquals("admin", ((TextView) activity.navigationView.getHeaderView(0).findViewById(R.id.tv_username)).getText().toString());
        assertEquals("Project", activity.getSupportActionBar().getTitle());
        // The seeded product list has three codes, cached while start waited.
        assertEquals(3, (int) query(() -> dao(activity).getAllProductCodes().size()));

        ((TextView) activity.findViewById(R.id.edt_search)).setText("lake");
        // The search text "lake" leaves one project; the 50 ms idle lets the filter apply before
        // the count is read.
        idle(50);
        assertEquals("Total : 1", ((TextView) activity.findViewById(R.id.tv_total_count)).getText().toString());
        assertEquals(1, projects(activity).getAdapter().getItemCount());
    }

    @Test
    public void aProjectListTheServerRefusesHidesTheSpinnerWithAMessage() throws Exception {
        // Answers every path with HTTP 200 and a body whose status is "failed". The refusal
        // therefore comes from the JSON, not from the connection.
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] reply = "{\"status\":\"failed\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        refusing.start();
        // Does what startServer does for the main server: points the app here and forces a new
        // Retrofit client.
        TestSupport.prefs().setBaseUrl("http://127.0.0.1:" + refusing.getAddress().getPort());
        RetrofitClient.retrofit = null;
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> "Failed Response Received".equals(ShadowToast.getTextOfLatestToast()));
            // A refused list must not leave the progress frame showing.
            assertEquals(View.GONE, activity.findViewById(R.id.frame_progress).getVisibility());
        } finally {
            // Stopped with no delay, inside finally, so a failed assertion still frees the port.
            refusing.stop(0);
        }
    }

    @Test
    public void openingAProjectShowsItsGatewayTab() throws Exception {
        MainActivity activity = start();
        GatewayFragment gateways = openProject(activity);
        assertEquals("Gateway", activity.getSupportActionBar().getTitle());
        // The breadcrumb ends with the name of the first seeded project.
        assertTrue(((TextView) gateways.getView().findViewById(R.id.tv_els1)).getText().toString().endsWith(" > Green Park Towers"));

        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.item_meter);
        // Picking the meter item must swap the tab fragment for PrepaidMeterFragment.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof PrepaidMeterFragment);
    }

    @Test
    public void theGatewayTabToursTheDownloadThenTheSyncAction() throws Exception {
        // Clears the flag signInRf set, so the tour runs on this start.
        TestSupport.prefs().setShowcaseShown("");
        MainActivity activity = start();
        openProject(activity);
        waitFor(() -> showcases(activity).size() == 1);
        showcases(activity).get(0).hide();
        waitFor(() -> showcases(activity).size() == 2);
        // Between the two overlays the flag is still empty. It becomes "true" only after the
        // second is hidden.
        assertEquals("", TestSupport.prefs().getShowcaseShown());
        showcases(activity).get(1).hide();
        waitFor(() -> "true".equals(TestSupport.prefs().getShowcaseShown()));
    }

    static List<ShowcaseView> showcases(Activity activity) {
        List<ShowcaseView> showcases = new ArrayList<>();
        // Only direct children of the content view are checked, where these tests expect the
        // overlays.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++)
            if (content.getChildAt(i) instanceof ShowcaseView)
                showcases.add((ShowcaseView) content.getChildAt(i));
        return showcases;
    }

    @Test
    public void scannedMeterEbDgAndPowerAssistCodesOpenTheirAddForms() throws Exception {
        MainActivity activity = start();
        openProject(activity);
        insert(activity, gateway(), null);
        // scanMode is static state read by the scan handling; ADD accepts the three codes below.
        AppConstants.scanMode = "ADD";
        // Fields are separated by '&'. Per the asserts, "02&1&1001&7" gives serial 1001 and model
        // 7, "03&1&2001&9" gives EB/DG serial 2001 and model 9, and "04&1&PA:00:01" gives a MAC.
        scan(activity, "02&1&1001&7");
        assertEquals(1001, (int) AppConstants.serialNumber);
        assertEquals(7, AppConstants.modelNumber);
        assertEquals("ADD", form(activity, PrepaidMeterFormFragment.class).getArguments().getString("from"));
        scan(activity, "03&1&2001&9");
        assertEquals(2001, AppConstants.ebdgSerial);
        assertEquals(9, AppConstants.ebdgModel);
        form(activity, EbDgMeterFormFragment.class);
        scan(activity, "04&1&PA:00:01");
        assertEquals("PA:00:01", AppConstants.scannedMacId);
        form(activity, PowerAssitFormFragment.class);
    }

    @Test
    public void scanResultsOfAnotherTypeOrFormatAreRefused() throws Exception {
        MainActivity activity = start();
        AppConstants.scanMode = "REPLACE-GATEWAY";
        // In REPLACE-GATEWAY mode a meter code is refused by type. After that, prefix 09 is
        // refused as invalid, the two-part "01&1" as malformed, and a missing result as not found.
        scan(activity, "02&1&1001&7");
        assertEquals("Please scan only REPLACE-GATEWAY QR Code", ShadowToast.getTextOfLatestToast());
        scan(activity, "09&1&X");
        assertEquals("Please scan valid QR Code", ShadowToast.getTextOfLatestToast());
        scan(activity, "01&1");
        assertEquals("Please check the QR Code Format!", ShadowToast.getTextOfLatestToast());
        scan(activity, null);
        assertEquals("Result Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutLeadsTheNextStartToTheLoginScreen() throws Exception {
        MainActivity activity = start();
        // Confirming logout finishes the activity and hands control to the splash screen.
        click(activity.tv_logout);
        confirmDialog();
        waitFor(activity::isFinishing);
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With the session gone, the next splash routes to login after its delay.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle(2000);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uploadedDevicesComeBackSyncedAfterLogoutAndLogin() throws Exception {
        MainActivity activity = start();
        openProject(activity);
        insert(activity, gateway(), meter());

        // Sync needs a confirmation. Success shows the upload card and sets both rows' status from
        // "0" to "1".
        shadowOf(activity).clickMenuItem(R.id.action_sync);
        confirmDialog();
        waitFor(() -> activity.cardUploadSuccess.getVisibility() == View.VISIBLE);
        assertEquals("1", query(() -> dao(activity).findGatewayByMac("AA:BB:CC:00:00:01")).getStatus());
        assertEquals("1", query(() -> dao(activity).getMeterBySerial(5001)).getStatus());

        click(activity.tv_logout);
        confirmDialog();
        // Logout also clears the local rows, so the test polls until the meter is gone.
        waitFor(() -> query(() -> dao(activity).getMeterBySerial(5001)) == null);
        // Signing in again restores the session logout removed; the new activity starts without
        // the gateway stored locally.
        TestSupport.signIn(1, "admin", "RF");
        MainActivity fresh = start();
        assertNull(query(() -> dao(fresh).findGatewayByMac("AA:BB:CC:00:00:01")));
        openProject(fresh);
        // The server action, once confirmed, downloads the project's devices back. They arrive
        // with status "1" because the server kept them as uploaded.
        shadowOf(fresh).clickMenuItem(R.id.action_server);
        confirmDialog();
        waitFor(() -> query(() -> dao(fresh).getMeterBySerial(5001)) != null);
        assertEquals("1", query(() -> dao(fresh).findGatewayByMac("AA:BB:CC:00:00:01")).getStatus());
        waitFor(() -> projects(fresh).getChildCount() == 1); // the gateway tab's list has the same id
    }

    @Test
    public void aServerThatIsDownShowsTheFailureCard() throws Exception {
        MainActivity activity = start();
        // With the server stopped before the confirmed sync, the upload must end in the failure
        // card.
        server.stop();
        shadowOf(activity).clickMenuItem(R.id.action_sync);
        confirmDialog();
        waitFor(() -> activity.cardUploadFailed.getVisibility() == View.VISIBLE);
    }
}
