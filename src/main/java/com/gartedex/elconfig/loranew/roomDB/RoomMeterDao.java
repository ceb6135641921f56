package com.gartedex.elconfig.loranew.roomDB;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the LoraNewMeters, EBDGNewMeters and LoraGroups tables. All SQL is built once in
 * the constructor and reused by the methods below.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public final class RoomMeterDao implements LoraDao {
    // Every write method runs its statement between database.b() and database.d() and calls
    // database.j() only after the statement returns.
    private final androidx.room.RoomDatabase database;

    // One adapter serves both the single insert and the list insert into LoraNewMeters.
    private final EntityInsertionAdapter<LoraNewMeters> loraInsertAdapter;

    private final EntityInsertionAdapter<EbdgNewMeters> ebdgInsertAdapter;

    private final EntityInsertionAdapter<LoraGroups> groupInsertAdapter;

    // Each j_2 field wraps one fixed SQL string. A method that takes a statement from a field
    // passes that same statement back to it in finally, on success and on exception alike.
    private final SharedSQLiteStatement updateLoraMeterNameStatement;

    private final SharedSQLiteStatement updateLoraMeterFailedStatement;

    private final SharedSQLiteStatement updateLoraMeterStatement;

    private final SharedSQLiteStatement markLoraMetersFailedStatement;

    private final SharedSQLiteStatement updateEbdgMeterStatement;

    private final SharedSQLiteStatement updateEbdgMeterOldEuiStatement;

    private final SharedSQLiteStatement resetLoraMetersStatusStatement;

    private final SharedSQLiteStatement resetEbdgMetersStatusStatement;

    private final SharedSQLiteStatement resetEbdgMeterStatusByEuiStatement;

    private final SharedSQLiteStatement deleteLoraMeterStatement;

    private final SharedSQLiteStatement deleteEbdgMeterStatement;

    private final SharedSQLiteStatement deleteEbdgMetersByGroupStatement;

    private final SharedSQLiteStatement deleteAllLoraMetersStatement;

    private final SharedSQLiteStatement deleteAllEbdgMetersStatement;

    private final SharedSQLiteStatement deleteAllLoraGroupsStatement;

    public RoomMeterDao(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Eleven placeholders are bound in the order of the column list, with ProjectID at 1 and
        // Status at 11. Reordering the column list without renumbering the binds below would put
        // values into the wrong columns.
        this.loraInsertAdapter = new EntityInsertionAdapter<LoraNewMeters>(roomDatabase) {
            @Override
            public String createQuery() {
                // Under OR ABORT a constraint conflict stops this statement with an exception and
                // the row is not written. In the callers that exception skips database.j() and
                // goes straight to finally.
                return "INSERT OR ABORT INTO `LoraNewMeters`(`ProjectID`,`GroupID`,`Name`,`Device_EUI`,`SerialNumber`,`DeviceAddress`,`Old_Device_EUI`,`AppSessionKey`,`NetworkSessionKey`,`NetworkKey`,`Status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override //  androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LoraNewMeters loraNewMeters) {
                if (loraNewMeters.getProjectId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, loraNewMeters.getProjectId().intValue());
                }
                if (loraNewMeters.getGroupId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, loraNewMeters.getGroupId().intValue());
                }
                if (loraNewMeters.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, loraNewMeters.getName());
                }
                if (loraNewMeters.getDeviceEui() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, loraNewMeters.getDeviceEui());
                }
                if (loraNewMeters.getSerialNumber() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    // SerialNumber is bound as an integer, unlike DeviceAddress and the key
                    // columns, which are bound as text.
                    supportSQLiteStatement.bindLong(5, loraNewMeters.getSerialNumber().intValue());
                }
                if (loraNewMeters.getDeviceAddress() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, loraNewMeters.getDeviceAddress());
                }
                if (loraNewMeters.getOldDeviceEui() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, loraNewMeters.getOldDeviceEui());
                }
                if (loraNewMeters.getAppSessionKey() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, loraNewMeters.getAppSessionKey());
                }
                if (loraNewMeters.getNetworkSessionKey() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, loraNewMeters.getNetworkSessionKey());
                }
                if (loraNewMeters.getNwKey() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, loraNewMeters.getNwKey());
                }
                if (loraNewMeters.getStatus() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, loraNewMeters.getStatus());
                }
            }
        };
        // There are ten placeholders. Unlike LoraNewMeters there is no Name column, and the serial
        // number sits third as EBDGMtrSerialNo.
        ebdgInsertAdapter = new EntityInsertionAdapter<EbdgNewMeters>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `EBDGNewMeters`(`ProjectID`,`GroupID`,`EBDGMtrSerialNo`,`EBDG_DeviceAddress`,`Device_EUI`,`Old_Device_EUI`,`EBDG_AppSessionKey`,`EBDG_NetworkSessionKey`,`EBDG_NetworkKey`,`Status`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override //  androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EbdgNewMeters ebdgNewMeters) {
                if (ebdgNewMeters.getProjectId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, ebdgNewMeters.getProjectId().intValue());
                }
                if (ebdgNewMeters.getGroupId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, ebdgNewMeters.getGroupId().intValue());
                }
                if (ebdgNewMeters.getEbdgMtrSerialNo() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, ebdgNewMeters.getEbdgMtrSerialNo().intValue());
                }
                if (ebdgNewMeters.getEbdgDeviceAddress() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, ebdgNewMeters.getEbdgDeviceAddress());
                }
                if (ebdgNewMeters.getDeviceEui() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, ebdgNewMeters.getDeviceEui());
                }
                if (ebdgNewMeters.getOldDeviceEui() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, ebdgNewMeters.getOldDeviceEui());
                }
                if (ebdgNewMeters.getEbdgAppSessionKey() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, ebdgNewMeters.getEbdgAppSessionKey());
                }
                if (ebdgNewMeters.getEbdgNetworkSessionKey() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, ebdgNewMeters.getEbdgNetworkSessionKey());
                }
                if (ebdgNewMeters.getEbdgNwKey() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, ebdgNewMeters.getEbdgNwKey());
                }
                if (ebdgNewMeters.getStatus() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, ebdgNewMeters.getStatus());
                }
            }
        };
        // The ID column is listed explicitly, so a non-null rowId is written exactly as the caller
        // set it.
        this.groupInsertAdapter = new EntityInsertionAdapter<LoraGroups>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `LoraGroups`(`ID`,`ProjectID`,`GroupID`,`GroupName`) VALUES (?,?,?,?)";
            }

            @Override //  androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LoraGroups loraGroups) {
                if (loraGroups.rowId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, loraGroups.rowId.intValue());
                }
                if (loraGroups.getProjectId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, loraGroups.getProjectId().intValue());
                }
                if (loraGroups.getGroupId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, loraGroups.getGroupId().intValue());
                }
                if (loraGroups.getGroupName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, loraGroups.getGroupName());
                }
            }
        };
        this.updateLoraMeterNameStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Only Name changes. If no row has that Device_EUI, nothing is updated and no
                // error is raised.
                return "UPDATE LoraNewMeters SET Name=? WHERE Device_EUI = ?";
            }
        };
        this.updateLoraMeterFailedStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE LoraNewMeters SET Status = '7',Name=? WHERE Device_EUI = ?";
            }
        };
        this.updateLoraMeterStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Device_EUI appears twice. SET takes the new value (parameter 5) and WHERE
                // matches the current one (parameter 10). SQLite evaluates WHERE against the row
                // as it was before the update, so a meter can be re-keyed in one statement.
                // serialNumber reaches the SerialNumber column because SQLite column names are
                // case-insensitive.
                return "UPDATE LoraNewMeters SET Status=?,serialNumber=?,Name=?,Old_Device_EUI=?,Device_EUI = ?,DeviceAddress=?,AppSessionKey=?,NetworkSessionKey=?,NetworkKey=? WHERE Device_EUI = ?";
            }
        };
        this.markLoraMetersFailedStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Only rows in the given project whose Status is exactly the text '1' change, and
                // they become '7'. Status is compared and stored as text.
                return "UPDATE LoraNewMeters SET Status='7' WHERE Status == '1' AND ProjectID = ?";
            }
        };
        this.updateEbdgMeterStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Status is forced to '0' whatever it held before. WHERE sees the pre-update
                // Device_EUI, so SET Device_EUI may rename the matched row. ProjectID is the last
                // parameter (8).
                return "UPDATE EBDGNewMeters SET EBDGMtrSerialNo = ?,Device_EUI = ?,EBDG_DeviceAddress=?,EBDG_AppSessionKey=?,EBDG_NetworkSessionKey=?,EBDG_NetworkKey=?,Status = '0'  WHERE Device_EUI = ? AND ProjectID = ?";
            }
        };
        this.updateEbdgMeterOldEuiStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // This works like the statement above, but it also writes Old_Device_EUI and
                // forces Status to '6'. It has nine parameters, with ProjectID last.
                return "UPDATE EBDGNewMeters SET EBDGMtrSerialNo = ?,Device_EUI = ?,Old_Device_EUI = ?,EBDG_DeviceAddress=?,EBDG_AppSessionKey=?,EBDG_NetworkSessionKey=?,EBDG_NetworkKey=?,Status = '6'  WHERE Device_EUI = ? AND ProjectID = ?";
            }
        };
        this.resetLoraMetersStatusStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Rows already at '1' are skipped. Rows whose Status is NULL are also untouched,
                // because NULL != '1' is not true in SQL.
                return "UPDATE LoraNewMeters SET Status = '1' WHERE Status != '1' AND ProjectID = ?";
            }
        };
        this.resetEbdgMetersStatusStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The same rule applies as for LoraNewMeters: only non-NULL Status values other
                // than '1' in the given project change.
                return "UPDATE EBDGNewMeters SET Status = '1' WHERE Status !='1' AND ProjectID = ?";
            }
        };
        this.resetEbdgMeterStatusByEuiStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Sets Status '1' for one EUI in one project, regardless of its current value.
                return "UPDATE EBDGNewMeters SET Status = '1' WHERE Device_EUI = ? AND ProjectID = ?";
            }
        };
        this.deleteLoraMeterStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM LoraNewMeters WHERE Device_EUI = ?";
            }
        };
        this.deleteEbdgMeterStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Matches by serial number, not by Device_EUI, so every row sharing that serial is
                // removed.
                return "DELETE FROM EBDGNewMeters WHERE EBDGMtrSerialNo = ?";
            }
        };
        this.deleteEbdgMetersByGroupStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Removes every EBDG meter of the group within the given project; rows with a NULL
                // GroupID never match.
                return "DELETE FROM EBDGNewMeters WHERE ProjectID = ? AND GroupID = ?";
            }
        };
        this.deleteAllLoraMetersStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // With no WHERE clause this clears the whole table across all projects.
                return "DELETE FROM LoraNewMeters";
            }
        };
        this.deleteAllEbdgMetersStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM EBDGNewMeters";
            }
        };
        this.deleteAllLoraGroupsStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM LoraGroups";
            }
        };
    }

    @Override
    public void deleteAllGroups() {
        SupportSQLiteStatement statement = deleteAllLoraGroupsStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllLoraGroupsStatement.release(statement);
        }
    }

    // Deletes every LoraNewMeters row with that Device_EUI. An EUI that matches nothing deletes
    // nothing and raises no error.
    @Override
    public void deleteByMeterName(String str) {
        SupportSQLiteStatement statement = deleteLoraMeterStatement.acquire();
        database.beginTransaction();
        try {
            if (str == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, str);
            }

            statement.executeUpdateDelete();
            // database.j() is reached only if g() returned normally; an exception jumps straight
            // to finally.
            database.setTransactionSuccessful();
        } finally {
            // This finally runs on every path, so each database.b() is matched by a database.d()
            // and the statement always goes back to the field it came from.
            database.endTransaction();
            deleteLoraMeterStatement.release(statement);
        }
    }

    @Override
    public void deleteMeterBySerialNo(int i) {
        SupportSQLiteStatement statement = deleteEbdgMeterStatement.acquire();
        database.beginTransaction();
        long j = i;
        try {
            statement.bindLong(1, j);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteEbdgMeterStatement.release(statement);
        }
    }

    // Re-keys an EBDG meter. str is the new Device_EUI and str2 the current one. str2 is bound
    // twice, as Old_Device_EUI and in WHERE, so the previous EUI stays on the row. i is the serial
    // number, str6 the device address, and str3, str4 and str5 are the app session, network
    // session and network keys. i2 is the project, and Status becomes '6'. For example, str2 = "A"
    // and str = "B" turn the row keyed A into Device_EUI B with Old_Device_EUI A.
    @Override
    public void replaceSyncedMeter(int i, String str, String str2, String str3, String str4, String str5, String str6, int i2) {
        SupportSQLiteStatement statement = updateEbdgMeterOldEuiStatement.acquire();
        database.beginTransaction();
        long j = i;
        try {
            statement.bindLong(1, j);
            if (str == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, str);
            }
            if (str2 == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, str2);
            }
            // str6 goes to position 4 (EBDG_DeviceAddress), ahead of str3. The parameter list and
            // the placeholder order do not line up, so keep them in step by position.
            if (str6 == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, str6);
            }
            if (str3 == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, str3);
            }
            if (str4 == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, str4);
            }
            if (str5 == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, str5);
            }
            // Position 8 is the WHERE Device_EUI and reuses str2, so the row is found by the EUI
            // it has before this change.
            if (str2 == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, str2);
            }
            // i2 is the ProjectID filter, so a meter with the same EUI in another project is left
            // alone.
            statement.bindLong(9, i2);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateEbdgMeterOldEuiStatement.release(statement);
        }
    }

    // Single insert under OR ABORT. A constraint conflict throws out of ebdgInsertAdapter.a, skips
    // database.j() and reaches the caller.
    @Override
    public void insertEbdgMeter(EbdgNewMeters ebdgNewMeters) {
        database.beginTransaction();
        try {
            ebdgInsertAdapter.insert(ebdgNewMeters);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Single insert, with the same conflict behaviour as insertEbdgMeter.
    @Override
    public void insertMeter(LoraNewMeters loraNewMeters) {
        database.beginTransaction();
        try {
            loraInsertAdapter.insert(loraNewMeters);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateEbdgMeter(String str, int i) {
        SupportSQLiteStatement statement = resetEbdgMeterStatusByEuiStatement.acquire();
        database.beginTransaction();
        try {
            if (str == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, str);
            }
            statement.bindLong(2, i);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            resetEbdgMeterStatusByEuiStatement.release(statement);
        }
    }

    @Override
    public void updateSyncedMeterName(String str, String str2) {
        SupportSQLiteStatement statement = updateLoraMeterFailedStatement.acquire();
        database.beginTransaction();
        try {
            if (str == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, str);
            }
            if (str2 == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, str2);
            }
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateLoraMeterFailedStatement.release(statement);
        }
    }

    // str is the new Name and str2 the Device_EUI to match, so the value comes first and the key
    // second.
    @Override
    public void updateNewMeterName(String str, String str2) {
        SupportSQLiteStatement statement = updateLoraMeterNameStatement.acquire();
        database.beginTransaction();
        try {
            if (str == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, str);
            }
            if (str2 == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, str2);
            }
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateLoraMeterNameStatement.release(statement);
        }
    }

    // Rewrites a LoraNewMeters row found by its current Device_EUI. str3 is the current EUI and is
    // bound twice: as Old_Device_EUI (4) and as the WHERE key (10). str2 becomes the new
    // Device_EUI. str8 is the Status, i the serial number, str the Name, str7 the DeviceAddress,
    // and str4, str5 and str6 are the app session, network session and network keys. For example,
    // str3 = "X" and str2 = "Y" move the row keyed X to Device_EUI Y and leave X in
    // Old_Device_EUI.
    @Override
    public void replaceMeter(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, String str8) {
        SupportSQLiteStatement statement = updateLoraMeterStatement.acquire();
        database.beginTransaction();
        try {
            // Status is the last argument but the first placeholder. Argument order and bind order
            // differ throughout this method, so any change to the SQL must renumber these binds.
            if (str8 == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, str8);
            }
            statement.bindLong(2, i);
            if (str == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, str);
            }
            if (str3 == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, str3);
            }
            if (str2 == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, str2);
            }
            if (str7 == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, str7);
            }
            if (str4 == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, str4);
            }
            if (str5 == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, str5);
            }
            if (str6 == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, str6);
            }
            // This is the second use of str3, as the WHERE key. It is matched against the row's
            // value before the update, so the re-keying in position 5 does not stop the match.
            if (str3 == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, str3);
            }
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateLoraMeterStatement.release(statement);
        }
    }

    // The whole list is inserted inside one database.b()/database.d() pair. If any row conflicts
    // under OR ABORT, the exception skips database.j() and reaches the caller. An empty list
    // inserts nothing.
    @Override
    public void insertMeters(List<LoraNewMeters> list) {
        database.beginTransaction();
        try {
            loraInsertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // The list is inserted inside a single bracket, exactly as in insertMeters.
    @Override
    public void insertGroups(List<LoraGroups> list) {
        database.beginTransaction();
        try {
            groupInsertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAllEbdgMeters() {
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
    public void markMetersSynced(int i) {
        SupportSQLiteStatement statement = resetLoraMetersStatusStatement.acquire();
        database.beginTransaction();
        long j = i;
        try {
            statement.bindLong(1, j);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            resetLoraMetersStatusStatement.release(statement);
        }
    }

    @Override
    public void markEbdgMeterSynced(int i) {
        SupportSQLiteStatement statement = resetEbdgMetersStatusStatement.acquire();
        database.beginTransaction();
        long j = i;
        try {
            statement.bindLong(1, j);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            resetEbdgMetersStatusStatement.release(statement);
        }
    }

    // i is the ProjectID and i2 the GroupID, bound in that order to match the SQL.
    @Override
    public void deleteEbdgMeters(int i, int i2) {
        SupportSQLiteStatement statement = deleteEbdgMetersByGroupStatement.acquire();

        database.beginTransaction();
        // i is widened to long before binding; i2 is widened at the call itself, with the same
        // result.
        long j = i;
        try {
            statement.bindLong(1, j);
            statement.bindLong(2, i2);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteEbdgMetersByGroupStatement.release(statement);
        }
    }

    @Override
    public void deleteAllMeters() {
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
    public void clearPending(int i) {
        SupportSQLiteStatement statement = markLoraMetersFailedStatement.acquire();
        database.beginTransaction();
        long j = i;
        try {
            statement.bindLong(1, j);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            markLoraMetersFailedStatement.release(statement);
        }
    }

    // Updates the EBDG meter currently keyed by str2 in project i2. str becomes its Device_EUI, i
    // its serial number, str6 its device address and str3, str4 and str5 its keys, and Status is
    // forced to '0'. Unlike replaceSyncedMeter this never writes Old_Device_EUI, so that column keeps
    // whatever it held.
    @Override
    public void replaceUnsyncedMeter(int i, String str, String str2, String str3, String str4, String str5, String str6, int i2) {
        SupportSQLiteStatement statement = updateEbdgMeterStatement.acquire();
        database.beginTransaction();
        long j = i;
        try {
            statement.bindLong(1, j);
            if (str == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, str);
            }
            // str6 binds at position 3 (EBDG_DeviceAddress); the three keys follow at positions 4
            // to 6.
            if (str6 == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, str6);
            }
            if (str3 == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, str3);
            }
            if (str4 == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, str4);
            }
            if (str5 == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, str5);
            }
            // Here str2 is used only as the WHERE key, never as a stored value.
            if (str2 == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, str2);
            }
            statement.bindLong(8, i2);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateEbdgMeterStatement.release(statement);
        }
    }

    // Returns the first row with that Device_EUI, or null when none matches. If several rows
    // match, only one is returned, and with no ORDER BY the choice is left to SQLite.
    @Override
    public LoraNewMeters getMeterByMac(String str) {
        LoraNewMeters loraNewMeters;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE Device_EUI = ?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }

        // The cursor and the query object are both released in finally, even when a column lookup
        // throws.
        Cursor cursor = database.query(query);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks a
            // column. A table without, say, Status fails here before any row is read.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("Name");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("SerialNumber");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("DeviceAddress");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("AppSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("NetworkKey");
            int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow("Status");
            if (cursor.moveToFirst()) {
                loraNewMeters = new LoraNewMeters();
                // Cursor.getInt returns 0 for a NULL column, so isNull is checked first. That
                // keeps a missing ProjectID as null rather than turning it into 0.
                loraNewMeters.setProjectId(cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow)));
                loraNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                // getString already returns null for a NULL column, so text columns need no isNull
                // check.
                loraNewMeters.setName(cursor.getString(columnIndexOrThrow3));
                loraNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow4));
                loraNewMeters.setSerialNumber(cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5)));
                loraNewMeters.setDeviceAddress(cursor.getString(columnIndexOrThrow6));
                loraNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow7));
                loraNewMeters.setAppSessionKey(cursor.getString(columnIndexOrThrow8));
                loraNewMeters.setNetworkSessionKey(cursor.getString(columnIndexOrThrow9));
                loraNewMeters.setNwKey(cursor.getString(columnIndexOrThrow10));
                loraNewMeters.setStatus(cursor.getString(columnIndexOrThrow11));
            } else {
                loraNewMeters = null;
            }
            return loraNewMeters;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Returns all LoraNewMeters rows of project i. The result is an empty list, never null, when
    // none match.
    @Override
    public List<LoraNewMeters> getLoraMeters(int i) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE ProjectID = ?", 1);
        query.bindLong(1, i);

        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("Name");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("SerialNumber");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("DeviceAddress");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("AppSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("NetworkKey");
            int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow("Status");
            // The list is sized from getCount so it does not grow while rows are copied.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow)));
                loraNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                loraNewMeters.setName(cursor.getString(columnIndexOrThrow3));
                loraNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow4));
                loraNewMeters.setSerialNumber(cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5)));
                loraNewMeters.setDeviceAddress(cursor.getString(columnIndexOrThrow6));
                loraNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow7));
                loraNewMeters.setAppSessionKey(cursor.getString(columnIndexOrThrow8));
                loraNewMeters.setNetworkSessionKey(cursor.getString(columnIndexOrThrow9));
                loraNewMeters.setNwKey(cursor.getString(columnIndexOrThrow10));
                loraNewMeters.setStatus(cursor.getString(columnIndexOrThrow11));

                arrayList.add(loraNewMeters);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Returns rows matching both ProjectID i and GroupID i2; rows with a NULL GroupID are never
    // returned.
    @Override
    public List<LoraNewMeters> getMetersByProjectAndGroup(int i, int i2) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE ProjectID = ? AND GroupID = ?", 2);
        query.bindLong(1, i);
        query.bindLong(2, i2);

        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("Name");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("SerialNumber");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("DeviceAddress");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("AppSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("NetworkKey");
            int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow("Status");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow)));
                loraNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                loraNewMeters.setName(cursor.getString(columnIndexOrThrow3));
                loraNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow4));
                loraNewMeters.setSerialNumber(cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5)));
                loraNewMeters.setDeviceAddress(cursor.getString(columnIndexOrThrow6));
                loraNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow7));
                loraNewMeters.setAppSessionKey(cursor.getString(columnIndexOrThrow8));
                loraNewMeters.setNetworkSessionKey(cursor.getString(columnIndexOrThrow9));
                loraNewMeters.setNwKey(cursor.getString(columnIndexOrThrow10));
                loraNewMeters.setStatus(cursor.getString(columnIndexOrThrow11));
                arrayList.add(loraNewMeters);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<LoraNewMeters> getUnsyncedMeters(int i) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE Status != '1' AND ProjectID = ?", 1);
        query.bindLong(1, i);
        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("Name");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("SerialNumber");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("DeviceAddress");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("AppSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("NetworkKey");
            int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow("Status");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow)));
                loraNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                loraNewMeters.setName(cursor.getString(columnIndexOrThrow3));
                loraNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow4));
                loraNewMeters.setSerialNumber(cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5)));
                loraNewMeters.setDeviceAddress(cursor.getString(columnIndexOrThrow6));
                loraNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow7));
                loraNewMeters.setAppSessionKey(cursor.getString(columnIndexOrThrow8));
                loraNewMeters.setNetworkSessionKey(cursor.getString(columnIndexOrThrow9));
                loraNewMeters.setNwKey(cursor.getString(columnIndexOrThrow10));
                loraNewMeters.setStatus(cursor.getString(columnIndexOrThrow11));
                arrayList.add(loraNewMeters);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<LoraNewMeters> getProjectMeters(int i) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE ProjectID = ?", 1);
        query.bindLong(1, i);

        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("Name");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("SerialNumber");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("DeviceAddress");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("AppSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("NetworkKey");
            int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow("Status");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow)));
                loraNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                loraNewMeters.setName(cursor.getString(columnIndexOrThrow3));
                loraNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow4));
                loraNewMeters.setSerialNumber(cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5)));
                loraNewMeters.setDeviceAddress(cursor.getString(columnIndexOrThrow6));
                loraNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow7));
                loraNewMeters.setAppSessionKey(cursor.getString(columnIndexOrThrow8));
                loraNewMeters.setNetworkSessionKey(cursor.getString(columnIndexOrThrow9));
                loraNewMeters.setNwKey(cursor.getString(columnIndexOrThrow10));
                loraNewMeters.setStatus(cursor.getString(columnIndexOrThrow11));
                arrayList.add(loraNewMeters);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Returns every row with that exact Name, or an empty list when none matches.
    @Override
    public List<LoraNewMeters> getMetersByName(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE Name = ?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("Name");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("SerialNumber");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("DeviceAddress");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("AppSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("NetworkKey");
            int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow("Status");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow)));
                loraNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                loraNewMeters.setName(cursor.getString(columnIndexOrThrow3));
                loraNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow4));
                loraNewMeters.setSerialNumber(cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5)));
                loraNewMeters.setDeviceAddress(cursor.getString(columnIndexOrThrow6));
                loraNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow7));
                loraNewMeters.setAppSessionKey(cursor.getString(columnIndexOrThrow8));
                loraNewMeters.setNetworkSessionKey(cursor.getString(columnIndexOrThrow9));
                loraNewMeters.setNwKey(cursor.getString(columnIndexOrThrow10));
                loraNewMeters.setStatus(cursor.getString(columnIndexOrThrow11));
                arrayList.add(loraNewMeters);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<LoraNewMeters> getMetersByDevEui(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE Device_EUI = ?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }

        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("Name");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("SerialNumber");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("DeviceAddress");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("AppSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("NetworkKey");
            int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow("Status");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow)));
                loraNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                loraNewMeters.setName(cursor.getString(columnIndexOrThrow3));
                loraNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow4));
                loraNewMeters.setSerialNumber(cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5)));
                loraNewMeters.setDeviceAddress(cursor.getString(columnIndexOrThrow6));
                loraNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow7));
                loraNewMeters.setAppSessionKey(cursor.getString(columnIndexOrThrow8));
                loraNewMeters.setNetworkSessionKey(cursor.getString(columnIndexOrThrow9));
                loraNewMeters.setNwKey(cursor.getString(columnIndexOrThrow10));
                loraNewMeters.setStatus(cursor.getString(columnIndexOrThrow11));
                arrayList.add(loraNewMeters);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Every LoraNewMeters row with that DeviceAddress, as a list that is empty when none match.
    @Override
    public List<LoraNewMeters> getMetersByDeviceAddress(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE DeviceAddress = ?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }

        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("Name");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("SerialNumber");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("DeviceAddress");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("AppSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("NetworkKey");
            int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow("Status");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow)));
                loraNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                loraNewMeters.setName(cursor.getString(columnIndexOrThrow3));
                loraNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow4));
                loraNewMeters.setSerialNumber(cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5)));
                loraNewMeters.setDeviceAddress(cursor.getString(columnIndexOrThrow6));
                loraNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow7));
                loraNewMeters.setAppSessionKey(cursor.getString(columnIndexOrThrow8));
                loraNewMeters.setNetworkSessionKey(cursor.getString(columnIndexOrThrow9));
                loraNewMeters.setNwKey(cursor.getString(columnIndexOrThrow10));
                loraNewMeters.setStatus(cursor.getString(columnIndexOrThrow11));
                arrayList.add(loraNewMeters);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<LoraNewMeters> getOtherMetersByName(String str, String str2) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraNewMeters WHERE Name = ? AND Device_EUI != ?", 2);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        if (str2 == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, str2);
        }
        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("Name");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("SerialNumber");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("DeviceAddress");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("AppSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("NetworkSessionKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("NetworkKey");
            int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow("Status");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LoraNewMeters loraNewMeters = new LoraNewMeters();
                loraNewMeters.setProjectId(cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow)));
                loraNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                loraNewMeters.setName(cursor.getString(columnIndexOrThrow3));
                loraNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow4));
                loraNewMeters.setSerialNumber(cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5)));
                loraNewMeters.setDeviceAddress(cursor.getString(columnIndexOrThrow6));
                loraNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow7));
                loraNewMeters.setAppSessionKey(cursor.getString(columnIndexOrThrow8));
                loraNewMeters.setNetworkSessionKey(cursor.getString(columnIndexOrThrow9));
                loraNewMeters.setNwKey(cursor.getString(columnIndexOrThrow10));
                loraNewMeters.setStatus(cursor.getString(columnIndexOrThrow11));
                arrayList.add(loraNewMeters);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Returns the first EBDG meter in project i with Device_EUI str, or null when none matches.
    @Override
    public EbdgNewMeters getMeterByMacId(int i, String str) {
        EbdgNewMeters ebdgNewMeters;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EBDGNewMeters WHERE ProjectID = ? AND Device_EUI = ?", 2);
        query.bindLong(1, i);
        if (str == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, str);
        }

        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("EBDG_DeviceAddress");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("EBDG_AppSessionKey");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("EBDG_NetworkSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("EBDG_NetworkKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("Status");
            if (cursor.moveToFirst()) {
                ebdgNewMeters = new EbdgNewMeters();
                // The unboxing intValue() cannot meet a null here. WHERE requires ProjectID = i,
                // and a NULL ProjectID never satisfies =.
                ebdgNewMeters.setProjectId((cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow))).intValue());
                ebdgNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                ebdgNewMeters.setEbdgMtrSerialNo(cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3)));
                ebdgNewMeters.setEbdgDeviceAddress(cursor.getString(columnIndexOrThrow4));
                ebdgNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow5));
                ebdgNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow6));
                ebdgNewMeters.setEbdgAppSessionKey(cursor.getString(columnIndexOrThrow7));
                ebdgNewMeters.setEbdgNetworkSessionKey(cursor.getString(columnIndexOrThrow8));
                ebdgNewMeters.setEbdgNwKey(cursor.getString(columnIndexOrThrow9));
                ebdgNewMeters.setStatus(cursor.getString(columnIndexOrThrow10));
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
    public EbdgNewMeters getEbdgMeter(int i) {
        EbdgNewMeters ebdgNewMeters;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EBDGNewMeters WHERE Status != '1' AND ProjectID = ?", 1);
        query.bindLong(1, i);

        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("EBDG_DeviceAddress");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("EBDG_AppSessionKey");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("EBDG_NetworkSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("EBDG_NetworkKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("Status");

            if (cursor.moveToFirst()) {
                ebdgNewMeters = new EbdgNewMeters();
                ebdgNewMeters.setProjectId((cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow))).intValue());
                ebdgNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                ebdgNewMeters.setEbdgMtrSerialNo(cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3)));
                ebdgNewMeters.setEbdgDeviceAddress(cursor.getString(columnIndexOrThrow4));
                ebdgNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow5));
                ebdgNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow6));
                ebdgNewMeters.setEbdgAppSessionKey(cursor.getString(columnIndexOrThrow7));
                ebdgNewMeters.setEbdgNetworkSessionKey(cursor.getString(columnIndexOrThrow8));
                ebdgNewMeters.setEbdgNwKey(cursor.getString(columnIndexOrThrow9));
                ebdgNewMeters.setStatus(cursor.getString(columnIndexOrThrow10));

            } else {
                ebdgNewMeters = null;
            }
            return ebdgNewMeters;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Returns all EBDG meters with that Device_EUI across every project, or an empty list when
    // none match.
    @Override
    public List<EbdgNewMeters> getEbdgMetersByDevEui(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EBDGNewMeters WHERE Device_EUI = ?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }

        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("EBDG_DeviceAddress");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("EBDG_AppSessionKey");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("EBDG_NetworkSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("EBDG_NetworkKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("Status");

            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EbdgNewMeters ebdgNewMeters = new EbdgNewMeters();

                ebdgNewMeters.setProjectId((cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow))).intValue());
                ebdgNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));

                ebdgNewMeters.setEbdgMtrSerialNo(cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3)));
                ebdgNewMeters.setEbdgDeviceAddress(cursor.getString(columnIndexOrThrow4));
                ebdgNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow5));
                ebdgNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow6));
                ebdgNewMeters.setEbdgAppSessionKey(cursor.getString(columnIndexOrThrow7));
                ebdgNewMeters.setEbdgNetworkSessionKey(cursor.getString(columnIndexOrThrow8));
                ebdgNewMeters.setEbdgNwKey(cursor.getString(columnIndexOrThrow9));
                ebdgNewMeters.setStatus(cursor.getString(columnIndexOrThrow10));

                arrayList.add(ebdgNewMeters);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Returns the groups of project i with their row ID. ID gets the same isNull guard as the
    // other integer columns, so a NULL ID stays null rather than becoming 0.
    @Override
    public List<LoraGroups> getGroupsByProject(int i) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoraGroups WHERE ProjectID = ?", 1);
        query.bindLong(1, i);

        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("GroupName");
            ArrayList arrayList = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                LoraGroups loraGroups = new LoraGroups();

                loraGroups.rowId = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                loraGroups.setProjectId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                loraGroups.setGroupId(cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3)));
                loraGroups.setGroupName(cursor.getString(columnIndexOrThrow4));

                arrayList.add(loraGroups);
            }

            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public EbdgNewMeters getMeterBySerialNo(int i, int i2) {
        EbdgNewMeters ebdgNewMeters;

        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EBDGNewMeters WHERE ProjectID = ? AND EBDGMtrSerialNo = ?", 2);
        query.bindLong(1, i);
        query.bindLong(2, i2);

        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("EBDG_DeviceAddress");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("EBDG_AppSessionKey");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("EBDG_NetworkSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("EBDG_NetworkKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("Status");
            if (cursor.moveToFirst()) {
                ebdgNewMeters = new EbdgNewMeters();

                ebdgNewMeters.setProjectId((cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow))).intValue());
                ebdgNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                ebdgNewMeters.setEbdgMtrSerialNo(cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3)));
                ebdgNewMeters.setEbdgDeviceAddress(cursor.getString(columnIndexOrThrow4));
                ebdgNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow5));
                ebdgNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow6));
                ebdgNewMeters.setEbdgAppSessionKey(cursor.getString(columnIndexOrThrow7));
                ebdgNewMeters.setEbdgNetworkSessionKey(cursor.getString(columnIndexOrThrow8));
                ebdgNewMeters.setEbdgNwKey(cursor.getString(columnIndexOrThrow9));
                ebdgNewMeters.setStatus(cursor.getString(columnIndexOrThrow10));

            } else {
                ebdgNewMeters = null;
            }
            return ebdgNewMeters;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Returns the EBDG meters of project i whose GroupID is i2, or an empty list when none match.
    @Override
    public List<EbdgNewMeters> getEbdgMeters(int i, int i2) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EBDGNewMeters WHERE ProjectID = ? AND GroupID =?", 2);
        query.bindLong(1, i);
        query.bindLong(2, i2);

        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("EBDG_DeviceAddress");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("EBDG_AppSessionKey");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("EBDG_NetworkSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("EBDG_NetworkKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("Status");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EbdgNewMeters ebdgNewMeters = new EbdgNewMeters();
                // ProjectID is non-null in every returned row because WHERE compares it with i, so
                // this intValue() cannot fail.
                ebdgNewMeters.setProjectId((cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow))).intValue());
                ebdgNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                ebdgNewMeters.setEbdgMtrSerialNo(cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3)));
                ebdgNewMeters.setEbdgDeviceAddress(cursor.getString(columnIndexOrThrow4));
                ebdgNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow5));
                ebdgNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow6));
                ebdgNewMeters.setEbdgAppSessionKey(cursor.getString(columnIndexOrThrow7));
                ebdgNewMeters.setEbdgNetworkSessionKey(cursor.getString(columnIndexOrThrow8));
                ebdgNewMeters.setEbdgNwKey(cursor.getString(columnIndexOrThrow9));
                ebdgNewMeters.setStatus(cursor.getString(columnIndexOrThrow10));

                arrayList.add(ebdgNewMeters);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Uses the same filter as getEbdgMeters, so both return the same rows for the same
    // arguments.
    @Override
    public List<EbdgNewMeters> getMetersByGroup(int i, int i2) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EBDGNewMeters WHERE ProjectID = ? AND GroupID = ?", 2);
        query.bindLong(1, i);
        query.bindLong(2, i2);

        Cursor cursor = database.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ProjectID");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("GroupID");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("EBDG_DeviceAddress");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("Device_EUI");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("Old_Device_EUI");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("EBDG_AppSessionKey");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("EBDG_NetworkSessionKey");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("EBDG_NetworkKey");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("Status");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EbdgNewMeters ebdgNewMeters = new EbdgNewMeters();
                ebdgNewMeters.setProjectId((cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow))).intValue());
                ebdgNewMeters.setGroupId(cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2)));
                ebdgNewMeters.setEbdgMtrSerialNo(cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3)));
                ebdgNewMeters.setEbdgDeviceAddress(cursor.getString(columnIndexOrThrow4));
                ebdgNewMeters.setDeviceEui(cursor.getString(columnIndexOrThrow5));
                ebdgNewMeters.setOldDeviceEui(cursor.getString(columnIndexOrThrow6));
                ebdgNewMeters.setEbdgAppSessionKey(cursor.getString(columnIndexOrThrow7));
                ebdgNewMeters.setEbdgNetworkSessionKey(cursor.getString(columnIndexOrThrow8));
                ebdgNewMeters.setEbdgNwKey(cursor.getString(columnIndexOrThrow9));
                ebdgNewMeters.setStatus(cursor.getString(columnIndexOrThrow10));

                arrayList.add(ebdgNewMeters);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
