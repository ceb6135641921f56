/*
 * Provides the concrete Room database. It creates three tables, checks an opened file's schema
 * against the expected one, wipes all data on request and lazily builds a single DAO.
 * createOpenHelper wires a RoomOpenHelper delegate at schema version 5 into the configured SQLite
 * helper factory, so creation, opening and validation run when that helper opens the file. onOpen
 * stores the connection and starts the invalidation tracker over the three tables listed in
 * createInvalidationTracker, which lets Room notify observers when those tables change.
 */
package com.gartedex.elconfig.loranew.roomDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class LoraDatabase_Impl extends LoraDatabase {
    /**
     * Volatile lets the unlocked read in getLoraDao see a DAO that another thread fully built,
     * which the double-checked locking there relies on.
     */
    private volatile LoraDao _loraDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 5 is compared with the version stored in the file. Together with the destructive
        // fallback set in LoraDatabaseProvider, an older file has dropAllTables and then
        // createAllTables run on it instead of a migration.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Device_EUI is the only NOT NULL column and the primary key, so every other
                // column may be null and a meter is identified by its EUI alone.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LoraNewMeters` (`ProjectID` INTEGER, `GroupID` INTEGER, `Name` TEXT, `Device_EUI` TEXT NOT NULL, `SerialNumber` INTEGER, `DeviceAddress` TEXT, `Old_Device_EUI` TEXT, `AppSessionKey` TEXT, `NetworkSessionKey` TEXT, `NetworkKey` TEXT, `Status` TEXT, PRIMARY KEY(`Device_EUI`))");
                // This is a separate table with its own Device_EUI key, so one EUI can appear once
                // here and once in LoraNewMeters.
                db.execSQL("CREATE TABLE IF NOT EXISTS `EBDGNewMeters` (`ProjectID` INTEGER, `GroupID` INTEGER, `EBDGMtrSerialNo` INTEGER, `EBDG_DeviceAddress` TEXT, `Device_EUI` TEXT NOT NULL, `Old_Device_EUI` TEXT, `EBDG_AppSessionKey` TEXT, `EBDG_NetworkSessionKey` TEXT, `EBDG_NetworkKey` TEXT, `Status` TEXT, PRIMARY KEY(`Device_EUI`))");
                // ID is assigned by SQLite. ProjectID, GroupID and GroupName carry no uniqueness,
                // so duplicate groups can be inserted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LoraGroups` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ProjectID` INTEGER, `GroupID` INTEGER, `GroupName` TEXT)");
                // room_master_table holds the identity hash that Room checks on each open to
                // detect a file built for a different schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row, id 42, so recreating the tables overwrites
                // the hash rather than adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4001d43a38b97f7194a2d93c7220453d\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the three data tables are dropped. The room_master_table row is rewritten
                // when createAllTables runs afterwards.
                db.execSQL("DROP TABLE IF EXISTS `LoraNewMeters`");
                db.execSQL("DROP TABLE IF EXISTS `EBDGNewMeters`");
                db.execSQL("DROP TABLE IF EXISTS `LoraGroups`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks is null when the builder had no callbacks added. Otherwise each
                // callback's onCreate runs in registration order once the tables exist.
                if (LoraDatabase_Impl.this.mCallbacks != null) {
                    int size = LoraDatabase_Impl.this.mCallbacks.size();

                    for(int index = 0; index < size; ++index) {
                        LoraDatabase_Impl.this.mCallbacks.get(index).onCreate(db);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored before tracker setup and the callbacks so that both act
                // on the open database.
                LoraDatabase_Impl.this.mDatabase = db;
                LoraDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (LoraDatabase_Impl.this.mCallbacks != null) {
                    int size = LoraDatabase_Impl.this.mCallbacks.size();

                    for(int index = 0; index < size; ++index) {
                        LoraDatabase_Impl.this.mCallbacks.get(index).onOpen(db);
                    }
                }

            }

            // Compares each table on disk with the expected schema
            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
                // Each Column gives the name, the type, whether it is NOT NULL, and its position
                // in the primary key, where 0 means it is not a key column. For example,
                // Device_EUI is true and 1, being the sole NOT NULL key column. The capacity of 11
                // matches the eleven columns.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(11);
                columns.put("ProjectID", new TableInfo.Column("ProjectID", "INTEGER", false, 0));
                columns.put("GroupID", new TableInfo.Column("GroupID", "INTEGER", false, 0));
                columns.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
                columns.put("Device_EUI", new TableInfo.Column("Device_EUI", "TEXT", true, 1));
                columns.put("SerialNumber", new TableInfo.Column("SerialNumber", "INTEGER", false, 0));
                columns.put("DeviceAddress", new TableInfo.Column("DeviceAddress", "TEXT", false, 0));
                columns.put("Old_Device_EUI", new TableInfo.Column("Old_Device_EUI", "TEXT", false, 0));
                columns.put("AppSessionKey", new TableInfo.Column("AppSessionKey", "TEXT", false, 0));
                columns.put("NetworkSessionKey", new TableInfo.Column("NetworkSessionKey", "TEXT", false, 0));
                columns.put("NetworkKey", new TableInfo.Column("NetworkKey", "TEXT", false, 0));
                columns.put("Status", new TableInfo.Column("Status", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("LoraNewMeters", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, "LoraNewMeters");
                // The tables are checked in the order LoraNewMeters, EBDGNewMeters, LoraGroups,
                // and the first mismatch throws with both layouts in the message. For example, a
                // file whose LoraNewMeters lacked the Status column would fail here, before
                // EBDGNewMeters is read.
                if (!expected.equals(existing)) {
                    throw new IllegalStateException("Migration didn't properly handle LoraNewMeters(com.gartedex.elconfig.loranew.roomDB.LoraNewMeters).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                } else {
                    // The map is rebuilt for the ten EBDGNewMeters columns, which use their own
                    // EBDG_ names for the address and key columns.
                    columns = new HashMap<>(10);
                    columns.put("ProjectID", new TableInfo.Column("ProjectID", "INTEGER", false, 0));
                    columns.put("GroupID", new TableInfo.Column("GroupID", "INTEGER", false, 0));
                    columns.put("EBDGMtrSerialNo", new TableInfo.Column("EBDGMtrSerialNo", "INTEGER", false, 0));
                    columns.put("EBDG_DeviceAddress", new TableInfo.Column("EBDG_DeviceAddress", "TEXT", false, 0));
                    columns.put("Device_EUI", new TableInfo.Column("Device_EUI", "TEXT", true, 1));
                    columns.put("Old_Device_EUI", new TableInfo.Column("Old_Device_EUI", "TEXT", false, 0));
                    columns.put("EBDG_AppSessionKey", new TableInfo.Column("EBDG_AppSessionKey", "TEXT", false, 0));
                    columns.put("EBDG_NetworkSessionKey", new TableInfo.Column("EBDG_NetworkSessionKey", "TEXT", false, 0));
                    columns.put("EBDG_NetworkKey", new TableInfo.Column("EBDG_NetworkKey", "TEXT", false, 0));
                    columns.put("Status", new TableInfo.Column("Status", "TEXT", false, 0));
                    foreignKeys = new HashSet<>(0);
                    indices = new HashSet<>(0);
                    expected = new TableInfo("EBDGNewMeters", columns, foreignKeys, indices);
                    existing = TableInfo.read(db, "EBDGNewMeters");
                    if (!expected.equals(existing)) {
                        throw new IllegalStateException("Migration didn't properly handle EBDGNewMeters(com.gartedex.elconfig.loranew.roomDB.EBDGNewMeters).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                    } else {
                        // ID is true and 1 because it is the NOT NULL single-column primary key of
                        // LoraGroups.
                        columns = new HashMap<>(4);
                        columns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
                        columns.put("ProjectID", new TableInfo.Column("ProjectID", "INTEGER", false, 0));
                        columns.put("GroupID", new TableInfo.Column("GroupID", "INTEGER", false, 0));
                        columns.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0));
                        foreignKeys = new HashSet<>(0);
                        indices = new HashSet<>(0);
                        expected = new TableInfo("LoraGroups", columns, foreignKeys, indices);
                        existing = TableInfo.read(db, "LoraGroups");
                        if (!expected.equals(existing)) {
                            throw new IllegalStateException("Migration didn't properly handle LoraGroups(com.gartedex.elconfig.loranew.roomDB.LoraGroups).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                        }
                    }
                }
            }
        }, "4001d43a38b97f7194a2d93c7220453d", "afdbf8e247a7f595fab57c4616e95138");
        // The helper gets Room's database name and uses openHelper as its callback, so create and
        // open events from SQLite reach the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration helperConfiguration = builder.build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only these three tables are observed, so a table added to the schema must also be listed
        // here to raise change notifications.
        return new InvalidationTracker(this, "LoraNewMeters", "EBDGNewMeters", "LoraGroups");
    }

    @Override
    public void clearAllTables() {
        // This throws on the main thread unless main-thread queries were allowed on the builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes run in one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back all three.
            super.beginTransaction();
            db.execSQL("DELETE FROM `LoraNewMeters`");
            db.execSQL("DELETE FROM `EBDGNewMeters`");
            db.execSQL("DELETE FROM `LoraGroups`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so it follows a failed wipe too. The checkpoint writes the log
            // back into the main file, and VACUUM runs only when no transaction is open, because
            // SQLite refuses VACUUM inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public LoraDao getLoraDao() {
        // This is the fast path with no lock. The second null check inside synchronized ensures
        // that two racing threads still build only one RoomMeterDao.
        if (this._loraDao != null) {
            return this._loraDao;
        } else {
            synchronized(this) {
                if (this._loraDao == null) {
                    this._loraDao = new RoomMeterDao(this);
                }

                return this._loraDao;
            }
        }
    }
}
