package com.gartedex.elconfig.loranew.roomDB;

import android.database.Cursor;

import b.n.c_2;
import b.n.i_2;
import b.n.j_2;
import b.o.a.f_2;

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
    private final b.n.f_2 database;

    // One adapter serves both the single insert and the list insert into LoraNewMeters.
    private final c_2<LoraNewMeters> loraInsertAdapter;

    private final c_2<EbdgNewMeters> ebdgInsertAdapter;

    private final c_2<LoraGroups> groupInsertAdapter;

    // Each j_2 field wraps one fixed SQL string. A method that takes a statement from a field
    // passes that same statement back to it in finally, on success and on exception alike.
    private final j_2 updateLoraMeterNameStatement;

    private final j_2 updateLoraMeterFailedStatement;

    private final j_2 updateLoraMeterStatement;

    private final j_2 markLoraMetersFailedStatement;

    private final j_2 updateEbdgMeterStatement;

    private final j_2 updateEbdgMeterOldEuiStatement;

    private final j_2 resetLoraMetersStatusStatement;

    private final j_2 resetEbdgMetersStatusStatement;

    private final j_2 resetEbdgMeterStatusByEuiStatement;

    private final j_2 deleteLoraMeterStatement;

    private final j_2 deleteEbdgMeterStatement;

    private final j_2 deleteEbdgMetersByGroupStatement;

    private final j_2 deleteAllLoraMetersStatement;

    private final j_2 deleteAllEbdgMetersStatement;

    private final j_2 deleteAllLoraGroupsStatement;

    public RoomMeterDao(b.n.f_2 roomDatabase) {
        this.database = roomDatabase;
        // Eleven placeholders are bound in the order of the column list, with ProjectID at 1 and
        // Status at 11. Reordering the column list without renumbering the binds below would put
        // values into the wrong columns.
        this.loraInsertAdapter = new c_2<LoraNewMeters>(roomDatabase) {
            @Override
            public String c() {
                // Under OR ABORT a constraint conflict stops this statement with an exception and
                // the row is not written. In the callers that exception skips database.j() and
                // goes straight to finally.
                return "INSERT OR ABORT INTO `LoraNewMeters`(`ProjectID`,`GroupID`,`Name`,`Device_EUI`,`SerialNumber`,`DeviceAddress`,`Old_Device_EUI`,`AppSessionKey`,`NetworkSessionKey`,`NetworkKey`,`Status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override //  b.n.c_2
            public void a(f_2 supportSQLiteStatement, LoraNewMeters loraNewMeters) {
                if (loraNewMeters.getProjectId() == null) {
                    supportSQLiteStatement.a(1);
                } else {
                    supportSQLiteStatement.b(1, loraNewMeters.getProjectId().intValue());
                }
                if (loraNewMeters.getGroupId() == null) {
                    supportSQLiteStatement.a(2);
                } else {
                    supportSQLiteStatement.b(2, loraNewMeters.getGroupId().intValue());
                }
                if (loraNewMeters.getName() == null) {
                    supportSQLiteStatement.a(3);
                } else {
                    supportSQLiteStatement.a(3, loraNewMeters.getName());
                }
                if (loraNewMeters.getDeviceEui() == null) {
                    supportSQLiteStatement.a(4);
                } else {
                    supportSQLiteStatement.a(4, loraNewMeters.getDeviceEui());
                }
                if (loraNewMeters.getSerialNumber() == null) {
                    supportSQLiteStatement.a(5);
                } else {
                    // SerialNumber is bound as an integer, unlike DeviceAddress and the key
                    // columns, which are bound as text.
                    supportSQLiteStatement.b(5, loraNewMeters.getSerialNumber().intValue());
                }
                if (loraNewMeters.getDeviceAddress() == null) {
                    supportSQLiteStatement.a(6);
                } else {
                    supportSQLiteStatement.a(6, loraNewMeters.getDeviceAddress());
                }
                if (loraNewMeters.getOldDeviceEui() == null) {
                    supportSQLiteStatement.a(7);
                } else {
                    supportSQLiteStatement.a(7, loraNewMeters.getOldDeviceEui());
                }
                if (loraNewMeters.getAppSessionKey() == null) {
                    supportSQLiteStatement.a(8);
                } else {
                    supportSQLiteStatement.a(8, loraNewMeters.getAppSessionKey());
                }
                if (loraNewMeters.getNetworkSessionKey() == null) {
                    supportSQLiteStatement.a(9);
                } else {
                    supportSQLiteStatement.a(9, loraNewMeters.getNetworkSessionKey());
                }
                if (loraNewMeters.getNwKey() == null) {
                    supportSQLiteStatement.a(10);
                } else {
                    supportSQLiteStatement.a(10, loraNewMeters.getNwKey());
                }
                if (loraNewMeters.getStatus() == null) {
                    supportSQLiteStatement.a(11);
                } else {
                    supportSQLiteStatement.a(11, loraNewMeters.getStatus());
                }
            }
        };
        // There are ten placeholders. Unlike LoraNewMeters there is no Name column, and the serial
        // number sits third as EBDGMtrSerialNo.
        ebdgInsertAdapter = new c_2<EbdgNewMeters>(roomDatabase) {
            @Override
            public String c() {
                return "INSERT OR ABORT INTO `EBDGNewMeters`(`ProjectID`,`GroupID`,`EBDGMtrSerialNo`,`EBDG_DeviceAddress`,`Device_EUI`,`Old_Device_EUI`,`EBDG_AppSessionKey`,`EBDG_NetworkSessionKey`,`EBDG_NetworkKey`,`Status`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override //  b.n.c_2
            public void a(f_2 supportSQLiteStatement, EbdgNewMeters ebdgNewMeters) {
                if (ebdgNewMeters.getProjectId() == null) {
                    supportSQLiteStatement.a(1);
                } else {
                    supportSQLiteStatement.b(1, ebdgNewMeters.getProjectId().intValue());
                }
                if (ebdgNewMeters.getGroupId() == null) {
                    supportSQLiteStatement.a(2);
                } else {
                    supportSQLiteStatement.b(2, ebdgNewMeters.getGroupId().intValue());
                }
                if (ebdgNewMeters.getEbdgMtrSerialNo() == null) {
                    supportSQLiteStatement.a(3);
                } else {
                    supportSQLiteStatement.b(3, ebdgNewMeters.getEbdgMtrSerialNo().intValue());
                }
                if (ebdgNewMeters.getEbdgDeviceAddress() == null) {
                    supportSQLiteStatement.a(4);
                } else {
                    supportSQLiteStatement.a(4, ebdgNewMeters.getEbdgDeviceAddress());
                }
                if (ebdgNewMeters.getDeviceEui() == null) {
                    supportSQLiteStatement.a(5);
                } else {
                    supportSQLiteStatement.a(5, ebdgNewMeters.getDeviceEui());
                }
                if (ebdgNewMeters.getOldDeviceEui() == null) {
                    supportSQLiteStatement.a(6);
                } else {
                    supportSQLiteStatement.a(6, ebdgNewMeters.getOldDeviceEui());
                }
                if (ebdgNewMeters.getEbdgAppSessionKey() == null) {
                    supportSQLiteStatement.a(7);
                } else {
                    supportSQLiteStatement.a(7, ebdgNewMeters.getEbdgAppSessionKey());
                }
                if (ebdgNewMeters.getEbdgNetworkSessionKey() == null) {
                    supportSQLiteStatement.a(8);
                } else {
                    supportSQLiteStatement.a(8, ebdgNewMeters.getEbdgNetworkSessionKey());
                }
                if (ebdgNewMeters.getEbdgNwKey() == null) {
                    supportSQLiteStatement.a(9);
                } else {
                    supportSQLiteStatement.a(9, ebdgNewMeters.getEbdgNwKey());
                }
                if (ebdgNewMeters.getStatus() == null) {
                    supportSQLiteStatement.a(10);
                } else {
                    supportSQLiteStatement.a(10, ebdgNewMeters.getStatus());
                }
            }
        };
        // The ID column is listed explicitly, so a non-null rowId is written exactly as the caller
        // set it.
        this.groupInsertAdapter = new c_2<LoraGroups>(roomDatabase) {
            @Override
            public String c() {
                return "INSERT OR ABORT INTO `LoraGroups`(`ID`,`ProjectID`,`GroupID`,`GroupName`) VALUES (?,?,?,?)";
            }

            @Override //  b.n.c_2
            public void a(f_2 supportSQLiteStatement, LoraGroups loraGroups) {
                if (loraGroups.rowId == null) {
                    supportSQLiteStatement.a(1);
                } else {
                    supportSQLiteStatement.b(1, loraGroups.rowId.intValue());
                }
                if (loraGroups.getProjectId() == null) {
                    supportSQLiteStatement.a(2);
                } else {
                    supportSQLiteStatement.b(2, loraGroups.getProjectId().intValue());
                }
                if (loraGroups.getGroupId() == null) {
                    supportSQLiteStatement.a(3);
                } else {
                    supportSQLiteStatement.b(3, loraGroups.getGroupId().intValue());
                }
                if (loraGroups.getGroupName() == null) {
                    supportSQLiteStatement.a(4);
                } else {
                    supportSQLiteStatement.a(4, loraGroups.getGroupName());
                }
            }
        };
        this.updateLoraMeterNameStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                // Only Name changes. If no row has that Device_EUI, nothing is updated and no
                // error is raised.
                return "UPDATE LoraNewMeters SET Name=? WHERE Device_EUI = ?";
            }
        };
        this.updateLoraMeterFailedStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                return "UPDATE LoraNewMeters SET Status = '7',Name=? WHERE Device_EUI = ?";
            }
        };
        this.updateLoraMeterStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                // Device_EUI appears twice. SET takes the new value (parameter 5) and WHERE
                // matches the current one (parameter 10). SQLite evaluates WHERE against the row
                // as it was before the update, so a meter can be re-keyed in one statement.
                // serialNumber reaches the SerialNumber column because SQLite column names are
                // case-insensitive.
                return "UPDATE LoraNewMeters SET Status=?,serialNumber=?,Name=?,Old_Device_EUI=?,Device_EUI = ?,DeviceAddress=?,AppSessionKey=?,NetworkSessionKey=?,NetworkKey=? WHERE Device_EUI = ?";
            }
        };
        this.markLoraMetersFailedStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                // Only rows in the given project whose Status is exactly the text '1' change, and
                // they become '7'. Status is compared and stored as text.
                return "UPDATE LoraNewMeters SET Status='7' WHERE Status == '1' AND ProjectID = ?";
            }
        };
        this.updateEbdgMeterStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                // Status is forced to '0' whatever it held before. WHERE sees the pre-update
                // Device_EUI, so SET Device_EUI may rename the matched row. ProjectID is the last
                // parameter (8).
                return "UPDATE EBDGNewMeters SET EBDGMtrSerialNo = ?,Device_EUI = ?,EBDG_DeviceAddress=?,EBDG_AppSessionKey=?,EBDG_NetworkSessionKey=?,EBDG_NetworkKey=?,Status = '0'  WHERE Device_EUI = ? AND ProjectID = ?";
            }
        };
        this.updateEbdgMeterOldEuiStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                // This works like the statement above, but it also writes Old_Device_EUI and
                // forces Status to '6'. It has nine parameters, with ProjectID last.
                return "UPDATE EBDGNewMeters SET EBDGMtrSerialNo = ?,Device_EUI = ?,Old_Device_EUI = ?,EBDG_DeviceAddress=?,EBDG_AppSessionKey=?,EBDG_NetworkSessionKey=?,EBDG_NetworkKey=?,Status = '6'  WHERE Device_EUI = ? AND ProjectID = ?";
            }
        };
        this.resetLoraMetersStatusStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                // Rows already at '1' are skipped. Rows whose Status is NULL are also untouched,
                // because NULL != '1' is not true in SQL.
                return "UPDATE LoraNewMeters SET Status = '1' WHERE Status != '1' AND ProjectID = ?";
            }
        };
        this.resetEbdgMetersStatusStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                // The same rule applies as for LoraNewMeters: only non-NULL Status values other
                // than '1' in the given project change.
                return "UPDATE EBDGNewMeters SET Status = '1' WHERE Status !='1' AND ProjectID = ?";
            }
        };
        this.resetEbdgMeterStatusByEuiStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                // Sets Status '1' for one EUI in one project, regardless of its current value.
                return "UPDATE EBDGNewMeters SET Status = '1' WHERE Device_EUI = ? AND ProjectID = ?";
            }
        };
        this.deleteLoraMeterStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM LoraNewMeters WHERE Device_EUI = ?";
            }
        };
        this.deleteEbdgMeterStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                // Matches by serial number, not by Device_EUI, so every row sharing that serial is
                // removed.
                return "DELETE FROM EBDGNewMeters WHERE EBDGMtrSerialNo = ?";
            }
        };
        this.deleteEbdgMetersByGroupStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                // Removes every EBDG meter of the group within the given project; rows with a NULL
                // GroupID never match.
                return "DELETE FROM EBDGNewMeters WHERE ProjectID = ? AND GroupID = ?";
            }
        };
        this.deleteAllLoraMetersStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                // With no WHERE clause this clears the whole table across all projects.
                return "DELETE FROM LoraNewMeters";
            }
        };
        this.deleteAllEbdgMetersStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM EBDGNewMeters";
            }
        };
        this.deleteAllLoraGroupsStatement = new j_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM LoraGroups";
            }
        };
    }

    @Override
    public void deleteAllLoraMeters() {
        f_2 statement = deleteAllLoraGroupsStatement.a();
        database.b();
        try {
            statement.g();
            database.j();
        } finally {
            database.d();
            deleteAllLoraGroupsStatement.a(statement);
        }
    }

    // Deletes every LoraNewMeters row with that Device_EUI. An EUI that matches nothing deletes
    // nothing and raises no error.
    @Override
    public void deleteLoraMeterByEui(String str) {
        f_2 statement = deleteLoraMeterStatement.a();
        database.b();
        try {
            if (str == null) {
                statement.a(1);
            } else {
                statement.a(1, str);
            }

            statement.g();
            // database.j() is reached only if g() returned normally; an exception jumps straight
            // to finally.
            database.j();
        } finally {
            // This finally runs on every path, so each database.b() is matched by a database.d()
            // and the statement always goes back to the field it came from.
            database.d();
            deleteLoraMeterStatement.a(statement);
        }
    }

    @Override
    public void deleteLoraMetersByProject(int i) {
        f_2 statement = deleteEbdgMeterStatement.a();
        database.b();
        long j = i;
        try {
            statement.b(1, j);
            statement.g();
            database.j();
        } finally {
            database.d();
            deleteEbdgMeterStatement.a(statement);
        }
    }

    // Re-keys an EBDG meter. str is the new Device_EUI and str2 the current one. str2 is bound
    // twice, as Old_Device_EUI and in WHERE, so the previous EUI stays on the row. i is the serial
    // number, str6 the device address, and str3, str4 and str5 are the app session, network
    // session and network keys. i2 is the project, and Status becomes '6'. For example, str2 = "A"
    // and str = "B" turn the row keyed A into Device_EUI B with Old_Device_EUI A.
    @Override
    public void updateEbdgMeter(int i, String str, String str2, String str3, String str4, String str5, String str6, int i2) {
        f_2 statement = updateEbdgMeterOldEuiStatement.a();
        database.b();
        long j = i;
        try {
            statement.b(1, j);
            if (str == null) {
                statement.a(2);
            } else {
                statement.a(2, str);
            }
            if (str2 == null) {
                statement.a(3);
            } else {
                statement.a(3, str2);
            }
            // str6 goes to position 4 (EBDG_DeviceAddress), ahead of str3. The parameter list and
            // the placeholder order do not line up, so keep them in step by position.
            if (str6 == null) {
                statement.a(4);
            } else {
                statement.a(4, str6);
            }
            if (str3 == null) {
                statement.a(5);
            } else {
                statement.a(5, str3);
            }
            if (str4 == null) {
                statement.a(6);
            } else {
                statement.a(6, str4);
            }
            if (str5 == null) {
                statement.a(7);
            } else {
                statement.a(7, str5);
            }
            // Position 8 is the WHERE Device_EUI and reuses str2, so the row is found by the EUI
            // it has before this change.
            if (str2 == null) {
                statement.a(8);
            } else {
                statement.a(8, str2);
            }
            // i2 is the ProjectID filter, so a meter with the same EUI in another project is left
            // alone.
            statement.b(9, i2);
            statement.g();
            database.j();
        } finally {
            database.d();
            updateEbdgMeterOldEuiStatement.a(statement);
        }
    }

    // Single insert under OR ABORT. A constraint conflict throws out of ebdgInsertAdapter.a, skips
    // database.j() and reaches the caller.
    @Override
    public void insertEbdgMeter(EbdgNewMeters ebdgNewMeters) {
        database.b();
        try {
            ebdgInsertAdapter.a(ebdgNewMeters);
            database.j();
        } finally {
            database.d();
        }
    }

    // Single insert, with the same conflict behaviour as insertEbdgMeter.
    @Override
    public void insertLoraMeter(LoraNewMeters loraNewMeters) {
        database.b();
        try {
            loraInsertAdapter.a(loraNewMeters);
            database.j();
        } finally {
            database.d();
        }
    }

    @Override
    public void updateLoraMeterGroup(String str, int i) {
        f_2 statement = resetEbdgMeterStatusByEuiStatement.a();
        database.b();
        try {
            if (str == null) {
                statement.a(1);
            } else {
                statement.a(1, str);
            }
            statement.b(2, i);
            statement.g();
            database.j();
        } finally {
            database.d();
            resetEbdgMeterStatusByEuiStatement.a(statement);
        }
    }

    @Override
    public void updateLoraMeterAppKey(String str, String str2) {
        f_2 statement = updateLoraMeterFailedStatement.a();
        database.b();
        try {
            if (str == null) {
                statement.a(1);
            } else {
                statement.a(1, str);
            }
            if (str2 == null) {
                statement.a(2);
            } else {
                statement.a(2, str2);
            }
            statement.g();
            database.j();
        } finally {
            database.d();
            updateLoraMeterFailedStatement.a(statement);
        }
    }

    // str is the new Name and str2 the Device_EUI to match, so the value comes first and the key
    // second.
    @Override
    public void updateLoraMeterName(String str, String str2) {
        f_2 statement = updateLoraMeterNameStatement.a();
        database.b();
        try {
            if (str == null) {
                statement.a(1);
            } else {
                statement.a(1, str);
            }
            if (str2 == null) {
                statement.a(2);
            } else {
                statement.a(2, str2);
            }
            statement.g();
            database.j();
        } finally {
            database.d();
            updateLoraMeterNameStatement.a(statement);
        }
    }

    // Rewrites a LoraNewMeters row found by its current Device_EUI. str3 is the current EUI and is
    // bound twice: as Old_Device_EUI (4) and as the WHERE key (10). str2 becomes the new
    // Device_EUI. str8 is the Status, i the serial number, str the Name, str7 the DeviceAddress,
    // and str4, str5 and str6 are the app session, network session and network keys. For example,
    // str3 = "X" and str2 = "Y" move the row keyed X to Device_EUI Y and leave X in
    // Old_Device_EUI.
    @Override
    public void updateLoraMeterByEui(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, String str8) {
        f_2 statement = updateLoraMeterStatement.a();
        database.b();
        try {
            // Status is the last argument but the first placeholder. Argument order and bind order
            // differ throughout this method, so any change to the SQL must renumber these binds.
            if (str8 == null) {
                statement.a(1);
            } else {
                statement.a(1, str8);
            }
            statement.b(2, i);
            if (str == null) {
                statement.a(3);
            } else {
                statement.a(3, str);
            }
            if (str3 == null) {
                statement.a(4);
            } else {
                statement.a(4, str3);
            }
            if (str2 == null) {
                statement.a(5);
            } else {
                statement.a(5, str2);
            }
            if (str7 == null) {
                statement.a(6);
            } else {
                statement.a(6, str7);
            }
            if (str4 == null) {
                statement.a(7);
            } else {
                statement.a(7, str4);
            }
            if (str5 == null) {
                statement.a(8);
            } else {
                statement.a(8, str5);
            }
            if (str6 == null) {
                statement.a(9);
            } else {
                statement.a(9, str6);
            }
            // This is the second use of str3, as the WHERE key. It is matched against the row's
            // value before the update, so the re-keying in position 5 does not stop the match.
            if (str3 == null) {
                statement.a(10);
            } else {
                statement.a(10, str3);
            }
            statement.g();
            database.j();
        } finally {
            database.d();
            updateLoraMeterStatement.a(statement);
        }
    }

    // The whole list is inserted inside one database.b()/database.d() pair. If any row conflicts
    // under OR ABORT, the exception skips database.j() and reaches the caller. An empty list
    // inserts nothing.
    @Override
    public void insertLoraMeters(List<LoraNewMeters> list) {
        database.b();
        try {
            loraInsertAdapter.a(list);
            database.j();
        } finally {
            database.d();
        }
    }

    // The list is inserted inside a single bracket, exactly as in insertLoraMeters.
    @Override
    public void insertLoraGroups(List<LoraGroups> list) {
        database.b();
        try {
            groupInsertAdapter.a(list);
            database.j();
        } finally {
            database.d();
        }
    }

    @Override
    public void deleteAllLoraGroups() {
        f_2 statement = deleteAllEbdgMetersStatement.a();
        database.b();
        try {
            statement.g();
            database.j();
        } finally {
            database.d();
            deleteAllEbdgMetersStatement.a(statement);
        }
    }

    @Override
    public void deleteLoraGroup(int i) {
        f_2 statement = resetLoraMetersStatusStatement.a();
        database.b();
        long j = i;
        try {
            statement.b(1, j);
            statement.g();
            database.j();
        } finally {
            database.d();
            resetLoraMetersStatusStatement.a(statement);
        }
    }

    @Override
    public void deleteEbdgMetersByProject(int i) {
        f_2 statement = resetEbdgMetersStatusStatement.a();
        database.b();
        long j = i;
        try {
            statement.b(1, j);
            statement.g();
            database.j();
        } finally {
            database.d();
            resetEbdgMetersStatusStatement.a(statement);
        }
    }

    // i is the ProjectID and i2 the GroupID, bound in that order to match the SQL.
    @Override
    public void deleteEbdgMetersByProjectAndGroup(int i, int i2) {
        f_2 statement = deleteEbdgMetersByGroupStatement.a();

        database.b();
        // i is widened to long before binding; i2 is widened at the call itself, with the same
        // result.
        long j = i;
        try {
            statement.b(1, j);
            statement.b(2, i2);
            statement.g();
            database.j();
        } finally {
            database.d();
            deleteEbdgMetersByGroupStatement.a(statement);
        }
    }

    @Override
    public void deleteAllEbdgMeters() {
        f_2 statement = deleteAllLoraMetersStatement.a();
        database.b();
        try {
            statement.g();
            database.j();
        } finally {
            database.d();
            deleteAllLoraMetersStatement.a(statement);
        }
    }

    @Override
    public void deleteEbdgMeter(int i) {
        f_2 statement = markLoraMetersFailedStatement.a();
        database.b();
        long j = i;
        try {
            statement.b(1, j);
            statement.g();
            database.j();
        } finally {
            database.d();
            markLoraMetersFailedStatement.a(statement);
        }
    }

    // Updates the EBDG meter currently keyed by str2 in project i2. str becomes its Device_EUI, i
    // its serial number, str6 its device address and str3, str4 and str5 its keys, and Status is
    // forced to '0'. Unlike updateEbdgMeter this never writes Old_Device_EUI, so that column keeps
    // whatever it held.
    @Override
    public void replaceEbdgMeter(int i, String str, String str2, String str3, String str4, String str5, String str6, int i2) {
        f_2 statement = updateEbdgMeterStatement.a();
        database.b();
        long j = i;
        try {
            statement.b(1, j);
            if (str == null) {
                statement.a(2);
            } else {
                statement.a(2, str);
            }
            // str6 binds at position 3 (EBDG_DeviceAddress); the three keys follow at positions 4
            // to 6.
            if (str6 == null) {
                statement.a(3);
            } else {
                statement.a(3, str6);
            }
            if (str3 == null) {
                statement.a(4);
            } else {
                statement.a(4, str3);
            }
            if (str4 == null) {
                statement.a(5);
            } else {
                statement.a(5, str4);
            }
            if (str5 == null) {
                statement.a(6);
            } else {
                statement.a(6, str5);
            }
            // Here str2 is used only as the WHERE key, never as a stored value.
            if (str2 == null) {
                statement.a(7);
            } else {
                statement.a(7, str2);
            }
            statement.b(8, i2);
            statement.g();
            database.j();
        } finally {
            database.d();
            updateEbdgMeterStatement.a(statement);
        }
    }

    // Returns the first row with that Device_EUI, or null when none matches. If several rows
    // match, only one is returned, and with no ORDER BY the choice is left to SQLite.
    @Override
    public LoraNewMeters findLoraMeterByEui(String str) {
        LoraNewMeters loraNewMeters;
        i_2 query = i_2.b("SELECT * FROM LoraNewMeters WHERE Device_EUI = ?", 1);
        if (str == null) {
            query.a(1);
        } else {
            query.a(1, str);
        }

        // The cursor and the query object are both released in finally, even when a column lookup
        // throws.
        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    // Returns all LoraNewMeters rows of project i. The result is an empty list, never null, when
    // none match.
    @Override
    public List<LoraNewMeters> findLoraMetersByProject(int i) {
        i_2 query = i_2.b("SELECT * FROM LoraNewMeters WHERE ProjectID = ?", 1);
        query.b(1, i);

        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    // Returns rows matching both ProjectID i and GroupID i2; rows with a NULL GroupID are never
    // returned.
    @Override
    public List<LoraNewMeters> findLoraMetersByProjectAndGroup(int i, int i2) {
        i_2 query = i_2.b("SELECT * FROM LoraNewMeters WHERE ProjectID = ? AND GroupID = ?", 2);
        query.b(1, i);
        query.b(2, i2);

        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    @Override
    public List<LoraNewMeters> findLoraMetersByGroup(int i) {
        i_2 query = i_2.b("SELECT * FROM LoraNewMeters WHERE Status != '1' AND ProjectID = ?", 1);
        query.b(1, i);
        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    @Override
    public List<LoraNewMeters> findLoraMetersBySerial(int i) {
        i_2 query = i_2.b("SELECT * FROM LoraNewMeters WHERE ProjectID = ?", 1);
        query.b(1, i);

        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    // Returns every row with that exact Name, or an empty list when none matches.
    @Override
    public List<LoraNewMeters> findLoraMetersByName(String str) {
        i_2 query = i_2.b("SELECT * FROM LoraNewMeters WHERE Name = ?", 1);
        if (str == null) {
            query.a(1);
        } else {
            query.a(1, str);
        }
        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    @Override
    public List<LoraNewMeters> findLoraMetersByGroupName(String str) {
        i_2 query = i_2.b("SELECT * FROM LoraNewMeters WHERE Device_EUI = ?", 1);
        if (str == null) {
            query.a(1);
        } else {
            query.a(1, str);
        }

        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    @Override
    public List<LoraNewMeters> findLoraMetersByNameAndGroup(String str, String str2) {
        i_2 query = i_2.b("SELECT * FROM LoraNewMeters WHERE Name = ? AND Device_EUI != ?", 2);
        if (str == null) {
            query.a(1);
        } else {
            query.a(1, str);
        }
        if (str2 == null) {
            query.a(2);
        } else {
            query.a(2, str2);
        }
        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    // Returns the first EBDG meter in project i with Device_EUI str, or null when none matches.
    @Override
    public EbdgNewMeters findEbdgMeter(int i, String str) {
        EbdgNewMeters ebdgNewMeters;
        i_2 query = i_2.b("SELECT * FROM EBDGNewMeters WHERE ProjectID = ? AND Device_EUI = ?", 2);
        query.b(1, i);
        if (str == null) {
            query.a(2);
        } else {
            query.a(2, str);
        }

        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    @Override
    public EbdgNewMeters findEbdgMeterBySerial(int i) {
        EbdgNewMeters ebdgNewMeters;
        i_2 query = i_2.b("SELECT * FROM EBDGNewMeters WHERE Status != '1' AND ProjectID = ?", 1);
        query.b(1, i);

        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    // Returns all EBDG meters with that Device_EUI across every project, or an empty list when
    // none match.
    @Override
    public List<EbdgNewMeters> findEbdgMetersByEui(String str) {
        i_2 query = i_2.b("SELECT * FROM EBDGNewMeters WHERE Device_EUI = ?", 1);
        if (str == null) {
            query.a(1);
        } else {
            query.a(1, str);
        }

        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    // Returns the groups of project i with their row ID. ID gets the same isNull guard as the
    // other integer columns, so a NULL ID stays null rather than becoming 0.
    @Override
    public List<LoraGroups> findGroupsByProject(int i) {
        i_2 query = i_2.b("SELECT * FROM LoraGroups WHERE ProjectID = ?", 1);
        query.b(1, i);

        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    @Override
    public EbdgNewMeters findEbdgMetersByProjectAndGroup(int i, int i2) {
        EbdgNewMeters ebdgNewMeters;

        i_2 query = i_2.b("SELECT * FROM EBDGNewMeters WHERE ProjectID = ? AND EBDGMtrSerialNo = ?", 2);
        query.b(1, i);
        query.b(2, i2);

        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    // Returns the EBDG meters of project i whose GroupID is i2, or an empty list when none match.
    @Override
    public List<EbdgNewMeters> findEbdgMetersInGroup(int i, int i2) {
        i_2 query = i_2.b("SELECT * FROM EBDGNewMeters WHERE ProjectID = ? AND GroupID =?", 2);
        query.b(1, i);
        query.b(2, i2);

        Cursor cursor = database.a(query);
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
            query.b();
        }
    }

    // Uses the same filter as findEbdgMetersInGroup, so both return the same rows for the same
    // arguments.
    @Override
    public List<EbdgNewMeters> findEbdgMeterByGroup(int i, int i2) {
        i_2 query = i_2.b("SELECT * FROM EBDGNewMeters WHERE ProjectID = ? AND GroupID = ?", 2);
        query.b(1, i);
        query.b(2, i2);

        Cursor cursor = database.a(query);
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
            query.b();
        }
    }
}
