/*
 * Reads and writes the local Room database behind GatewayDao for gateway forms, prepaid meters and
 * channels. Each read acquires a pooled RoomSQLiteQuery, binds its arguments (SQL NULL for null
 * arguments), runs it through the shared RoomDatabase and copies every cursor row into a new
 * entity by column name. Each read closes the cursor and releases the query in a finally block, so
 * the pooled query is returned even when mapping throws. The two writes wrap their work in a
 * database transaction, which is only committed after setTransactionSuccessful is reached. All
 * methods touch the database on the calling thread and hold no state of their own beyond the
 * injected database handle, adapters and shared statement.
 */
package com.gartedex.elconfig.roomDB;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GatewayDao with hand-written cursor mapping, so column names in the SQL strings and
 * the getColumnIndexOrThrow calls must stay in step with the table schemas; a renamed column makes
 * that lookup throw at query time rather than fail at compile time.
 */
public final class ConfigDaoImpl implements GatewayDao {
    /**
     * Shared database handle used for every query, transaction and statement in this class; each
     * method assumes it is already open.
     */
    private final RoomDatabase database;
    /**
     * Adapter that turns each Channel into an INSERT; insertChannels calls it inside its own
     * transaction.
     */
    private final EntityInsertionAdapter channelInsertAdapter;
    private final EntityInsertionAdapter gatewayInsertAdapter;
    private final EntityInsertionAdapter meterInsertAdapter;
    /**
     * Reusable compiled statement that deleteAllChannels acquires, executes and gives back;
     * between acquire and release no other caller may use the same instance.
     */
    private final SharedSQLiteStatement clearStatement2;

    /**
     * Returns every GatewayForm row whose ProjectID equals projectId and whose EBDGCategory equals
     * 2. The category is fixed in the SQL, not passed in, so callers cannot widen the filter
     * through this method; the result is a new list and is empty rather than null when nothing
     * matches.
     */
    @Override
    public List<GatewayForm> listGatewaysByGroup(Integer projectId) {
        // The second argument to acquire is the number of bind placeholders in the SQL, here one;
        // it must match the count of question marks or binding index 1 falls outside the
        // statement's argument array.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GatewayForm WHERE ProjectID = ? AND EBDGCategory == 2", 1);

        // A null projectId binds SQL NULL, and because ProjectID = NULL is never true in SQLite,
        // that call returns an empty list instead of all projects.
        if (projectId == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, projectId);
        }

        // Runs the query on the calling thread; the cursor it returns must be closed, which the
        // finally block below guarantees.
        Cursor _cursor = database.query(query);

        try {
            // Column positions are resolved once before the loop so each row reads by index;
            // getColumnIndexOrThrow throws if a name is absent from SELECT *, which surfaces a
            // schema mismatch before any row is mapped.
            int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userID");
            int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("ProjectID");
            int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("ProjectName");
            int _cursorIndexOfMacId = _cursor.getColumnIndexOrThrow("MAC_ID");
            int _cursorIndexOfOldGatewayMacId = _cursor.getColumnIndexOrThrow("OldGatewayMAC_ID");
            int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
            int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("Password");
            int _cursorIndexOfScanTime = _cursor.getColumnIndexOrThrow("ScanTime");
            int _cursorIndexOfTotalMeters = _cursor.getColumnIndexOrThrow("TotalMeters");
            int _cursorIndexOfSiteName = _cursor.getColumnIndexOrThrow("SiteName");
            int _cursorIndexOfLocationName = _cursor.getColumnIndexOrThrow("LocationName");
            int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
            int _cursorIndexOfRetry = _cursor.getColumnIndexOrThrow("Retry");
            int _cursorIndexOfResponseTimeout = _cursor.getColumnIndexOrThrow("ResponseTimeout");
            int _cursorIndexOfIdealTimeout = _cursor.getColumnIndexOrThrow("IdealTimeout");
            int _cursorIndexOfDeviceTimeout = _cursor.getColumnIndexOrThrow("DeviceTimeout");
            int _cursorIndexOfLiveStatus = _cursor.getColumnIndexOrThrow("LiveStatus");
            int _cursorIndexOfLogInterval = _cursor.getColumnIndexOrThrow("LogInterval");
            int _cursorIndexOfRecoveryInterval = _cursor.getColumnIndexOrThrow("RecoveryInterval");
            int _cursorIndexOfNetworkId = _cursor.getColumnIndexOrThrow("NetworkID");
            int _cursorIndexOfChannelNo = _cursor.getColumnIndexOrThrow("ChannelNo");
            int _cursorIndexOfEbdgCategory = _cursor.getColumnIndexOrThrow("EBDGCategory");
            int _cursorIndexOfEbdgMtrSerialNo = _cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
            int _cursorIndexOfEbdgMtrModelNo = _cursor.getColumnIndexOrThrow("EBDGMtrModelNo");
            int _cursorIndexOfPowerAssistorMacId = _cursor.getColumnIndexOrThrow("PowerAssist_MACID");
            int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("TimeZone");
            int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupID");
            int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
            int _cursorIndexOfEbdgInterval = _cursor.getColumnIndexOrThrow("EBDGInterval");
            int _cursorIndexOfGwRetry = _cursor.getColumnIndexOrThrow("GW_Retry");
            int _cursorIndexOfTimeSyncRetry = _cursor.getColumnIndexOrThrow("TimeSyncRetry");
            int _cursorIndexOfForceConfigFlg = _cursor.getColumnIndexOrThrow("ForceConfigFlg");
            int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("UpdatedOn");
            int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
            // Pre-sizing from getCount means a result of, say, 12 rows fills the list with no
            // internal array growth.
            List<GatewayForm> _result = new ArrayList<GatewayForm>(_cursor.getCount());

            // moveToNext starts before the first row, so an empty result skips the loop entirely
            // and an empty list is returned.
            while (_cursor.moveToNext()) {
                final GatewayForm _item = new GatewayForm();

                // getInt has no null result, so the isNull check is what keeps a missing userID as
                // a null Integer instead of a number; the same pattern guards every Integer column
                // below.
                Integer userId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId);
                _item.setUserId(userId);

                Integer projId = _cursor.isNull(_cursorIndexOfProjectId) ? null : _cursor.getInt(_cursorIndexOfProjectId);
                _item.setProjectId(projId);

                // Text columns are read straight through getString with no separate null check,
                // unlike the Integer columns.
                _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
                _item.setMacId(_cursor.getString(_cursorIndexOfMacId));
                _item.setOldGatewayMacId(_cursor.getString(_cursorIndexOfOldGatewayMacId));
                _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
                _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
                _item.setScanTime(_cursor.getString(_cursorIndexOfScanTime));

                Integer totalMeters = _cursor.isNull(_cursorIndexOfTotalMeters) ? null : _cursor.getInt(_cursorIndexOfTotalMeters);
                _item.setTotalMeters(totalMeters);

                _item.setSiteName(_cursor.getString(_cursorIndexOfSiteName));
                _item.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
                _item.setDescription(_cursor.getString(_cursorIndexOfDescription));

                Integer retry = _cursor.isNull(_cursorIndexOfRetry) ? null : _cursor.getInt(_cursorIndexOfRetry);
                _item.setRetry(retry);

                _item.setResponseTimeout(_cursor.getString(_cursorIndexOfResponseTimeout));
                _item.setIdealTimeout(_cursor.getString(_cursorIndexOfIdealTimeout));
                _item.setDeviceTimeout(_cursor.getString(_cursorIndexOfDeviceTimeout));
                _item.setLiveStatus(_cursor.getString(_cursorIndexOfLiveStatus));
                _item.setLogInterval(_cursor.getString(_cursorIndexOfLogInterval));
                _item.setRecoveryInterval(_cursor.getString(_cursorIndexOfRecoveryInterval));
                _item.setNetworkId(_cursor.getString(_cursorIndexOfNetworkId));
                _item.setChannelNo(_cursor.getString(_cursorIndexOfChannelNo));

                // Because the WHERE clause only admits rows with EBDGCategory equal to 2, every
                // item in this list ends up with ebdgCategory set to 2.
                Integer ebdgCategory = _cursor.isNull(_cursorIndexOfEbdgCategory) ? null : _cursor.getInt(_cursorIndexOfEbdgCategory);
                _item.setEbdgCategory(ebdgCategory);

                _item.setEbdgMtrSerialNo(_cursor.getString(_cursorIndexOfEbdgMtrSerialNo));
                _item.setEbdgMtrModelNo(_cursor.getString(_cursorIndexOfEbdgMtrModelNo));
                _item.setPowerAssistorMacId(_cursor.getString(_cursorIndexOfPowerAssistorMacId));
                _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));

                Integer groupId = _cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getInt(_cursorIndexOfGroupId);
                _item.setGroupId(groupId);

                _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));

                Integer ebdgInterval = _cursor.isNull(_cursorIndexOfEbdgInterval) ? null : _cursor.getInt(_cursorIndexOfEbdgInterval);
                _item.setEbdgInterval(ebdgInterval);

                Integer gwRetry = _cursor.isNull(_cursorIndexOfGwRetry) ? null : _cursor.getInt(_cursorIndexOfGwRetry);
                _item.setGwRetry(gwRetry);

                Integer timeSyncRetry = _cursor.isNull(_cursorIndexOfTimeSyncRetry) ? null : _cursor.getInt(_cursorIndexOfTimeSyncRetry);
                _item.setTimeSyncRetry(timeSyncRetry);

                Integer forceConfigFlg = _cursor.isNull(_cursorIndexOfForceConfigFlg) ? null : _cursor.getInt(_cursorIndexOfForceConfigFlg);
                _item.setForceConfigFlg(forceConfigFlg);

                _item.setUpdatedOn(_cursor.getString(_cursorIndexOfUpdatedOn));
                // Status is written to the public field directly rather than through a setter, so
                // any logic a setter might add is bypassed here.
                _item.status = _cursor.getString(_cursorIndexOfStatus);
                _result.add(_item);
            }
            // Returning inside try still runs the finally block, so the cursor is closed and the
            // query released before the caller receives the list.
            return _result;
        } finally {
            // Cursor is closed before the query is released; release hands the RoomSQLiteQuery
            // back to Room's pool, after which this instance must not be read or bound again.
            _cursor.close();
            query.release();
        }
    }

    /**
     * Returns the PrepaidMeter rows whose MAC_ID equals macId and whose ProjectID equals
     * projectId, ordered by meter name; no status value takes part in the filter. Either argument
     * being null binds SQL NULL, and the result is then always empty.
     */
    @Override
    public List<PrepaidMeter> listMetersByGatewayAndStatus(String macId, Integer projectId) {
        // Sorting by name length first and then by name puts shorter names ahead, so M1, M10 and
        // M2 come back as M1, M2, M10 rather than the plain text order M1, M10, M2.
        final String _sql = "SELECT * FROM PrepaidMeter WHERE MAC_ID = ? AND ProjectID = ? ORDER BY LENGTH(MeterName), MeterName";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Placeholders are numbered from 1 in SQL order: index 1 is MAC_ID and index 2 is
        // ProjectID, so swapping the bind order would compare the wrong columns.
        int _argIndex = 1;
        if (macId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, macId);
        }
        _argIndex = 2;
        if (projectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, projectId);
        }

        // Query runs synchronously; the finally block below is the only place the cursor is
        // closed.
        final Cursor _cursor = database.query(_statement);

        try {
            // All fifteen meter columns are looked up by name before reading rows; any missing one
            // throws and the finally block still releases the statement.
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userID");
            final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("ProjectID");
            final int _cursorIndexOfMacId = _cursor.getColumnIndexOrThrow("MAC_ID");
            final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("DeviceID");
            final int _cursorIndexOfModelNo = _cursor.getColumnIndexOrThrow("ModelNo");
            final int _cursorIndexOfOldModelNo = _cursor.getColumnIndexOrThrow("OldModelNo");
            final int _cursorIndexOfSerialNo = _cursor.getColumnIndexOrThrow("SerialNo");
            final int _cursorIndexOfOldSerialNo = _cursor.getColumnIndexOrThrow("OldSerialNo");
            final int _cursorIndexOfMeterName = _cursor.getColumnIndexOrThrow("MeterName");
            final int _cursorIndexOfRetry = _cursor.getColumnIndexOrThrow("Retry");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
            final int _cursorIndexOfDncStatus = _cursor.getColumnIndexOrThrow("DNCStatus");
            final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("UpdatedOn");
            final int _cursorIndexOfSelectedGateway = _cursor.getColumnIndexOrThrow("SelectedGateway");
            final int _cursorIndexOfSelectedGroup = _cursor.getColumnIndexOrThrow("SelectedGroup");

            // A fresh list per call, sized from the row count; callers may modify it without
            // affecting the database.
            final List<PrepaidMeter> _result = new ArrayList<PrepaidMeter>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PrepaidMeter _item;
                _item = new PrepaidMeter();
                final Integer _tmpUserId;
                // Integer columns are copied through a temporary so a database NULL stays null on
                // the entity instead of becoming a number; DeviceID, model and serial numbers,
                // Retry, DNCStatus and the two Selected columns follow the same pattern.
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final Integer _tmpProjectId;
                if (_cursor.isNull(_cursorIndexOfProjectId)) {
                    _tmpProjectId = null;
                } else {
                    _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                }
                _item.setProjectId(_tmpProjectId);
                final String _tmpMacId;
                // Given the WHERE clause, this value always equals the bound macId for every
                // returned row.
                _tmpMacId = _cursor.getString(_cursorIndexOfMacId);
                _item.setMacId(_tmpMacId);
                final Integer _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
                }
                _item.setDeviceId(_tmpDeviceId);
                final Integer _tmpModelNo;
                if (_cursor.isNull(_cursorIndexOfModelNo)) {
                    _tmpModelNo = null;
                } else {
                    _tmpModelNo = _cursor.getInt(_cursorIndexOfModelNo);
                }
                _item.setModelNo(_tmpModelNo);
                final Integer _tmpOldModelNo;
                if (_cursor.isNull(_cursorIndexOfOldModelNo)) {
                    _tmpOldModelNo = null;
                } else {
                    _tmpOldModelNo = _cursor.getInt(_cursorIndexOfOldModelNo);
                }
                _item.setOldModelNo(_tmpOldModelNo);
                final Integer _tmpSerialNo;
                if (_cursor.isNull(_cursorIndexOfSerialNo)) {
                    _tmpSerialNo = null;
                } else {
                    _tmpSerialNo = _cursor.getInt(_cursorIndexOfSerialNo);
                }
                _item.setSerialNo(_tmpSerialNo);
                final Integer _tmpOldSerialNo;
                if (_cursor.isNull(_cursorIndexOfOldSerialNo)) {
                    _tmpOldSerialNo = null;
                } else {
                    _tmpOldSerialNo = _cursor.getInt(_cursorIndexOfOldSerialNo);
                }
                _item.setOldSerialNo(_tmpOldSerialNo);
                final String _tmpMeterName;
                _tmpMeterName = _cursor.getString(_cursorIndexOfMeterName);
                _item.setMeterName(_tmpMeterName);
                final Integer _tmpRetry;
                if (_cursor.isNull(_cursorIndexOfRetry)) {
                    _tmpRetry = null;
                } else {
                    _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
                }
                _item.setRetry(_tmpRetry);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final Integer _tmpDncStatus;
                if (_cursor.isNull(_cursorIndexOfDncStatus)) {
                    _tmpDncStatus = null;
                } else {
                    _tmpDncStatus = _cursor.getInt(_cursorIndexOfDncStatus);
                }
                _item.setDncStatus(_tmpDncStatus);
                final String _tmpUpdatedOn;
                _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
                _item.setUpdatedOn(_tmpUpdatedOn);
                final Integer _tmpSelectedGateway;
                if (_cursor.isNull(_cursorIndexOfSelectedGateway)) {
                    _tmpSelectedGateway = null;
                } else {
                    _tmpSelectedGateway = _cursor.getInt(_cursorIndexOfSelectedGateway);
                }
                _item.setSelectedGateway(_tmpSelectedGateway);
                final Integer _tmpSelectedGroup;
                if (_cursor.isNull(_cursorIndexOfSelectedGroup)) {
                    _tmpSelectedGroup = null;
                } else {
                    _tmpSelectedGroup = _cursor.getInt(_cursorIndexOfSelectedGroup);
                }
                _item.setSelectedGroup(_tmpSelectedGroup);
                _result.add(_item);
            }
            // An empty list, not null, is returned when no meter matches.
            return _result;
        } finally {
            // Close then release keeps the cursor from outliving the pooled statement it came
            // from.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Executes the shared statement in clearStatement2 inside a transaction; the affected row
     * count returned by executeUpdateDelete is discarded, so callers cannot tell how many rows
     * were removed.
     */
    @Override
    public void deleteAllChannels() {
        // Acquire must be paired with release on every path, which the finally block ensures;
        // skipping release would leave the shared statement marked in use.
        SupportSQLiteStatement statement = clearStatement2.acquire();
        // The transaction opens after the statement is acquired, so a failure inside the try still
        // reaches both endTransaction and release.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marks the change for commit; if executeUpdateDelete throws, this line is skipped and
            // endTransaction rolls the deletion back.
            database.setTransactionSuccessful();
        } finally {
            // Ends the transaction before returning the statement to the shared slot, so the
            // statement is not handed on while this transaction is still open.
            database.endTransaction();
            clearStatement2.release(statement);
        }
    }

    /**
     * Inserts all given channels in one transaction, so either every row is written or, if any
     * insert throws, none are; an empty list commits an empty transaction and changes nothing.
     */
    @Override
    public void insertChannels(List<Channel> channels) {
        database.beginTransaction();
        try {
            // The adapter loops over the list inside the open transaction, so for 100 channels the
            // commit happens once at the end rather than after each row.
            channelInsertAdapter.insert(channels);
            database.setTransactionSuccessful();
        } finally {
            // Without the earlier setTransactionSuccessful, endTransaction rolls back every row
            // inserted in this call.
            database.endTransaction();
        }
    }

    /**
     * Looks up one GatewayForm by its PowerAssist_MACID value and ProjectID, returning null when
     * no row matches; the match is on the power-assist column, not on a name or user. A null
     * argument binds SQL NULL and so always yields null.
     */
    @Override
    public GatewayForm findGatewayByNameAndUser(String powerAssistorMacId, Integer projectId) {
        // The SQL has no ORDER BY or LIMIT, so when several rows share the same PowerAssist_MACID
        // and ProjectID only the first one the cursor yields is mapped and the rest are ignored.
        final String _sql = "SELECT * FROM GatewayForm WHERE PowerAssist_MACID = ? AND ProjectID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Index 1 binds the power-assist MAC value and index 2 the project; the count of 2 given
        // to acquire matches these two placeholders.
        int _argIndex = 1;
        if (powerAssistorMacId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, powerAssistorMacId);
        }
        _argIndex = 2;
        if (projectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, projectId);
        }

        // The cursor may hold any number of rows, but only its first row is read below.
        final Cursor _cursor = database.query(_statement);

        try {
            // Every GatewayForm column is resolved up front, so a missing column throws even when
            // the lookup would have found no row.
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

            // Declared final and assigned on exactly one branch, so the compiler confirms the
            // method returns either a fully mapped form or null.
            final GatewayForm _result;
            // moveToFirst returns false on an empty result, which selects the null branch;
            // otherwise fields are copied from the first row in the same order as in
            // listGatewaysByGroup.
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
                final String _tmpProjectName;
                _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                _result.setProjectName(_tmpProjectName);
                final String _tmpMacId;
                _tmpMacId = _cursor.getString(_cursorIndexOfMacId);
                _result.setMacId(_tmpMacId);
                final String _tmpOldGatewayMacId;
                _tmpOldGatewayMacId = _cursor.getString(_cursorIndexOfOldGatewayMacId);
                _result.setOldGatewayMacId(_tmpOldGatewayMacId);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _result.setUserName(_tmpUserName);
                final String _tmpPassword;
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                _result.setPassword(_tmpPassword);
                final String _tmpScanTime;
                _tmpScanTime = _cursor.getString(_cursorIndexOfScanTime);
                _result.setScanTime(_tmpScanTime);
                final Integer _tmpTotalMeters;
                if (_cursor.isNull(_cursorIndexOfTotalMeters)) {
                    _tmpTotalMeters = null;
                } else {
                    _tmpTotalMeters = _cursor.getInt(_cursorIndexOfTotalMeters);
                }
                _result.setTotalMeters(_tmpTotalMeters);
                final String _tmpSiteName;
                _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                _result.setSiteName(_tmpSiteName);
                final String _tmpLocationName;
                _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                _result.setLocationName(_tmpLocationName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _result.setDescription(_tmpDescription);
                final Integer _tmpRetry;
                if (_cursor.isNull(_cursorIndexOfRetry)) {
                    _tmpRetry = null;
                } else {
                    _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
                }
                _result.setRetry(_tmpRetry);
                final String _tmpResponseTimeOut;
                _tmpResponseTimeOut = _cursor.getString(_cursorIndexOfResponseTimeout);
                _result.setResponseTimeout(_tmpResponseTimeOut);
                final String _tmpIdealwait;
                _tmpIdealwait = _cursor.getString(_cursorIndexOfIdealTimeout);
                _result.setIdealTimeout(_tmpIdealwait);
                final String _tmpDeviceWait;
                _tmpDeviceWait = _cursor.getString(_cursorIndexOfDeviceTimeout);
                _result.setDeviceTimeout(_tmpDeviceWait);
                final String _tmpLiveStatus;
                _tmpLiveStatus = _cursor.getString(_cursorIndexOfLiveStatus);
                _result.setLiveStatus(_tmpLiveStatus);
                final String _tmpLogInterval;
                _tmpLogInterval = _cursor.getString(_cursorIndexOfLogInterval);
                _result.setLogInterval(_tmpLogInterval);
                final String _tmpRecoveryInterval;
                _tmpRecoveryInterval = _cursor.getString(_cursorIndexOfRecoveryInterval);
                _result.setRecoveryInterval(_tmpRecoveryInterval);
                final String _tmpNetworkId;
                _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
                _result.setNetworkId(_tmpNetworkId);
                final String _tmpChannelNo;
                _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
                _result.setChannelNo(_tmpChannelNo);
                final Integer _tmpEbdgCategory;
                if (_cursor.isNull(_cursorIndexOfEbdgCategory)) {
                    _tmpEbdgCategory = null;
                } else {
                    _tmpEbdgCategory = _cursor.getInt(_cursorIndexOfEbdgCategory);
                }
                _result.setEbdgCategory(_tmpEbdgCategory);

                final String _tmpEbdgMtrSerialNo;
                _tmpEbdgMtrSerialNo = _cursor.getString(_cursorIndexOfEbdgMtrSerialNo);
                _result.setEbdgMtrSerialNo(_tmpEbdgMtrSerialNo);

                final String _tmpEbdgMtrModelNo;
                _tmpEbdgMtrModelNo = _cursor.getString(_cursorIndexOfEbdgMtrModelNo);
                _result.setEbdgMtrModelNo(_tmpEbdgMtrModelNo);

                final String _tmpPowerAssistorMacId;
                _tmpPowerAssistorMacId = _cursor.getString(_cursorIndexOfPowerAssistorMacId);
                _result.setPowerAssistorMacId(_tmpPowerAssistorMacId);

                final String _tmpTimeZone;
                _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                _result.setTimeZone(_tmpTimeZone);

                final Integer _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                }
                _result.setGroupId(_tmpGroupId);

                final String _tmpGroupName;
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                _result.setGroupName(_tmpGroupName);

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

                final String _tmpUpdatedOn;
                _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
                _result.setUpdatedOn(_tmpUpdatedOn);

                // Status is set through the public field, as in the list query, so both read paths
                // fill GatewayForm the same way.
                _result.status = _cursor.getString(_cursorIndexOfStatus);

            } else {
                // Null signals no matching gateway, so callers must check for it before using the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether a form, null or an exception comes out of the try, so the pooled
            // statement is always returned.
            _cursor.close();
            _statement.release();
        }
    }
}
