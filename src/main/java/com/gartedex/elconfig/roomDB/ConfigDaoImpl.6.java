/*
 * Keeps gateway, prepaid meter and product code records in a local SQL database and maps query
 * rows into GatewayForm and PrepaidMeter objects. The three list methods follow the same path:
 * build a statement from literal SQL, supply arguments by position, walk a Cursor row by row, copy
 * each column into a fresh object, and close everything in a finally block. The write methods wrap
 * their work in the same order of calls on __db: b() first, j() only after the work returned
 * normally, and d() always in finally. The reusable statement fields are taken with a() and handed
 * back with a(stmt) in every method that uses them.
 */
package com.gartedex.elconfig.roomDB;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is bound to fixed table and column names: a column renamed in the schema makes a
 * read throw at getColumnIndexOrThrow rather than return partial objects.
 */
public final class ConfigDaoImpl implements GatewayDao {
  /**
   * Shared by every method here. Reads pass a statement to its a(...), and writes bracket their
   * work between its b(), j() and d() calls.
   */
  private final androidx.room.RoomDatabase __db;

  /**
   * Used only for the list write in insertProducts. No method here uses
   * __insertionAdapterOfGatewayForm, declared above.
   */
  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfGatewayForm;

  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfProductCode;

  /**
   * Takes a single PrepaidMeter in deleteOrUpdateMeter. What it changes depends on its own code,
   * not on anything in this class.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter __deletionOrUpdateAdapterOfPrepaidMeter;

  /**
   * These three statement fields are final and reused across calls. Each method that takes one
   * with a() hands it back with a(stmt) in finally, so an exception during binding or execution
   * does not keep it checked out.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMeterName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGatewayPassword;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMeters;

  /**
   * Returns every gateway in one project whose EBDGCategory is zero, as a new list that is empty
   * when no row matches. A row whose EBDGCategory is NULL fails both comparisons and is never
   * returned.
   */
  @Override
  public List<GatewayForm> listGatewaysByProject(Integer id) {
    // The category test accepts both the integer 0 and the text '0', so rows match however the
    // value was stored. The 1 passed with the SQL to i_2.b matches the single ? placeholder.
    final String sql = "SELECT * FROM GatewayForm WHERE ProjectID = ? AND (EBDGCategory == 0 OR EBDGCategory == '0')";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    // A null id goes to statement.a(index) instead of statement.b(index, id), so the Integer is
    // never handed to b as null.
    if (id == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindLong(_argIndex, id);
    }
    // The cursor is opened before the try, so if __db.a throws, neither close nor statement.b()
    // runs here.
    final Cursor _cursor = __db.query(statement);
    try {
      // Column positions are looked up once, before the loop, instead of once per row. If any
      // named column is absent, getColumnIndexOrThrow throws IllegalArgumentException and the
      // finally block still closes the cursor.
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
      // Presized to the row count, so adding the items never has to grow the list.
      final List<GatewayForm> _result = new ArrayList<GatewayForm>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GatewayForm _item;
        _item = new GatewayForm();
        final Integer _tmpUserId;
        // getInt cannot report a SQL NULL, so each Integer column is checked with isNull first.
        // For example, a row with no userID yields a null UserId, not 0, and callers can tell a
        // missing value from a real zero.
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
        // Text columns need no null check: they are copied straight from getString, so a NULL
        // column becomes a null field.
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setMacId(_cursor.getString(_cursorIndexOfMacId));
        _item.setOldGatewayMacId(_cursor.getString(_cursorIndexOfOldGatewayMacId));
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
        // Unlike every other column, Status is written to the public field directly instead of
        // through a setter.
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  /**
   * Returns the meters matching both a serial number and a project. An empty list means no row has
   * that pair.
   */
  @Override
  public List<PrepaidMeter> listMetersBySerialNoAndProject(Integer serialNo, Integer projectId) {
    final String sql = "SELECT * FROM PrepaidMeter WHERE SerialNo = ? AND ProjectID = ?";
    // The 2 matches the two ? placeholders. The serialNo argument goes with the first and
    // projectId with the second, so serialNo 1024 and projectId 7 test SerialNo = 1024 AND
    // ProjectID = 7.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    int _argIndex = 1;
    if (serialNo == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindLong(_argIndex, serialNo);
    }
    // The index is reset to 2 for projectId. Swapping the two would compare the serial number
    // against ProjectID.
    _argIndex = 2;
    if (projectId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindLong(_argIndex, projectId);
    }
    final Cursor _cursor = __db.query(statement);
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
      // From here the PrepaidMeter mapping is column for column the same as in listAllMeters, so a
      // new PrepaidMeter column must be added in both places.
      final List<PrepaidMeter> _result = new ArrayList<PrepaidMeter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrepaidMeter _item;
        _item = new PrepaidMeter();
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
        _item.setMacId(_cursor.getString(_cursorIndexOfMacId));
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
        _item.setMeterName(_cursor.getString(_cursorIndexOfMeterName));
        final Integer _tmpRetry;
        if (_cursor.isNull(_cursorIndexOfRetry)) {
          _tmpRetry = null;
        } else {
          _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
        }
        _item.setRetry(_tmpRetry);
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Integer _tmpDncStatus;
        if (_cursor.isNull(_cursorIndexOfDncStatus)) {
          _tmpDncStatus = null;
        } else {
          _tmpDncStatus = _cursor.getInt(_cursorIndexOfDncStatus);
        }
        _item.setDncStatus(_tmpDncStatus);
        _item.setUpdatedOn(_cursor.getString(_cursorIndexOfUpdatedOn));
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
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  /**
   * Runs the prepared delete statement once and returns nothing, so callers get no count of the
   * removed rows.
   */
  @Override
  public void deleteAllMeters() {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMeters.acquire();
    // b() must come before g(). j() is reached only if g() returned normally, and d() runs even
    // when g() throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back after d(), so it is returned on both the normal path and the
      // exception path.
      __preparedStmtOfDeleteAllMeters.release(_stmt);
    }
  }

  /**
   * Passes one meter to the delete-or-update adapter between the same b(), j() and d() calls that
   * the other writes use. j() is skipped if the adapter throws.
   */
  @Override
  public void deleteOrUpdateMeter(PrepaidMeter meter) {
    __db.beginTransaction();
    try {
      __deletionOrUpdateAdapterOfPrepaidMeter.handle(meter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The target row and the new name come only from the arguments. The SQL text lives inside the
   * prepared statement field, not in this method.
   */
  @Override
  public void updateMeterName(Integer serialNo, final String meterName) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMeterName.acquire();
    __db.beginTransaction();
    try {
      // serialNo fills position 1 and meterName position 2, the reverse of how the values are
      // listed in updateGatewayPassword. A null meterName goes through _stmt.a(index), just as a
      // null serialNo does.
      int _argIndex = 1;
      if (serialNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, serialNo);
      }
      _argIndex = 2;
      if (meterName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, meterName);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMeterName.release(_stmt);
    }
  }

  /**
   * The arguments are bound in the reverse of their parameter order: newPassword at position 1 and
   * macId at position 2. Reordering either the parameters or the bind indices without the other
   * would send each value to the wrong placeholder.
   */
  @Override
  public void updateGatewayPassword(String macId, final String newPassword) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGatewayPassword.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newPassword == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newPassword);
      }
      _argIndex = 2;
      // A null macId takes the _stmt.a(index) branch, the same one used for a null password.
      if (macId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, macId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGatewayPassword.release(_stmt);
    }
  }

  /**
   * The whole list goes to the adapter in one call, inside one b()/j() pair. If the adapter throws
   * partway through the list, j() is skipped and d() still runs.
   */
  @Override
  public void insertProducts(List<ProductCode> productList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductCode.insert(productList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every meter whose Status is not '1', with no project or gateway filter. The order is
   * meant for display lists.
   */
  @Override
  public List<PrepaidMeter> listAllMeters() {
    // Meters with a NULL Status are left out as well, because a comparison with NULL is never true
    // in SQL. Sorting by name length before name puts numbered names in numeric order. For
    // example, M10, M2 and M1 come back as M1, M2, M10, where a plain text sort would give M1,
    // M10, M2.
    final String sql = "SELECT * FROM PrepaidMeter WHERE Status != '1' ORDER BY LENGTH(MeterName), MeterName";
    // The 0 matches the absence of placeholders, so no argument is supplied before the query runs.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final Cursor _cursor = __db.query(statement);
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
      final List<PrepaidMeter> _result = new ArrayList<PrepaidMeter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrepaidMeter _item;
        _item = new PrepaidMeter();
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
        _item.setMacId(_cursor.getString(_cursorIndexOfMacId));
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
        // MeterName is copied as stored. The ordering in the SQL has already been applied by the
        // time rows arrive here.
        _item.setMeterName(_cursor.getString(_cursorIndexOfMeterName));
        final Integer _tmpRetry;
        if (_cursor.isNull(_cursorIndexOfRetry)) {
          _tmpRetry = null;
        } else {
          _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
        }
        _item.setRetry(_tmpRetry);
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final Integer _tmpDncStatus;
        if (_cursor.isNull(_cursorIndexOfDncStatus)) {
          _tmpDncStatus = null;
        } else {
          _tmpDncStatus = _cursor.getInt(_cursorIndexOfDncStatus);
        }
        _item.setDncStatus(_tmpDncStatus);
        _item.setUpdatedOn(_cursor.getString(_cursorIndexOfUpdatedOn));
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
      return _result;
    } finally {
      // Same cleanup order as the other reads: the cursor is closed first, then statement.b(),
      // even if a column lookup threw.
      _cursor.close();
      statement.release();
    }
  }
}
