/*
 * Tests the power assistor form and its list on a project with gateway GW1, reusing the EB/DG
 * tests' gateway and sync helpers. An assistor is scanned with a 04&1& code followed by its MAC,
 * attached to GW1 through the gateway spinner, then saved with an interval and confirmed. After
 * that, list waits for the one row that view and delete act on. The assistor's interval is stored
 * in the gateway's EB/DG interval field, as the getEbdgInterval asserts show.
 */
package com.gartedex.elconfig.fragments;

import static com.gartedex.elconfig.TestSupport.click;
import static com.gartedex.elconfig.activities.MainActivityTest.dao;
import static com.gartedex.elconfig.activities.MainActivityTest.query;
import static com.gartedex.elconfig.activities.MainActivityTest.waitFor;
import static com.gartedex.elconfig.fragments.GatewayFormFragmentTest.confirm;
import static com.gartedex.elconfig.fragments.EbDgMeterFormFragmentTest.gateway;
import static com.gartedex.elconfig.fragments.EbDgMeterFormFragmentTest.sync;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PowerAssitFormFragmentTest {
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MainActivityTest.signInRf();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static PowerAssitFormFragment form(MainActivity activity) {
        return shown(activity, R.id.flcontainer, PowerAssitFormFragment.class);
    }

    static void save(PowerAssitFormFragment form, String interval, String title) throws Exception {
        // Sets the interval, saves and passes the confirm dialog with the given title, for example
        // Insert - PA:00:01 or Update - PA:00:01.
        form.edt_ebdg_interval.setText(interval);
        click(form.card_save_powerassist);
        confirm(title);
    }

    /** Scans the assistor from the bottom menu's add onto the gateway GW1; the assist tab lists it. */
    static RecyclerView addAndList(MainActivity activity) throws Exception {
        scanToAdd(activity, "04&1&PA:00:01");
        PowerAssitFormFragment form = form(activity);
        waitFor(() -> form.sp_gateway.getCount() == 2);
        form.sp_gateway.setSelection(1);
        waitFor(() -> !form.selectedGatewayId.isEmpty());
        // 901, just over the 900 upper bound, and the fraction 1.5 are both refused with the same
        // range toast.
        for (String interval : new String[]{"901", "1.5"}) {
            form.edt_ebdg_interval.setText(interval);
            click(form.card_save_powerassist);
            assertEquals("EB/DG Interval should b/w (20 - 900 ms)", ShadowToast.getTextOfLatestToast());
        }
        // 100 lies inside 20-900 and is stored.
        save(form, "100", "Insert - PA:00:01");
        return list(activity);
    }

    static RecyclerView list(MainActivity activity) throws Exception {
        // Exactly one row means only the current project's assistor is listed, even when another
        // project holds the same MAC.
        waitFor(() -> shown(activity, R.id.frame_container, PowerAssistorFragment.class) != null
                && shown(activity, R.id.frame_container, PowerAssistorFragment.class).recyclerView_powerassist.getChildCount() == 1);
        return shown(activity, R.id.frame_container, PowerAssistorFragment.class).recyclerView_powerassist;
    }

    static PowerAssitFormFragment view(MainActivity activity) throws Exception {
        click(list(activity).getChildAt(0).findViewById(R.id.tv_view));
        // Waiting for selectedGatewayId makes sure the saved assistor has loaded into the form.
        waitFor(() -> form(activity) != null && !form(activity).selectedGatewayId.isEmpty());
        return form(activity);
    }

    static void delete(MainActivity activity, String mac) throws Exception {
        click(list(activity).getChildAt(0).findViewById(R.id.img_delete));
        confirm("Delete Power Assistor! (" + mac + ")");
        // Finishes once project 101 lists no assistors; the caller checks project 102.
        waitFor(() -> query(() -> dao(activity).getPowerAssistors(101)).isEmpty());
    }

    @Test
    public void aScannedAssistorIsAddedToAGatewayListedAndDetached() throws Exception {
        MainActivity activity = projectWithGateway(10);
        RecyclerView list = addAndList(activity);
        assertEquals("Power Assist Mac Id :PA:00:01", ((TextView) list.getChildAt(0).findViewById(R.id.tv_pa_macid)).getText().toString());
        // The interval 100 is read back from the gateway's EB/DG interval field.
        assertEquals(100, (int) gateway(activity).getEbdgInterval());
        PowerAssistorFragment assistors = shown(activity, R.id.frame_container, PowerAssistorFragment.class);
        // gw2 matches nothing, so the total drops to 0; gw1 brings back the row that delete needs.
        assistors.edt_search.setText("gw2");
        waitFor(() -> "Total : 0".equals(assistors.tv_total_count.getText().toString()));
        assistors.edt_search.setText("gw1");

        delete(activity, "PA:00:01");
        // Detaching an unsynced assistor leaves status 0 and an empty MAC, where the EB/DG meter's
        // serial became "0".
        assertEquals("0", gateway(activity).getStatus());
        assertEquals("", gateway(activity).getPowerAssistorMacId());
    }

    @Test
    public void aSyncedAssistorIsEditedReplacedByAScanAndDeletedForSync() throws Exception {
        MainActivity activity = projectWithGateway(10);
        addAndList(activity);
        // Synced first, so the edit, the replace and the delete take the synced path and the
        // status ends at 7.
        sync(activity);
        PowerAssitFormFragment form = view(activity);
        click(form.img_edit);
        waitFor(() -> "UPDATE".equals(form.tv_save.getText().toString()));
        save(form, "500", "Update - PA:00:01");
        waitFor(() -> gateway(activity).getEbdgInterval() == 500);
        assertEquals("7", gateway(activity).getStatus());

        click(view(activity).getView().findViewById(R.id.img_replace));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        scan(activity, "04&1&PA:00:02");
        PowerAssitFormFragment replace = form(activity);
        waitFor(() -> !replace.selectedGatewayId.isEmpty());
        // The replace form shows the attached MAC as the old one, while its confirm title names
        // the new MAC PA:00:02.
        assertEquals("PA:00:01", replace.edt_ps_old_macid.getText().toString());
        save(replace, "500", "Replace - PA:00:02");
        waitFor(() -> "PA:00:02".equals(gateway(activity).getPowerAssistorMacId()));

        // Synced again before the delete, so the status stays 7 afterwards.
        sync(activity);
        delete(activity, "PA:00:02");
        assertEquals("7", gateway(activity).getStatus());
    }

    @Test
    public void aDeleteLeavesTheSameAssistorOfAnotherProject() throws Exception {
        MainActivity activity = projectWithGateway(10);
        // A project 102 gateway of category 2 already holds PA:00:01; deletes in project 101 must
        // leave it, which is checked after an unsynced and after a synced delete.
        GatewayForm other = new GatewayForm();
        other.setMacId("AA:BB:CC:00:00:02");
        other.setProjectId(102);
        other.setEbdgCategory(2);
        other.setPowerAssistorMacId("PA:00:01");
        query(() -> {
            dao(activity).insertGateway(other);
            return null;
        });
        addAndList(activity);
        delete(activity, "PA:00:01");
        assertEquals(1, query(() -> dao(activity).getPowerAssistors(102)).size());
        addAndList(activity);
        sync(activity);
        delete(activity, "PA:00:01");
        assertEquals(1, query(() -> dao(activity).getPowerAssistors(102)).size());
    }
}
