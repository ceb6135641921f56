/*
 * Exercises adding, renaming and replacing LoRa and EB/DG meters by scan in group 1 ("Block A") of
 * project 101, then uploading, downloading and CSV export. Before each test it pauses the
 * choreographer, signs in against a locally started server, builds LoraMainActivity and opens the
 * group's device list. The tests go through the UI helpers at the bottom. Scans are answered
 * through the shadow activity's started-for-result intent, and every wait idles the main looper 50
 * ms before each check. Stored state is read back through dao on a worker thread.
 */
package com.gartedex.elconfig.loranew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.TestSupport;
import com.gartedex.elconfig.loranew.activities.LoraMainActivity;
import com.gartedex.elconfig.loranew.roomDB.EbdgNewMeters;
import com.gartedex.elconfig.loranew.roomDB.LoraDao;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabaseProvider;
import com.gartedex.elconfig.loranew.roomDB.LoraNewMeters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Function;

import standin.server.StandInServer;

/** LoRa and EB/DG meters of a project's group: added, renamed and replaced by scan; uploaded, downloaded, exported. */
@RunWith(RobolectricTestRunner.class)
public class LoraMetersTest {

    // Codes as handleScanResult reads them: type&serial&&&DevEUI&keys, each value half-swapped by the code;
    // 6 parts carry a network key, 8 parts a device address, app and network session keys.
    static final String METER = "05&11&&&0000000170B3D5E5&BBBBBBBBAAAAAAAA";
    /**
     * Worked half-swaps: address 07080506 is stored as 05060708, and network session key
     * 8888888877777777 as 7777777788888888.
     */
    static final String METER_NEW = "05&12&&&0000000270B3D5E5&07080506&6666666655555555&8888888877777777";
    static final String EBDG = "06&21&&&0000000370B3D5E5&03040102&2222222211111111&4444444433333333";
    /**
     * This six-part EB/DG code is the one used as a replacement and as the refused second EB/DG
     * meter.
     */
    static final String EBDG_NEW = "06&22&&&0000000470B3D5E5&DDDDDDDDCCCCCCCC";

    StandInServer server;
    /**
     * Set once per test in openGroup; every UI helper finds its views in this activity's window.
     */
    LoraMainActivity act;

    @Before
    public void openGroup() throws Exception {
        // Frames only as the clock advances: a list replaced inside a detached container never ends its exit animation
        ShadowChoreographer.setPaused(true);
        server = TestSupport.startServer();
        TestSupport.signIn(1, "admin", "LORA");
        act = Robolectric.buildActivity(LoraMainActivity.class).setup().get();
        // Every test starts on group 1's device list.
        pickGroup();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void addsMetersByScanIntoTheGroupsLists() throws Exception {
        add(METER, "Flat 1");
        // Stored EUIs are half-swapped: "0000000170B3D5E5" becomes "70B3D5E500000001".
        LoraNewMeters meter = dao(d -> d.getMeterByMac("70B3D5E500000001"));
        // The network key is half-swapped, serial is 11, group is 1 and status is "0".
        assertEquals("AAAAAAAABBBBBBBB|11|1|0", meter.getNwKey() + "|" + meter.getSerialNumber() + "|" + meter.getGroupId() + "|" + meter.getStatus());
        // The EB/DG code is added from the EB/DG list and saved without a name, hence null.
        tap(R.id.item_ebdg);
        add(EBDG, null);
        waitText("70B3D5E500000003");
        assertEquals("01020304|1111111122222222|21", dao(d -> {
            EbdgNewMeters e = d.getEbdgMetersByDevEui("70B3D5E500000003").get(0);
            return e.getEbdgDeviceAddress() + "|" + e.getEbdgAppSessionKey() + "|" + e.getEbdgMtrSerialNo();
        }));
        // one EB/DG meter per group
        tap(R.id.item_add);
        answer(EBDG_NEW);
        waitToast("Only one EBDG Meter is Allowed!");
    }

    @Test
    public void renamesAMeterAndMarksASyncedOneForSync() throws Exception {
        add(METER, "Flat 1");
        rename("Flat 1", "Flat 9");
        // Renaming an unsynced meter keeps its status at "0".
        assertEquals("Flat 9|0", dao(d -> d.getMeterByMac("70B3D5E500000001").getName() + "|" + d.getMeterByMac("70B3D5E500000001").getStatus()));
        sync();
        waitFor(() -> card(R.id.card_upload_success));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.card_success_ok));
        tap(R.id.item_device);
        rename("Flat 9", "Flat 7");
        // After the sync, the same rename sets the status to "7".
        assertEquals("Flat 7|7", dao(d -> d.getMeterByMac("70B3D5E500000001").getName() + "|" + d.getMeterByMac("70B3D5E500000001").getStatus()));
    }

    void rename(String from, String to) throws Exception {
        edit(from);
        send(to);
        waitText(to);
    }

    void edit(String name) throws Exception {
        // Cleared first, so an "Editing Enabled" toast left over from an earlier edit cannot
        // satisfy the wait.
        ShadowToast.reset();
        row(name, R.id.tv_view);
        tap(R.id.img_edit);
        waitToast("Editing Enabled");
    }

    @Test
    public void replacesMeterAndEbDgMeterKeepingTheOldEui() throws Exception {
        add(METER, "Flat 1");
        row("Flat 1", R.id.tv_view);
        tap(R.id.img_replace);
        answer(METER_NEW);
        send(null);
        waitText("Flat 1");
        LoraNewMeters meter = dao(d -> d.getMeterByMac("70B3D5E500000002"));
        // The replacement keeps the old meter's EUI in getOldDeviceEui, along with its own swapped
        // address and session key.
        assertEquals("70B3D5E500000001|05060708|7777777788888888", meter.getOldDeviceEui() + "|" + meter.getDeviceAddress() + "|" + meter.getNetworkSessionKey());

        tap(R.id.item_ebdg);
        add(EBDG, null);
        row("70B3D5E500000003", R.id.tv_view);
        tap(R.id.img_replace);
        answer(EBDG_NEW);
        send(null);
        waitText("70B3D5E500000004");
        // The EB/DG replacement is stored unsynced as "0", with serial 22 and the swapped key of
        // EBDG_NEW.
        assertEquals("0|22|CCCCCCCCDDDDDDDD", dao(d -> {
            EbdgNewMeters e = d.getEbdgMetersByDevEui("70B3D5E500000004").get(0);
            return e.getStatus() + "|" + e.getEbdgMtrSerialNo() + "|" + e.getEbdgNwKey();
        }));
    }

    @Test
    public void refusesWhatTheRulesDoNotAllow() throws Exception {
        tap(R.id.item_add);
        answer(EBDG);
        // An EB/DG code is refused while the group has no LoRa meter.
        waitToast("Sorry! you are trying to add EBDG Meter without adding Lora Meter");
        add(METER, "Flat 1");
        tap(R.id.item_add);
        answer(METER);
        waitToast("Lora Meter Already Added!");
        tap(R.id.item_add);
        answer(METER_NEW);
        // submit, not send, is used because the form stays open after a refused name, and "Flat 2"
        // is then sent from the same form.
        submit("Flat 1");
        waitToast("Device Name Already Exists!");
        send("Flat 2");
        // nor a rename of a meter not yet synced
        edit("Flat 2");
        submit("Flat 1");
        waitToast("Device Name Already Exists!");
        // Back leaves the edit form with the name unchanged.
        act.onBackPressed();
        // a code of the wrong type for the action
        row("Flat 1", R.id.tv_view);
        tap(R.id.img_replace);
        answer(EBDG);
        waitToast("Please scan only Replace-LoraMeter QR Code");
    }

    @Test
    public void uploadsMetersAndMarksThemSynced() throws Exception {
        add(METER, "Flat 1");
        tap(R.id.item_ebdg);
        add(EBDG, null);
        sync();
        waitFor(() -> card(R.id.card_upload_success));
        // After upload, both the LoRa and the EB/DG meter carry status "1".
        assertEquals("1|1", dao(d -> d.getMeterByMac("70B3D5E500000001").getStatus()
                + "|" + d.getEbdgMetersByDevEui("70B3D5E500000003").get(0).getStatus()));
    }

    @Test
    public void downloadRestoresTheMetersAfterClearingStorage() throws Exception {
        add(METER, "Flat 1");
        tap(R.id.item_ebdg);
        add(EBDG, null);
        sync();
        waitFor(() -> card(R.id.card_upload_success));
        act.showClearCacheDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.card_yes).performClick();
        // The group is picked again after clearing storage before the server menu item downloads
        // the meters back.
        pickGroup();
        shadowOf(act).clickMenuItem(R.id.action_server);
        yes();
        tap(R.id.item_device);
        waitText("Flat 1");
        assertEquals("1|1", dao(d -> d.getMeterByMac("70B3D5E500000001").getStatus()
                + "|" + d.getEbdgMetersByDevEui("70B3D5E500000003").get(0).getStatus()));
    }

    @Test
    public void exportsCsvFilesInEachModeIntoDownloads() throws Exception {
        add(METER, "Flat 1");
        add(METER_NEW, "Flat 2");
        sync();
        waitFor(() -> card(R.id.card_upload_success));
        // The success dialog is dismissed so the CSV options dialog becomes the latest one.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Each row gives the mode, the option, the file expected in Downloads and a line it must
        // contain. ABP with multiple writes a single file for the group; OTAA with split names the
        // file after the EUI.
        String[][] modes = {{"ABP", "multiple", "P101_G1_ABP.csv", "Flat 2,12,70B3D5E500000002,05060708,7777777788888888,5555555566666666"},
                {"OTAA", "split", "P101_G1_OTAA_70B3D5E500000001.csv", "Flat 1,11,70B3D5E500000001,AAAAAAAABBBBBBBB"}};
        for (String[] mode : modes) {
            export(mode[0], mode[1]);
            waitToast("All Downloads Completed!");
            String csv = new String(Files.readAllBytes(new File(downloads, mode[2]).toPath()));
            assertTrue(csv, csv.contains(mode[3]));
        }
        // a file that cannot be written is a failure, and the progress dialog closes
        assertTrue(new File(downloads, "P101_G1_OTAA.csv").mkdirs());
        export("OTAA", "multiple");
        waitToast("Failed to download!");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    void export(String mode, String option) {
        ShadowToast.reset();
        shadowOf(act).clickMenuItem(R.id.action_csv);
        Dialog options = ShadowDialog.getLatestDialog();
        ((RadioButton) options.findViewById(R.id.rbtn_abp)).setChecked(mode.equals("ABP"));
        ((RadioButton) options.findViewById(R.id.rbtn_multiple)).setChecked(option.equals("multiple"));
        options.findViewById(R.id.card_submit).performClick();
    }

    @Test
    public void aServerThatIsDownShowsTheFailureCard() throws Exception {
        add(METER, "Flat 1");
        server.stop();
        sync();
        waitFor(() -> card(R.id.card_upload_failed));
        // The failed upload leaves the meter's status at "0".
        assertEquals("0", dao(d -> d.getMeterByMac("70B3D5E500000001").getStatus()));
    }

    // --- driving the screens ---

    void pickGroup() throws Exception {
        waitText("Green Park Towers");
        // the list shows before its groups are stored; a quicker tap finds none
        waitFor(() -> !dao(d -> d.getGroupsByProject(101)).isEmpty());
        tap(find("Green Park Towers"));
        waitText("Block A");
        tap(find("Block A"));
        tap(R.id.item_device);
    }

    /** Scans a code from the bottom menu's add; a LoRa meter is then named and saved, an EB/DG meter saved. */
    void add(String code, String name) throws Exception {
        tap(R.id.item_add);
        answer(code);
        send(name);
    }

    /** The scanner the app started returns the code. */
    void answer(String code) throws Exception {
        // The app starts the scanner for a result, so the intent is taken from the for-result
        // queue once one is present.
        waitFor(() -> shadowOf(act).peekNextStartedActivityForResult() != null);
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        idle();
    }

    /** On the form: types the name (if any), sends and confirms; send also waits until the form is left. */
    void submit(String name) throws Exception {
        // The form is ready once card_send is present; a null name leaves the name field as the
        // form filled it.
        waitFor(() -> act.findViewById(R.id.card_send) != null);
        if (name != null) {
            ((EditText) act.findViewById(R.id.edt_devicename1)).setText(name);
        }
        tap(R.id.card_send);
        yes();
    }

    void send(String name) throws Exception {
        submit(name);
        // send differs from submit only in waiting for card_send to disappear, which shows that
        // the save was accepted.
        waitFor(() -> act.findViewById(R.id.card_send) == null);
    }

    void sync() throws Exception {
        shadowOf(act).clickMenuItem(R.id.action_sync);
        yes();
    }

    void yes() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A card of the progress dialog shows (the dialog opens once the unsynced meters are read). */
    boolean card(int id) {
        View card = ShadowDialog.getLatestDialog().findViewById(id);
        // The card must be both present and visible, since the progress dialog contains both cards
        // and shows only the outcome's.
        return card != null && card.getVisibility() == View.VISIBLE;
    }

    void row(String text, int id) throws Exception {
        waitText(text);
        View v = find(text);
        // Climbs to the direct child of the RecyclerView, which is the whole row, and then taps
        // the button with the given id inside it.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v.findViewById(id));
    }

    void tap(int id) throws Exception {
        waitFor(() -> act.findViewById(id) != null);
        tap(act.findViewById(id));
    }

    void tap(View v) throws Exception {
        // Climbs to the nearest clickable ancestor, since labels usually are not clickable
        // themselves.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    void waitText(String text) throws Exception {
        try {
            waitFor(() -> find(text) != null);
        } catch (AssertionError e) {
            // Reports the latest toast, which usually says why a screen never appeared.
            throw new AssertionError("no \"" + text + "\"; last toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    void waitToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    View find(String text) {
        return find(act.getWindow().getDecorView(), text);
    }

    static View find(View v, String text) {
        // contentEquals compares the CharSequence directly, so styled text still matches by its
        // characters.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // With the choreographer paused, idling 50 ms on each poll advances the clock, so frames,
        // animations and posted work move forward between checks.
        TestSupport.waitFor(() -> {
            idle();
            return condition.call();
        });
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Reads the app's database off the main thread, as Room requires. */
    static <T> T dao(Function<LoraDao, T> query) throws Exception {
        // Each call opens the database through the provider on the application context, and the
        // query runs on a new thread while the test blocks on get.
        FutureTask<T> task = new FutureTask<>(() -> query.apply(
                new LoraDatabaseProvider().openDatabase(RuntimeEnvironment.getApplication()).getLoraDao()));
        new Thread(task).start();
        return task.get();
    }
}
