/*
 * Reads gateway rows from the GatewayForm table into GatewayForm objects, and runs a shared
 * statement held in a field. Both read methods follow the same path. They build a statement from
 * SQL text and an argument count, pass it to __db.a to get a Cursor, and look up every column
 * index once. They then copy each row, field by field, into a new GatewayForm and collect the
 * results in a list. The cursor and the statement are released in a finally block, so an exception
 * during mapping still reaches the cleanup. clearChannels instead borrows a statement from
 * __deleteAllChannels, runs it between calls to __db.b, __db.j and __db.d, and then hands the
 * statement back.
 */
package com.gartedex.elconfig.roomDB;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GatewayDao by running fixed SQL against __db. Its only state is the final fields, so
 * each query builds and releases its own statement, and only clearChannels reuses a shared one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDaoImpl implements GatewayDao {
  // Shared by every method. The queries pass their statement to __db.a, and clearChannels calls b,
  // j and d on it around its single write.
  private final androidx.room.RoomDatabase __db;

  private final SharedSQLiteStatement __deleteBySql;

  private final SharedSQLiteStatement __deleteAllGateways;

  private final SharedSQLiteStatement __deleteAllDashboard;

  // Supplies the statement that clearChannels executes. The statement is taken with a() and must
  // be given back with a(_stmt) once the call finishes, on every path.
  private final SharedSQLiteStatement __deleteAllChannels;

  // Filters on SiteName and ProjectID only. TimeZone is read into each result but is not part of
  // the WHERE clause. Returns an empty list when no row matches both values.
  @Override
  public List<GatewayForm> listGatewaysByTimeZone(String sitename,  Integer projectid) {
    final String _sql = "SELECT * FROM GatewayForm WHERE SiteName = ? AND ProjectID = ?";
    // The 2 is the number of ? placeholders in _sql, so it must change together with the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1, so index 1 is the SiteName placeholder. A null sitename
    // goes through the one-argument a overload instead of the two-argument one.
    int _argIndex = 1;
    if (sitename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sitename);
    }
    // Index 2 is the ProjectID placeholder. The Integer is unboxed with intValue only after the
    // null check, so a null projectid never causes a NullPointerException here.
    _argIndex = 2;
    if (projectid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, projectid.intValue());
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by name, once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks any of these names, so renaming a column
      // fails here before any row is read. The position of columns in SELECT * does not matter
      // because the lookup is by name.
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("userID");
      final int _cursorIndexOfProjectID = _cursor.getColumnIndexOrThrow("ProjectID");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("ProjectName");
      final int _cursorIndexOfMacID = _cursor.getColumnIndexOrThrow("MAC_ID");
      final int _cursorIndexOfOldGatewayMacID = _cursor.getColumnIndexOrThrow("OldGatewayMAC_ID");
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
      // The variable is named GetTimeZone, but it holds the index of the TimeZone column, which is
      // passed to setTimeZone below.
      final int _cursorIndexOfGetTimeZone = _cursor.getColumnIndexOrThrow("TimeZone");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupID");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
      final int _cursorIndexOfEbdgInterval = _cursor.getColumnIndexOrThrow("EBDGInterval");
      final int _cursorIndexOfGwRetry = _cursor.getColumnIndexOrThrow("GW_Retry");
      final int _cursorIndexOfTimeSyncRetry = _cursor.getColumnIndexOrThrow("TimeSyncRetry");
      final int _cursorIndexOfForceConfigFlag = _cursor.getColumnIndexOrThrow("ForceConfigFlg");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("UpdatedOn");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      // Sized to the row count. With zero rows the loop never runs, and an empty list, not null,
      // is returned.
      final List<GatewayForm> _result = new ArrayList<GatewayForm>(_cursor.getCount());
      // A new cursor sits before the first row, so the first moveToNext lands on row 0. The call
      // returns false after the last row, which ends the loop.
      while(_cursor.moveToNext()) {
        final GatewayForm _item;
        _item = new GatewayForm();
        final Integer _tmpUserId;
        // Integer columns are checked with isNull first, so a SQL NULL reaches the setter as Java
        // null instead of whatever getInt would yield. Example: a row with userID NULL and
        // ProjectID 7 gives userId null and projectId 7.
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserID);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectID)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectID);
        }
        _item.setProjectId(_tmpProjectId);
        // Text columns are copied straight through getString, without the isNull check used for
        // the Integer columns.
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setMacId(_cursor.getString(_cursorIndexOfMacID));
        _item.setOldGatewayMacId(_cursor.getString(_cursorIndexOfOldGatewayMacID));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _item.setScanTime(_cursor.getString(_cursorIndexOfScanTime));
        // TotalMeters uses the same null-preserving pattern. A stored 12 becomes Integer 12, and
        // NULL stays null rather than becoming 0.
        final Integer _tmpTotalMeters;
        if (_cursor.isNull(_cursorIndexOfTotalMeters)) {
          _tmpTotalMeters = null;
        } else {
          _tmpTotalMeters = _cursor.getInt(_cursorIndexOfTotalMeters);
        }
        _item.setTotalMeters(_tmpTotalMeters);
        _item.setSiteName(_cursor.getString(_cursorIndexOfSiteName));
        _item.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final Integer _tmpRetry;
        if (_cursor.isNull(_cursorIndexOfRetry)) {
          _tmpRetry = null;
        } else {
          _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
        }
        _item.setRetry(_tmpRetry);
        // ResponseTimeout through ChannelNo are mapped as String fields, so they are copied as
        // text with no numeric conversion.
        _item.setResponseTimeout(_cursor.getString(_cursorIndexOfResponseTimeout));
        _item.setIdealTimeout(_cursor.getString(_cursorIndexOfIdealTimeout));
        _item.setDeviceTimeout(_cursor.getString(_cursorIndexOfDeviceTimeout));
        _item.setLiveStatus(_cursor.getString(_cursorIndexOfLiveStatus));
        _item.setLogInterval(_cursor.getString(_cursorIndexOfLogInterval));
        _item.setRecoveryInterval(_cursor.getString(_cursorIndexOfRecoveryInterval));
        _item.setNetworkId(_cursor.getString(_cursorIndexOfNetworkId));
        _item.setChannelNo(_cursor.getString(_cursorIndexOfChannelNo));
        // EBDGCategory, GroupID, EBDGInterval, GW_Retry, TimeSyncRetry and ForceConfigFlg are the
        // remaining Integer columns, and each gets its own isNull branch.
        final Integer _tmpEbdgCategory;
        if (_cursor.isNull(_cursorIndexOfEbdgCategory)) {
          _tmpEbdgCategory = null;
        } else {
          _tmpEbdgCategory = _cursor.getInt(_cursorIndexOfEbdgCategory);
        }
        _item.setEbdgCategory(_tmpEbdgCategory);
        _item.setEbdgMtrSerialNo(_cursor.getString(_cursorIndexOfEbdgMtrSerialNo));
        _item.setEbdgMtrModelNo(_cursor.getString(_cursorIndexOfEbdgMtrModelNo));
        _item.setPowerAssistorMacId(_cursor.getString(_cursorIndexOfPowerAssistorMacId));
        _item.setTimeZone(_cursor.getString(_cursorIndexOfGetTimeZone));
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        final Integer _tmpEbdgInterval;
        if (_cursor.isNull(_cursorIndexOfEbdgInterval)) {
          _tmpEbdgInterval = null;
        } else {
          _tmpEbdgInterval = _cursor.getInt(_cursorIndexOfEbdgInterval);
        }
        _item.setEbdgInterval(_tmpEbdgInterval);
        final Integer _tmpGwRetry;
        if (_cursor.isNull(_cursorIndexOfGwRetry)) {
          _tmpGwRetry = null;
        } else {
          _tmpGwRetry = _cursor.getInt(_cursorIndexOfGwRetry);
        }
        _item.setGwRetry(_tmpGwRetry);
        final Integer _tmpTimeSyncRetry;
        if (_cursor.isNull(_cursorIndexOfTimeSyncRetry)) {
          _tmpTimeSyncRetry = null;
        } else {
          _tmpTimeSyncRetry = _cursor.getInt(_cursorIndexOfTimeSyncRetry);
        }
        _item.setTimeSyncRetry(_tmpTimeSyncRetry);
        final Integer _tmpForceConfigFlag;
        if (_cursor.isNull(_cursorIndexOfForceConfigFlag)) {
          _tmpForceConfigFlag = null;
        } else {
          _tmpForceConfigFlag = _cursor.getInt(_cursorIndexOfForceConfigFlag);
        }
        // The ForceConfigFlg column feeds setForceConfigFlg. A NULL there yields null, not a false
        // or zero flag.
        _item.setForceConfigFlg(_tmpForceConfigFlag);
        _item.setUpdatedOn(_cursor.getString(_cursorIndexOfUpdatedOn));
        // status is the only value assigned to a field directly instead of through a setter. It
        // keeps the raw Status text that listAllGateways filters on.
        _item.status=_cursor.getString(_cursorIndexOfStatus);
        _result.add(_item);
      }
      // The return happens inside try, so the finally block still runs before the caller receives
      // the list.
      return _result;
    } finally {
      // The cursor is closed before _statement.b() is called. Both run on a normal return and on
      // any exception thrown while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every gateway whose Status is not the text '1'. In SQL, NULL != '1' yields NULL rather
  // than true, so rows with a NULL Status are left out as well. The row mapping copies the one in
  // listGatewaysByTimeZone, so a column change must be made in both loops.
  @Override
  public List<GatewayForm> listAllGateways() {
    final String _sql = "SELECT * FROM GatewayForm WHERE Status != '1'";
    // The argument count is 0 because the SQL has no placeholders. The '1' is a literal inside the
    // text, not a bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Uses the same name-based index lookup as the filtered query. A missing column throws
      // before any row is read.
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("userID");
      final int _cursorIndexOfProjectID = _cursor.getColumnIndexOrThrow("ProjectID");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("ProjectName");
      final int _cursorIndexOfMacID = _cursor.getColumnIndexOrThrow("MAC_ID");
      final int _cursorIndexOfOldGatewayMacID = _cursor.getColumnIndexOrThrow("OldGatewayMAC_ID");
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
      final int _cursorIndexOfGetTimeZone = _cursor.getColumnIndexOrThrow("TimeZone");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupID");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
      final int _cursorIndexOfEbdgInterval = _cursor.getColumnIndexOrThrow("EBDGInterval");
      final int _cursorIndexOfGwRetry = _cursor.getColumnIndexOrThrow("GW_Retry");
      final int _cursorIndexOfTimeSyncRetry = _cursor.getColumnIndexOrThrow("TimeSyncRetry");
      final int _cursorIndexOfForceConfigFlag = _cursor.getColumnIndexOrThrow("ForceConfigFlg");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("UpdatedOn");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      // Sized from getCount. An all-'1' or empty table gives an empty list.
      final List<GatewayForm> _result = new ArrayList<GatewayForm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GatewayForm _item;
        _item = new GatewayForm();
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserID);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectID)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectID);
        }
        _item.setProjectId(_tmpProjectId);
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setMacId(_cursor.getString(_cursorIndexOfMacID));
        _item.setOldGatewayMacId(_cursor.getString(_cursorIndexOfOldGatewayMacID));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _item.setScanTime(_cursor.getString(_cursorIndexOfScanTime));
        // Same null check as the other Integer fields, so a gateway with no TotalMeters value
        // keeps null instead of a count.
        final Integer _tmpTotalMeters;
        if (_cursor.isNull(_cursorIndexOfTotalMeters)) {
          _tmpTotalMeters = null;
        } else {
          _tmpTotalMeters = _cursor.getInt(_cursorIndexOfTotalMeters);
        }
        _item.setTotalMeters(_tmpTotalMeters);
        _item.setSiteName(_cursor.getString(_cursorIndexOfSiteName));
        _item.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final Integer _tmpRetry;
        if (_cursor.isNull(_cursorIndexOfRetry)) {
          _tmpRetry = null;
        } else {
          _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
        }
        _item.setRetry(_tmpRetry);
        _item.setResponseTimeout(_cursor.getString(_cursorIndexOfResponseTimeout));
        _item.setIdealTimeout(_cursor.getString(_cursorIndexOfIdealTimeout));
        _item.setDeviceTimeout(_cursor.getString(_cursorIndexOfDeviceTimeout));
        _item.setLiveStatus(_cursor.getString(_cursorIndexOfLiveStatus));
        _item.setLogInterval(_cursor.getString(_cursorIndexOfLogInterval));
        _item.setRecoveryInterval(_cursor.getString(_cursorIndexOfRecoveryInterval));
        _item.setNetworkId(_cursor.getString(_cursorIndexOfNetworkId));
        _item.setChannelNo(_cursor.getString(_cursorIndexOfChannelNo));
        final Integer _tmpEbdgCategory;
        if (_cursor.isNull(_cursorIndexOfEbdgCategory)) {
          _tmpEbdgCategory = null;
        } else {
          _tmpEbdgCategory = _cursor.getInt(_cursorIndexOfEbdgCategory);
        }
        _item.setEbdgCategory(_tmpEbdgCategory);
        _item.setEbdgMtrSerialNo(_cursor.getString(_cursorIndexOfEbdgMtrSerialNo));
        _item.setEbdgMtrModelNo(_cursor.getString(_cursorIndexOfEbdgMtrModelNo));
        _item.setPowerAssistorMacId(_cursor.getString(_cursorIndexOfPowerAssistorMacId));
        _item.setTimeZone(_cursor.getString(_cursorIndexOfGetTimeZone));
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        final Integer _tmpEbdgInterval;
        if (_cursor.isNull(_cursorIndexOfEbdgInterval)) {
          _tmpEbdgInterval = null;
        } else {
          _tmpEbdgInterval = _cursor.getInt(_cursorIndexOfEbdgInterval);
        }
        _item.setEbdgInterval(_tmpEbdgInterval);
        // Example: a row with GW_Retry 3 and TimeSyncRetry NULL produces gwRetry 3 and
        // timeSyncRetry null on the same item.
        final Integer _tmpGwRetry;
        if (_cursor.isNull(_cursorIndexOfGwRetry)) {
          _tmpGwRetry = null;
        } else {
          _tmpGwRetry = _cursor.getInt(_cursorIndexOfGwRetry);
        }
        _item.setGwRetry(_tmpGwRetry);
        final Integer _tmpTimeSyncRetry;
        if (_cursor.isNull(_cursorIndexOfTimeSyncRetry)) {
          _tmpTimeSyncRetry = null;
        } else {
          _tmpTimeSyncRetry = _cursor.getInt(_cursorIndexOfTimeSyncRetry);
        }
        _item.setTimeSyncRetry(_tmpTimeSyncRetry);
        final Integer _tmpForceConfigFlag;
        if (_cursor.isNull(_cursorIndexOfForceConfigFlag)) {
          _tmpForceConfigFlag = null;
        } else {
          _tmpForceConfigFlag = _cursor.getInt(_cursorIndexOfForceConfigFlag);
        }
        _item.setForceConfigFlg(_tmpForceConfigFlag);
        _item.setUpdatedOn(_cursor.getString(_cursorIndexOfUpdatedOn));
        // Because the WHERE clause drops '1' and NULL, every item returned here has a non-null
        // status other than '1'.
        _item.status=_cursor.getString(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs in the same order as in the filtered query: the cursor is closed first, then
      // b() is called on the statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Executes the statement from __deleteAllChannels between __db.b and __db.j, and __db.d always
  // runs afterward. It takes no arguments and returns nothing, so callers learn nothing about how
  // many rows changed.
  @Override
  public void clearChannels() {
    // The statement is borrowed before __db.b, so the finally block can always hand it back, even
    // if __db.b throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteAllChannels.acquire();
    __db.beginTransaction();
    try {
      // If g throws, __db.j is skipped, but d and the hand-back in the finally block still run.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // d runs before the statement is returned to __deleteAllChannels, on both the success path
      // and the failure path.
      __db.endTransaction();
      __deleteAllChannels.release(_stmt);
    }
  }
}
