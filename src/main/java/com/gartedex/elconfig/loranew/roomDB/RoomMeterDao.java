/*
 * Stores and fetches meter and group rows in three SQLite tables, LoraNewMeters, EBDGNewMeters and
 * LoraGroups, through one Room database. The constructor builds three insertion adapters and a set
 * of fixed-SQL shared statements once. Write methods borrow one of these, bind their arguments by
 * placeholder position and run it inside a transaction. Read methods each take a pooled query, map
 * every cursor row into a new entity by looking up column indexes by name, and return either a
 * list or the first row. Several methods move the Status column between the literal values '0',
 * '1', '6' and '7', and some reads filter on it.
 */
package com.gartedex.elconfig.loranew.roomDB;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LoraDao on the RoomDatabase passed to the constructor, which stays in a final field
 * for the object's lifetime. The read methods build raw ArrayList objects and return them as typed
 * lists, which is where the unchecked warnings come from.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public final class RoomMeterDao implements LoraDao {
    // Every write method runs its statement between beginTransaction() and endTransaction() and
    // calls setTransactionSuccessful() only after the statement returns.
    private final androidx.room.RoomDatabase database;

    // Holds the INSERT template for LoraNewMeters. insertMeter passes it one entity and
    // insertMeters passes it a whole list, and both go through the same bind() mapping.
    private final EntityInsertionAdapter<LoraNewMeters> loraInsertAdapter;

    // Only insertEbdgMeter uses this adapter, so this class inserts EBDGNewMeters rows one per
    // call.
    private final EntityInsertionAdapter<EbdgNewMeters> ebdgInsertAdapter;

    // Only insertGroups uses this adapter. Its bind() writes the ID column too, so each row gets
    // the entity's rowId, or NULL when rowId is null.
    private final EntityInsertionAdapter<LoraGroups> groupInsertAdapter;

    // Each SharedSQLiteStatement field wraps one fixed SQL string. A method that takes a statement
    // from a field passes that same statement back to it in finally, on success and on exception
    // alike.
    private final SharedSQLiteStatement updateLoraMeterNameStatement;

    // Used only by updateSyncedMeterName. Besides the name, its SQL also forces Status to '7'.
    private final SharedSQLiteStatement updateLoraMeterFailedStatement;

    // Used only by replaceMeter, which binds ten values into it.
    private final SharedSQLiteStatement updateLoraMeterStatement;

    // Used only by clearPending.
    private final SharedSQLiteStatement markLoraMetersFailedStatement;

    // Used only by replaceUnsyncedEbdgMeter. Its SQL sets Status to '0' and leaves Old_Device_EUI
    // alone.
    private final SharedSQLiteStatement updateEbdgMeterStatement;

    // Used only by replaceSyncedEbdgMeter. Its SQL writes Old_Device_EUI and sets Status to '6'.
    private final SharedSQLiteStatement updateEbdgMeterOldEuiStatement;

    // Used only by markMetersSynced.
    private final SharedSQLiteStatement resetLoraMetersStatusStatement;

    // Used only by markEbdgMeterSynced.
    private final SharedSQLiteStatement resetEbdgMetersStatusStatement;

    // Used only by updateEbdgMeter, which resets Status for a single Device_EUI rather than for a
    // whole project.
    private final SharedSQLiteStatement resetEbdgMeterStatusByEuiStatement;

    // Used only by deleteByMeterName, although its SQL matches on Device_EUI, not on Name.
    private final SharedSQLiteStatement deleteLoraMeterStatement;

    // Used only by deleteMeterBySerialNo.
    private final SharedSQLiteStatement deleteEbdgMeterStatement;

    // Used only by deleteEbdgMeters.
    private final SharedSQLiteStatement deleteEbdgMetersByGroupStatement;

    // Used only by deleteAllMeters. Its SQL has no WHERE clause.
    private final SharedSQLiteStatement deleteAllLoraMetersStatement;

    // Used only by deleteAllEbdgMeters. Like the statement above, it clears the whole table.
    private final SharedSQLiteStatement deleteAllEbdgMetersStatement;

    // Used only by deleteAllGroups, and clears LoraGroups for every project.
    private final SharedSQLiteStatement deleteAllLoraGroupsStatement;

    // Builds every adapter and statement against the same roomDatabase, so all of them run on the
    // connection and transactions of the database field. Nothing is executed here. Each
    // createQuery() string is compiled by Room only when its adapter or statement is first used.
    public RoomMeterDao(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The column list and the bind() positions must stay in the same order, from ProjectID at
        // position 1 to Status at position 11. Adding a column means adding it to the SQL, adding
        // one more '?', and adding one more bind call with the next number.
        this.loraInsertAdapter = new EntityInsertionAdapter<LoraNewMeters>(roomDatabase) {
            @Override
            public String createQuery() {
                // Under OR ABORT a constraint conflict stops this statement with an exception and
                // the row is not written. In the callers that exception skips
                // setTransactionSuccessful() and goes straight to finally.
                return "INSERT OR ABORT INTO `LoraNewMeters`(`ProjectID`,`GroupID`,`Name`,`Device_EUI`,`SerialNumber`,`DeviceAddress`,`Old_Device_EUI`,`AppSessionKey`,`NetworkSessionKey`,`NetworkKey`,`Status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LoraNewMeters loraNewMeters) {
                // Each boxed Integer follows the same pattern. Null becomes SQL NULL; otherwise
                // the value is unboxed and widened to long. For example, a ProjectId of 42 is
                // bound as bindLong(1, 42L).
                if (loraNewMeters.getProjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, loraNewMeters.getProjectId().intValue());
                }
                if (loraNewMeters.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, loraNewMeters.getGroupId().intValue());
                }
                if (loraNewMeters.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, loraNewMeters.getName());
                }
                if (loraNewMeters.getDeviceEui() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, loraNewMeters.getDeviceEui());
                }
                // SerialNumber is an Integer on the entity, but replaceMeter writes it from a
                // primitive int. Within this class, only this insert path can store NULL in that
                // column.
                if (loraNewMeters.getSerialNumber() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, loraNewMeters.getSerialNumber().intValue());
                }
                if (loraNewMeters.getDeviceAddress() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, loraNewMeters.getDeviceAddress());
                }
                // Old_Device_EUI is written from the entity as given. In this class the only other
                // writer of that LoraNewMeters column is replaceMeter, which fills it with the EUI
                // being replaced.
                if (loraNewMeters.getOldDeviceEui() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, loraNewMeters.getOldDeviceEui());
                }
                if (loraNewMeters.getAppSessionKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, loraNewMeters.getAppSessionKey());
                }
                if (loraNewMeters.getNetworkSessionKey() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, loraNewMeters.getNetworkSessionKey());
                }
                // The entity's NwKey value goes into the NetworkKey column, and the read methods
                // map it back with setNwKey.
                if (loraNewMeters.getNwKey() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, loraNewMeters.getNwKey());
                }
                // Status is bound as text. This matches the quoted literals, such as '1' and '7',
                // that the UPDATE and SELECT statements compare it with.
                if (loraNewMeters.getStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, loraNewMeters.getStatus());
                }
            }
        };
        // Uses the same null-to-NULL binding scheme as the LoraNewMeters adapter, over ten
        // EBDGNewMeters columns. This table has no Name column, and the serial number sits at
        // position 3.
        ebdgInsertAdapter = new EntityInsertionAdapter<EbdgNewMeters>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `EBDGNewMeters`(`ProjectID`,`GroupID`,`EBDGMtrSerialNo`,`EBDG_DeviceAddress`,`Device_EUI`,`Old_Device_EUI`,`EBDG_AppSessionKey`,`EBDG_NetworkSessionKey`,`EBDG_NetworkKey`,`Status`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EbdgNewMeters ebdgNewMeters) {
                if (ebdgNewMeters.getProjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, ebdgNewMeters.getProjectId().intValue());
                }
                if (ebdgNewMeters.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, ebdgNewMeters.getGroupId().intValue());
                }
                // EBDGMtrSerialNo is the column that deleteMeterBySerialNo and getMeterBySerialNo
                // filter on. A null serial here stores NULL, which neither of those can later
                // match, because they bind an int.
                if (ebdgNewMeters.getEbdgMtrSerialNo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, ebdgNewMeters.getEbdgMtrSerialNo().intValue());
                }
                // EBDG_DeviceAddress comes before Device_EUI in this column list, the opposite of
                // the LoraNewMeters order, so positions 4 and 5 must not be swapped.
                if (ebdgNewMeters.getEbdgDeviceAddress() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, ebdgNewMeters.getEbdgDeviceAddress());
                }
                if (ebdgNewMeters.getDeviceEui() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, ebdgNewMeters.getDeviceEui());
                }
                if (ebdgNewMeters.getOldDeviceEui() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, ebdgNewMeters.getOldDeviceEui());
                }
                if (ebdgNewMeters.getEbdgAppSessionKey() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, ebdgNewMeters.getEbdgAppSessionKey());
                }
                if (ebdgNewMeters.getEbdgNetworkSessionKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, ebdgNewMeters.getEbdgNetworkSessionKey());
                }
                if (ebdgNewMeters.getEbdgNwKey() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, ebdgNewMeters.getEbdgNwKey());
                }
                if (ebdgNewMeters.getStatus() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, ebdgNewMeters.getStatus());
                }
            }
        };
        // Writes four columns, ID first, so the group row keeps whatever rowId the entity carries.
        // getGroupsByProject reads the same ID back into rowId.
        this.groupInsertAdapter = new EntityInsertionAdapter<LoraGroups>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `LoraGroups`(`ID`,`ProjectID`,`GroupID`,`GroupName`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LoraGroups loraGroups) {
                // rowId is read as a field, not through a getter, matching how getGroupsByProject
                // writes it back.
                if (loraGroups.rowId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, loraGroups.rowId.intValue());
                }
                if (loraGroups.getProjectId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, loraGroups.getProjectId().intValue());
                }
                if (loraGroups.getGroupId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, loraGroups.getGroupId().intValue());
                }
                if (loraGroups.getGroupName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, loraGroups.getGroupName());
                }
            }
        };
        // Only Name changes, and Status and every other column keep their values. The WHERE has no
        // ProjectID test, so every row with that Device_EUI is renamed, in every project.
        this.updateLoraMeterNameStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE LoraNewMeters SET Name=? WHERE Device_EUI = ?";
            }
        };
        // Same shape as the statement above, but Status is also overwritten with the literal '7',
        // whatever it held before.
        this.updateLoraMeterFailedStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE LoraNewMeters SET Status = '7',Name=? WHERE Device_EUI = ?";
            }
        };
        // Has ten placeholders, and Device_EUI is both the fifth (in SET) and the tenth (in
        // WHERE). The column is spelled serialNumber here and SerialNumber elsewhere; SQLite
        // treats both as the same column because identifiers are case-insensitive.
        this.updateLoraMeterStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE LoraNewMeters SET Status=?,serialNumber=?,Name=?,Old_Device_EUI=?,Device_EUI = ?,DeviceAddress=?,AppSessionKey=?,NetworkSessionKey=?,NetworkKey=? WHERE Device_EUI = ?";
            }
        };
        // Touches only rows in one project whose Status is exactly '1', and turns them into '7'.
        // Here '==' is SQLite's alias for '='. Rows holding any other Status, or NULL, are left
        // alone.
        this.markLoraMetersFailedStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE LoraNewMeters SET Status='7' WHERE Status == '1' AND ProjectID = ?";
            }
        };
        // Has eight placeholders. Status is fixed at '0' in the SQL rather than bound, and
        // Old_Device_EUI is not in the SET list. The WHERE pairs Device_EUI with ProjectID, so
        // both must match.
        this.updateEbdgMeterStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE EBDGNewMeters SET EBDGMtrSerialNo = ?,Device_EUI = ?,EBDG_DeviceAddress=?,EBDG_AppSessionKey=?,EBDG_NetworkSessionKey=?,EBDG_NetworkKey=?,Status = '0'  WHERE Device_EUI = ? AND ProjectID = ?";
            }
        };
        // Has nine placeholders, one more than the statement above, because Old_Device_EUI is also
        // set. Status is fixed at '6'.
        this.updateEbdgMeterOldEuiStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE EBDGNewMeters SET EBDGMtrSerialNo = ?,Device_EUI = ?,Old_Device_EUI = ?,EBDG_DeviceAddress=?,EBDG_AppSessionKey=?,EBDG_NetworkSessionKey=?,EBDG_NetworkKey=?,Status = '6'  WHERE Device_EUI = ? AND ProjectID = ?";
            }
        };
        // Moves every Status that is not '1' to '1' within one project. A NULL Status is not
        // changed, because NULL != '1' is not true in SQL. For example, Status values '0', '7' and
        // NULL become '1', '1' and NULL.
        this.resetLoraMetersStatusStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE LoraNewMeters SET Status = '1' WHERE Status != '1' AND ProjectID = ?";
            }
        };
        // Applies the same rule as the LoraNewMeters reset above to EBDGNewMeters, including
        // leaving NULL Status rows unchanged.
        this.resetEbdgMetersStatusStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE EBDGNewMeters SET Status = '1' WHERE Status !='1' AND ProjectID = ?";
            }
        };
        // Resets Status to '1' for one Device_EUI in one project, whatever value it held.
        this.resetEbdgMeterStatusByEuiStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE EBDGNewMeters SET Status = '1' WHERE Device_EUI = ? AND ProjectID = ?";
            }
        };
        // There is no ProjectID test, so a Device_EUI present in several projects is deleted from
        // all of them.
        this.deleteLoraMeterStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM LoraNewMeters WHERE Device_EUI = ?";
            }
        };
        // Deletes by serial number in every project at once, since only EBDGMtrSerialNo is tested.
        this.deleteEbdgMeterStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM EBDGNewMeters WHERE EBDGMtrSerialNo = ?";
            }
        };
        // A row whose GroupID is NULL never matches GroupID = ?, so it survives this delete.
        this.deleteEbdgMetersByGroupStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM EBDGNewMeters WHERE ProjectID = ? AND GroupID = ?";
            }
        };
        // Deletes every LoraNewMeters row in every project.
        this.deleteAllLoraMetersStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM LoraNewMeters";
            }
        };
        // Clears EBDGNewMeters completely, with no project filter.
        this.deleteAllEbdgMetersStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM EBDGNewMeters";
            }
        };
        // Clears LoraGroups completely. Meter rows in the other two tables are not touched by this
        // statement.
        this.deleteAllLoraGroupsStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM LoraGroups";
            }
        };
    }

    @Override
    public void deleteAllGroups() {
        // The shared statement is acquired before the transaction starts, so if acquiring fails no
        // transaction is left open. In finally, the transaction ends first and the statement is
        // released after it.
        SupportSQLiteStatement statement = deleteAllLoraGroupsStatement.acquire();
        database.beginTransaction();
        try {
            // The affected-row count returned by executeUpdateDelete() is dropped, so the caller
            // cannot tell an empty table from a cleared one.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllLoraGroupsStatement.release(statement);
        }
    }

    @Override
    public void deleteByMeterName(String deviceEui) {
        // Deletes by Device_EUI, matching the deviceEui parameter. A null deviceEui binds NULL,
        // and Device_EUI = NULL is never true, so nothing is deleted.
        SupportSQLiteStatement statement = deleteLoraMeterStatement.acquire();
        database.beginTransaction();
        try {
            if (deviceEui == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, deviceEui);
            }

            statement.executeUpdateDelete();
            // setTransactionSuccessful() is reached only if executeUpdateDelete() returned
            // normally; an exception jumps straight to finally.
            database.setTransactionSuccessful();
        } finally {
            // This finally runs on every path, so each beginTransaction() is matched by an
            // endTransaction() and the statement always goes back to the field it came from.
            database.endTransaction();
            deleteLoraMeterStatement.release(statement);
        }
    }

    @Override
    public void deleteMeterBySerialNo(int serialNo) {
        // serialNo is a primitive int, so this can never target rows whose EBDGMtrSerialNo is
        // NULL. Matching rows are removed from all projects.
        SupportSQLiteStatement statement = deleteEbdgMeterStatement.acquire();
        database.beginTransaction();
        try {
            statement.bindLong(1, serialNo);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteEbdgMeterStatement.release(statement);
        }
    }

    // Re-keys an EBDG meter. deviceEui is the new Device_EUI and oldDeviceEui the current one.
    // oldDeviceEui is bound twice, as Old_Device_EUI and in WHERE, so the previous EUI stays on the
    // row. projectId limits the match to one project, and Status becomes '6'. For example,
    // oldDeviceEui = "A" and deviceEui = "B" turn the row keyed A into Device_EUI B with
    // Old_Device_EUI A.
    @Override
    public void replaceSyncedEbdgMeter(int serialNo, String deviceEui, String oldDeviceEui, String appSessionKey, String networkSessionKey, String networkKey, String deviceAddress, int projectId) {
        SupportSQLiteStatement statement = updateEbdgMeterOldEuiStatement.acquire();
        database.beginTransaction();
        try {
            // serialNo fills EBDGMtrSerialNo, so the re-keyed row also takes this serial number.
            statement.bindLong(1, serialNo);
            if (deviceEui == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, deviceEui);
            }
            if (oldDeviceEui == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, oldDeviceEui);
            }
            // deviceAddress goes to position 4 (EBDG_DeviceAddress), ahead of appSessionKey. The
            // parameter list and the placeholder order do not line up, so keep them in step by
            // position.
            if (deviceAddress == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, deviceAddress);
            }
            if (appSessionKey == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, appSessionKey);
            }
            if (networkSessionKey == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, networkSessionKey);
            }
            if (networkKey == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, networkKey);
            }
            // Position 8 is the WHERE Device_EUI and reuses oldDeviceEui, so the row is found by the
            // EUI it has before this change.
            if (oldDeviceEui == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, oldDeviceEui);
            }
            // projectId is the ProjectID filter, so a meter with the same EUI in another project is
            // left alone.
            statement.bindLong(9, projectId);
            // If no row has oldDeviceEui in projectId, nothing changes and no exception is raised,
            // and the transaction still commits.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateEbdgMeterOldEuiStatement.release(statement);
        }
    }

    // Single insert under OR ABORT. A constraint conflict throws out of ebdgInsertAdapter.insert,
    // skips setTransactionSuccessful() and reaches the caller.
    @Override
    public void insertEbdgMeter(EbdgNewMeters ebdgNewMeters) {
        database.beginTransaction();
        try {
            // ebdgInsertAdapter.insert acquires and releases its own statement internally, so this
            // method has no release step of its own, unlike the shared-statement writers.
            ebdgInsertAdapter.insert(ebdgNewMeters);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertMeter(LoraNewMeters loraNewMeters) {
        // Same single-row flow as insertEbdgMeter, through loraInsertAdapter. A conflict leaves
        // the table as it was and propagates to the caller.
        database.beginTransaction();
        try {
            loraInsertAdapter.insert(loraNewMeters);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateEbdgMeter(String deviceEui, int projectId) {
        // Sets Status back to '1' for the single EUI in projectId and leaves every other column
        // unchanged. A null deviceEui matches no row.
        SupportSQLiteStatement statement = resetEbdgMeterStatusByEuiStatement.acquire();
        database.beginTransaction();
        try {
            if (deviceEui == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, deviceEui);
            }
            statement.bindLong(2, projectId);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            resetEbdgMeterStatusByEuiStatement.release(statement);
        }
    }

    @Override
    public void updateSyncedMeterName(String name, String deviceEui) {
        // Writes through updateLoraMeterFailedStatement, so besides renaming, it forces Status to
        // '7'. updateNewMeterName renames without touching Status.
        SupportSQLiteStatement statement = updateLoraMeterFailedStatement.acquire();
        database.beginTransaction();
        try {
            if (name == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, name);
            }
            if (deviceEui == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, deviceEui);
            }
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateLoraMeterFailedStatement.release(statement);
        }
    }

    // name is the new Name and deviceEui the Device_EUI to match, so the value comes first and the
    // key second.
    @Override
    public void updateNewMeterName(String name, String deviceEui) {
        // There is no ProjectID test, so every row sharing deviceEui is renamed, and Status keeps
        // its old value.
        SupportSQLiteStatement statement = updateLoraMeterNameStatement.acquire();
        database.beginTransaction();
        try {
            if (name == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, name);
            }
            if (deviceEui == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, deviceEui);
            }
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateLoraMeterNameStatement.release(statement);
        }
    }

    // Rewrites a LoraNewMeters row found by its current Device_EUI. oldDeviceEui is the current EUI
    // and is bound twice: as Old_Device_EUI (4) and as the WHERE key (10). deviceEui becomes the new
    // Device_EUI. For example, oldDeviceEui = "X" and deviceEui = "Y" move the row keyed X to
    // Device_EUI Y and leave X in Old_Device_EUI.
    @Override
    public void replaceMeter(String name, String deviceEui, String oldDeviceEui, String appSessionKey, String networkSessionKey, String networkKey, String deviceAddress, int serialNumber, String status) {
        // Bind order follows the SET list of the SQL, not the parameter list. status, serialNumber
        // and name take positions 1 to 3, deviceAddress takes 6 and the three keys take 7 to 9,
        // while the two EUIs fill the slots described above.
        SupportSQLiteStatement statement = updateLoraMeterStatement.acquire();
        database.beginTransaction();
        try {
            // status is stored as given, with no check. A null status writes NULL, which the
            // Status != '1' filters in the read methods then exclude.
            if (status == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, status);
            }
            // serialNumber is a primitive int, so this path always writes a number, never NULL,
            // into SerialNumber.
            statement.bindLong(2, serialNumber);
            if (name == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, name);
            }
            if (oldDeviceEui == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, oldDeviceEui);
            }
            if (deviceEui == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, deviceEui);
            }
            if (deviceAddress == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, deviceAddress);
            }
            if (appSessionKey == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, appSessionKey);
            }
            if (networkSessionKey == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, networkSessionKey);
            }
            if (networkKey == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, networkKey);
            }
            // This is the second use of oldDeviceEui, as the WHERE key. It is matched against the
            // row's value before the update, so the re-keying in position 5 does not stop the match.
            if (oldDeviceEui == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, oldDeviceEui);
            }
            // When no row is keyed by oldDeviceEui, including when it is null, the update changes
            // nothing and still commits.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateLoraMeterStatement.release(statement);
        }
    }

    // The whole list is inserted inside one beginTransaction()/endTransaction() pair. If any row
    // conflicts under OR ABORT, the exception skips setTransactionSuccessful() and reaches the
    // caller. An empty list inserts nothing.
    @Override
    public void insertMeters(List<LoraNewMeters> loraNewMetersList) {
        database.beginTransaction();
        try {
            // The adapter binds and executes each element in turn with one compiled statement. If
            // the third of three rows conflicts, the first two are undone as well, because the
            // transaction ends without being marked successful.
            loraInsertAdapter.insert(loraNewMetersList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // The list is inserted inside a single bracket, exactly as in insertMeters.
    @Override
    public void insertGroups(List<LoraGroups> groupsList) {
        database.beginTransaction();
        try {
            // The adapter reuses one compiled INSERT for the whole list, binding each LoraGroups
            // element's four values in turn.
            groupInsertAdapter.insert(groupsList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAllEbdgMeters() {
        // Removes EBDGNewMeters rows of every project. deleteEbdgMeters is the variant limited to
        // one project and group.
        SupportSQLiteStatement statement = deleteAllEbdgMetersStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllEbdgMetersStatement.release(statement);
        }
    }

    @Override
    public void markMetersSynced(int projectId) {
        // Binds projectId into the reset statement, which moves every non-'1' Status in that
        // project to '1'. Rows in other projects keep their Status.
        SupportSQLiteStatement statement = resetLoraMetersStatusStatement.acquire();
        database.beginTransaction();
        try {
            statement.bindLong(1, projectId);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            resetLoraMetersStatusStatement.release(statement);
        }
    }

    @Override
    public void markEbdgMeterSynced(int projectId) {
        // After this commits, getEbdgMeter for the same project finds no row until another write
        // changes a Status, since every non-NULL Status there is now '1'.
        SupportSQLiteStatement statement = resetEbdgMetersStatusStatement.acquire();
        database.beginTransaction();
        try {
            statement.bindLong(1, projectId);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            resetEbdgMetersStatusStatement.release(statement);
        }
    }

    @Override
    public void deleteEbdgMeters(int projectId, int groupId) {
        // Deletes the meters of one group in one project. projectId and groupId bind in the same
        // order as the placeholders.
        SupportSQLiteStatement statement = deleteEbdgMetersByGroupStatement.acquire();

        database.beginTransaction();
        try {
            statement.bindLong(1, projectId);
            statement.bindLong(2, groupId);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteEbdgMetersByGroupStatement.release(statement);
        }
    }

    @Override
    public void deleteAllMeters() {
        // Clears LoraNewMeters across all projects, whereas deleteByMeterName removes a single
        // EUI.
        SupportSQLiteStatement statement = deleteAllLoraMetersStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllLoraMetersStatement.release(statement);
        }
    }

    @Override
    public void clearPending(int projectId) {
        // Turns Status '1' into '7' for projectId only. For example, statuses '1', '0' and '7'
        // become '7', '0' and '7', and a later markMetersSynced would turn all three into '1'.
        SupportSQLiteStatement statement = markLoraMetersFailedStatement.acquire();
        database.beginTransaction();
        try {
            statement.bindLong(1, projectId);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            markLoraMetersFailedStatement.release(statement);
        }
    }

    // Updates the EBDG meter currently keyed by oldDeviceEui in projectId. deviceEui becomes its
    // Device_EUI, and Status is forced to '0'. Unlike replaceSyncedEbdgMeter this never writes
    // Old_Device_EUI, so that column keeps whatever it held.
    @Override
    public void replaceUnsyncedEbdgMeter(int serialNo, String deviceEui, String oldDeviceEui, String appSessionKey, String networkSessionKey, String networkKey, String deviceAddress, int projectId) {
        // Shares its parameter list with replaceSyncedEbdgMeter, but binds eight values instead of
        // nine, because Old_Device_EUI is not written.
        SupportSQLiteStatement statement = updateEbdgMeterStatement.acquire();
        database.beginTransaction();
        try {
            // serialNo overwrites EBDGMtrSerialNo at position 1.
            statement.bindLong(1, serialNo);
            if (deviceEui == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, deviceEui);
            }
            // deviceAddress binds at position 3 (EBDG_DeviceAddress); the three keys follow at
            // positions 4 to 6.
            if (deviceAddress == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, deviceAddress);
            }
            if (appSessionKey == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, appSessionKey);
            }
            if (networkSessionKey == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, networkSessionKey);
            }
            if (networkKey == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, networkKey);
            }
            // Here oldDeviceEui is used only as the WHERE key, never as a stored value.
            if (oldDeviceEui == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, oldDeviceEui);
            }
            // projectId is the last placeholder, so an EUI reused in another project is not
            // touched.
            statement.bindLong(8, projectId);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateEbdgMeterStatement.release(statement);
        }
    }

    @Override
    public LoraNewMeters getMeterByMac(String deviceEui) {
        LoraNewMeters loraNewMeters;
        // The second argument of acquire is the number of placeholders, one here. The query object
        // comes from Room's pool and goes back through release() in the finally below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE Device_EUI = ?", 1);
        if (deviceEui == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, deviceEui);
        }

        Cursor cursor = database.query(query);
        try {
            // Column positions are looked up by name because SELECT * returns them in table order.
            // getColumnIndexOrThrow fails before any row is read if a column is missing.
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int nameIndex = cursor.getColumnIndexOrThrow("Name");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int serialNumberIndex = cursor.getColumnIndexOrThrow("SerialNumber");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("DeviceAddress");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");
            // Only the first row is read. With no ORDER BY, SQLite decides which row comes first
            // when several share the EUI.
            if (cursor.moveToFirst()) {
                loraNewMeters = new LoraNewMeters();
                // Integer columns are checked with isNull first, so a NULL stays null on the
                // entity instead of being read as a number.
                loraNewMeters.setProjectId(cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex)));
                loraNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                // Text columns are copied straight from getString, with no isNull check.
                loraNewMeters.setName(cursor.getString(nameIndex));
                loraNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                loraNewMeters.setSerialNumber(cursor.isNull(serialNumberIndex) ? null : Integer.valueOf(cursor.getInt(serialNumberIndex)));
                loraNewMeters.setDeviceAddress(cursor.getString(deviceAddressIndex));
                loraNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                loraNewMeters.setAppSessionKey(cursor.getString(appSessionKeyIndex));
                loraNewMeters.setNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                loraNewMeters.setNwKey(cursor.getString(networkKeyIndex));
                loraNewMeters.setStatus(cursor.getString(statusIndex));
            } else {
                // When no row matches, the result is null, not an empty entity, so callers must
                // check for null.
                loraNewMeters = null;
            }
            return loraNewMeters;
        } finally {
            // The cursor is closed before the query goes back to the pool. Both steps happen on a
            // normal return and when mapping throws.
            cursor.close();
            query.release();
        }
    }

    // Returns all LoraNewMeters rows of projectId. The result is an empty list, never null, when
    // none match.
    @Override
    public List<LoraNewMeters> getLoraMeters(int projectId) {
        // Builds a list with one new LoraNewMeters per matching row. getProjectMeters runs the
        // same SQL and mapping.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE ProjectID = ?", 1);
        query.bindLong(1, projectId);

        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int nameIndex = cursor.getColumnIndexOrThrow("Name");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int serialNumberIndex = cursor.getColumnIndexOrThrow("SerialNumber");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("DeviceAddress");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");
            // getCount() presizes the list to the row count, so the list does not grow during the
            // loop.
            ArrayList result = new ArrayList(cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext() visits each row once and
            // stops after the last one.
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex)));
                loraNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                loraNewMeters.setName(cursor.getString(nameIndex));
                loraNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                loraNewMeters.setSerialNumber(cursor.isNull(serialNumberIndex) ? null : Integer.valueOf(cursor.getInt(serialNumberIndex)));
                loraNewMeters.setDeviceAddress(cursor.getString(deviceAddressIndex));
                loraNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                loraNewMeters.setAppSessionKey(cursor.getString(appSessionKeyIndex));
                loraNewMeters.setNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                loraNewMeters.setNwKey(cursor.getString(networkKeyIndex));
                loraNewMeters.setStatus(cursor.getString(statusIndex));

                result.add(loraNewMeters);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Returns rows matching both projectId and groupId; rows with a NULL GroupID are never
    // returned.
    @Override
    public List<LoraNewMeters> getMetersByProjectAndGroup(int projectId, int groupId) {
        // Has two placeholders: projectId binds at 1 and groupId at 2.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE ProjectID = ? AND GroupID = ?", 2);
        query.bindLong(1, projectId);
        query.bindLong(2, groupId);

        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int nameIndex = cursor.getColumnIndexOrThrow("Name");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int serialNumberIndex = cursor.getColumnIndexOrThrow("SerialNumber");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("DeviceAddress");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex)));
                loraNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                loraNewMeters.setName(cursor.getString(nameIndex));
                loraNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                loraNewMeters.setSerialNumber(cursor.isNull(serialNumberIndex) ? null : Integer.valueOf(cursor.getInt(serialNumberIndex)));
                loraNewMeters.setDeviceAddress(cursor.getString(deviceAddressIndex));
                loraNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                loraNewMeters.setAppSessionKey(cursor.getString(appSessionKeyIndex));
                loraNewMeters.setNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                loraNewMeters.setNwKey(cursor.getString(networkKeyIndex));
                loraNewMeters.setStatus(cursor.getString(statusIndex));
                result.add(loraNewMeters);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<LoraNewMeters> getUnsyncedMeters(int projectId) {
        // Selects rows whose Status is set and is not '1'. NULL Status rows are left out, because
        // NULL != '1' is not true. After markMetersSynced on the same project, this returns an
        // empty list until some Status changes again.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE Status != '1' AND ProjectID = ?", 1);
        query.bindLong(1, projectId);
        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int nameIndex = cursor.getColumnIndexOrThrow("Name");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int serialNumberIndex = cursor.getColumnIndexOrThrow("SerialNumber");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("DeviceAddress");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex)));
                loraNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                loraNewMeters.setName(cursor.getString(nameIndex));
                loraNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                loraNewMeters.setSerialNumber(cursor.isNull(serialNumberIndex) ? null : Integer.valueOf(cursor.getInt(serialNumberIndex)));
                loraNewMeters.setDeviceAddress(cursor.getString(deviceAddressIndex));
                loraNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                loraNewMeters.setAppSessionKey(cursor.getString(appSessionKeyIndex));
                loraNewMeters.setNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                loraNewMeters.setNwKey(cursor.getString(networkKeyIndex));
                loraNewMeters.setStatus(cursor.getString(statusIndex));
                result.add(loraNewMeters);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<LoraNewMeters> getProjectMeters(int projectId) {
        // Same SQL and mapping as getLoraMeters, so both return the same rows for the same
        // projectId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE ProjectID = ?", 1);
        query.bindLong(1, projectId);

        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int nameIndex = cursor.getColumnIndexOrThrow("Name");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int serialNumberIndex = cursor.getColumnIndexOrThrow("SerialNumber");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("DeviceAddress");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex)));
                loraNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                loraNewMeters.setName(cursor.getString(nameIndex));
                loraNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                loraNewMeters.setSerialNumber(cursor.isNull(serialNumberIndex) ? null : Integer.valueOf(cursor.getInt(serialNumberIndex)));
                loraNewMeters.setDeviceAddress(cursor.getString(deviceAddressIndex));
                loraNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                loraNewMeters.setAppSessionKey(cursor.getString(appSessionKeyIndex));
                loraNewMeters.setNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                loraNewMeters.setNwKey(cursor.getString(networkKeyIndex));
                loraNewMeters.setStatus(cursor.getString(statusIndex));
                result.add(loraNewMeters);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<LoraNewMeters> getMetersByName(String name) {
        // Matches Name across all projects. A null name binds NULL, and Name = NULL matches
        // nothing, so the list comes back empty.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE Name = ?", 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int nameIndex = cursor.getColumnIndexOrThrow("Name");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int serialNumberIndex = cursor.getColumnIndexOrThrow("SerialNumber");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("DeviceAddress");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex)));
                loraNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                loraNewMeters.setName(cursor.getString(nameIndex));
                loraNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                loraNewMeters.setSerialNumber(cursor.isNull(serialNumberIndex) ? null : Integer.valueOf(cursor.getInt(serialNumberIndex)));
                loraNewMeters.setDeviceAddress(cursor.getString(deviceAddressIndex));
                loraNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                loraNewMeters.setAppSessionKey(cursor.getString(appSessionKeyIndex));
                loraNewMeters.setNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                loraNewMeters.setNwKey(cursor.getString(networkKeyIndex));
                loraNewMeters.setStatus(cursor.getString(statusIndex));
                result.add(loraNewMeters);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<LoraNewMeters> getMetersByDevEui(String deviceEui) {
        // Returns every row with that Device_EUI across all projects, whereas getMeterByMac
        // returns only the first such row, or null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE Device_EUI = ?", 1);
        if (deviceEui == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, deviceEui);
        }

        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int nameIndex = cursor.getColumnIndexOrThrow("Name");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int serialNumberIndex = cursor.getColumnIndexOrThrow("SerialNumber");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("DeviceAddress");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex)));
                loraNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                loraNewMeters.setName(cursor.getString(nameIndex));
                loraNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                loraNewMeters.setSerialNumber(cursor.isNull(serialNumberIndex) ? null : Integer.valueOf(cursor.getInt(serialNumberIndex)));
                loraNewMeters.setDeviceAddress(cursor.getString(deviceAddressIndex));
                loraNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                loraNewMeters.setAppSessionKey(cursor.getString(appSessionKeyIndex));
                loraNewMeters.setNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                loraNewMeters.setNwKey(cursor.getString(networkKeyIndex));
                loraNewMeters.setStatus(cursor.getString(statusIndex));
                result.add(loraNewMeters);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Every LoraNewMeters row with that DeviceAddress, as a list that is empty when none match.
    @Override
    public List<LoraNewMeters> getMetersByDeviceAddress(String deviceAddress) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE DeviceAddress = ?", 1);
        // A null deviceAddress matches no row, so the result is then an empty list.
        if (deviceAddress == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, deviceAddress);
        }

        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int nameIndex = cursor.getColumnIndexOrThrow("Name");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int serialNumberIndex = cursor.getColumnIndexOrThrow("SerialNumber");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("DeviceAddress");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex)));
                loraNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                loraNewMeters.setName(cursor.getString(nameIndex));
                loraNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                loraNewMeters.setSerialNumber(cursor.isNull(serialNumberIndex) ? null : Integer.valueOf(cursor.getInt(serialNumberIndex)));
                loraNewMeters.setDeviceAddress(cursor.getString(deviceAddressIndex));
                loraNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                loraNewMeters.setAppSessionKey(cursor.getString(appSessionKeyIndex));
                loraNewMeters.setNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                loraNewMeters.setNwKey(cursor.getString(networkKeyIndex));
                loraNewMeters.setStatus(cursor.getString(statusIndex));
                result.add(loraNewMeters);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<LoraNewMeters> getOtherMetersByName(String name, String deviceEui) {
        // Finds rows that share the name but have a different Device_EUI. For name N and deviceEui
        // A, a row (N, B) is returned and (N, A) is not. A row (N, NULL) is also not returned,
        // because NULL != A is not true. A null deviceEui returns nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE Name = ? AND Device_EUI != ?", 2);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        if (deviceEui == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, deviceEui);
        }
        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int nameIndex = cursor.getColumnIndexOrThrow("Name");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int serialNumberIndex = cursor.getColumnIndexOrThrow("SerialNumber");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("DeviceAddress");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex)));
                loraNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                loraNewMeters.setName(cursor.getString(nameIndex));
                loraNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                loraNewMeters.setSerialNumber(cursor.isNull(serialNumberIndex) ? null : Integer.valueOf(cursor.getInt(serialNumberIndex)));
                loraNewMeters.setDeviceAddress(cursor.getString(deviceAddressIndex));
                loraNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                loraNewMeters.setAppSessionKey(cursor.getString(appSessionKeyIndex));
                loraNewMeters.setNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                loraNewMeters.setNwKey(cursor.getString(networkKeyIndex));
                loraNewMeters.setStatus(cursor.getString(statusIndex));
                result.add(loraNewMeters);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Returns the first EBDG meter in projectId with that deviceEui, or null when none matches.
    @Override
    public EbdgNewMeters getMeterByMacId(int projectId, String deviceEui) {
        EbdgNewMeters ebdgNewMeters;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EBDGNewMeters WHERE ProjectID = ? AND Device_EUI = ?", 2);
        // projectId binds first and deviceEui second, in the order of the WHERE clause.
        query.bindLong(1, projectId);
        if (deviceEui == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, deviceEui);
        }

        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            // EBDGNewMeters uses its own column names, such as EBDGMtrSerialNo and
            // EBDG_DeviceAddress, so these lookups differ from those in the LoraNewMeters readers.
            int serialNoIndex = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("EBDG_DeviceAddress");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("EBDG_AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("EBDG_NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("EBDG_NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");
            if (cursor.moveToFirst()) {
                ebdgNewMeters = new EbdgNewMeters();
                // The unboxing intValue() cannot meet a null here. WHERE requires ProjectID = projectId,
                // and a NULL ProjectID never satisfies =.
                ebdgNewMeters.setProjectId((cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex))).intValue());
                // GroupID and EBDGMtrSerialNo keep the isNull guard and may come back null.
                ebdgNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                ebdgNewMeters.setEbdgMtrSerialNo(cursor.isNull(serialNoIndex) ? null : Integer.valueOf(cursor.getInt(serialNoIndex)));
                ebdgNewMeters.setEbdgDeviceAddress(cursor.getString(deviceAddressIndex));
                ebdgNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                ebdgNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                ebdgNewMeters.setEbdgAppSessionKey(cursor.getString(appSessionKeyIndex));
                ebdgNewMeters.setEbdgNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                ebdgNewMeters.setEbdgNwKey(cursor.getString(networkKeyIndex));
                ebdgNewMeters.setStatus(cursor.getString(statusIndex));
            } else {
                ebdgNewMeters = null;
            }
            return ebdgNewMeters;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public EbdgNewMeters getEbdgMeter(int projectId) {
        EbdgNewMeters ebdgNewMeters;
        // Picks the first EBDG row in projectId whose Status is neither '1' nor NULL, or returns
        // null when there is none. Rows written by replaceUnsyncedEbdgMeter ('0') or
        // replaceSyncedEbdgMeter ('6') qualify, and markEbdgMeterSynced makes them stop
        // qualifying.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EBDGNewMeters WHERE Status != '1' AND ProjectID = ?", 1);
        query.bindLong(1, projectId);

        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int serialNoIndex = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("EBDG_DeviceAddress");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("EBDG_AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("EBDG_NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("EBDG_NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");

            // There is no ORDER BY, so when several rows qualify, SQLite decides which one is
            // first.
            if (cursor.moveToFirst()) {
                ebdgNewMeters = new EbdgNewMeters();
                ebdgNewMeters.setProjectId((cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex))).intValue());
                ebdgNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                ebdgNewMeters.setEbdgMtrSerialNo(cursor.isNull(serialNoIndex) ? null : Integer.valueOf(cursor.getInt(serialNoIndex)));
                ebdgNewMeters.setEbdgDeviceAddress(cursor.getString(deviceAddressIndex));
                ebdgNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                ebdgNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                ebdgNewMeters.setEbdgAppSessionKey(cursor.getString(appSessionKeyIndex));
                ebdgNewMeters.setEbdgNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                ebdgNewMeters.setEbdgNwKey(cursor.getString(networkKeyIndex));
                ebdgNewMeters.setStatus(cursor.getString(statusIndex));

            } else {
                ebdgNewMeters = null;
            }
            return ebdgNewMeters;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<EbdgNewMeters> getEbdgMetersByDevEui(String deviceEui) {
        // Matches Device_EUI in every project and returns each match, or an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EBDGNewMeters WHERE Device_EUI = ?", 1);
        if (deviceEui == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, deviceEui);
        }

        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int serialNoIndex = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("EBDG_DeviceAddress");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("EBDG_AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("EBDG_NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("EBDG_NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");

            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EbdgNewMeters ebdgNewMeters = new EbdgNewMeters();

                ebdgNewMeters.setProjectId((cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex))).intValue());
                ebdgNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));

                ebdgNewMeters.setEbdgMtrSerialNo(cursor.isNull(serialNoIndex) ? null : Integer.valueOf(cursor.getInt(serialNoIndex)));
                ebdgNewMeters.setEbdgDeviceAddress(cursor.getString(deviceAddressIndex));
                ebdgNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                ebdgNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                ebdgNewMeters.setEbdgAppSessionKey(cursor.getString(appSessionKeyIndex));
                ebdgNewMeters.setEbdgNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                ebdgNewMeters.setEbdgNwKey(cursor.getString(networkKeyIndex));
                ebdgNewMeters.setStatus(cursor.getString(statusIndex));

                result.add(ebdgNewMeters);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Returns the groups of projectId with their row ID. ID gets the same isNull guard as the
    // other integer columns, so a NULL ID stays null rather than becoming 0.
    @Override
    public List<LoraGroups> getGroupsByProject(int projectId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraGroups WHERE ProjectID = ?", 1);
        query.bindLong(1, projectId);

        Cursor cursor = database.query(query);
        try {
            // ID is read like the other columns, and SELECT * includes it because it is a table
            // column.
            int rowIdIndex = cursor.getColumnIndexOrThrow("ID");
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int groupNameIndex = cursor.getColumnIndexOrThrow("GroupName");
            ArrayList result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                LoraGroups loraGroups = new LoraGroups();

                // rowId is assigned directly as a field, the same field that the group adapter's
                // bind() reads.
                loraGroups.rowId = cursor.isNull(rowIdIndex) ? null : Integer.valueOf(cursor.getInt(rowIdIndex));
                loraGroups.setProjectId(cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex)));
                loraGroups.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                loraGroups.setGroupName(cursor.getString(groupNameIndex));

                result.add(loraGroups);
            }

            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public EbdgNewMeters getMeterBySerialNo(int projectId, int serialNo) {
        EbdgNewMeters ebdgNewMeters;

        // Looks up one EBDG meter by project and serial number, with both bound as integers.
        // Returns the first match, or null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EBDGNewMeters WHERE ProjectID = ? AND EBDGMtrSerialNo = ?", 2);
        query.bindLong(1, projectId);
        query.bindLong(2, serialNo);

        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int serialNoIndex = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("EBDG_DeviceAddress");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("EBDG_AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("EBDG_NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("EBDG_NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");
            // Only the first row is mapped, so a second row with the same serial in the project is
            // never returned.
            if (cursor.moveToFirst()) {
                ebdgNewMeters = new EbdgNewMeters();

                ebdgNewMeters.setProjectId((cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex))).intValue());
                ebdgNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                ebdgNewMeters.setEbdgMtrSerialNo(cursor.isNull(serialNoIndex) ? null : Integer.valueOf(cursor.getInt(serialNoIndex)));
                ebdgNewMeters.setEbdgDeviceAddress(cursor.getString(deviceAddressIndex));
                ebdgNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                ebdgNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                ebdgNewMeters.setEbdgAppSessionKey(cursor.getString(appSessionKeyIndex));
                ebdgNewMeters.setEbdgNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                ebdgNewMeters.setEbdgNwKey(cursor.getString(networkKeyIndex));
                ebdgNewMeters.setStatus(cursor.getString(statusIndex));

            } else {
                ebdgNewMeters = null;
            }
            return ebdgNewMeters;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Returns the EBDG meters of projectId whose GroupID is groupId, or an empty list when none match.
    @Override
    public List<EbdgNewMeters> getEbdgMeters(int projectId, int groupId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EBDGNewMeters WHERE ProjectID = ? AND GroupID =?", 2);
        // projectId binds to the first placeholder and groupId to the second. A row with a NULL
        // GroupID never matches.
        query.bindLong(1, projectId);
        query.bindLong(2, groupId);

        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int serialNoIndex = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("EBDG_DeviceAddress");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("EBDG_AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("EBDG_NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("EBDG_NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EbdgNewMeters ebdgNewMeters = new EbdgNewMeters();
                // ProjectID is non-null in every returned row because WHERE compares it with
                // projectId, so this intValue() cannot fail.
                ebdgNewMeters.setProjectId((cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex))).intValue());
                ebdgNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                ebdgNewMeters.setEbdgMtrSerialNo(cursor.isNull(serialNoIndex) ? null : Integer.valueOf(cursor.getInt(serialNoIndex)));
                ebdgNewMeters.setEbdgDeviceAddress(cursor.getString(deviceAddressIndex));
                ebdgNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                ebdgNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                ebdgNewMeters.setEbdgAppSessionKey(cursor.getString(appSessionKeyIndex));
                ebdgNewMeters.setEbdgNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                ebdgNewMeters.setEbdgNwKey(cursor.getString(networkKeyIndex));
                ebdgNewMeters.setStatus(cursor.getString(statusIndex));

                result.add(ebdgNewMeters);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Uses the same filter as getEbdgMeters, so both return the same rows for the same
    // arguments.
    @Override
    public List<EbdgNewMeters> getMetersByGroup(int projectId, int groupId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EBDGNewMeters WHERE ProjectID = ? AND GroupID = ?", 2);
        query.bindLong(1, projectId);
        query.bindLong(2, groupId);

        Cursor cursor = database.query(query);
        try {
            int projectIdIndex = cursor.getColumnIndexOrThrow("ProjectID");
            int groupIdIndex = cursor.getColumnIndexOrThrow("GroupID");
            int serialNoIndex = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            int deviceAddressIndex = cursor.getColumnIndexOrThrow("EBDG_DeviceAddress");
            int deviceEuiIndex = cursor.getColumnIndexOrThrow("Device_EUI");
            int oldDeviceEuiIndex = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int appSessionKeyIndex = cursor.getColumnIndexOrThrow("EBDG_AppSessionKey");
            int networkSessionKeyIndex = cursor.getColumnIndexOrThrow("EBDG_NetworkSessionKey");
            int networkKeyIndex = cursor.getColumnIndexOrThrow("EBDG_NetworkKey");
            int statusIndex = cursor.getColumnIndexOrThrow("Status");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EbdgNewMeters ebdgNewMeters = new EbdgNewMeters();
                ebdgNewMeters.setProjectId((cursor.isNull(projectIdIndex) ? null : Integer.valueOf(cursor.getInt(projectIdIndex))).intValue());
                ebdgNewMeters.setGroupId(cursor.isNull(groupIdIndex) ? null : Integer.valueOf(cursor.getInt(groupIdIndex)));
                ebdgNewMeters.setEbdgMtrSerialNo(cursor.isNull(serialNoIndex) ? null : Integer.valueOf(cursor.getInt(serialNoIndex)));
                ebdgNewMeters.setEbdgDeviceAddress(cursor.getString(deviceAddressIndex));
                ebdgNewMeters.setDeviceEui(cursor.getString(deviceEuiIndex));
                ebdgNewMeters.setOldDeviceEui(cursor.getString(oldDeviceEuiIndex));
                ebdgNewMeters.setEbdgAppSessionKey(cursor.getString(appSessionKeyIndex));
                ebdgNewMeters.setEbdgNetworkSessionKey(cursor.getString(networkSessionKeyIndex));
                ebdgNewMeters.setEbdgNwKey(cursor.getString(networkKeyIndex));
                ebdgNewMeters.setStatus(cursor.getString(statusIndex));

                result.add(ebdgNewMeters);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
