/*
 * Drives the gateway add, edit and replace forms end to end on a signed-in main screen with an
 * open project, and checks the rows stored through the dao. A gateway is added by selecting the
 * bottom menu's add item, feeding the scanner a code of the form 01&1& followed by the MAC,
 * filling the form, saving and confirming the Insert dialog. The list's view and edit icons then
 * reopen the form. The static helpers confirm and dialogText read the latest dialog and are reused
 * by the meter and assistor tests.
 */
package com.gartedex.elconfig.fragments;

import static com.gartedex.elconfig.activities.MainActivityTest.click;
import static com.gartedex.elconfig.activities.MainActivityTest.confirmDialog;
import static com.gartedex.elconfig.activities.MainActivityTest.dao;
import static com.gartedex.elconfig.activities.MainActivityTest.idle;
import static com.gartedex.elconfig.activities.MainActivityTest.openProject;
import static com.gartedex.elconfig.activities.MainActivityTest.query;
import static com.gartedex.elconfig.activities.MainActivityTest.scan;
import static com.gartedex.elconfig.activities.MainActivityTest.start;
import static com.gartedex.elconfig.activities.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elconfig.CaptureResActivity;
import com.gartedex.elconfig.R;
import com.gartedex.elconfig.activities.MainActivity;
import com.gartedex.elconfig.activities.MainActivityTest;
import com.gartedex.elconfig.roomDB.GatewayForm;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GatewayFormFragmentTest {
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MainActivityTest.signInRf();
        // spinners report a selection after layout, as on a device (Robolectric's would report -1)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps the real spinner selection from carrying over into other
        // test classes in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    static GatewayFormFragment form(MainActivity activity) throws Exception {
        return MainActivityTest.form(activity, GatewayFormFragment.class);
    }

    /** The bottom menu's add starts the scanner; the scanned gateway code opens the add form. */
    static GatewayFormFragment scanToAdd(MainActivity activity, String mac) throws Exception {
        waitFor(() -> activity.findViewById(R.id.bottomNavigationView) != null);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.item_add);
        // getNextStartedActivity also removes the scanner intent from the started-activity queue.
        assertEquals(CaptureResActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        scan(activity, "01&1&" + mac);
        return form(activity);
    }

    static void fillAndSave(GatewayFormFragment form, String name, String count) throws Exception {
        // The counts show the adapters have loaded, with 4 channel entries and 3 group entries,
        // before any selection is set.
        waitFor(() -> form.sp_channel_no.getCount() == 4 && form.sp_groups.getCount() == 3);
        form.edt_gusername.setText("admin");
        form.edt_gpswd.setText("secret1");
        form.edt_gname.setText(name);
        form.edt_num_device.setText(count);
        form.edt_location.setText("Block A");
        form.edt_description.setText("Roof");
        // Index 1 in each spinner; for the channel this is stored as "1", as
        // aScannedGatewayIsAddedAndListed asserts.
        form.sp_retry.setSelection(1);
        form.sp_channel_no.setSelection(1);
        form.sp_groups.setSelection(1);
        // Idles briefly so the spinner selections are handled before the save click.
        idle(50);
        click(form.card_save_gateway);
    }

    /** A text of the latest dialog, or "" while none shows. */
    static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string when there is no dialog or the latest one is dismissed, so
        // waitFor can poll it; id must name a TextView in that dialog.
        return dialog == null || !dialog.isShowing() ? "" : ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static void confirm(String title) throws Exception {
        // Polls the alert title, for example Insert - GW1, and then confirms the dialog.
        waitFor(() -> title.equals(dialogText(androidx.appcompat.R.id.alertTitle)));
        confirmDialog();
    }

    static GatewayForm addGateway(MainActivity activity, String mac, String name) throws Exception {
        // A device count of 10 stays within the project limit that rejects 60 in the last test.
        fillAndSave(scanToAdd(activity, mac), name, "10");
        confirm("Insert - " + name);
        // Waits for the insert to reach the database, then reads the row once more to return it.
        waitFor(() -> query(() -> dao(activity).findGatewayByMac(mac)) != null);
        return query(() -> dao(activity).findGatewayByMac(mac));
    }

    static RecyclerView gatewayList(MainActivity activity) throws Exception {
        // Waits until frame_container holds a GatewayFragment whose list has at least one row.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof GatewayFragment
                && ((GatewayFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container)).recyclerview_gateways.getChildCount() > 0);
        return ((GatewayFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container)).recyclerview_gateways;
    }

    /** The list's "view" opens the form, filled after a second. */
    static GatewayFormFragment viewFirstGateway(MainActivity activity, String name) throws Exception {
        click(gatewayList(activity).getChildAt(0).findViewById(R.id.tv_view));
        // The form fills after the click, so waiting for the name makes sure the saved gateway has
        // loaded.
        waitFor(() -> name.equals(form(activity).edt_gname.getText().toString()));
        return form(activity);
    }

    @Test
    public void aScannedGatewayIsAddedAndListed() throws Exception {
        MainActivity activity = start();
        openProject(activity);
        GatewayForm added = addGateway(activity, "AA:BB:CC:00:00:01", "GW1");
        // A new gateway is stored with status 0 under the open project 101, and channel index 1 is
        // saved as "1".
        assertEquals("0", added.getStatus());
        assertEquals(101, (int) added.getProjectId());
        assertEquals("1", added.getChannelNo());
        // a new gateway is free for an EB/DG meter or a power assistor
        assertEquals(1, query(() -> dao(activity).getGatewaysWithoutEbdg(101)).size());

        TextView row = gatewayList(activity).getChildAt(0).findViewById(R.id.tv_gatewayname);
        assertEquals("GW1", row.getText().toString());
        ((TextView) activity.findViewById(R.id.edt_search)).setText("xyz");
        waitFor(() -> "Total : 0".equals(((TextView) activity.findViewById(R.id.tv_total_count)).getText().toString()));
    }

    @Test
    public void editingUpdatesTheGatewayUnderItsMac() throws Exception {
        MainActivity activity = start();
        openProject(activity);
        addGateway(activity, "AA:BB:CC:00:00:01", "GW1");
        GatewayFormFragment form = viewFirstGateway(activity, "GW1");
        click(form.getView().findViewById(R.id.img_edit));
        form.edt_location.setText("Block C");
        click(form.card_save_gateway);
        confirm("Update - GW1");
        waitFor(() -> "Block C".equals(query(() -> dao(activity).findGatewayByMac("AA:BB:CC:00:00:01")).getLocationName()));
        // The status is still 0 after the edit; this gateway was never marked synced.
        assertEquals("0", query(() -> dao(activity).findGatewayByMac("AA:BB:CC:00:00:01")).getStatus());
    }

    @Test
    public void replacingMovesTheGatewayAndItsMetersToTheScannedMac() throws Exception {
        MainActivity activity = start();
        openProject(activity);
        GatewayFormFragment add = scanToAdd(activity, "AA:BB:CC:00:00:01");
        // More than 11 timezone entries must be loaded before index 11 can be chosen.
        waitFor(() -> add.sp_timezone.getCount() > 11);
        add.sp_timezone.setSelection(11); // (UTC-06:00), not the +05:30 a new gateway preselects
        fillAndSave(add, "GW1", "10");
        confirm("Insert - GW1");
        waitFor(() -> query(() -> dao(activity).findGatewayByMac("AA:BB:CC:00:00:01")) != null);
        // Adds a meter on the old MAC, which is read back later as serial 5001, and marks the
        // gateways synced before the replace.
        query(() -> {
            dao(activity).insertMeter(MainActivityTest.meter());
            dao(activity).markAllGatewaysSynced();
            return null;
        });

        click(viewFirstGateway(activity, "GW1").getView().findViewById(R.id.img_replace));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The new MAC arrives from the scanner that the replace icon started.
        scan(activity, "01&1&AA:BB:CC:00:00:02");
        GatewayFormFragment form = form(activity);
        waitFor(() -> "GW1".equals(form.edt_gname.getText().toString()));
        // The replace form keeps the old MAC in its own field, while the name comes from the
        // stored gateway.
        assertEquals("AA:BB:CC:00:00:01", form.edt_oldgmacid.getText().toString());
        fillAndSave(form, "GW1", "10");
        confirm("Replace - GW1");
        waitFor(() -> query(() -> dao(activity).findGatewayByMac("AA:BB:CC:00:00:02")) != null);

        GatewayForm replaced = query(() -> dao(activity).findGatewayByMac("AA:BB:CC:00:00:02"));
        // A replace of a synced gateway stores status 6, keeps the old MAC, and carries over the
        // timezone chosen at insert as -06:00.
        assertEquals("6", replaced.getStatus());
        assertEquals("AA:BB:CC:00:00:01", replaced.getOldGatewayMacId());
        assertEquals("-06:00", replaced.getTimeZone());
        // The old row is gone, and meter 5001 now points at the new MAC.
        assertNull(query(() -> dao(activity).findGatewayByMac("AA:BB:CC:00:00:01")));
        assertEquals("AA:BB:CC:00:00:02", query(() -> dao(activity).getMeterBySerial(5001)).getMacId());
    }

    @Test
    public void theFormRefusesBadValuesADuplicateMacAndTheLicenceLimit() throws Exception {
        MainActivity activity = start();
        openProject(activity);
        GatewayFormFragment form = scanToAdd(activity, "AA:BB:CC:00:00:01");
        fillAndSave(form, "G", "10");
        // A one-letter name breaks the 2-11 character rule and is refused before any dialog.
        assertEquals("Gateway Name should be (2-11 char)", ShadowToast.getTextOfLatestToast());
        form.edt_num_device.setText("60");
        form.edt_gname.setText("GW1");
        click(form.card_save_gateway);
        // 60 devices exceed the limit of 50 named in the toast; this toast comes after the save
        // click, so it is awaited.
        waitFor(() -> "Overall only 50 devices are allowed to add for this project".equals(ShadowToast.getTextOfLatestToast()));

        form.edt_num_device.setText("10");
        click(form.card_save_gateway);
        confirm("Insert - GW1");
        waitFor(() -> query(() -> dao(activity).findGatewayByMac("AA:BB:CC:00:00:01")) != null);
        // Scanning a MAC that is already stored opens a message dialog instead of the form.
        scanToAdd(activity, "AA:BB:CC:00:00:01");
        waitFor(() -> "MAC ID Already Added".equals(dialogText(android.R.id.message)));
    }
}
