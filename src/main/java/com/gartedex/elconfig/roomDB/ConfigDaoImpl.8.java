/*
 * Reads and writes GatewayForm rows for GatewayDao through the database field and the statement
 * helpers held in fields. The two list methods build a parameterized SELECT, bind their arguments
 * by position, get a Cursor from database.a, and copy every column of every row into a new
 * GatewayForm. Integer columns keep SQL NULL as null. The two delete methods take a statement from
 * a field, bind any argument, run it with g(), and hand it back to the same field in a finally
 * block. Every write, the list insert included, sits between database.b() and database.d(), and
 * database.j() is reached only when the work before it has not thrown.
 */
package com.gartedex.elconfig.roomDB;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The class keeps no per-call state. Each query creates and releases its own statement and cursor,
 * while each write statement is taken from its field and given back to that field on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDaoImpl implements GatewayDao {
  // Shared by all methods: its a() is the only call here that yields a Cursor, and its b(), j()
  // and d() bracket every write.
  private final androidx.room.RoomDatabase database;

  // Used only by insertGateways, which passes it the whole list in a single call.
  private final androidx.room.EntityInsertionAdapter gatewayFormInsertAdapter;

  private final androidx.room.EntityInsertionAdapter groupInsertAdapter;

  // Used only by deleteAllProducts, which binds no arguments before running it.
  private final SharedSQLiteStatement deleteAllStatement2;

  // Used only by deleteGroupByName, which binds one string at index 1, so its statement must hold
  // exactly one placeholder.
  private final SharedSQLiteStatement clearPowerAssist;

  @Override
  public List<GatewayForm> listGatewaysByOwner(Integer ownerId) {
    final String _sql = "SELECT * FROM GatewayForm WHERE ProjectID = ? ORDER BY SiteName ASC";
    // The count passed with the SQL matches its number of ? placeholders: 1 here and 2 in the
    // method below. Adding a placeholder means raising this count to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ownerId takes the one-argument a() branch because calling intValue() on null would
    // throw a NullPointerException.
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ownerId.intValue());
    }
    final Cursor _cursor = database.query(_statement);
    // Everything after the cursor is obtained sits inside try, so the cursor and statement are
    // released on any exit, including an exception from a column lookup or a setter.
    try {
      // Column positions are resolved once, before the row loop, and reused for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so a renamed
      // column, including a case change in "userID", fails the whole call instead of returning
      // partial data.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userID");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("ProjectID");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("ProjectName");
      final int _cursorIndexOfMacId = _cursor.getColumnIndexOrThrow("MAC_ID");
      final int _cursorIndexOfOldMacId = _cursor.getColumnIndexOrThrow("OldGatewayMAC_ID");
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
      final int _cursorIndexOfEbdgCat = _cursor.getColumnIndexOrThrow("EBDGCategory");
      final int _cursorIndexOfMtrSerialNo = _cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
      final int _cursorIndexOfMtrModelNo = _cursor.getColumnIndexOrThrow("EBDGMtrModelNo");
      final int _cursorIndexOfPowerAssistMacI = _cursor.getColumnIndexOrThrow("PowerAssist_MACID");
      final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("TimeZone");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupID");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
      final int _cursorIndexOfEbdgInterval = _cursor.getColumnIndexOrThrow("EBDGInterval");
      final int _cursorIndexOfGwRetry = _cursor.getColumnIndexOrThrow("GW_Retry");
      final int _cursorIndexOfTimeSyncRetry = _cursor.getColumnIndexOrThrow("TimeSyncRetry");
      final int _cursorIndexOfForceConfigFlg = _cursor.getColumnIndexOrThrow("ForceConfigFlg");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("UpdatedOn");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      // The list is presized to the row count. A query that matches nothing returns an empty list,
      // never null.
      final List<GatewayForm> _result = new ArrayList<GatewayForm>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GatewayForm _item;
        _item = new GatewayForm();
        final Integer _tmpUserId;
        // getInt returns a primitive and cannot express NULL, so each Integer column is checked
        // with isNull first. That keeps a missing TotalMeters, Retry or similar value as null
        // instead of a number.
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
        // Text columns are passed straight from getString to the setter without a separate null
        // check.
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setMacId(_cursor.getString(_cursorIndexOfMacId));
        _item.setOldGatewayMacId(_cursor.getString(_cursorIndexOfOldMacId));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _item.setScanTime(_cursor.getString(_cursorIndexOfScanTime));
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
        final Integer _tmpEbdgCat;
        if (_cursor.isNull(_cursorIndexOfEbdgCat)) {
          _tmpEbdgCat = null;
        } else {
          _tmpEbdgCat = _cursor.getInt(_cursorIndexOfEbdgCat);
        }
        _item.setEbdgCategory(_tmpEbdgCat);
        _item.setEbdgMtrSerialNo(_cursor.getString(_cursorIndexOfMtrSerialNo));
        _item.setEbdgMtrModelNo(_cursor.getString(_cursorIndexOfMtrModelNo));
        _item.setPowerAssistorMacId(_cursor.getString(_cursorIndexOfPowerAssistMacI));
        _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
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
        final Integer _tmpForceConfigFlg;
        if (_cursor.isNull(_cursorIndexOfForceConfigFlg)) {
          _tmpForceConfigFlg = null;
        } else {
          _tmpForceConfigFlg = _cursor.getInt(_cursorIndexOfForceConfigFlg);
        }
        _item.setForceConfigFlg(_tmpForceConfigFlg);
        _item.setUpdatedOn(_cursor.getString(_cursorIndexOfUpdatedOn));
        // Status is written straight to the public field, the only column here not set through a
        // setter.
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GatewayForm> listGatewaysByNameAndProject(String mtrSrlNo, Integer ownerId) {
    final String _sql = "SELECT * FROM GatewayForm WHERE EBDGMtrSerialNo = ? AND ProjectID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null mtrSrlNo takes the one-argument a() branch. Otherwise the string is bound with the
    // two-argument a().
    if (mtrSrlNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mtrSrlNo);
    }
    // The index must follow the placeholder order in _sql: serial number first, project second. A
    // call with ("X1", 5) binds "X1" at 1 and 5 at 2, and swapping these indexes would compare the
    // serial column against 5.
    _argIndex = 2;
    // Same guard as in listGatewaysByOwner: intValue() on a null Integer would throw, so null uses
    // the one-argument a().
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ownerId.intValue());
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userID");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("ProjectID");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("ProjectName");
      final int _cursorIndexOfMacId = _cursor.getColumnIndexOrThrow("MAC_ID");
      final int _cursorIndexOfOldMacId = _cursor.getColumnIndexOrThrow("OldGatewayMAC_ID");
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
      final int _cursorIndexOfEbdgCat = _cursor.getColumnIndexOrThrow("EBDGCategory");
      final int _cursorIndexOfMtrSerialNo = _cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
      final int _cursorIndexOfMtrModelNo = _cursor.getColumnIndexOrThrow("EBDGMtrModelNo");
      final int _cursorIndexOfPowerAssistMacI = _cursor.getColumnIndexOrThrow("PowerAssist_MACID");
      final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("TimeZone");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupID");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
      final int _cursorIndexOfEbdgInterval = _cursor.getColumnIndexOrThrow("EBDGInterval");
      final int _cursorIndexOfGwRetry = _cursor.getColumnIndexOrThrow("GW_Retry");
      final int _cursorIndexOfTimeSyncRetry = _cursor.getColumnIndexOrThrow("TimeSyncRetry");
      final int _cursorIndexOfForceConfigFlg = _cursor.getColumnIndexOrThrow("ForceConfigFlg");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("UpdatedOn");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final List<GatewayForm> _result = new ArrayList<GatewayForm>(_cursor.getCount());
      // Each row becomes its own new GatewayForm, so objects in the returned list share no state
      // with one another.
      while (_cursor.moveToNext()) {
        final GatewayForm _item;
        _item = new GatewayForm();
        final Integer _tmpUserId;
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
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setMacId(_cursor.getString(_cursorIndexOfMacId));
        _item.setOldGatewayMacId(_cursor.getString(_cursorIndexOfOldMacId));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _item.setScanTime(_cursor.getString(_cursorIndexOfScanTime));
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
        final Integer _tmpEbdgCat;
        if (_cursor.isNull(_cursorIndexOfEbdgCat)) {
          _tmpEbdgCat = null;
        } else {
          _tmpEbdgCat = _cursor.getInt(_cursorIndexOfEbdgCat);
        }
        _item.setEbdgCategory(_tmpEbdgCat);
        _item.setEbdgMtrSerialNo(_cursor.getString(_cursorIndexOfMtrSerialNo));
        _item.setEbdgMtrModelNo(_cursor.getString(_cursorIndexOfMtrModelNo));
        _item.setPowerAssistorMacId(_cursor.getString(_cursorIndexOfPowerAssistMacI));
        _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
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
        final Integer _tmpForceConfigFlg;
        if (_cursor.isNull(_cursorIndexOfForceConfigFlg)) {
          _tmpForceConfigFlg = null;
        } else {
          _tmpForceConfigFlg = _cursor.getInt(_cursorIndexOfForceConfigFlg);
        }
        _item.setForceConfigFlg(_tmpForceConfigFlg);
        _item.setUpdatedOn(_cursor.getString(_cursorIndexOfUpdatedOn));
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllProducts() {
    // The statement is obtained before database.b() and outside the try. It is passed back to
    // deleteAllStatement2 in finally, after database.d(), so it is returned even when g() throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement2.acquire();
    database.beginTransaction();
    try {
      // If g() throws, database.j() is skipped, but database.d() and the hand-back in finally
      // still run.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement2.release(_stmt);
    }
  }

  @Override
  public void deleteGroupByName(String groupName) {
    // The statement comes from the clearPowerAssist field. The parameter is bound at index 1,
    // which assumes that field's SQL holds one placeholder.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = clearPowerAssist.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      // A null groupName takes the one-argument a() branch rather than the string bind.
      if (groupName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groupName);
      }
      // Binding is done inside the try, so a failure while binding still reaches database.d() and
      // the hand-back in finally.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The hand-back comes after database.d() in the same order as deleteAllProducts, keeping
      // both delete paths alike.
      clearPowerAssist.release(_stmt);
    }
  }

  @Override
  public void insertGateways(List<GatewayForm> gway) {
    // The whole list goes through one b()/d() bracket with one database.j() call. All rows
    // therefore share a single outcome: if the adapter throws on any element, j() is skipped for
    // every row in the list.
    database.beginTransaction();
    try {
      // The adapter receives the list as given. An empty list passes through the same bracket with
      // nothing for the adapter to write.
      gatewayFormInsertAdapter.insert(gway);
      database.setTransactionSuccessful();
    } finally {
      // Always runs, whether or not the adapter call and database.j() completed, so the bracket
      // opened by database.b() is closed on every path.
      database.endTransaction();
    }
  }
}
