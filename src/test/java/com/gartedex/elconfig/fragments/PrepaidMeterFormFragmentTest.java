/*
 * Exercises the RF screen's prepaid-meter add, edit and replace forms under Robolectric for
 * project 101, which is seeded with one unsynced gateway before the project opens. Meter codes
 * arrive as scanner results handed back to the activity. The helpers build on one another.
 * scanToAdd selects the bottom menu's add item and answers the scan, addForm then picks the
 * gateway and waits for the device index, save fills both name fields and clicks save, and add
 * confirms and waits for the menu to return. Each test checks list rows, toasts or dialogs, and
 * the rows read back through the DAO.
 */
package com.gartedex.elconfig.fragments;

import static com.gartedex.elconfig.TestSupport.click;
import static com.gartedex.elconfig.activities.MainActivityTest.confirmDialog;
import static com.gartedex.elconfig.activities.MainActivityTest.dao;
import static com.gartedex.elconfig.activities.MainActivityTest.openProject;
import static com.gartedex.elconfig.activities.MainActivityTest.query;
import static com.gartedex.elconfig.activities.MainActivityTest.start;
import static com.gartedex.elconfig.activities.MainActivityTest.waitFor;
import static com.gartedex.elconfig.fragments.GatewayFormFragmentTest.confirm;
import static com.gartedex.elconfig.fragments.GatewayFormFragmentTest.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.activities.MainActivity;
import com.gartedex.elconfig.activities.MainActivityTest;
import com.gartedex.elconfig.roomDB.GatewayForm;
import com.gartedex.elconfig.roomDB.PrepaidMeter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PrepaidMeterFormFragmentTest {
    /**
     * Every seeded gateway carries this MAC, and meters added under it must report it from
     * getMacId.
     */
    static final String MAC = "AA:BB:CC:00:00:01";
    /**
     * Set anew in setUp for each test and stopped in tearDown, so one test's server is never left
     * running into the next.
     */
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server returned by signInRf is kept so tearDown can stop it.
        server = MainActivityTest.signInRf();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The RF screen on project 101, which holds the unsynced gateway GW1 taking the given number of meters. */
    static MainActivity projectWithGateway(int meters) throws Exception {
        MainActivity activity = start();
        GatewayForm gateway = new GatewayForm();
        gateway.setMacId(MAC);
        gateway.setSiteName("GW1");
        gateway.setProjectId(101);
        // This is the meter limit the form enforces: the refusal test passes 2, so a third meter
        // draws "Only 2 devices are allowed to add for this gateway".
        gateway.setTotalMeters(meters);
        gateway.setEbdgCategory(0);
        gateway.setStatus("0");
        // query expects the lambda to return a value, so the insert lambda returns null.
        query(() -> {
            dao(activity).insertGateway(gateway);
            return null;
        });
        // The gateway is inserted before openProject, so it is already in the database when the
        // project screen loads.
        openProject(activity);
        return activity;
    }

    /** The project's screen, its bottom menu showing. */
    static void waitForMenu(MainActivity activity) throws Exception {
        // Waits for both the pager fragment in flcontainer and the bottom navigation view, because
        // scanToAdd selects a menu item on that view straight afterwards.
        waitFor(() -> shown(activity, R.id.flcontainer, BottomMenuPagerFragment.class) != null
                && activity.findViewById(R.id.bottomNavigationView) != null);
    }

    static <T extends Fragment> T shown(MainActivity activity, int container, Class<T> type) {
        // Returns null rather than failing a cast when the container is empty or holds another
        // fragment, so callers can poll it inside waitFor.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(container);
        return type.isInstance(fragment) ? type.cast(fragment) : null;
    }

    /** The scanner started last answers with the code, as zxing does, and a form opens. */
    static void scan(MainActivity activity, String code) throws Exception {
        // Takes the most recently started activity's intent off the shadow's queue and answers it
        // with RESULT_OK and the SCAN_RESULT and SCAN_RESULT_FORMAT extras.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        // The scan counts as handled once flcontainer no longer holds the pager fragment.
        waitFor(() -> !(activity.getSupportFragmentManager().findFragmentById(R.id.flcontainer) instanceof BottomMenuPagerFragment));
    }

    static void scanToAdd(MainActivity activity, String code) throws Exception {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.item_add);
        scan(activity, code);
    }

    /** The add form of a scanned meter, the gateway chosen and the next device index read. */
    static PrepaidMeterFormFragment addForm(MainActivity activity, int serial) throws Exception {
        // The third part of the code is the serial and the last part the model number; for
        // example, "02&1&2001&8" in the replace test comes back with getModelNo 8.
        scanToAdd(activity, "02&1&" + serial + "&7");
        PrepaidMeterFormFragment form = shown(activity, R.id.flcontainer, PrepaidMeterFormFragment.class);
        // A count of 2 means the seeded gateway has been loaded behind the entry at index 0, so
        // setSelection(1) picks GW1.
        waitFor(() -> form.sp_gateway.getCount() == 2);
        form.sp_gateway.setSelection(1);
        // The form needs the gateway chosen first; a positive nextDeviceIndex shows it has read
        // the index for that gateway.
        waitFor(() -> form.nextDeviceIndex > 0);
        return form;
    }

    static void save(PrepaidMeterFormFragment form, String name, String flat) {
        // The two fields are stored joined by a space, so "FLAT" and "1" become "FLAT 1", as the
        // confirmations and list rows show.
        form.edt_devicename1.setText(name);
        form.edt_devicename2.setText(flat);
        click(form.card_save_prepaidmeter);
    }

    static void add(MainActivity activity, int serial, String flat) throws Exception {
        save(addForm(activity, serial), "FLAT", flat);
        // The confirmation text names the action and the joined name, for example "Insert - FLAT
        // 1".
        confirm("Insert - FLAT " + flat);
        // The menu reappears only after the insert has been accepted and the form has closed.
        waitForMenu(activity);
    }

    static RecyclerView meterList(MainActivity activity, int rows) throws Exception {
        // Requires exactly rows children, so assertions made on the list afterwards see the
        // finished load rather than a partial one.
        waitFor(() -> shown(activity, R.id.frame_container, PrepaidMeterFragment.class) != null
                && shown(activity, R.id.frame_container, PrepaidMeterFragment.class).recyclerView_meter.getChildCount() == rows);
        return shown(activity, R.id.frame_container, PrepaidMeterFragment.class).recyclerView_meter;
    }

    static PrepaidMeterFormFragment viewFirstMeter(MainActivity activity) throws Exception {
        // A non-empty gatewayMacId shows that the form has loaded the stored meter, not just
        // appeared.
        click(meterList(activity, 1).getChildAt(0).findViewById(R.id.tv_view));
        waitFor(() -> shown(activity, R.id.flcontainer, PrepaidMeterFormFragment.class) != null
                && !shown(activity, R.id.flcontainer, PrepaidMeterFormFragment.class).gatewayMacId.isEmpty());
        return shown(activity, R.id.flcontainer, PrepaidMeterFormFragment.class);
    }

    @Test
    public void scannedMetersAreAddedAndListedUnderTheirGateway() throws Exception {
        MainActivity activity = projectWithGateway(10);
        add(activity, 1001, "1");
        PrepaidMeterFormFragment second = addForm(activity, 1002);
        // After FLAT 1, the second add form offers "2" as the flat number.
        assertEquals("2", second.edt_devicename2.getText().toString());
        save(second, "FLAT", "2");
        confirm("Insert - FLAT 2");

        RecyclerView list = meterList(activity, 2);
        assertEquals("FLAT 1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("FLAT 2", ((TextView) list.getChildAt(1).findViewById(R.id.tv_device_name)).getText().toString());
        PrepaidMeterFragment meters = shown(activity, R.id.frame_container, PrepaidMeterFragment.class);
        // The search "t 2" matches only "FLAT 2", so the total falls to 1 and one row remains.
        meters.edt_search.setText("t 2");
        waitFor(() -> "Total : 1".equals(meters.tv_total_count.getText().toString()) && list.getChildCount() == 1);
        PrepaidMeter meter = query(() -> dao(activity).getMeterBySerial(1002));
        assertEquals(MAC, meter.getMacId());
        // This is the second meter added under GW1, and it is stored with device id 3.
        assertEquals(3, (int) meter.getDeviceId());
        // "0" is the unsynced status that a newly added meter keeps.
        assertEquals("0", meter.getStatus());
    }

    @Test
    public void aSyncedMeterIsEditedThenReplacedByAScan() throws Exception {
        MainActivity activity = projectWithGateway(10);
        add(activity, 1001, "1");
        query(() -> {
            // The meter is marked synced before editing, and the update below then stores status
            // "7" rather than "0".
            dao(activity).markAllMetersSynced();
            return null;
        });
        PrepaidMeterFormFragment form = viewFirstMeter(activity);
        assertEquals("1001", form.edt_sno.getText().toString());
        click(form.img_edit);
        // The save label turning to "UPDATE" is the sign that the edit button has taken effect.
        waitFor(() -> "UPDATE".equals(form.tv_save.getText().toString()));
        save(form, "SHOP", "1");
        confirm("Update - SHOP 1");
        waitFor(() -> "SHOP 1".equals(query(() -> dao(activity).getMeterBySerial(1001)).getMeterName()));
        assertEquals("7", query(() -> dao(activity).getMeterBySerial(1001)).getStatus());

        click(viewFirstMeter(activity).img_replace);
        // The replace button starts the scanner; waiting for that intent keeps scan from reading
        // an empty queue.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        scan(activity, "02&1&2001&8");
        PrepaidMeterFormFragment replace = shown(activity, R.id.flcontainer, PrepaidMeterFormFragment.class);
        // The replace form copies the old meter's name and gateway before it can be saved.
        waitFor(() -> "SHOP".equals(replace.edt_devicename1.getText().toString()) && !replace.gatewayMacId.isEmpty());
        assertEquals("1001", replace.edt_old_sno.getText().toString());
        click(replace.card_save_prepaidmeter);
        confirm("Replace - SHOP 1");
        waitFor(() -> query(() -> dao(activity).getMeterBySerial(2001)) != null);
        PrepaidMeter meter = query(() -> dao(activity).getMeterBySerial(2001));
        assertEquals("SHOP 1", meter.getMeterName());
        assertEquals(1001, (int) meter.getOldSerialNo());
        assertEquals(8, (int) meter.getModelNo());
        assertEquals("3", meter.getStatus());
        assertNull(query(() -> dao(activity).getMeterBySerial(1001)));
    }

    @Test
    public void theFormRefusesATakenNameAFullGatewayAndAnAddedSerial() throws Exception {
        MainActivity activity = projectWithGateway(2);
        add(activity, 1001, "1");
        PrepaidMeterFormFragment form = addForm(activity, 1002);
        // "FLAT 1" is already taken, so the toast appears and the form stays open for the retry
        // with "FLAT 2".
        save(form, "FLAT", "1");
        confirm("Insert - FLAT 1");
        waitFor(() -> "Please change the Device Meter name".equals(ShadowToast.getTextOfLatestToast()));
        save(form, "FLAT", "2");
        confirm("Insert - FLAT 2");
        waitForMenu(activity);

        // This is a third meter on a gateway limited to 2, so it is refused right at save, with no
        // confirmation shown.
        save(addForm(activity, 1003), "FLAT", "3");
        waitFor(() -> "Only 2 devices are allowed to add for this gateway".equals(ShadowToast.getTextOfLatestToast()));
        activity.onBackPressed();
        waitForMenu(activity);
        // Serial 1001 is already stored, so the scan brings up a dialog instead of a form, and the
        // list still holds two rows.
        scanToAdd(activity, "02&1&1001&7");
        waitFor(() -> "Serial Number Already Added".equals(dialogText(android.R.id.message)));
        confirmDialog();
        meterList(activity, 2);
    }
}
