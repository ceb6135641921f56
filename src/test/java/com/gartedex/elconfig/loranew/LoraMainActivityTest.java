/*
 * Exercises the LoRa main screen against a locally started server: the project list and its
 * search, a group's LoRa and EB/DG meter lists with deletion, and the drawer's clear, help,
 * server-address and logout actions. Before each test it signs in, seeds project 101 with one LoRa
 * meter in each of groups 1 and 2 and an EB/DG meter in group 2, and then builds the activity. The
 * helpers look up visible text by walking the view tree. Clicks climb from a found label to an
 * ancestor that has a listener, and deletions climb to the row that holds the delete button.
 */
package com.gartedex.elconfig.loranew;

import static com.gartedex.elconfig.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.TestSupport;
import com.gartedex.elconfig.activities.LoginActivity;
import com.gartedex.elconfig.activities.SplashScreenActivity;
import com.gartedex.elconfig.activities.UserManualActivity;
import com.gartedex.elconfig.loranew.activities.LoraMainActivity;
import com.gartedex.elconfig.loranew.roomDB.EbdgNewMeters;
import com.gartedex.elconfig.loranew.roomDB.LoraDao;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabase;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabaseProvider;
import com.gartedex.elconfig.loranew.roomDB.LoraNewMeters;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The LoRa main screen against the stand-in server: projects, groups, meter lists and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class LoraMainActivityTest {
    private StandInServer server;
    private LoraMainActivity activity;
    /**
     * Opened in signIn and closed in stop, before the server is stopped.
     */
    private LoraDatabase db;
    private LoraDao dao;

    @Before
    public void signIn() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn(1, "admin", "LORA");
        // Opened on the application context, so the rows seeded here are read back through the
        // same dao the tests query.
        db = new LoraDatabaseProvider().openDatabase(RuntimeEnvironment.getApplication());
        dao = db.getLoraDao();
        // Seeding runs before the activity is built, so the meters are stored when its screens
        // first load.
        room(() -> {
            dao.insertMeter(meter("EUI-A", "Meter in Block A", 1));
            dao.insertMeter(meter("EUI-B", "Meter in Block B", 2));
            EbdgNewMeters ebdg = new EbdgNewMeters();
            ebdg.setProjectId(101);
            ebdg.setGroupId(2);
            ebdg.setDeviceEui("EBDG-B");
            ebdg.setEbdgMtrSerialNo(77);
            ebdg.setStatus("0");
            dao.insertEbdgMeter(ebdg);
            return null;
        });
        // setup() takes the activity through create, start and resume, so it is showing when each
        // test begins.
        activity = Robolectric.buildActivity(LoraMainActivity.class).setup().get();
    }

    @After
    public void stop() {
        db.close();
        server.stop();
    }

    private static LoraNewMeters meter(String eui, String name, int group) {
        LoraNewMeters m = new LoraNewMeters();
        // Every meter made here belongs to project 101 and starts with status "0"; only the group
        // differs.
        m.setProjectId(101);
        m.setGroupId(group);
        m.setDeviceEui(eui);
        m.setName(name);
        m.setStatus("0");
        return m;
    }

    /** Room refuses the main thread, which is the test's. */
    private static <T> T room(Callable<T> work) throws Exception {
        // The work runs on a fresh thread while the test blocks on get, which returns the result
        // or rethrows the failure wrapped in an ExecutionException.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    private View find(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // This is a depth-first search that returns the first shown TextView whose text matches
        // exactly; isShown also rules out views inside hidden parents, and null means no match.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void click(String text) throws Exception {
        waitFor(() -> find(text) != null);
        View view = find(text);
        // Labels often lack their own listener, so the loop climbs to the nearest ancestor that
        // has one, such as a row or card.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Deletes the row showing this text, through its delete button and the confirmation. */
    private void delete(String text) throws Exception {
        View row = find(text);
        // Climbs to the first ancestor that contains img_delete, which is the row holding both the
        // text and its button.
        while (row.findViewById(R.id.img_delete) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.img_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row counts as deleted only once its text is no longer shown.
        waitFor(() -> find(text) == null);
    }

    private void projectsShown() throws Exception {
        waitFor(() -> find("Green Park Towers") != null);
        assertNotNull(find("Lake View Residency"));
        assertNotNull(find("Sunrise Mall"));
        // The server provides three projects, so the list's total reads "Total : 3".
        assertNotNull(find("Total : 3"));
    }

    private void drawer(int item) {
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInShowsTheProjectsToSearchAndAGroupShowsItsMetersToDelete() throws Exception {
        projectsShown();
        NavigationView drawer = activity.findViewById(R.id.navigationView);
        assertEquals("admin", ((TextView) drawer.getHeaderView(0).findViewById(R.id.tv_username)).getText().toString());

        ((EditText) activity.findViewById(R.id.edt_search)).setText("green");
        // "green" matches "Green Park Towers" regardless of case, and no other project.
        waitFor(() -> find("Total : 1") != null);
        assertNull(find("Sunrise Mall"));

        // Both seeded groups of project 101 must be stored before the project is tapped.
        waitFor(() -> room(() -> dao.getGroupsByProject(101).size() == 2));
        click("Green Park Towers");
        click("Block B");
        waitFor(() -> find("Meter in Block B") != null);
        assertNull(find("Meter in Block A"));
        // The header line is for group 2, which is "Block B".
        assertNotNull(find("Project ID : 101 | License Node : 50 | Group ID : 2"));
        delete("Meter in Block B");
        // Group 2 had only one LoRa meter, so its total falls to 0.
        assertNotNull(find("Total : 0"));

        click("EB/DG");
        waitFor(() -> find("EB/DG SNO :77") != null);
        assertNotNull(find("Project ID : 101 | License Node : 50 | Group ID : 2"));
        delete("EB/DG SNO :77");
        // Only the group 1 meter is left among project 101's LoRa meters after both deletions, so
        // the count is 1.
        assertEquals(1, (int) room(() -> dao.getLoraMeters(101).size()));
    }

    @Test
    public void clearLocalStorageEmptiesTheMeters() throws Exception {
        drawer(R.id.clear);
        ShadowDialog.getLatestDialog().findViewById(R.id.card_yes).performClick();
        // Clearing empties both the LoRa meters and the EB/DG meters of group 2.
        waitFor(() -> room(() -> dao.getLoraMeters(101).isEmpty() && dao.getEbdgMeters(101, 2).isEmpty()));
    }

    @Test
    public void helpOpensTheSoftwareManual() {
        drawer(R.id.help);
        ShadowDialog.getLatestDialog().findViewById(R.id.card_manual).performClick();
        Intent manual = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserManualActivity.class.getName(), manual.getComponent().getClassName());
        assertEquals("HelpManual", manual.getStringExtra("from"));
    }

    @Test
    public void theNextProjectListUsesTheChangedServerAddress() throws Exception {
        projectsShown();
        // Port 0 binds a free port, and the old server is stopped, so the projects can only load
        // again from the new one; the field is reassigned so that stop() shuts down the new
        // server.
        StandInServer next = StandInServer.start(0);
        server.stop();
        server = next;

        drawer(R.id.server);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText address = dialog.findViewById(R.id.edt_ip_port);
        // An address of the form "localhost:port" is refused, and the dialog stays open.
        address.setText("localhost:" + next.getPort());
        dialog.findViewById(R.id.card_update).performClick();
        assertTrue(dialog.isShowing());

        // The numeric address is accepted, and the project list then loads from the new server.
        address.setText("127.0.0.1:" + next.getPort());
        dialog.findViewById(R.id.card_update).performClick();
        projectsShown();
    }

    @Test
    public void logoutLeadsToTheLoginScreenOnTheNextStart() throws Exception {
        activity.findViewById(R.id.tv_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logging out finishes the activity and starts the splash screen.
        waitFor(() -> activity.isFinishing());
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // A fresh splash screen, after two seconds, goes to LoginActivity, which shows the sign-in
        // did not survive the logout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
