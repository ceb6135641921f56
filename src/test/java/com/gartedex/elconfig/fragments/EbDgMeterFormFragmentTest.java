/*
 * Exercises the EB/DG meter form and its list on a signed-in main screen whose project already has
 * the gateway GW1. The shared helpers chain in a fixed order: scanToAdd opens the form, a gateway
 * is picked in the spinner, save passes a confirm dialog, and list waits for the EB/DG tab to show
 * exactly one row. view and delete then act on that row. sync marks every gateway synced in the
 * database, so later edits, replacements and deletes take the synced path. The static helpers
 * gateway and sync are also reused by PowerAssitFormFragmentTest.
 */
package com.gartedex.elconfig.fragments;

import static com.gartedex.elconfig.TestSupport.click;
import static com.gartedex.elconfig.activities.MainActivityTest.dao;
import static com.gartedex.elconfig.activities.MainActivityTest.query;
import static com.gartedex.elconfig.activities.MainActivityTest.waitFor;
import static com.gartedex.elconfig.fragments.GatewayFormFragmentTest.confirm;
import static com.gartedex.elconfig.fragments.PrepaidMeterFormFragmentTest.MAC;
import static com.gartedex.elconfig.fragments.PrepaidMeterFormFragmentTest.projectWithGateway;
import static com.gartedex.elconfig.fragments.PrepaidMeterFormFragmentTest.scan;
import static com.gartedex.elconfig.fragments.PrepaidMeterFormFragmentTest.scanToAdd;
import static com.gartedex.elconfig.fragments.PrepaidMeterFormFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EbDgMeterFormFragmentTest {
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Each test signs in first, and the returned server is kept so tearDown can stop it after
        // every test.
        server = MainActivityTest.signInRf();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static EbDgMeterFormFragment form(MainActivity activity) {
        return shown(activity, R.id.flcontainer, EbDgMeterFormFragment.class);
    }

    static GatewayForm gateway(MainActivity activity) throws Exception {
        // Reads the gateway for the shared MAC straight from the database, so the asserts see
        // stored values rather than what the screen shows.
        return query(() -> dao(activity).findGatewayByMac(MAC));
    }

    /** Scans the meter from the bottom menu's add onto the gateway GW1; the EB/DG tab lists it. */
    static RecyclerView addAndList(MainActivity activity) throws Exception {
        scanToAdd(activity, "03&1&3001&5");
        EbDgMeterFormFragment form = form(activity);
        // A count of 2 shows the gateway list has loaded; index 1 selects the entry after the
        // first one, which is GW1 in these tests.
        waitFor(() -> form.sp_gateway.getCount() == 2);
        form.sp_gateway.setSelection(1);
        // selectedGatewayId fills only once the selection has been handled, so the save waits for
        // it.
        waitFor(() -> !form.selectedGatewayId.isEmpty());
        // An empty interval must be refused with an Invalid Entry toast; after that, 120 is typed
        // and saved as the interval.
        form.edt_interval.setText("");
        click(form.card_save_ebdg);
        assertEquals("Invalid Entry", ShadowToast.getTextOfLatestToast());
        form.edt_interval.setText("120");
        click(form.card_save_ebdg);
        confirm("Update EbDg meter !");
        return list(activity);
    }

    static RecyclerView list(MainActivity activity) throws Exception {
        // Waits until the EB/DG list fragment is in frame_container and shows exactly one row;
        // with another project's meter in the database, that single row must be the current
        // project's.
        waitFor(() -> shown(activity, R.id.frame_container, EbDgMeterFragment.class) != null
                && shown(activity, R.id.frame_container, EbDgMeterFragment.class).recyclerView_ebdg.getChildCount() == 1);
        return shown(activity, R.id.frame_container, EbDgMeterFragment.class).recyclerView_ebdg;
    }

    static EbDgMeterFormFragment view(MainActivity activity) throws Exception {
        // Opening the first row's view shows the form; waiting for selectedGatewayId makes sure
        // the saved meter has loaded before it is edited or replaced.
        click(list(activity).getChildAt(0).findViewById(R.id.tv_view));
        waitFor(() -> form(activity) != null && !form(activity).selectedGatewayId.isEmpty());
        return form(activity);
    }

    /** What the upload leaves behind: the gateways marked synced. */
    static void sync(MainActivity activity) throws Exception {
        // query takes a value-returning lambda, so this write returns null.
        query(() -> {
            dao(activity).markAllGatewaysSynced();
            return null;
        });
    }

    static void delete(MainActivity activity, String serial) throws Exception {
        click(list(activity).getChildAt(0).findViewById(R.id.img_delete));
        // The dialog title carries the serial in brackets, for example Delete EBDG Meter! (3001).
        confirm("Delete EBDG Meter! (" + serial + ")");
        // Finishes when project 101 has no EB/DG gateways left; other projects are not looked at
        // here.
        waitFor(() -> query(() -> dao(activity).getGatewaysWithEbdg(101)).isEmpty());
    }

    @Test
    public void aScannedMeterIsAddedToAGatewayListedAndDetached() throws Exception {
        MainActivity activity = projectWithGateway(10);
        RecyclerView list = addAndList(activity);
        assertEquals("GW1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_gatewayname)).getText().toString());
        assertEquals("EB/DG SNO :3001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ebdg_sno)).getText().toString());
        // The scanned code 03&1&3001&5 ends up stored as serial 3001 and model 5.
        assertEquals("5", gateway(activity).getEbdgMtrModelNo());
        assertEquals(120, (int) gateway(activity).getEbdgInterval());
        EbDgMeterFragment meters = shown(activity, R.id.frame_container, EbDgMeterFragment.class);
        // A search for gw2 matches nothing, so the total drops to 0; searching gw1 brings back the
        // single row that delete needs.
        meters.edt_search.setText("gw2");
        waitFor(() -> "Total : 0".equals(meters.tv_total_count.getText().toString()));
        meters.edt_search.setText("gw1");

        delete(activity, "3001");
        // Detaching an unsynced meter leaves status 0 and stores the serial as the string "0".
        assertEquals("0", gateway(activity).getStatus());
        assertEquals("0", gateway(activity).getEbdgMtrSerialNo());
    }

    @Test
    public void aSyncedMeterIsEditedReplacedByAScanAndDeletedForSync() throws Exception {
        MainActivity activity = projectWithGateway(10);
        addAndList(activity);
        // Marking the gateway synced first makes the edit and the delete take the synced path that
        // the status 7 asserts check.
        sync(activity);
        EbDgMeterFormFragment form = view(activity);
        click(form.img_edit);
        // Waiting for UPDATE makes sure edit mode is on before the interval is changed.
        waitFor(() -> "UPDATE".equals(form.tv_save.getText().toString()));
        form.edt_interval.setText("300");
        click(form.card_save_ebdg);
        confirm("Update EbDg meter !");
        waitFor(() -> gateway(activity).getEbdgInterval() == 300);
        // After an edit of a synced gateway the stored status is 7, not the 0 left by an unsynced
        // delete.
        assertEquals("7", gateway(activity).getStatus());

        click(view(activity).img_replace);
        // The replace icon starts the scanner activity, and scan hands it the new code
        // 03&1&3002&6.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        scan(activity, "03&1&3002&6");
        EbDgMeterFormFragment replace = form(activity);
        waitFor(() -> !replace.selectedGatewayId.isEmpty());
        // The replace form shows the current serial, 3001, as the old one.
        assertEquals("3001", replace.edt_ebdg_old_serial.getText().toString());
        click(replace.card_save_ebdg);
        confirm("Replace EbDg meter !");
        waitFor(() -> "3002".equals(gateway(activity).getEbdgMtrSerialNo()));
        assertEquals("6", gateway(activity).getEbdgMtrModelNo());

        // Synced again before the delete, so the delete takes the synced path and the status stays
        // 7 rather than the 0 of the first test.
        sync(activity);
        delete(activity, "3002");
        assertEquals("7", gateway(activity).getStatus());
    }

    @Test
    public void aDeleteLeavesTheSameMeterOfAnotherProject() throws Exception {
        MainActivity activity = projectWithGateway(10);
        // A project 102 gateway carries the same serial 3001, so deletes in project 101 must match
        // on the project as well as the serial.
        GatewayForm other = new GatewayForm();
        other.setMacId("AA:BB:CC:00:00:02");
        other.setProjectId(102);
        other.setEbdgCategory(1);
        other.setEbdgMtrSerialNo("3001");
        query(() -> {
            dao(activity).insertGateway(other);
            return null;
        });
        addAndList(activity);
        delete(activity, "3001");
        // Checked twice: once after an unsynced delete and, after re-adding and syncing, once
        // after a synced delete.
        assertEquals(1, query(() -> dao(activity).getGatewaysWithEbdg(102)).size());
        addAndList(activity);
        sync(activity);
        delete(activity, "3001");
        assertEquals(1, query(() -> dao(activity).getGatewaysWithEbdg(102)).size());
    }

    @Test
    public void deletingAMeterWithoutANumericSerialShowsInvalidEntry() throws Exception {
        MainActivity activity = projectWithGateway(10);
        // This gateway has an EB/DG category but an empty serial, and it still shows as the one
        // row in the EB/DG list.
        GatewayForm meter = new GatewayForm();
        meter.setMacId("AA:BB:CC:00:00:02");
        meter.setSiteName("GW2");
        meter.setProjectId(101);
        meter.setEbdgCategory(1);
        meter.setEbdgMtrSerialNo("");
        query(() -> {
            dao(activity).insertGateway(meter);
            return null;
        });
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.item_ebdg);
        // Selecting the bottom menu's EB/DG item shows the list without going through the scan
        // flow.
        click(list(activity).getChildAt(0).findViewById(R.id.img_delete));
        // The delete is refused before any confirm dialog, with the same toast that an empty
        // interval gives.
        assertEquals("Invalid Entry", ShadowToast.getTextOfLatestToast());
    }
}
