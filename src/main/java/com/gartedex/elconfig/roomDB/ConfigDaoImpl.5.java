/*
 * Reads gateway and group rows from a store queried with SQL and copies each row onto GatewayForm
 * or Group objects. Every query method follows the same order. It builds the SQL text and creates
 * a statement with i_2.b, giving the number of placeholders. It passes each argument by its
 * 1-based index and gets a Cursor from __db.a. It then resolves every column index by name, copies
 * the row values, and finally closes the cursor and calls _statement.b() in a finally block. The
 * two gateway lookups share one column-to-setter mapping and differ only in their WHERE clause and
 * argument count, while the group listing collects every matching row instead of the first. The
 * only state the methods share is the __db field, and nothing is kept between calls.
 */
package com.gartedex.elconfig.roomDB;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ConfigDao by mapping result columns to GatewayForm and Group properties by their
 * string names, so a renamed column or property breaks these methods at run time rather than at
 * compile time.
 */
public final class ConfigDaoImpl implements ConfigDao {

    /**
     * Used by all three queries: each call hands its statement to __db.a and receives a Cursor,
     * and the field is final, so the same object serves every call.
     */
    private final RoomDatabase __db;



    /**
     * Returns the first GatewayForm whose MAC_ID equals macAddress, or null when no row matches.
     * If several rows share the MAC, only the one the cursor yields first is mapped, and without
     * an ORDER BY clause the SQL does not fix which one that is.
     */
    @Override
    public GatewayForm findGatewayByMac(final String macAddress) {
        // SELECT * returns every column of GatewayForm, so extra columns added to the table are
        // ignored here, but any of the names looked up below that disappears makes the lookup
        // throw.
        final String _sql = "SELECT * FROM GatewayForm WHERE MAC_ID = ?";
        // The count 1 passed to i_2.b matches the single ? in the SQL; both must change together
        // if the WHERE clause gains another placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null MAC goes through the one-argument a call, a non-null one through the two-argument
        // form; index 1 refers to the first ? in the SQL text.
        if (macAddress == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, macAddress);
        }
        // The cursor is obtained before the try, so if __db.a itself throws, neither the close nor
        // the _statement.b() call in the finally block runs.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are resolved once, before any row is read. getColumnIndexOrThrow
            // throws IllegalArgumentException for an unknown name, so if the table had no Status
            // column the method would throw rather than return null.
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userID");
            final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("ProjectID");
            final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("ProjectName");
            final int _cursorIndexOfMacId = _cursor.getColumnIndexOrThrow("MAC_ID");
            final int _cursorIndexOfOldGatewayMacId = _cursor.getColumnIndexOrThrow("OldGatewayMAC_ID");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
            final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("Password");
            final int _cursorIndexOfScanTime = _cursor.getColumnIndexOrThrow("ScanTime");
            final int _cursorIndexOfTotalMeters = _cursor.getColumnIndexOrThrow("TotalMeters");
            final int _cursorIndexOfSiteName = _cursor.getColumnIndexOrThrow("SiteName");
            final int _cursorIndexOfLocationName = _cursor.getColumnIndexOrThrow("LocationName");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfRetry = _cursor.getColumnIndexOrThrow("Retry");
            final int _cursorIndexOfResponseTimeout = _cursor.getColumnIndexOrThrow("ResponseTimeout");
            final int _cursorIndexOfIdealTimeout = _cursor.getColumnIndexOrThrow("IdealTimeout");
            final int _cursorIndexOfDeviceTimeout = _cursor.getColumnIndexOrThrow("DeviceTimeout");
            final int _cursorIndexOfLiveStatus = _cursor.getColumnIndexOrThrow("LiveStatus");
            final int _cursorIndexOfLogInterval = _cursor.getColumnIndexOrThrow("LogInterval");
            final int _cursorIndexOfRecoveryInterval = _cursor.getColumnIndexOrThrow("RecoveryInterval");
            final int _cursorIndexOfNetworkId = _cursor.getColumnIndexOrThrow("NetworkID");
            final int _cursorIndexOfChannelNo = _cursor.getColumnIndexOrThrow("ChannelNo");
            final int _cursorIndexOfEbdgCategory = _cursor.getColumnIndexOrThrow("EBDGCategory");
            final int _cursorIndexOfEbdgMtrSerialNo = _cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            final int _cursorIndexOfEbdgMtrModelNo = _cursor.getColumnIndexOrThrow("EBDGMtrModelNo");
            final int _cursorIndexOfPowerAssistorMacId = _cursor.getColumnIndexOrThrow("PowerAssist_MACID");
            final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("TimeZone");
            final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupID");
            final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfEbdgInterval = _cursor.getColumnIndexOrThrow("EBDGInterval");
            final int _cursorIndexOfGwRetry = _cursor.getColumnIndexOrThrow("GW_Retry");
            final int _cursorIndexOfTimeSyncRetry = _cursor.getColumnIndexOrThrow("TimeSyncRetry");
            final int _cursorIndexOfForceConfigFlg = _cursor.getColumnIndexOrThrow("ForceConfigFlg");
            final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("UpdatedOn");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
            // Declaring _result final and assigning it in exactly one branch lets the compiler
            // check that both the found and the not-found paths set it.
            final GatewayForm _result;
            // moveToFirst returns false on an empty result, which is the only path to a null
            // return; an empty result is not treated as an error.
            if (_cursor.moveToFirst()) {
                _result = new GatewayForm();
                // Integer columns are checked with isNull first because getInt returns a primitive
                // int, which cannot express SQL NULL; the check keeps a missing userID as a null
                // Integer rather than a number.
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final Integer _tmpProjectId;
                if (_cursor.isNull(_cursorIndexOfProjectId)) {
                    _tmpProjectId = null;
                } else {
                    _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                }
                _result.setProjectId(_tmpProjectId);
                // Text columns go straight from getString to the setter with no isNull check,
                // unlike the Integer columns, so whatever getString yields for a NULL column is
                // what GatewayForm holds.
                _result.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
                _result.setMacId(_cursor.getString(_cursorIndexOfMacId));
                _result.setOldGatewayMacId(_cursor.getString(_cursorIndexOfOldGatewayMacId));
                _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
                _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
                _result.setScanTime(_cursor.getString(_cursorIndexOfScanTime));
                final Integer _tmpTotalMeters;
                if (_cursor.isNull(_cursorIndexOfTotalMeters)) {
                    _tmpTotalMeters = null;
                } else {
                    _tmpTotalMeters = _cursor.getInt(_cursorIndexOfTotalMeters);
                }
                _result.setTotalMeters(_tmpTotalMeters);
                _result.setSiteName(_cursor.getString(_cursorIndexOfSiteName));
                _result.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
                _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
                final Integer _tmpRetry;
                if (_cursor.isNull(_cursorIndexOfRetry)) {
                    _tmpRetry = null;
                } else {
                    _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
                }
                _result.setRetry(_tmpRetry);
                // The timeout and interval columns here are read as strings, while Retry,
                // GW_Retry, TimeSyncRetry and EBDGInterval are read as Integers; changing a
                // property type on GatewayForm needs the matching getter change in both gateway
                // lookups.
                _result.setResponseTimeout(_cursor.getString(_cursorIndexOfResponseTimeout));
                _result.setIdealTimeout(_cursor.getString(_cursorIndexOfIdealTimeout));
                _result.setDeviceTimeout(_cursor.getString(_cursorIndexOfDeviceTimeout));
                _result.setLiveStatus(_cursor.getString(_cursorIndexOfLiveStatus));
                _result.setLogInterval(_cursor.getString(_cursorIndexOfLogInterval));
                _result.setRecoveryInterval(_cursor.getString(_cursorIndexOfRecoveryInterval));
                _result.setNetworkId(_cursor.getString(_cursorIndexOfNetworkId));
                _result.setChannelNo(_cursor.getString(_cursorIndexOfChannelNo));
                final Integer _tmpEbdgCategory;
                if (_cursor.isNull(_cursorIndexOfEbdgCategory)) {
                    _tmpEbdgCategory = null;
                } else {
                    _tmpEbdgCategory = _cursor.getInt(_cursorIndexOfEbdgCategory);
                }
                _result.setEbdgCategory(_tmpEbdgCategory);
                _result.setEbdgMtrSerialNo(_cursor.getString(_cursorIndexOfEbdgMtrSerialNo));
                _result.setEbdgMtrModelNo(_cursor.getString(_cursorIndexOfEbdgMtrModelNo));
                _result.setPowerAssistorMacId(_cursor.getString(_cursorIndexOfPowerAssistorMacId));
                _result.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
                final Integer _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                }
                _result.setGroupId(_tmpGroupId);
                _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
                final Integer _tmpEbdgInterval;
                if (_cursor.isNull(_cursorIndexOfEbdgInterval)) {
                    _tmpEbdgInterval = null;
                } else {
                    _tmpEbdgInterval = _cursor.getInt(_cursorIndexOfEbdgInterval);
                }
                _result.setEbdgInterval(_tmpEbdgInterval);
                final Integer _tmpGwRetry;
                if (_cursor.isNull(_cursorIndexOfGwRetry)) {
                    _tmpGwRetry = null;
                } else {
                    _tmpGwRetry = _cursor.getInt(_cursorIndexOfGwRetry);
                }
                _result.setGwRetry(_tmpGwRetry);
                final Integer _tmpTimeSyncRetry;
                if (_cursor.isNull(_cursorIndexOfTimeSyncRetry)) {
                    _tmpTimeSyncRetry = null;
                } else {
                    _tmpTimeSyncRetry = _cursor.getInt(_cursorIndexOfTimeSyncRetry);
                }
                _result.setTimeSyncRetry(_tmpTimeSyncRetry);
                final Integer _tmpForceConfigFlg;
                if (_cursor.isNull(_cursorIndexOfForceConfigFlg)) {
                    _tmpForceConfigFlg = null;
                } else {
                    _tmpForceConfigFlg = _cursor.getInt(_cursorIndexOfForceConfigFlg);
                }
                _result.setForceConfigFlg(_tmpForceConfigFlg);
                // UpdatedOn is copied as text without parsing, so whatever format the table holds
                // reaches GatewayForm unchanged.
                _result.setUpdatedOn(_cursor.getString(_cursorIndexOfUpdatedOn));
                // Status is the only column written directly to a field instead of through a
                // setter, so moving status behind a setter means changing this line in both
                // lookups.
                _result.status= _cursor.getString(_cursorIndexOfStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before _statement.b() is called, on both the normal return and
            // the exception path.
            _cursor.close();
            _statement.release();
        }
    }



    /**
     * Uses the same mapping as findGatewayByMac, but the row must also have ProjectID equal to
     * projectId. The second filter is the ProjectID column, not userID. Returns null when no row
     * matches both conditions.
     */
    @Override
    public GatewayForm findGatewayByMacAndUser(final String macAddress, final Integer projectId) {
        final String _sql = "SELECT * FROM GatewayForm WHERE MAC_ID = ? AND ProjectID = ?";
        // The count 2 matches the two ? markers: MAC_ID is argument 1 and ProjectID is argument 2,
        // in the order they appear in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (macAddress == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, macAddress);
        }
        // _argIndex is set to 2 rather than incremented, so inserting another condition before
        // ProjectID means renumbering this by hand.
        _argIndex = 2;
        // A null projectId takes the one-argument a call. Otherwise the Integer is unboxed with
        // intValue() and passed through b, and the null check ensures intValue() is never called
        // on null.
        if (projectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, projectId.intValue());
        }
        // As in the single-argument lookup, a failure inside __db.a happens before the try and so
        // skips the cleanup in finally.
        final Cursor _cursor = __db.query(_statement);
        try {
            // The same 34 column names as in findGatewayByMac are resolved here; the two lists
            // must stay identical or the two lookups will fill GatewayForm differently.
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userID");
            final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("ProjectID");
            final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("ProjectName");
            final int _cursorIndexOfMacId = _cursor.getColumnIndexOrThrow("MAC_ID");
            final int _cursorIndexOfOldGatewayMacId = _cursor.getColumnIndexOrThrow("OldGatewayMAC_ID");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
            final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("Password");
            final int _cursorIndexOfScanTime = _cursor.getColumnIndexOrThrow("ScanTime");
            final int _cursorIndexOfTotalMeters = _cursor.getColumnIndexOrThrow("TotalMeters");
            final int _cursorIndexOfSiteName = _cursor.getColumnIndexOrThrow("SiteName");
            final int _cursorIndexOfLocationName = _cursor.getColumnIndexOrThrow("LocationName");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
            final int _cursorIndexOfRetry = _cursor.getColumnIndexOrThrow("Retry");
            final int _cursorIndexOfResponseTimeout = _cursor.getColumnIndexOrThrow("ResponseTimeout");
            final int _cursorIndexOfIdealTimeout = _cursor.getColumnIndexOrThrow("IdealTimeout");
            final int _cursorIndexOfDeviceTimeout = _cursor.getColumnIndexOrThrow("DeviceTimeout");
            final int _cursorIndexOfLiveStatus = _cursor.getColumnIndexOrThrow("LiveStatus");
            final int _cursorIndexOfLogInterval = _cursor.getColumnIndexOrThrow("LogInterval");
            final int _cursorIndexOfRecoveryInterval = _cursor.getColumnIndexOrThrow("RecoveryInterval");
            final int _cursorIndexOfNetworkId = _cursor.getColumnIndexOrThrow("NetworkID");
            final int _cursorIndexOfChannelNo = _cursor.getColumnIndexOrThrow("ChannelNo");
            final int _cursorIndexOfEbdgCategory = _cursor.getColumnIndexOrThrow("EBDGCategory");
            final int _cursorIndexOfEbdgMtrSerialNo = _cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            final int _cursorIndexOfEbdgMtrModelNo = _cursor.getColumnIndexOrThrow("EBDGMtrModelNo");
            final int _cursorIndexOfPowerAssistorMacId = _cursor.getColumnIndexOrThrow("PowerAssist_MACID");
            final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("TimeZone");
            final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupID");
            final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfEbdgInterval = _cursor.getColumnIndexOrThrow("EBDGInterval");
            final int _cursorIndexOfGwRetry = _cursor.getColumnIndexOrThrow("GW_Retry");
            final int _cursorIndexOfTimeSyncRetry = _cursor.getColumnIndexOrThrow("TimeSyncRetry");
            final int _cursorIndexOfForceConfigFlg = _cursor.getColumnIndexOrThrow("ForceConfigFlg");
            final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("UpdatedOn");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
            final GatewayForm _result;
            // For example, MAC "AA" with projectId 5 reaches this branch only if some row has
            // MAC_ID "AA" and ProjectID 5; a row with MAC "AA" and ProjectID 6 leaves the cursor
            // empty and the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new GatewayForm();
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final Integer _tmpProjectId;
                if (_cursor.isNull(_cursorIndexOfProjectId)) {
                    _tmpProjectId = null;
                } else {
                    _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                }
                _result.setProjectId(_tmpProjectId);
                _result.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
                _result.setMacId(_cursor.getString(_cursorIndexOfMacId));
                _result.setOldGatewayMacId(_cursor.getString(_cursorIndexOfOldGatewayMacId));
                _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
                _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
                _result.setScanTime(_cursor.getString(_cursorIndexOfScanTime));
                final Integer _tmpTotalMeters;
                if (_cursor.isNull(_cursorIndexOfTotalMeters)) {
                    _tmpTotalMeters = null;
                } else {
                    _tmpTotalMeters = _cursor.getInt(_cursorIndexOfTotalMeters);
                }
                _result.setTotalMeters(_tmpTotalMeters);
                _result.setSiteName(_cursor.getString(_cursorIndexOfSiteName));
                _result.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
                _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
                final Integer _tmpRetry;
                if (_cursor.isNull(_cursorIndexOfRetry)) {
                    _tmpRetry = null;
                } else {
                    _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
                }
                _result.setRetry(_tmpRetry);
                _result.setResponseTimeout(_cursor.getString(_cursorIndexOfResponseTimeout));
                _result.setIdealTimeout(_cursor.getString(_cursorIndexOfIdealTimeout));
                _result.setDeviceTimeout(_cursor.getString(_cursorIndexOfDeviceTimeout));
                _result.setLiveStatus(_cursor.getString(_cursorIndexOfLiveStatus));
                _result.setLogInterval(_cursor.getString(_cursorIndexOfLogInterval));
                _result.setRecoveryInterval(_cursor.getString(_cursorIndexOfRecoveryInterval));
                _result.setNetworkId(_cursor.getString(_cursorIndexOfNetworkId));
                _result.setChannelNo(_cursor.getString(_cursorIndexOfChannelNo));
                final Integer _tmpEbdgCategory;
                if (_cursor.isNull(_cursorIndexOfEbdgCategory)) {
                    _tmpEbdgCategory = null;
                } else {
                    _tmpEbdgCategory = _cursor.getInt(_cursorIndexOfEbdgCategory);
                }
                _result.setEbdgCategory(_tmpEbdgCategory);
                _result.setEbdgMtrSerialNo(_cursor.getString(_cursorIndexOfEbdgMtrSerialNo));
                _result.setEbdgMtrModelNo(_cursor.getString(_cursorIndexOfEbdgMtrModelNo));
                _result.setPowerAssistorMacId(_cursor.getString(_cursorIndexOfPowerAssistorMacId));
                _result.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
                final Integer _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                }
                _result.setGroupId(_tmpGroupId);
                _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
                final Integer _tmpEbdgInterval;
                if (_cursor.isNull(_cursorIndexOfEbdgInterval)) {
                    _tmpEbdgInterval = null;
                } else {
                    _tmpEbdgInterval = _cursor.getInt(_cursorIndexOfEbdgInterval);
                }
                _result.setEbdgInterval(_tmpEbdgInterval);
                final Integer _tmpGwRetry;
                if (_cursor.isNull(_cursorIndexOfGwRetry)) {
                    _tmpGwRetry = null;
                } else {
                    _tmpGwRetry = _cursor.getInt(_cursorIndexOfGwRetry);
                }
                _result.setGwRetry(_tmpGwRetry);
                final Integer _tmpTimeSyncRetry;
                if (_cursor.isNull(_cursorIndexOfTimeSyncRetry)) {
                    _tmpTimeSyncRetry = null;
                } else {
                    _tmpTimeSyncRetry = _cursor.getInt(_cursorIndexOfTimeSyncRetry);
                }
                _result.setTimeSyncRetry(_tmpTimeSyncRetry);
                final Integer _tmpForceConfigFlg;
                if (_cursor.isNull(_cursorIndexOfForceConfigFlg)) {
                    _tmpForceConfigFlg = null;
                } else {
                    _tmpForceConfigFlg = _cursor.getInt(_cursorIndexOfForceConfigFlg);
                }
                _result.setForceConfigFlg(_tmpForceConfigFlg);
                _result.setUpdatedOn(_cursor.getString(_cursorIndexOfUpdatedOn));

                _result.status= _cursor.getString(_cursorIndexOfStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup order matches findGatewayByMac: the cursor is closed first, then
            // _statement.b() is called.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every Groups row whose projectId equals the argument, as a list in cursor order. The
     * SQL puts no limit on the row count, and an unmatched projectId gives an empty list, never
     * null.
     */
    @Override
    public List<Group> listProductsByLimit(final int projectId) {

        final String _sql = "SELECT * FROM Groups WHERE projectId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        int _argIndex = 1;
        // Unlike the gateway lookups, projectId is a primitive int, so there is no null branch and
        // the argument always goes through b at index 1.
        _statement.bindLong(_argIndex, projectId);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Only four columns are resolved; a column the table has but that is not listed here
            // is simply not copied onto Group.
            final int _cursorIndexOfIId = _cursor.getColumnIndexOrThrow("iId");
            final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
            final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
            final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
            // getCount sizes the list up front, so a result with 0 rows gives an empty list, and
            // the loop below never runs.
            final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0, and
            // the loop ends when moveToNext returns false after the last row. For example, 3
            // matching groups give 3 iterations and a list of size 3.
            while(_cursor.moveToNext()) {
                final Group _item;
                // A new Group is created for every row, so no two list entries share an object.
                _item = new Group();
                final Integer _tmpIId;
                // Each Integer column keeps SQL NULL as null, for the same reason as in the
                // gateway lookups.
                if (_cursor.isNull(_cursorIndexOfIId)) {
                    _tmpIId = null;
                } else {
                    _tmpIId = _cursor.getInt(_cursorIndexOfIId);
                }
                // iId is written directly to the field, while projectId, groupId and groupName go
                // through setters.
                _item.iId =_tmpIId ;
                final Integer _tmpProjectId;
                if (_cursor.isNull(_cursorIndexOfProjectId)) {
                    _tmpProjectId = null;
                } else {
                    _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                }
                _item.setProjectId(_tmpProjectId);
                final Integer _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final String _tmpGroupName;
                // groupName has no null check, matching how the text columns of GatewayForm are
                // read.
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.setGroupName(_tmpGroupName);
                _result.add(_item);
            }
            // The list is returned from inside the try, so the finally block still closes the
            // cursor and calls _statement.b() before the caller receives it. The Group objects are
            // already filled by then and do not read the cursor afterwards.
            return _result;
        } finally {
            // Cleanup runs whether the loop finishes or a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

}
