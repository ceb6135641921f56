/*
 * Checks LoraDao queries against a fresh in-memory Room LoraDatabase built before each test and
 * closed after it, run under Robolectric so Room gets an Android application context. Two helpers
 * build LoRa meter and EB/DG meter rows, all placed in project 1, group 2. Each test inserts rows,
 * then runs the lookups, renames, status updates, replacements or deletes it covers and asserts
 * what comes back. The expected status strings after each update call are part of what the tests
 * check.
 */
package com.gartedex.elconfig.loranew.roomDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The LoRa tables through the real Room runtime and RoomMeterDao. */
@RunWith(RobolectricTestRunner.class)
public class LoraDaoTest {
    /**
     * Kept beside the DAO so the tests can call close and clearAllTables on the database itself.
     */
    private LoraDatabase db;
    private LoraDao dao;

    @Before
    public void open() {
        // The in-memory database starts empty and is dropped on close, so every test sees only its
        // own rows; Room refuses queries on the main thread unless allowMainThreadQueries is set,
        // and these tests call the DAO synchronously.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LoraDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.getLoraDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Every meter built here has project 1, group 2 and serial number 10, so in these tests meters
     * differ only by EUI, name, address and status.
     */
    private static LoraNewMeters meter(String eui, String name, String address, String status) {
        LoraNewMeters m = new LoraNewMeters();
        m.setProjectId(1);
        m.setGroupId(2);
        m.setDeviceEui(eui);
        m.setName(name);
        m.setDeviceAddress(address);
        m.setSerialNumber(10);
        m.setStatus(status);
        return m;
    }

    /**
     * EB/DG meters are likewise fixed to project 1, group 2; only EUI, serial and status vary.
     */
    private static EbdgNewMeters ebdg(String eui, int serial, String status) {
        EbdgNewMeters m = new EbdgNewMeters();
        m.setProjectId(1);
        m.setGroupId(2);
        m.setDeviceEui(eui);
        m.setEbdgMtrSerialNo(serial);
        m.setStatus(status);
        return m;
    }

    @Test
    public void meterIsFoundByEuiAddressNameAndProject() {
        // Three meters in project 1, group 2: E1 and E2 share the name M1, and E3 is named M3.
        dao.insertMeter(meter("E1", "M1", "A1", "0"));
        dao.insertMeters(Arrays.asList(meter("E2", "M1", "A2", "1"), meter("E3", "M3", "A3", "1")));
        assertEquals("M1", dao.getMeterByMac("E1").getName());
        assertEquals(1, dao.getMetersByDevEui("E2").size());
        assertEquals("E3", dao.getMetersByDeviceAddress("A3").get(0).getDeviceEui());
        assertEquals(0, dao.getMetersByDeviceAddress("A9").size());
        // getMetersByName counts both M1 meters, while getOtherMetersByName leaves out the EUI
        // passed second, so of E1 and E2 only E2 remains.
        assertEquals(2, dao.getMetersByName("M1").size());
        assertEquals("E2", dao.getOtherMetersByName("M1", "E1").get(0).getDeviceEui());
        assertEquals(3, dao.getLoraMeters(1).size());
        assertEquals(3, dao.getProjectMeters(1).size());
        // All three meters are in group 2, so asking for group 3 of the same project gives none.
        assertEquals(3, dao.getMetersByProjectAndGroup(1, 2).size());
        assertEquals(0, dao.getMetersByProjectAndGroup(1, 3).size());
    }

    @Test
    public void ebdgMeterIsFoundByEuiSerialAndGroup() {
        dao.insertEbdgMeter(ebdg("B1", 55, "0"));
        assertEquals(55, (int) dao.getMeterByMacId(1, "B1").getEbdgMtrSerialNo());
        assertEquals("B1", dao.getMeterBySerialNo(1, 55).getDeviceEui());
        assertEquals(1, dao.getEbdgMeters(1, 2).size());
        assertEquals(1, dao.getMetersByGroup(1, 2).size());
        assertEquals(1, dao.getEbdgMetersByDevEui("B1").size());
        assertEquals("B1", dao.getEbdgMeter(1).getDeviceEui());
        // After the group's EB/DG meters are deleted, a second one is added to check deleting by
        // serial alone, which takes no project.
        dao.deleteEbdgMeters(1, 2);
        assertEquals(0, dao.getEbdgMeters(1, 2).size());
        dao.insertEbdgMeter(ebdg("B2", 56, "0"));
        dao.deleteMeterBySerialNo(56);
        assertNull(dao.getMeterByMacId(1, "B2"));
    }

    @Test
    public void syncStatusUpdates() {
        // E1 and B1 start at status "0" and E2 at "1"; E1 is expected first among the project's
        // unsynced meters.
        dao.insertMeters(Arrays.asList(meter("E1", "M1", "A1", "0"), meter("E2", "M2", "A2", "1")));
        dao.insertEbdgMeter(ebdg("B1", 55, "0"));
        assertEquals("E1", dao.getUnsyncedMeters(1).get(0).getDeviceEui());
        // Renaming through updateNewMeterName leaves E1 at status "0", while updateSyncedMeterName
        // makes E2 count as unsynced too, giving two.
        dao.updateNewMeterName("M9", "E1");
        assertEquals("0", dao.getMeterByMac("E1").getStatus());
        dao.updateSyncedMeterName("M8", "E2");
        assertEquals("M8", dao.getMeterByMac("E2").getName());
        assertEquals(2, dao.getUnsyncedMeters(1).size());
        // After both mark calls no unsynced meters remain, and getEbdgMeter(1), which returned B1
        // in the other test, gives null once B1 is marked synced.
        dao.markMetersSynced(1);
        dao.markEbdgMeterSynced(1);
        assertEquals(0, dao.getUnsyncedMeters(1).size());
        assertNull(dao.getEbdgMeter(1));
        // clearPending is expected to set E1's status to "7" even though E1 was marked synced just
        // before.
        dao.clearPending(1);
        assertEquals("7", dao.getMeterByMac("E1").getStatus());
        dao.insertEbdgMeter(ebdg("B2", 56, "0"));
        // The int 1 passed here is read back as the status string "1".
        dao.updateEbdgMeter("B2", 1);
        assertEquals("1", dao.getMeterByMacId(1, "B2").getStatus());
    }

    @Test
    public void replaceRekeysMetersAndKeepsOldEui() {
        dao.insertMeter(meter("E1", "M1", "A1", "1"));
        // The arguments, as the asserts read them, are the name, new EUI E9, old EUI E1, three key
        // strings, new address A9, new serial 11 and a status. The row moves to E9 and records E1
        // as its old EUI, and E1 no longer resolves.
        dao.replaceMeter("M1", "E9", "E1", "as", "ns", "nk", "A9", 11, "3");
        LoraNewMeters m = dao.getMeterByMac("E9");
        assertEquals("E1", m.getOldDeviceEui());
        assertEquals("A9", m.getDeviceAddress());
        assertEquals(11, (int) m.getSerialNumber());
        assertNull(dao.getMeterByMac("E1"));
        dao.insertEbdgMeter(ebdg("B1", 55, "1"));
        // Neither replace call passes a status, yet the synced variant leaves "6" and the unsynced
        // one "0"; each stores the old EUI and the new serial, address and EUI.
        dao.replaceSyncedEbdgMeter(57, "B2", "B1", "as", "ns", "nk", "D2", 1);
        assertEquals("B1", dao.getMeterByMacId(1, "B2").getOldDeviceEui());
        assertEquals("6", dao.getMeterBySerialNo(1, 57).getStatus());
        dao.replaceUnsyncedEbdgMeter(58, "B3", "B2", "as", "ns", "nk", "D3", 1);
        assertEquals("0", dao.getMeterBySerialNo(1, 58).getStatus());
        assertEquals("D3", dao.getMeterByMacId(1, "B3").getEbdgDeviceAddress());
    }

    @Test
    public void eachDeleteAllClearsOnlyItsTable() {
        // One pass per table: each pass inserts one row into all three tables, empties one of them
        // with its deleteAll, and expects 0 for that table and 1 for the others; for table 1 the
        // expected counts are {1, 0, 1}.
        for (int table = 0; table < 3; table++) {
            dao.insertMeter(meter("E1", "M1", "A1", "0"));
            dao.insertEbdgMeter(ebdg("B1", 55, "0"));
            LoraGroups g = new LoraGroups();
            g.setProjectId(1);
            g.setGroupName("G1");
            dao.insertGroups(Collections.singletonList(g));
            int[] expected = {1, 1, 1};
            expected[table] = 0;
            if (table == 0) dao.deleteAllMeters();
            if (table == 1) dao.deleteAllEbdgMeters();
            if (table == 2) dao.deleteAllGroups();
            assertEquals(expected[0], dao.getLoraMeters(1).size());
            assertEquals(expected[1], dao.getEbdgMeters(1, 2).size());
            assertEquals(expected[2], dao.getGroupsByProject(1).size());
            // Empties every table so the next pass again starts from no rows and its expected
            // counts of 1 hold.
            db.clearAllTables();
        }
        dao.insertMeter(meter("E1", "M1", "A1", "0"));
        // deleteByMeterName is given the EUI E1, and the meter with that EUI is expected to be
        // gone.
        dao.deleteByMeterName("E1");
        assertNull(dao.getMeterByMac("E1"));
    }
}
