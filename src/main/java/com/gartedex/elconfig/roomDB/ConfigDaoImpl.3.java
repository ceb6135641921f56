/*
 * Reads single gateway and prepaid-meter rows from a SQL store and copies each column into a
 * GatewayForm or PrepaidMeter through its setters. Every lookup follows the same sequence. It
 * builds a parameterised SQL string and binds each argument by its 1-based placeholder index. It
 * then hands the statement to the shared __db object to get an android.database.Cursor, resolves
 * all column indices by name and maps at most the first row. A lookup that finds no row returns
 * null rather than an empty object. The cursor is closed and the statement's b() is called in a
 * finally block, so both happen whether mapping succeeds or throws.
 */
package com.gartedex.elconfig.roomDB;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class ConfigDaoImpl implements GatewayDao {
  /**
   * Shared by all four lookups: each passes its bound statement to this object's a method and
   * reads the Cursor it gets back. The class holds no other state, so the lookups do not depend on
   * one another or on call order.
   */
  private final RoomDatabase __db;


  /**
   * Matches GatewayForm rows whose EBDGMtrSerialNo equals serialNo and whose ProjectID equals
   * ProjectID, and returns the first match or null. For example, serialNo 1205 with ProjectID 4
   * returns the row for meter 1205 in project 4. The same serial with ProjectID 5 gives null if
   * that project holds no such meter.
   */
  @Override
  public GatewayForm findGatewayByUserAndProject(final Integer serialNo, final Integer ProjectID) {
    final String _sql = "SELECT * FROM GatewayForm WHERE EBDGMtrSerialNo = ? AND ProjectID = ?";
    // The second argument to i_2.b is 2, equal to the number of ? placeholders in _sql; the
    // single-placeholder lookups further down pass 1 in the same position.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder indices start at 1 and follow the order of ? in _sql: index 1 is EBDGMtrSerialNo
    // and index 2, set below, is ProjectID. Swapping the two assignments would compare the serial
    // number against ProjectID.
    int _argIndex = 1;
    // A null serialNo takes the single-argument a call with only the index; any other value goes
    // to b with the index and the value. The same split is repeated for every argument in this
    // class.
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, serialNo);
    }
    _argIndex = 2;
    if (ProjectID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ProjectID);
    }
    // The query runs here, before the try block opens; the cursor returned is the one the finally
    // block closes.
    final Cursor _cursor = __db.query(_statement);
    try {
      // All indices are looked up by column name before the cursor is positioned, so a missing
      // column throws IllegalArgumentException even when no row matches. Lookup by name means the
      // mapping does not depend on the column order that SELECT * yields.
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
      // moveToFirst returns false on an empty result, which selects the null branch below. When
      // several rows match, only the first is mapped; the query has no ORDER BY, so which row
      // comes first is not fixed by the SQL.
      if (_cursor.moveToFirst()) {
        _result = new GatewayForm();
        final Integer _tmpUserId;
        // Integer columns are checked with isNull before getInt because getInt returns a primitive
        // int and cannot express NULL. This keeps a NULL userID as null instead of turning it into
        // 0, and the same guard protects every Integer field in the class.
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
        // Text columns go straight from getString into the setters with no null check or
        // conversion.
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
        // The timeout fields and the interval fields that follow are read as strings and handed
        // over unparsed, unlike Retry above, which is read as an Integer.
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
        // EBDGMtrSerialNo is read back as a string, while the lookup argument compared against
        // this same column is an Integer.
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
        // EBDGInterval is an Integer column, whereas LogInterval and RecoveryInterval above are
        // strings, so the intervals on this form do not share one type.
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
        // Status is written directly to the status field instead of through a setter, unlike every
        // other column here and unlike the PrepaidMeter lookups, which call setStatus.
        _result.status = _cursor.getString(_cursorIndexOfStatus);
      } else {
        // No matching row: the method returns null, so callers must check for null before using
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup in finally runs on every exit path, including a throw from getColumnIndexOrThrow
      // or a setter; the cursor is closed first, then b() is called on the statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a PrepaidMeter by its SerialNo column alone, so meters with the same serial number in
   * different projects are not told apart. The first such row is returned, or null when none
   * exists.
   */
  @Override
  public PrepaidMeter findMeterBySerialNo(final Integer serialNo) {
    // One placeholder, matching the 1 passed to i_2.b on the next line.
    final String _sql = "SELECT * FROM PrepaidMeter WHERE SerialNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, serialNo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // These fifteen indices and the mapping block below are repeated unchanged in
      // findMeterByMacId and findMeterByMacAndSerialNo. A column added to PrepaidMeter has to be
      // added to all three, or those lookups will leave the new field unset.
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
      final PrepaidMeter _result;
      // An empty cursor goes straight to the null result; otherwise only the first row is copied.
      if (_cursor.moveToFirst()) {
        _result = new PrepaidMeter();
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
        _result.setMacId(_cursor.getString(_cursorIndexOfMacId));
        final Integer _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final Integer _tmpModelNo;
        if (_cursor.isNull(_cursorIndexOfModelNo)) {
          _tmpModelNo = null;
        } else {
          _tmpModelNo = _cursor.getInt(_cursorIndexOfModelNo);
        }
        _result.setModelNo(_tmpModelNo);
        final Integer _tmpOldModelNo;
        if (_cursor.isNull(_cursorIndexOfOldModelNo)) {
          _tmpOldModelNo = null;
        } else {
          _tmpOldModelNo = _cursor.getInt(_cursorIndexOfOldModelNo);
        }
        _result.setOldModelNo(_tmpOldModelNo);
        final Integer _tmpSerialNo;
        // SerialNo is null-checked like the other Integer columns even though the WHERE clause
        // matched it, so for serialNo 3021 the mapped value is 3021.
        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
          _tmpSerialNo = null;
        } else {
          _tmpSerialNo = _cursor.getInt(_cursorIndexOfSerialNo);
        }
        _result.setSerialNo(_tmpSerialNo);
        final Integer _tmpOldSerialNo;
        if (_cursor.isNull(_cursorIndexOfOldSerialNo)) {
          _tmpOldSerialNo = null;
        } else {
          _tmpOldSerialNo = _cursor.getInt(_cursorIndexOfOldSerialNo);
        }
        _result.setOldSerialNo(_tmpOldSerialNo);
        _result.setMeterName(_cursor.getString(_cursorIndexOfMeterName));
        final Integer _tmpRetry;
        if (_cursor.isNull(_cursorIndexOfRetry)) {
          _tmpRetry = null;
        } else {
          _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
        }
        _result.setRetry(_tmpRetry);
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Integer _tmpDncStatus;
        if (_cursor.isNull(_cursorIndexOfDncStatus)) {
          _tmpDncStatus = null;
        } else {
          _tmpDncStatus = _cursor.getInt(_cursorIndexOfDncStatus);
        }
        // DNCStatus is an Integer column, separate from the text Status column read just above.
        _result.setDncStatus(_tmpDncStatus);
        _result.setUpdatedOn(_cursor.getString(_cursorIndexOfUpdatedOn));
        final Integer _tmpSelectedGateway;
        if (_cursor.isNull(_cursorIndexOfSelectedGateway)) {
          _tmpSelectedGateway = null;
        } else {
          _tmpSelectedGateway = _cursor.getInt(_cursorIndexOfSelectedGateway);
        }
        _result.setSelectedGateway(_tmpSelectedGateway);
        final Integer _tmpSelectedGroup;
        if (_cursor.isNull(_cursorIndexOfSelectedGroup)) {
          _tmpSelectedGroup = null;
        } else {
          _tmpSelectedGroup = _cursor.getInt(_cursorIndexOfSelectedGroup);
        }
        _result.setSelectedGroup(_tmpSelectedGroup);
      } else {
        // Returning null on no match keeps an absent meter distinct from one whose columns are all
        // NULL, which would still produce a PrepaidMeter object.
        _result = null;
      }
      return _result;
    } finally {
      // Released on every exit path, in the same order as in the gateway lookup.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the PrepaidMeter with the given MAC_ID; when several rows share that MAC_ID, the SQL
   * picks the one with the highest DeviceID.
   */
  @Override
  public PrepaidMeter findMeterByMacId(final String macId) {
    // ORDER BY DeviceID DESC LIMIT 1 makes the chosen row deterministic: with rows for the same
    // MAC_ID at DeviceID 3, 7 and 5, only the DeviceID 7 row comes back.
    final String _sql = "SELECT * FROM PrepaidMeter WHERE MAC_ID = ? ORDER BY DeviceID DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (macId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The MAC address is a String, so it goes to the two-argument a(int, String) form rather
      // than the b form the Integer arguments use.
      _statement.bindString(_argIndex, macId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final PrepaidMeter _result;
      // Because of LIMIT 1 the cursor holds at most one row, so moveToFirst alone decides between
      // a mapped meter and null.
      if (_cursor.moveToFirst()) {
        _result = new PrepaidMeter();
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
        _result.setMacId(_cursor.getString(_cursorIndexOfMacId));
        final Integer _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final Integer _tmpModelNo;
        if (_cursor.isNull(_cursorIndexOfModelNo)) {
          _tmpModelNo = null;
        } else {
          _tmpModelNo = _cursor.getInt(_cursorIndexOfModelNo);
        }
        _result.setModelNo(_tmpModelNo);
        final Integer _tmpOldModelNo;
        if (_cursor.isNull(_cursorIndexOfOldModelNo)) {
          _tmpOldModelNo = null;
        } else {
          _tmpOldModelNo = _cursor.getInt(_cursorIndexOfOldModelNo);
        }
        _result.setOldModelNo(_tmpOldModelNo);
        final Integer _tmpSerialNo;
        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
          _tmpSerialNo = null;
        } else {
          _tmpSerialNo = _cursor.getInt(_cursorIndexOfSerialNo);
        }
        _result.setSerialNo(_tmpSerialNo);
        final Integer _tmpOldSerialNo;
        if (_cursor.isNull(_cursorIndexOfOldSerialNo)) {
          _tmpOldSerialNo = null;
        } else {
          _tmpOldSerialNo = _cursor.getInt(_cursorIndexOfOldSerialNo);
        }
        _result.setOldSerialNo(_tmpOldSerialNo);
        _result.setMeterName(_cursor.getString(_cursorIndexOfMeterName));
        final Integer _tmpRetry;
        if (_cursor.isNull(_cursorIndexOfRetry)) {
          _tmpRetry = null;
        } else {
          _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
        }
        _result.setRetry(_tmpRetry);
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Integer _tmpDncStatus;
        if (_cursor.isNull(_cursorIndexOfDncStatus)) {
          _tmpDncStatus = null;
        } else {
          _tmpDncStatus = _cursor.getInt(_cursorIndexOfDncStatus);
        }
        _result.setDncStatus(_tmpDncStatus);
        _result.setUpdatedOn(_cursor.getString(_cursorIndexOfUpdatedOn));
        final Integer _tmpSelectedGateway;
        if (_cursor.isNull(_cursorIndexOfSelectedGateway)) {
          _tmpSelectedGateway = null;
        } else {
          _tmpSelectedGateway = _cursor.getInt(_cursorIndexOfSelectedGateway);
        }
        _result.setSelectedGateway(_tmpSelectedGateway);
        final Integer _tmpSelectedGroup;
        if (_cursor.isNull(_cursorIndexOfSelectedGroup)) {
          _tmpSelectedGroup = null;
        } else {
          _tmpSelectedGroup = _cursor.getInt(_cursorIndexOfSelectedGroup);
        }
        _result.setSelectedGroup(_tmpSelectedGroup);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and b() is called on the statement even if a setter or column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches on MeterName and ProjectID, not on MAC_ID or SerialNo; the parameter named MeterName
   * is compared with the MeterName column.
   */
  @Override
  public PrepaidMeter findMeterByMacAndSerialNo(final String MeterName, final Integer ProjectID) {
    // Without ORDER BY or LIMIT, two meters with the same name in one project both match, and the
    // row returned depends on the order the database yields.
    final String _sql = "SELECT * FROM PrepaidMeter WHERE MeterName = ? AND ProjectID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (MeterName == null) {
      _statement.bindNull(_argIndex);
    } else {
      // MeterName is a String and goes through a(int, String), while ProjectID at index 2 goes
      // through b like the Integer arguments elsewhere; a null in either position takes the
      // one-argument a call.
      _statement.bindString(_argIndex, MeterName);
    }
    _argIndex = 2;
    if (ProjectID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ProjectID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final PrepaidMeter _result;
      // The cursor may hold several rows here; moveToFirst positions on the first, and the mapping
      // below reads only that row.
      if (_cursor.moveToFirst()) {
        _result = new PrepaidMeter();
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
        _result.setMacId(_cursor.getString(_cursorIndexOfMacId));
        final Integer _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final Integer _tmpModelNo;
        if (_cursor.isNull(_cursorIndexOfModelNo)) {
          _tmpModelNo = null;
        } else {
          _tmpModelNo = _cursor.getInt(_cursorIndexOfModelNo);
        }
        _result.setModelNo(_tmpModelNo);
        final Integer _tmpOldModelNo;
        if (_cursor.isNull(_cursorIndexOfOldModelNo)) {
          _tmpOldModelNo = null;
        } else {
          _tmpOldModelNo = _cursor.getInt(_cursorIndexOfOldModelNo);
        }
        _result.setOldModelNo(_tmpOldModelNo);
        final Integer _tmpSerialNo;
        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
          _tmpSerialNo = null;
        } else {
          _tmpSerialNo = _cursor.getInt(_cursorIndexOfSerialNo);
        }
        _result.setSerialNo(_tmpSerialNo);
        final Integer _tmpOldSerialNo;
        if (_cursor.isNull(_cursorIndexOfOldSerialNo)) {
          _tmpOldSerialNo = null;
        } else {
          _tmpOldSerialNo = _cursor.getInt(_cursorIndexOfOldSerialNo);
        }
        _result.setOldSerialNo(_tmpOldSerialNo);
        // Whenever a row was found, the mapped MeterName equals the argument, since the WHERE
        // clause required it.
        _result.setMeterName(_cursor.getString(_cursorIndexOfMeterName));
        final Integer _tmpRetry;
        if (_cursor.isNull(_cursorIndexOfRetry)) {
          _tmpRetry = null;
        } else {
          _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
        }
        _result.setRetry(_tmpRetry);
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Integer _tmpDncStatus;
        if (_cursor.isNull(_cursorIndexOfDncStatus)) {
          _tmpDncStatus = null;
        } else {
          _tmpDncStatus = _cursor.getInt(_cursorIndexOfDncStatus);
        }
        _result.setDncStatus(_tmpDncStatus);
        _result.setUpdatedOn(_cursor.getString(_cursorIndexOfUpdatedOn));
        final Integer _tmpSelectedGateway;
        if (_cursor.isNull(_cursorIndexOfSelectedGateway)) {
          _tmpSelectedGateway = null;
        } else {
          _tmpSelectedGateway = _cursor.getInt(_cursorIndexOfSelectedGateway);
        }
        _result.setSelectedGateway(_tmpSelectedGateway);
        final Integer _tmpSelectedGroup;
        if (_cursor.isNull(_cursorIndexOfSelectedGroup)) {
          _tmpSelectedGroup = null;
        } else {
          _tmpSelectedGroup = _cursor.getInt(_cursorIndexOfSelectedGroup);
        }
        _result.setSelectedGroup(_tmpSelectedGroup);
      } else {
        // No meter with that name in that project yields null.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup as the other lookups: the cursor is closed and b() is called on the statement
      // even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
