/*
 * Checks GatewayDao against a fresh in-memory Room GatewayDatabase for each test, run under
 * Robolectric for the Android context. Helpers build gateways keyed by MAC and prepaid meters
 * keyed by serial, all in project 1, and each meter is tied to a gateway by its MAC. Each test
 * inserts rows, then runs the lookups, sync-status updates, replacements or attach and detach
 * calls it covers, and asserts the rows and status strings that result. The last test checks that
 * each deleteAll call empties its own table and leaves the other four alone.
 */
package com.gartedex.elconfig.roomDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The RF tables through the real Room runtime and ConfigDaoImpl. */
@RunWith(RobolectricTestRunner.class)
public class GatewayDaoTest {
    /**
     * Held so close and clearAllTables reach the database, not only the DAO.
     */
    private GatewayDatabase db;
    private GatewayDao dao;

    @Before
    public void open() {
        // Each test gets an empty database that is dropped on close; allowMainThreadQueries lets
        // the DAO run synchronously, which Room otherwise refuses on the main thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GatewayDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.gatewayDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Gateways are all in project 1 with EB/DG category 0; only MAC, site name and status vary.
     */
    private static GatewayForm gateway(String mac, String site, String status) {
        GatewayForm g = new GatewayForm();
        g.setMacId(mac);
        g.setProjectId(1);
        g.setSiteName(site);
        g.setEbdgCategory(0);
        g.setStatus(status);
        return g;
    }

    /**
     * Every meter has model 7 and project 1. The MAC ties it to a gateway, and the meter test
     * below shows that no gateway row with that MAC needs to exist.
     */
    private static PrepaidMeter meter(int serial, String mac, String name, int deviceId, String status) {
        PrepaidMeter m = new PrepaidMeter();
        m.setSerialNo(serial);
        m.setMacId(mac);
        m.setMeterName(name);
        m.setDeviceId(deviceId);
        m.setModelNo(7);
        m.setProjectId(1);
        m.setStatus(status);
        return m;
    }

    @Test
    public void gatewayIsFoundByMacSiteAndProject() {
        dao.insertGateway(gateway("AA", "Site A", "0"));
        dao.insertGateways(Collections.singletonList(gateway("BB", "Site B", "1")));
        assertEquals("Site A", dao.findGatewayByMac("AA").getSiteName());
        assertEquals("Site B", dao.findGatewayByMacAndProject("BB", 1).getSiteName());
        // BB is in project 1 only, so asking with project 2 finds nothing.
        assertNull(dao.findGatewayByMacAndProject("BB", 2));
        assertEquals(1, dao.listGatewaysByMacAndProject("AA", 1).size());
        assertEquals(1, dao.listGatewaysBySiteName("Site B", 1).size());
        List<GatewayForm> all = dao.getGatewaysByProject(1);
        // Site A is expected first, which fits both its insert order and its name order, so this
        // assert does not tell the two apart.
        assertEquals("Site A", all.get(0).getSiteName());
        assertEquals(2, all.size());
        // Neither gateway has an EB/DG meter attached, so both are listed as without one.
        assertEquals(2, dao.getGatewaysWithoutEbdg(1).size());
        assertEquals(0, dao.getGatewaysByProject(2).size());
    }

    @Test
    public void meterIsFoundBySerialNameGatewayAndProject() {
        dao.insertMeter(meter(100, "AA", "Flat 1", 2, "0"));
        // Three meters: 100 and 101 on gateway AA, and 102 on BB; 100 and 102 share the name Flat
        // 1.
        dao.insertMeters(Arrays.asList(meter(101, "AA", "Flat 2", 5, "0"), meter(102, "BB", "Flat 1", 3, "0")));
        assertEquals("Flat 1", dao.getMeterBySerial(100).getMeterName());
        // Of AA's meters, 101 has the higher serial, the higher device id and the later insert, so
        // the test does not show which of these makes it the last.
        assertEquals(101, (int) dao.getLastMeterOfGateway("AA").getSerialNo());
        assertEquals(2, dao.getMetersByGateway(1, "AA").size());
        assertEquals("Flat 1", dao.getPrepaidMeters("AA", 1).get(0).getMeterName());
        assertEquals(1, dao.getMetersBySerial(102, 1).size());
        // The name lookup spans gateways (100 and 102); the gateway variant narrows it to BB's
        // 102, and meters of gateways other than AA leave only 102.
        assertEquals(2, dao.getMetersByName("Flat 1", 1).size());
        assertEquals(1, dao.getMetersByNameAndGateway("Flat 1", "BB", 1).size());
        assertEquals(102, (int) dao.getMetersOfOtherGateways("AA", 1).get(0).getSerialNo());
        assertEquals("AA", dao.findPrepaidMeter("Flat 2", 1).getMacId());
    }

    @Test
    public void syncStatusUpdates() {
        dao.insertGateways(Arrays.asList(gateway("AA", "A", "1"), gateway("BB", "B", "1")));
        dao.insertMeter(meter(100, "AA", "Flat 1", 2, "0"));
        // Both gateways start at "1"; once AA is set to "4", getAllGateways is expected to return
        // AA alone, leaving out BB at "1".
        dao.updateGatewayStatus("AA", "4");
        assertEquals("AA", dao.getAllGateways().get(0).getMacId());
        assertEquals(1, dao.getAllGateways().size());
        PrepaidMeter m = dao.getMeterBySerial(100);
        m.setMeterName("Flat 9");
        // The edited row is written back whole, and the meter, still at status "0", is listed
        // among the unsynced ones under its new name.
        dao.updateMeter(m);
        assertEquals("Flat 9", dao.getUnsyncedMeters().get(0).getMeterName());
        // After the two mark calls, neither the gateway list nor the unsynced meter list has rows
        // left.
        dao.markAllGatewaysSynced();
        dao.markAllMetersSynced();
        assertEquals(0, dao.getAllGateways().size());
        assertEquals(0, dao.getUnsyncedMeters().size());
    }

    @Test
    public void replaceMovesGatewayMetersAndSerial() {
        dao.insertGateway(gateway("AA", "A", "1"));
        dao.insertMeter(meter(100, "AA", "Flat 1", 2, "1"));
        // Moves gateway AA to MAC CC with a new configuration. The asserts read back AA as the old
        // MAC, site A2, status "4" and group name G2 from these arguments.
        dao.saveGatewayConfig("AA", "CC", "u", "p", 8, "A2", "loc", "d", 3, "10", "20", "30", "1", "5", "6",
                "net", "11", "+05:30", "4", 2, "G2");
        // The meters still point at AA until this call moves them; meter 100 is then found under
        // CC.
        dao.moveMetersToGateway("AA", "CC");
        assertNull(dao.findGatewayByMac("AA"));
        GatewayForm g = dao.findGatewayByMac("CC");
        assertEquals("AA", g.getOldGatewayMacId());
        assertEquals("A2", g.getSiteName());
        assertEquals("4", g.getStatus());
        assertEquals("G2", g.getGroupName());
        assertEquals("CC", dao.getMeterBySerial(100).getMacId());
        // On gateway CC, serial 100 becomes 200 with model 8; 100 is kept as the old serial, the
        // status becomes "3", and serial 100 no longer resolves.
        dao.replaceMeter("CC", 100, 200, 7, 8, "Flat 1");
        PrepaidMeter m = dao.getMeterBySerial(200);
        assertEquals(100, (int) m.getOldSerialNo());
        assertEquals(8, (int) m.getModelNo());
        assertEquals("3", m.getStatus());
        assertNull(dao.getMeterBySerial(100));
        // updateGateway takes the MAC last; the site A3 and group id 3 passed before it are read
        // back.
        dao.updateGateway("u", "p", 8, "A3", "loc", "d", 3, "10", "20", "30", "1", "5", "6", "net", "11", "+05:30",
                "5", 3, "G3", "CC");
        assertEquals("A3", dao.findGatewayByMac("CC").getSiteName());
        assertEquals(3, (int) dao.findGatewayByMac("CC").getGroupId());
    }

    @Test
    public void ebdgMeterAndPowerAssistAttachReplaceAndDetach() {
        dao.insertGateways(Arrays.asList(gateway("AA", "A", "1"), gateway("BB", "B", "1")));
        // Attaches EB/DG meter 55 to AA; GatewayForm gives that serial back as the string "55".
        dao.updateEbdgMeter("AA", 55, 10, 7, "1");
        assertEquals("55", dao.getGatewaysWithEbdg(1).get(0).getEbdgMtrSerialNo());
        // Replacing it with serial 56 stores interval 15 and status "7", and getForm finds the
        // gateway by the new serial and the project.
        dao.replaceEbdgMeter("AA", 56, 15, 8);
        assertEquals("7", dao.getForm(56, 1).getStatus());
        assertEquals(15, (int) dao.getForm(56, 1).getEbdgInterval());
        // Deleting by the EB/DG serial leaves no gateway of the project with an EB/DG meter;
        // markDeleted on a newly attached 57 instead leaves AA at status "7".
        dao.deleteById(56);
        assertEquals(0, dao.getGatewaysWithEbdg(1).size());
        dao.updateEbdgMeter("AA", 57, 10, 7, "1");
        dao.markDeleted(57);
        assertEquals("7", dao.findGatewayByMac("AA").getStatus());

        // Power assist PA goes on gateway BB; the interval set by MAC survives the rename to PB,
        // the name the later lookup and delete use.
        dao.insertPowerAssist(5, "PA", "BB", "0");
        assertEquals("BB", dao.getPowerAssistors(1).get(0).getMacId());
        dao.updatePowerAssistInterval(9, "BB");
        dao.replacePowerAssist("PB", "BB");
        assertEquals(9, (int) dao.getPowerAssistor("PB", 1).getEbdgInterval());
        // deleteByName leaves BB at "7" with no power assist listed; markDeletedByName also leaves
        // BB at "7", and at the end both gateways count as without an EB/DG meter.
        dao.deleteByName("PB");
        assertEquals("7", dao.findGatewayByMac("BB").getStatus());
        assertEquals(0, dao.getPowerAssistors(1).size());
        dao.insertPowerAssist(5, "PC", "BB", "1");
        dao.markDeletedByName("PC");
        assertEquals("7", dao.findGatewayByMac("BB").getStatus());
        assertEquals(2, dao.getGatewaysWithoutEbdg(1).size());
    }

    @Test
    public void eachDeleteAllClearsOnlyItsTable() {
        // One pass per table: each pass fills all five tables, runs one deleteAll, and expects 0
        // only at that table's index, for example {1, 1, 1, 0, 1} when product codes are cleared.
        for (int table = 0; table < 5; table++) {
            dao.insertGateway(gateway("AA", "A", "0"));
            dao.insertMeter(meter(100, "AA", "Flat 1", 2, "0"));
            // Channels and product codes carry no project, and their lookups take none.
            Channel c = new Channel();
            c.setChannelNo("11");
            dao.insertChannels(Collections.singletonList(c));
            ProductCode p = new ProductCode();
            p.setProductCode("P1");
            dao.insertProductCodes(Collections.singletonList(p));
            Groups g = new Groups();
            g.setProjectId(1);
            g.setGroupName("G1");
            dao.insertGroups(Collections.singletonList(g));
            int[] expected = {1, 1, 1, 1, 1};
            expected[table] = 0;
            if (table == 0) dao.deleteAllGateways();
            if (table == 1) dao.deleteAllMeters();
            if (table == 2) dao.deleteAllChannels();
            if (table == 3) dao.deleteAllProductCodes();
            if (table == 4) dao.deleteAllGroups();
            assertEquals(expected[0], dao.getGatewaysByProject(1).size());
            assertEquals(expected[1], dao.getMetersByGateway(1, "AA").size());
            assertEquals(expected[2], dao.getChannels().size());
            assertEquals(expected[3], dao.getAllProductCodes().size());
            assertEquals(expected[4], dao.getGroupsByProject(1).size());
            // Resets all tables so each pass inserts gateway AA and meter 100 into empty tables.
            db.clearAllTables();
        }
    }
}
