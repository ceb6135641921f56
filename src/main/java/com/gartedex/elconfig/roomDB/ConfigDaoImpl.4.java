/*
 * Reads and writes PrepaidMeter rows and gateway-related records through the shared database
 * field. The two queries build a statement from a literal SQL string, run it through database.a
 * and copy each cursor row, column by column, into a new PrepaidMeter. Every statement-based write
 * follows one shape: take a statement from its j_2 field with a(), call database.b, bind values by
 * position, run g, call database.j, then in finally call database.d and hand the statement back
 * through the field's a(stmt). The insert methods skip the statement and pass the entity or list
 * to a c_2 adapter between the same database calls. Each j_2 or c_2 field is used by exactly one
 * method.
 */
package com.gartedex.elconfig.roomDB;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

// Database access for prepaid meters, gateway forms and groups, backed by shared prepared
// statements and insertion adapters.
public final class ConfigDaoImpl implements GatewayDao {
  /**
   * Shared by every method. Queries run through a(statement), and every write sits between b and
   * j, with d always called in finally.
   */
  private final androidx.room.RoomDatabase database;

  /**
   * Used only by saveGatewayConfig, which binds 22 positions and puts macId at both position 1 and
   * position 22.
   */
  private final SharedSQLiteStatement meterRecordUpdateStatement;

  /**
   * Used only by updateMeterConfig, which binds five positions.
   */
  private final SharedSQLiteStatement meterModelUpdateStatement;

  /**
   * Used only by updateMeterStatus, which binds four positions and ends with macId.
   */
  private final SharedSQLiteStatement meterDeviceUpdateStatement;

  /**
   * Used only by updateGatewayStatus, which binds four positions in an order that differs from its
   * parameter list.
   */
  private final SharedSQLiteStatement meterStatusUpdateStatement;

  /**
   * Used only by updateMeterRetryState, which binds seven positions and binds retry twice.
   */
  private final SharedSQLiteStatement deleteStatement;

  /**
   * Used only by updateGatewayChannel, which binds networkId and then macId.
   */
  private final SharedSQLiteStatement meterNameUpdateStatement;

  /**
   * Used only by updateGateway, which binds twenty positions.
   */
  private final SharedSQLiteStatement insertStatement;

  /**
   * Used only by deleteGroupById, which binds one int at position 1.
   */
  private final SharedSQLiteStatement clearEbdgMeterKeepStatus;

  /**
   * Used only by deleteAllGateways, which binds nothing before running g.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Used only by insertProducts, which receives the whole List<Group2> in one call.
   */
  private final androidx.room.EntityInsertionAdapter groupInsertAdapter;

  /**
   * Used only by insertMeter, which receives one PrepaidMeter per call.
   */
  private final androidx.room.EntityInsertionAdapter bulkInsertAdapter;

  /**
   * Used only by insertGateway, which receives one GatewayForm per call.
   */
  private final androidx.room.EntityInsertionAdapter gatewayFormInsertAdapter;

  /**
   * Filters only on ProjectID and MAC_ID. Status is read into each result but is not part of the
   * WHERE clause. A null argument takes the one-argument a(position) path instead of a value bind,
   * and projectId goes in through b because it is numeric.
   */
  @Override
  public List<PrepaidMeter> listMetersByProjectAndStatus(final Integer projectId,
      final String macId) {
    final String _sql = "SELECT * FROM PrepaidMeter WHERE ProjectID = ? AND MAC_ID = ?";
    // The second argument to i_2.b is 2, the number of ? marks in _sql. Adding a condition means
    // changing both the SQL and this count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (projectId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, projectId);
    }
    if (macId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, macId);
    }
    // The cursor is opened before the try block, so the finally block always has a cursor to
    // close.
    final Cursor _cursor = database.query(_statement);
    try {
      // Columns are found by name once, before the loop, so the column order of SELECT * does not
      // matter. getColumnIndexOrThrow throws IllegalArgumentException if a listed column is
      // missing from the result.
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
      final int _cursorIndexOfUpdatedon = _cursor.getColumnIndexOrThrow("UpdatedOn");
      final int _cursorIndexOfSelectedGateway = _cursor.getColumnIndexOrThrow("SelectedGateway");
      final int _cursorIndexOfSelectedGroup = _cursor.getColumnIndexOrThrow("SelectedGroup");
      // The list is presized to the row count. With no matching rows the loop never runs and an
      // empty list is returned, never null.
      final List<PrepaidMeter> _result = new ArrayList<PrepaidMeter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrepaidMeter _item;
        _item = new PrepaidMeter();
        final Integer _tmpUserId;
        // Nullable integer columns are checked with isNull before getInt, so a NULL column reaches
        // the setter as null rather than a number. For example, a row with a NULL Retry yields
        // getRetry() == null.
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
        // String columns are copied straight from getString, with no isNull check.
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
        final String _tmpUpdatedon;
        _tmpUpdatedon = _cursor.getString(_cursorIndexOfUpdatedon);
        _item.setUpdatedOn(_tmpUpdatedon);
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
        // Rows are appended in cursor order, and nothing is deduplicated.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches groupName against the MeterName column. Binding follows the SQL order (MeterName,
   * ProjectID, MAC_ID), not the parameter order. For example, ("G1", "M9", 4) binds "G1" at 1, 4
   * at 2 and "M9" at 3.
   */
  @Override
  public List<PrepaidMeter> listMetersByMacAndGroup(final String groupName, final String macId,
      final Integer projectId) {
    final String _sql = "SELECT * FROM PrepaidMeter WHERE MeterName = ? AND ProjectID = ? AND MAC_ID = ?";
    // Three ? marks in the SQL, so the count here is 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (groupName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupName);
    }
    if (projectId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, projectId);
    }
    if (macId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, macId);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // The column lookup and row mapping below copy those in listMetersByProjectAndStatus. A
      // column added to PrepaidMeter must be mapped in both places.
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
      final int _cursorIndexOfUpdatedon = _cursor.getColumnIndexOrThrow("UpdatedOn");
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
        final String _tmpMacId;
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
        final String _tmpUpdatedon;
        _tmpUpdatedon = _cursor.getString(_cursorIndexOfUpdatedon);
        _item.setUpdatedOn(_tmpUpdatedon);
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
      // Same cleanup order as the other query: close the cursor, then call the statement's b, even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the statement from deleteAllGateways with no bound values.
   */
  @Override
  public void deleteAllGateways() {
    // The statement is taken before database.b and returned in finally after database.d, so it
    // goes back even when g throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // database.j is reached only when g returns normally. On an exception, control skips it and
      // goes to the finally block.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Binds p_id at position 1 through b with a primitive int, so no null path exists here.
   */
  @Override
  public void deleteGroupById(final int p_id) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = clearEbdgMeterKeepStatus.acquire();
    database.beginTransaction();
    try {
      _stmt.bindLong(1, p_id);
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearEbdgMeterKeepStatus.release(_stmt);
    }
  }

  /**
   * No statement is involved. The adapter's a receives the gateway between database.b and
   * database.j, and database.d still runs in finally if the adapter throws.
   */
  @Override
  public void insertGateway(final GatewayForm gateway) {
    database.beginTransaction();
    try {
      gatewayFormInsertAdapter.insert(gateway);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same bracket as insertGateway, but for a single PrepaidMeter passed to its adapter.
   */
  @Override
  public void insertMeter(final PrepaidMeter meter) {
    database.beginTransaction();
    try {
      bulkInsertAdapter.insert(meter);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Binding order is macId, p_uid, StatusType, status, which differs from the parameter order. For
   * example, (7, "M1", "OK", "T") binds "M1" at 1, 7 at 2, "T" at 3 and "OK" at 4.
   */
  @Override
  public void updateGatewayStatus(final Integer p_uid, final String macId, final String status,
      final String StatusType) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = meterStatusUpdateStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      // Each nullable argument chooses between a(position) for null, a(position, value) for
      // strings and b(position, value) for numbers.
      if (macId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, macId);
      }
      _argIndex = 2;
      // p_uid is an Integer, so it is bound through b, unlike the string positions around it.
      if (p_uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, p_uid);
      }
      _argIndex = 3;
      if (StatusType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, StatusType);
      }
      _argIndex = 4;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      meterStatusUpdateStatement.release(_stmt);
    }
  }

  /**
   * All three ints are primitives and are bound without null checks. The order is deviceId, retry,
   * status, then macId. For example, ("M1", 5, 1, 3) binds 5, 3, 1 and then "M1".
   */
  @Override
  public void updateMeterStatus(final String macId, final int deviceId, final int status,
      final int retry) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = meterDeviceUpdateStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, deviceId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, retry);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 4;
      if (macId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, macId);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      meterDeviceUpdateStatement.release(_stmt);
    }
  }

  /**
   * Same order as updateMeterStatus, with modelNo added at position 4 and macId moved to 5. For
   * example, ("M1", 5, 1, 3, "X") binds 5, 3, 1, "X", "M1".
   */
  @Override
  public void updateMeterConfig(final String macId, final int deviceId, final int status,
      final int retry, final String modelNo) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = meterModelUpdateStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, deviceId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, retry);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 4;
      if (modelNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, modelNo);
      }
      _argIndex = 5;
      if (macId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, macId);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      meterModelUpdateStatement.release(_stmt);
    }
  }

  /**
   * Seven positions in this order: updatedOn, macId, oldRetry, retry, dncStatus, status, retry.
   * The Integer arguments go through b, and each null takes the one-argument a path.
   */
  @Override
  public void updateMeterRetryState(final String macId, final Integer retry, final Integer oldRetry,
      final Integer status, final Integer dncStatus, final String updatedOn) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      if (updatedOn == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, updatedOn);
      }
      _argIndex = 2;
      if (macId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, macId);
      }
      _argIndex = 3;
      // oldRetry comes before retry in the binding even though it follows retry in the parameter
      // list.
      if (oldRetry == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldRetry);
      }
      _argIndex = 4;
      if (retry == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, retry);
      }
      _argIndex = 5;
      if (dncStatus == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, dncStatus);
      }
      _argIndex = 6;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, status);
      }
      // retry is bound a second time here. A null retry leaves both position 4 and position 7 on
      // the null path, and a value such as 2 fills both.
      _argIndex = 7;
      if (retry == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, retry);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  /**
   * networkId goes in at 1 and macId at 2, the reverse of the parameter order.
   */
  @Override
  public void updateGatewayChannel(final String macId, final String networkId) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = meterNameUpdateStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      if (networkId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, networkId);
      }
      _argIndex = 2;
      if (macId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, macId);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      meterNameUpdateStatement.release(_stmt);
    }
  }

  /**
   * Twenty positions that follow the parameter list up to modifiedOn at 16. After that the order
   * is unitteansolar at 17, systemMacID at 18, syncOn at 19 and targetMacId at 20. userId,
   * userContact and unitteansolar are numeric and go through b.
   */
  @Override
  public void updateGateway(final String macId, final String oldMacID, final Integer userId,
      final String userEmail, final String userPassword, final String userLocation,
      final Integer userContact, final String userSite, final String userMeterModel,
      final String deviceSerialNo, final String timeOfDay, final String channelNo,
      final String retryTime, final String maxRetryCount, final String maxResetRetryCount,
      final String modifiedOn, final String syncOn, final Integer unitteansolar,
      final String systemMacID, final String targetMacId) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = insertStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      if (macId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, macId);
      }
      _argIndex = 2;
      if (oldMacID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldMacID);
      }
      _argIndex = 3;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, userId);
      }
      _argIndex = 4;
      if (userEmail == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userEmail);
      }
      _argIndex = 5;
      if (userPassword == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userPassword);
      }
      _argIndex = 6;
      if (userLocation == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userLocation);
      }
      _argIndex = 7;
      if (userContact == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, userContact);
      }
      _argIndex = 8;
      if (userSite == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userSite);
      }
      _argIndex = 9;
      if (userMeterModel == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userMeterModel);
      }
      _argIndex = 10;
      if (deviceSerialNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, deviceSerialNo);
      }
      _argIndex = 11;
      if (timeOfDay == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, timeOfDay);
      }
      _argIndex = 12;
      if (channelNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, channelNo);
      }
      _argIndex = 13;
      if (retryTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, retryTime);
      }
      _argIndex = 14;
      if (maxRetryCount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, maxRetryCount);
      }
      _argIndex = 15;
      if (maxResetRetryCount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, maxResetRetryCount);
      }
      _argIndex = 16;
      if (modifiedOn == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, modifiedOn);
      }
      // unitteansolar is bound here, before syncOn, although syncOn comes first among the
      // parameters.
      _argIndex = 17;
      if (unitteansolar == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, unitteansolar);
      }
      _argIndex = 18;
      if (systemMacID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, systemMacID);
      }
      // syncOn goes in at 19, after systemMacID.
      _argIndex = 19;
      if (syncOn == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, syncOn);
      }
      _argIndex = 20;
      if (targetMacId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, targetMacId);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      insertStatement.release(_stmt);
    }
  }

  /**
   * Binds 21 values and then macId again at 22. Positions 1 to 18 follow the parameter list.
   * cycleTime takes 19, bidPrice takes 20 and nextOccurrence takes 21, although nextOccurrence is
   * declared before cycleTime.
   */
  @Override
  public void saveGatewayConfig(final String macId, final String ssid, final String networkKey,
      final String userMobileNumber, final Integer userID, final String retryTime,
      final String userEmail, final String userLocation, final Integer retryCount,
      final String checkInterval, final String vendClearTime, final String triggerCount,
      final String idealStateTime, final String theoreticalBatteryVoltage,
      final String dailyEBConsumption, final String faultLevel,
      final String allowableNegativeCurrent, final String allowableNegativeVoltage,
      final String nextOccurrence, final Integer cycleTime, final String bidPrice) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = meterRecordUpdateStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      if (macId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, macId);
      }
      _argIndex = 2;
      if (ssid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ssid);
      }
      _argIndex = 3;
      if (networkKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, networkKey);
      }
      _argIndex = 4;
      if (userMobileNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userMobileNumber);
      }
      _argIndex = 5;
      // userID, retryCount and cycleTime are the Integer parameters and are bound through b. All
      // the others are strings bound through a.
      if (userID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, userID);
      }
      _argIndex = 6;
      if (retryTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, retryTime);
      }
      _argIndex = 7;
      if (userEmail == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userEmail);
      }
      _argIndex = 8;
      if (userLocation == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userLocation);
      }
      _argIndex = 9;
      if (retryCount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, retryCount);
      }
      _argIndex = 10;
      if (checkInterval == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, checkInterval);
      }
      _argIndex = 11;
      if (vendClearTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, vendClearTime);
      }
      _argIndex = 12;
      if (triggerCount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, triggerCount);
      }
      _argIndex = 13;
      if (idealStateTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, idealStateTime);
      }
      _argIndex = 14;
      if (theoreticalBatteryVoltage == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, theoreticalBatteryVoltage);
      }
      _argIndex = 15;
      if (dailyEBConsumption == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dailyEBConsumption);
      }
      _argIndex = 16;
      if (faultLevel == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, faultLevel);
      }
      _argIndex = 17;
      if (allowableNegativeCurrent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, allowableNegativeCurrent);
      }
      _argIndex = 18;
      if (allowableNegativeVoltage == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, allowableNegativeVoltage);
      }
      // cycleTime is bound here, ahead of the earlier-declared nextOccurrence.
      _argIndex = 19;
      if (cycleTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, cycleTime);
      }
      _argIndex = 20;
      if (bidPrice == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bidPrice);
      }
      // nextOccurrence goes last among the value positions, just before the repeated macId.
      _argIndex = 21;
      if (nextOccurrence == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, nextOccurrence);
      }
      // The first argument is bound again as the row key.
      _argIndex = 22;
      if (macId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, macId);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      meterRecordUpdateStatement.release(_stmt);
    }
  }

  /**
   * The whole list goes to the adapter in one call inside a single b/j/d bracket. If the adapter
   * throws partway through, database.j is skipped and database.d still runs.
   */
  @Override
  public void insertProducts(final List<Group2> products) {
    database.beginTransaction();
    try {
      groupInsertAdapter.insert(products);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
