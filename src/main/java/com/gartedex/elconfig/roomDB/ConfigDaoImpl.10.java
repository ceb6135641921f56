/*
 * Reads PrepaidMeter and Channel rows from an SQLite-backed store into plain objects, and runs one
 * write statement, as the GatewayDao implementation. Every read follows the same path. A SQL
 * string and its placeholder count go to i_2.b, and any arguments are set on the returned
 * statement by position. __db.a then yields an Android Cursor, column positions are looked up once
 * by name, and each row is copied field by field into a fresh object. The finally blocks close the
 * cursor and call b() on the statement whether mapping finishes or throws, so neither is left open
 * once the method returns. The methods share only the __db field and the statement holder fields,
 * and no result is kept between calls.
 */
package com.gartedex.elconfig.roomDB;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Each PrepaidMeter query copies the same fifteen columns in the same order, so a column added to
 * the entity must be read in all three mapping loops or it keeps whatever a new PrepaidMeter
 * starts with.
 */
public final class ConfigDaoImpl implements GatewayDao {
  /**
   * Single handle that every method runs through: queries pass their statements to its a method,
   * and resetMeterStatuses brackets its write with its b(), j() and d() calls.
   */
  private final androidx.room.RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfClearMeters;

  private final SharedSQLiteStatement __preparedStmtOfMeterNameUpdate;

  private final SharedSQLiteStatement __preparedStmtOfMeters;

  /**
   * Supplies the statement that resetMeterStatuses executes through a(), and takes it back through
   * a(_stmt) once that method is done with it.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetMeterStatuses;

  /**
   * Returns at most one meter despite the List type: LIMIT 1 caps the result, and ORDER BY
   * RANDOM() makes the pick among eligible rows vary between calls. Status is compared with the
   * text '1'. For example, if three rows have Status '1' and two have '0', each call returns a
   * one-element list holding one of the three, and with no such rows the list is empty.
   */
  @Override
  public List<PrepaidMeter> listMetersPendingUpdate() {
    final String _sql = "SELECT * FROM PrepaidMeter WHERE Status = '1' ORDER BY RANDOM() LIMIT 1";
    // The 0 matches the query having no ? placeholders, so nothing is set on the statement before
    // the cursor is opened.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are resolved once, before the loop, rather than for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of these
      // names, so a renamed column fails here before any row is read.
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
      // getCount sizes the list up front, and for this query that count is 0 or 1.
      final List<PrepaidMeter> _result = new ArrayList<PrepaidMeter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrepaidMeter _item;
        _item = new PrepaidMeter();
        // getInt has no null result, so the isNull test is what keeps an absent userID as null
        // instead of turning it into 0; every Integer column below follows the same pattern.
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
        // Text columns are read without an isNull test, so whatever getString yields for a NULL
        // cell goes into the entity unchanged.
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
        // Status is mapped as a String, unlike the numeric columns around it, which matches the
        // text comparison in the WHERE clause.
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
      // The list is complete before the finally block runs, so closing the cursor afterwards
      // leaves the returned objects as they were filled.
      return _result;
    } finally {
      // Closing in finally releases the cursor even when a column lookup or a setter throws, and
      // b() on the statement follows the close on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every meter in the given project whose MAC_ID differs from macID, so the device
   * matching macID is left out. The query has no ORDER BY, so rows come in no set order. For
   * example, with meters A, B and C in project 7 and macID equal to B's MAC_ID, the list holds A
   * and C.
   */
  @Override
  public List<PrepaidMeter> listMetersByMacAndProject(String macID, Integer projectID) {
    final String _sql = "SELECT * FROM PrepaidMeter WHERE MAC_ID != ? AND ProjectID = ?";
    // The 2 equals the number of ? placeholders, and positions 1 and 2 below go with them left to
    // right: MAC_ID first, ProjectID second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null macID goes through the one-argument a call rather than the string overload.
    if (macID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macID);
    }
    _argIndex = 2;
    // projectID is unboxed with intValue only on the non-null branch, so passing null never throws
    // a NullPointerException here.
    if (projectID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, projectID.intValue());
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same fifteen lookups as the random-pick query; any schema change must keep these names in
      // step across all three copies.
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
      // Unlike the random pick, this list can hold any number of meters, and an empty list, not
      // null, comes back when nothing matches.
      final List<PrepaidMeter> _result = new ArrayList<PrepaidMeter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrepaidMeter _item;
        _item = new PrepaidMeter();
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        // Each setter receives the boxed value or null with no defaults filled in, so callers see
        // exactly which cells the row left empty.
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
        // Retry is nullable like the other counters, so a meter that never had it set arrives with
        // null rather than 0.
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
        // Order in _result follows cursor order, which this query leaves to SQLite.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on the MeterName column together with ProjectID, so groupName must equal a stored
   * MeterName exactly for a row to match. For example, groupName "Block A" with projectId 3
   * returns every project-3 meter whose MeterName is "Block A"; SelectedGroup plays no part in the
   * filter.
   */
  @Override
  public List<PrepaidMeter> listMetersByGroupName(String groupName, Integer projectId) {
    final String _sql = "SELECT * FROM PrepaidMeter WHERE MeterName = ? AND ProjectID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in listMetersByMacAndProject, a null argument takes the one-argument a call; here
    // MeterName is at position 1 and ProjectID at 2.
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // intValue is reached only for a non-null projectId, so a null project never throws during
      // setup.
      _statement.bindLong(_argIndex, projectId.intValue());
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
      // The list is empty, not null, when no meter of that project carries the given name.
      final List<PrepaidMeter> _result = new ArrayList<PrepaidMeter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // SelectedGroup is read like the other Integer columns even though the filter ignored it,
        // so matched meters may carry differing group values.
        _item.setSelectedGroup(_tmpSelectedGroup);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the held statement once, inside a bracket of calls on __db. j() is called only when
   * _stmt.g() returns normally, while d() and handing _stmt back run on every path. If g() throws,
   * the exception reaches the caller after d() has run, and j() is skipped.
   */
  @Override
  public void resetMeterStatuses() {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfResetMeterStatuses.acquire();
    // b() comes before the try, so the d() in finally is only ever paired with a b() call that
    // completed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after d() on every path, matching the a() call that produced _stmt at the start of
      // the method.
      __preparedStmtOfResetMeterStatuses.release(_stmt);
    }
  }

  /**
   * Returns every Channel row, unfiltered and in whatever order SQLite yields, as a list that is
   * empty when the table has no rows.
   */
  @Override
  public List<Channel> listAllChannels() {
    final String _sql = "SELECT * FROM Channel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The second column name uses an underscore, channel_No, unlike the setter it feeds, and the
      // lookup fails if that exact name is absent.
      final int _cursorIndexOfChannelFrequency = _cursor.getColumnIndexOrThrow("channelFrequency");
      final int _cursorIndexOfChannelNo = _cursor.getColumnIndexOrThrow("channel_No");
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item;
        _item = new Channel();
        final String _tmpChannelFrequency;
        // Both Channel columns are read as text with no isNull test, so a NULL cell reaches the
        // setter as getString returns it.
        _tmpChannelFrequency = _cursor.getString(_cursorIndexOfChannelFrequency);
        _item.setChannelFrequency(_tmpChannelFrequency);
        final String _tmpChannelNo;
        _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
        _item.setChannelNo(_tmpChannelNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the meter queries: cursor first, then b() on the statement, even if
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

}
