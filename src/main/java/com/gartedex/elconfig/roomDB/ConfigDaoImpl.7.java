/*
 * Reads and writes GatewayForm and PrepaidMeter rows through the shared database field: one bulk
 * insert of meters, three single-statement writes, and two SELECT queries that turn GatewayForm
 * rows into GatewayForm objects. Every write follows the same order on database: b(), then the
 * work, then j() only if the work returned, then d() in a finally block, after which the statement
 * goes back to the j_2 field it came from. Each query builds an i_2 from its SQL text and binds
 * its arguments to it. It then looks up column indexes once, copies each row into a new
 * GatewayForm with nullable integers kept as null, and closes the cursor before calling
 * statement.b(). Both queries repeat the same column-to-setter mapping, so a schema change has to
 * be made in both places.
 */
package com.gartedex.elconfig.roomDB;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GatewayDao. Each j_2 field feeds exactly one write method below, and every method
 * goes through the single database field.
 */
public final class ConfigDaoImpl implements GatewayDao {
  /**
   * Shared by all methods. The write methods call b(), j() and d() on it in that order, and the
   * two queries pass their bound i_2 to a(statement) to get the Cursor they iterate.
   */
  private final androidx.room.RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter channelInsertAdapter;

  /**
   * Used only by deleteGatewayByMac. That method takes a statement from a() before its try block
   * and passes the same object to a(stmt) in its finally block.
   */
  private final SharedSQLiteStatement clearPowerAssistKeepStatus;

  /**
   * Used only by deleteMetersByGroup, with the same a() then a(stmt) pairing around a single
   * integer binding at placeholder 1.
   */
  private final SharedSQLiteStatement clearEbdgMeter;

  /**
   * Used only by insertMeters, which hands it the caller's whole list in one a(meters) call
   * instead of looping over the meters itself.
   */
  private final androidx.room.EntityInsertionAdapter bulkInsertAdapter;

  /**
   * Used only by updateGatewayScanTime, the one write here that binds two placeholders: macId at 1
   * and scanTime at 2.
   */
  private final SharedSQLiteStatement deleteByMacAndKeyStatement;

  @Override
  public void insertMeters(final List<PrepaidMeter> meters) {

    // The list goes through one a(meters) call between b() and d(). j() is reached only if that
    // call returns without throwing; if it throws, j() is skipped, d() still runs, and the
    // exception reaches the caller.
    database.beginTransaction();
    try {
      bulkInsertAdapter.insert(meters);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteGatewayByMac(final String macId) {
    // The statement is taken before b() and outside the try block. If a() throws, neither d() nor
    // the a(stmt) call in finally runs.
    final androidx.sqlite.db.SupportSQLiteStatement stmt = clearPowerAssistKeepStatus.acquire();

    database.beginTransaction();
    try {
      // A null macId goes to the one-argument a(1) form, so the two-argument a(1, macId) only ever
      // receives a non-null string.
      if (macId == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindString(1, macId);
      }
      // j() comes after g(), so any exception from g() skips j() and jumps straight to the finally
      // block.
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // d() runs before the statement is passed back through a(stmt), and both run on the normal
      // and exception paths alike. If d() itself throws, a(stmt) is skipped.
      database.endTransaction();
      clearPowerAssistKeepStatus.release(stmt);
    }
  }

  @Override
  public void deleteMetersByGroup(final int groupId) {
    // Same sequence as deleteGatewayByMac: the statement comes from a() outside the try, b() runs,
    // the value is bound, then g() and j() run, with d() and a(stmt) in finally.
    final androidx.sqlite.db.SupportSQLiteStatement stmt = clearEbdgMeter.acquire();
  
    database.beginTransaction();
    try {
      // groupId is a primitive int, so it can never be null and needs no null branch. It uses the
      // b(index, value) form, which the queries also use for integer arguments.
      stmt.bindLong(1, groupId);
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Runs after d() on both paths, matching the other write methods.
      clearEbdgMeter.release(stmt);
    }
  }

  @Override
  public void updateGatewayScanTime(final String macId, final String scanTime) {
    // macId fills placeholder 1 and scanTime fills placeholder 2, so the order of the ? marks in
    // this statement's SQL must match that order.
    final androidx.sqlite.db.SupportSQLiteStatement stmt = deleteByMacAndKeyStatement.acquire();
   
    database.beginTransaction();
    try {
      if (macId == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindString(1, macId);
      }
      // Each argument is checked for null on its own, so either, both or neither can take the
      // one-argument form. For example, macId "A" with scanTime null binds a(1, "A") and then
      // a(2).
      if (scanTime == null) {
        stmt.bindNull(2);
      } else {
        stmt.bindString(2, scanTime);
      }
      stmt.executeUpdateDelete();
      // Reached only after g() returns. An exception from either binding or from g() goes straight
      // to finally.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByMacAndKeyStatement.release(stmt);
    }
  }

  /**
   * The userId argument is bound to the ProjectID column, not to userID, and only rows whose
   * EBDGCategory equals 1 come back. With userId 5, a row with ProjectID 5 and EBDGCategory 0 is
   * left out, a row with ProjectID 5 and EBDGCategory 1 is kept, and a row with a NULL
   * EBDGCategory is left out because NULL == 1 is not true in SQL.
   */
  @Override
  public List<GatewayForm> listGatewaysByUser(final Integer userId) {
    // SELECT * returns every column of the table. The lookups below find the 34 needed columns by
    // name, so the physical column order in the table does not affect the mapping.
    final String sql = "SELECT * FROM GatewayForm WHERE ProjectID = ? AND EBDGCategory == 1 ";
    // The second argument equals the number of ? placeholders in the query: 1 here, and 2 in
    // listGatewaysByStatusAndUser.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    // A null userId takes the one-argument a(1) form; any other value is bound as an integer with
    // b(1, userId).
    if (userId == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, userId);
    }
    // The cursor is opened before the try block. If a(statement) throws, neither cursor.close()
    // nor statement.b() in finally runs.
    final Cursor cursor = database.query(statement);
    try {
      // Column indexes are found once, before the loop, not once per row. getColumnIndexOrThrow
      // throws IllegalArgumentException when a name is missing, so a renamed column fails here
      // before any row is read.
      final int cursorIndexOfUserId = cursor.getColumnIndexOrThrow("userID");
      final int cursorIndexOfProjectId = cursor.getColumnIndexOrThrow("ProjectID");
      final int cursorIndexOfProjectName = cursor.getColumnIndexOrThrow("ProjectName");
      final int cursorIndexOfMacId = cursor.getColumnIndexOrThrow("MAC_ID");
      final int cursorIndexOfOldGatewayMacId = cursor.getColumnIndexOrThrow("OldGatewayMAC_ID");
      final int cursorIndexOfUserName = cursor.getColumnIndexOrThrow("UserName");
      final int cursorIndexOfPassword = cursor.getColumnIndexOrThrow("Password");
      final int cursorIndexOfScanTime = cursor.getColumnIndexOrThrow("ScanTime");
      final int cursorIndexOfTotalMeters = cursor.getColumnIndexOrThrow("TotalMeters");
      final int cursorIndexOfSiteName = cursor.getColumnIndexOrThrow("SiteName");
      final int cursorIndexOfLocationName = cursor.getColumnIndexOrThrow("LocationName");
      final int cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
      final int cursorIndexOfRetry = cursor.getColumnIndexOrThrow("Retry");
      final int cursorIndexOfResponseTimeout = cursor.getColumnIndexOrThrow("ResponseTimeout");
      final int cursorIndexOfIdealTimeout = cursor.getColumnIndexOrThrow("IdealTimeout");
      final int cursorIndexOfDeviceTimeout = cursor.getColumnIndexOrThrow("DeviceTimeout");
      final int cursorIndexOfLiveStatus = cursor.getColumnIndexOrThrow("LiveStatus");
      final int cursorIndexOfLogInterval = cursor.getColumnIndexOrThrow("LogInterval");
      final int cursorIndexOfRecoveryInterval = cursor.getColumnIndexOrThrow("RecoveryInterval");
      final int cursorIndexOfNetworkId = cursor.getColumnIndexOrThrow("NetworkID");
      final int cursorIndexOfChannelNo = cursor.getColumnIndexOrThrow("ChannelNo");
      final int cursorIndexOfEbdgCategory = cursor.getColumnIndexOrThrow("EBDGCategory");
      final int cursorIndexOfEbdgMtrSerialNo = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
      final int cursorIndexOfEbdgMtrModelNo = cursor.getColumnIndexOrThrow("EBDGMtrModelNo");
      final int cursorIndexOfPowerAssistorMacId = cursor.getColumnIndexOrThrow("PowerAssist_MACID");
      final int cursorIndexOfTimeZone = cursor.getColumnIndexOrThrow("TimeZone");
      final int cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupID");
      final int cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
      final int cursorIndexOfEbdgInterval = cursor.getColumnIndexOrThrow("EBDGInterval");
      final int cursorIndexOfGwRetry = cursor.getColumnIndexOrThrow("GW_Retry");
      final int cursorIndexOfTimeSyncRetry = cursor.getColumnIndexOrThrow("TimeSyncRetry");
      final int cursorIndexOfForceConfigFlg = cursor.getColumnIndexOrThrow("ForceConfigFlg");
      final int cursorIndexOfUpdatedOn = cursor.getColumnIndexOrThrow("UpdatedOn");
      final int cursorIndexOfStatus = cursor.getColumnIndexOrThrow("Status");
  

      // The list is sized to the cursor's row count before the loop. A query that matches nothing
      // returns an empty list, never null.
      final List<GatewayForm> _result = new ArrayList<GatewayForm>(cursor.getCount());
      // moveToNext advances from before the first row and returns false after the last one, so
      // every row is visited exactly once.
      while (cursor.moveToNext()) {
        final GatewayForm _item;

        _item = new GatewayForm();
        final Integer _tmpUserId;
        // Integer columns are checked with isNull first, so an SQL NULL becomes a Java null
        // instead of going through getInt, which returns a primitive int.
        if (cursor.isNull(cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = cursor.getInt(cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpProjectId;
        if (cursor.isNull(cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = cursor.getInt(cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final String _tmpProjectName;
        // String columns are read with getString directly, with no isNull check.
        _tmpProjectName = cursor.getString(cursorIndexOfProjectName);
        _item.setProjectName(_tmpProjectName);
        final String _tmpMacId;
        _tmpMacId = cursor.getString(cursorIndexOfMacId);
        _item.setMacId(_tmpMacId);
        final String _tmpOldGatewayMacId;
        _tmpOldGatewayMacId = cursor.getString(cursorIndexOfOldGatewayMacId);
        _item.setOldGatewayMacId(_tmpOldGatewayMacId);
        final String _tmpUserName;
        _tmpUserName = cursor.getString(cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpPassword;
        _tmpPassword = cursor.getString(cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final String _tmpScanTime;
        _tmpScanTime = cursor.getString(cursorIndexOfScanTime);
        _item.setScanTime(_tmpScanTime);
        final Integer _tmpTotalMeters;
        if (cursor.isNull(cursorIndexOfTotalMeters)) {
          _tmpTotalMeters = null;
        } else {
          _tmpTotalMeters = cursor.getInt(cursorIndexOfTotalMeters);
        }
        _item.setTotalMeters(_tmpTotalMeters);
        final String _tmpSiteName;
        _tmpSiteName = cursor.getString(cursorIndexOfSiteName);
        _item.setSiteName(_tmpSiteName);
        final String _tmpLocationName;
        _tmpLocationName = cursor.getString(cursorIndexOfLocationName);
        _item.setLocationName(_tmpLocationName);
        final String _tmpDescription;
        _tmpDescription = cursor.getString(cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Integer _tmpRetry;
        if (cursor.isNull(cursorIndexOfRetry)) {
          _tmpRetry = null;
        } else {
          _tmpRetry = cursor.getInt(cursorIndexOfRetry);
        }
        _item.setRetry(_tmpRetry);
        // ResponseTimeout, IdealTimeout, DeviceTimeout, LogInterval and RecoveryInterval are read
        // as strings, while EBDGInterval, Retry, GW_Retry and TimeSyncRetry are read as nullable
        // integers. Changing a column's type means switching it between these two patterns.
        final String _tmpResponseTimeout;
        _tmpResponseTimeout = cursor.getString(cursorIndexOfResponseTimeout);
        _item.setResponseTimeout(_tmpResponseTimeout);
        final String _tmpIdealTimeout;
        _tmpIdealTimeout = cursor.getString(cursorIndexOfIdealTimeout);
        _item.setIdealTimeout(_tmpIdealTimeout);
        final String _tmpDeviceTimeout;
        _tmpDeviceTimeout = cursor.getString(cursorIndexOfDeviceTimeout);
        _item.setDeviceTimeout(_tmpDeviceTimeout);
        final String _tmpLiveStatus;
        _tmpLiveStatus = cursor.getString(cursorIndexOfLiveStatus);
        _item.setLiveStatus(_tmpLiveStatus);
        final String _tmpLogInterval;
        _tmpLogInterval = cursor.getString(cursorIndexOfLogInterval);
        _item.setLogInterval(_tmpLogInterval);
        final String _tmpRecoveryInterval;
        _tmpRecoveryInterval = cursor.getString(cursorIndexOfRecoveryInterval);
        _item.setRecoveryInterval(_tmpRecoveryInterval);
        final String _tmpNetworkId;
        _tmpNetworkId = cursor.getString(cursorIndexOfNetworkId);
        _item.setNetworkId(_tmpNetworkId);
        final String _tmpChannelNo;
        _tmpChannelNo = cursor.getString(cursorIndexOfChannelNo);
        _item.setChannelNo(_tmpChannelNo);
        final Integer _tmpEbdgCategory;
        if (cursor.isNull(cursorIndexOfEbdgCategory)) {
          _tmpEbdgCategory = null;
        } else {
          _tmpEbdgCategory = cursor.getInt(cursorIndexOfEbdgCategory);
        }
        _item.setEbdgCategory(_tmpEbdgCategory);
        final String _tmpEbdgMtrSerialNo;
        _tmpEbdgMtrSerialNo = cursor.getString(cursorIndexOfEbdgMtrSerialNo);
        _item.setEbdgMtrSerialNo(_tmpEbdgMtrSerialNo);
        final String _tmpEbdgMtrModelNo;
        _tmpEbdgMtrModelNo = cursor.getString(cursorIndexOfEbdgMtrModelNo);
        _item.setEbdgMtrModelNo(_tmpEbdgMtrModelNo);
        final String _tmpPowerAssistorMacId;
        _tmpPowerAssistorMacId = cursor.getString(cursorIndexOfPowerAssistorMacId);
        _item.setPowerAssistorMacId(_tmpPowerAssistorMacId);
        final String _tmpTimeZone;
        _tmpTimeZone = cursor.getString(cursorIndexOfTimeZone);
        _item.setTimeZone(_tmpTimeZone);
        final Integer _tmpGroupId;
        if (cursor.isNull(cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = cursor.getInt(cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpGroupName;
        _tmpGroupName = cursor.getString(cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final Integer _tmpEbdgInterval;
        if (cursor.isNull(cursorIndexOfEbdgInterval)) {
          _tmpEbdgInterval = null;
        } else {
          _tmpEbdgInterval = cursor.getInt(cursorIndexOfEbdgInterval);
        }
        _item.setEbdgInterval(_tmpEbdgInterval);
        final Integer _tmpGwRetry;
        if (cursor.isNull(cursorIndexOfGwRetry)) {
          _tmpGwRetry = null;
        } else {
          _tmpGwRetry = cursor.getInt(cursorIndexOfGwRetry);
        }
        _item.setGwRetry(_tmpGwRetry);
        final Integer _tmpTimeSyncRetry;
        if (cursor.isNull(cursorIndexOfTimeSyncRetry)) {
          _tmpTimeSyncRetry = null;
        } else {
          _tmpTimeSyncRetry = cursor.getInt(cursorIndexOfTimeSyncRetry);
        }
        _item.setTimeSyncRetry(_tmpTimeSyncRetry);
        final Integer _tmpForceConfigFlg;
        if (cursor.isNull(cursorIndexOfForceConfigFlg)) {
          _tmpForceConfigFlg = null;
        } else {
          _tmpForceConfigFlg = cursor.getInt(cursorIndexOfForceConfigFlg);
        }
        _item.setForceConfigFlg(_tmpForceConfigFlg);
        final String _tmpUpdatedOn;
        _tmpUpdatedOn = cursor.getString(cursorIndexOfUpdatedOn);
        _item.setUpdatedOn(_tmpUpdatedOn);
        final String _tmpStatus;
        _tmpStatus = cursor.getString(cursorIndexOfStatus);
        // Status is written straight to the public status field rather than through a setter,
        // unlike every other column.
        _item.status = _tmpStatus;
        _result.add(_item);
      }
      // Returned only after every row has been copied. The cursor is closed in finally either way.
      return _result;
    } finally {
      // close() runs before statement.b(), both when the list is returned and when any getter or
      // setter throws partway through the rows.
      cursor.close();
      statement.release();
    }
  }

  /**
   * Filters on MAC_ID and ProjectID, with userId bound to ProjectID. Unlike listGatewaysByUser
   * there is no EBDGCategory condition, so rows of any category match. For example, macId "X" with
   * userId 5 returns every row whose MAC_ID is "X" and whose ProjectID is 5.
   */
  @Override
  public List<GatewayForm> listGatewaysByStatusAndUser(final String macId, final Integer userId) {
    final String sql = "SELECT * FROM GatewayForm WHERE MAC_ID = ? AND ProjectID = ?";
    // Built with a count of 2 for the two placeholders: MAC_ID at 1 and ProjectID at 2.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    // Each argument gets its own null check, so a null macId still lets userId bind normally at 2,
    // and the reverse also holds.
    if (macId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, macId);
    }
    if (userId == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, userId);
    }
    // As in listGatewaysByUser, the cursor is opened outside the try block, so a failure here
    // skips both close() and statement.b().
    final Cursor cursor = database.query(statement);
    try {
      // The same 34 name lookups as listGatewaysByUser. The two mappings must stay identical, or
      // the two queries will fill GatewayForm differently for the same row.
      final int cursorIndexOfUserId = cursor.getColumnIndexOrThrow("userID");
      final int cursorIndexOfProjectId = cursor.getColumnIndexOrThrow("ProjectID");
      final int cursorIndexOfProjectName = cursor.getColumnIndexOrThrow("ProjectName");
      final int cursorIndexOfMacId = cursor.getColumnIndexOrThrow("MAC_ID");
      final int cursorIndexOfOldGatewayMacId = cursor.getColumnIndexOrThrow("OldGatewayMAC_ID");
      final int cursorIndexOfUserName = cursor.getColumnIndexOrThrow("UserName");
      final int cursorIndexOfPassword = cursor.getColumnIndexOrThrow("Password");
      final int cursorIndexOfScanTime = cursor.getColumnIndexOrThrow("ScanTime");
      final int cursorIndexOfTotalMeters = cursor.getColumnIndexOrThrow("TotalMeters");
      final int cursorIndexOfSiteName = cursor.getColumnIndexOrThrow("SiteName");
      final int cursorIndexOfLocationName = cursor.getColumnIndexOrThrow("LocationName");
      final int cursorIndexOfDescription = cursor.getColumnIndexOrThrow("Description");
      final int cursorIndexOfRetry = cursor.getColumnIndexOrThrow("Retry");
      final int cursorIndexOfResponseTimeout = cursor.getColumnIndexOrThrow("ResponseTimeout");
      final int cursorIndexOfIdealTimeout = cursor.getColumnIndexOrThrow("IdealTimeout");
      final int cursorIndexOfDeviceTimeout = cursor.getColumnIndexOrThrow("DeviceTimeout");
      final int cursorIndexOfLiveStatus = cursor.getColumnIndexOrThrow("LiveStatus");
      final int cursorIndexOfLogInterval = cursor.getColumnIndexOrThrow("LogInterval");
      final int cursorIndexOfRecoveryInterval = cursor.getColumnIndexOrThrow("RecoveryInterval");
      final int cursorIndexOfNetworkId = cursor.getColumnIndexOrThrow("NetworkID");
      final int cursorIndexOfChannelNo = cursor.getColumnIndexOrThrow("ChannelNo");
      final int cursorIndexOfEbdgCategory = cursor.getColumnIndexOrThrow("EBDGCategory");
      final int cursorIndexOfEbdgMtrSerialNo = cursor.getColumnIndexOrThrow("EBDGMtrSerialNo");
      final int cursorIndexOfEbdgMtrModelNo = cursor.getColumnIndexOrThrow("EBDGMtrModelNo");
      final int cursorIndexOfPowerAssistorMacId = cursor.getColumnIndexOrThrow("PowerAssist_MACID");
      final int cursorIndexOfTimeZone = cursor.getColumnIndexOrThrow("TimeZone");
      final int cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupID");
      final int cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
      final int cursorIndexOfEbdgInterval = cursor.getColumnIndexOrThrow("EBDGInterval");
      final int cursorIndexOfGwRetry = cursor.getColumnIndexOrThrow("GW_Retry");
      final int cursorIndexOfTimeSyncRetry = cursor.getColumnIndexOrThrow("TimeSyncRetry");
      final int cursorIndexOfForceConfigFlg = cursor.getColumnIndexOrThrow("ForceConfigFlg");
      final int cursorIndexOfUpdatedOn = cursor.getColumnIndexOrThrow("UpdatedOn");
      final int cursorIndexOfStatus = cursor.getColumnIndexOrThrow("Status");
      // Sized to the matching row count. With no match, an empty list is returned.
      final List<GatewayForm> _result = new ArrayList<GatewayForm>(cursor.getCount());
      while (cursor.moveToNext()) {
        final GatewayForm _item;

        _item = new GatewayForm();
        final Integer _tmpUserId;
        // The same null-preserving integer pattern as above: isNull is checked first, and getInt
        // is called only when a value is present.
        if (cursor.isNull(cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = cursor.getInt(cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpProjectId;
        if (cursor.isNull(cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = cursor.getInt(cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final String _tmpProjectName;
        _tmpProjectName = cursor.getString(cursorIndexOfProjectName);
        _item.setProjectName(_tmpProjectName);
        final String _tmpMacId;
        _tmpMacId = cursor.getString(cursorIndexOfMacId);
        _item.setMacId(_tmpMacId);
        final String _tmpOldGatewayMacId;
        _tmpOldGatewayMacId = cursor.getString(cursorIndexOfOldGatewayMacId);
        _item.setOldGatewayMacId(_tmpOldGatewayMacId);
        final String _tmpUserName;
        _tmpUserName = cursor.getString(cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpPassword;
        _tmpPassword = cursor.getString(cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final String _tmpScanTime;
        _tmpScanTime = cursor.getString(cursorIndexOfScanTime);
        _item.setScanTime(_tmpScanTime);
        final Integer _tmpTotalMeters;
        if (cursor.isNull(cursorIndexOfTotalMeters)) {
          _tmpTotalMeters = null;
        } else {
          _tmpTotalMeters = cursor.getInt(cursorIndexOfTotalMeters);
        }
        _item.setTotalMeters(_tmpTotalMeters);
        final String _tmpSiteName;
        _tmpSiteName = cursor.getString(cursorIndexOfSiteName);
        _item.setSiteName(_tmpSiteName);
        final String _tmpLocationName;
        _tmpLocationName = cursor.getString(cursorIndexOfLocationName);
        _item.setLocationName(_tmpLocationName);
        final String _tmpDescription;
        _tmpDescription = cursor.getString(cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Integer _tmpRetry;
        if (cursor.isNull(cursorIndexOfRetry)) {
          _tmpRetry = null;
        } else {
          _tmpRetry = cursor.getInt(cursorIndexOfRetry);
        }
        _item.setRetry(_tmpRetry);
        final String _tmpResponseTimeout;
        _tmpResponseTimeout = cursor.getString(cursorIndexOfResponseTimeout);
        _item.setResponseTimeout(_tmpResponseTimeout);
        final String _tmpIdealTimeout;
        _tmpIdealTimeout = cursor.getString(cursorIndexOfIdealTimeout);
        _item.setIdealTimeout(_tmpIdealTimeout);
        final String _tmpDeviceTimeout;
        _tmpDeviceTimeout = cursor.getString(cursorIndexOfDeviceTimeout);
        _item.setDeviceTimeout(_tmpDeviceTimeout);
        final String _tmpLiveStatus;
        _tmpLiveStatus = cursor.getString(cursorIndexOfLiveStatus);
        _item.setLiveStatus(_tmpLiveStatus);
        final String _tmpLogInterval;
        _tmpLogInterval = cursor.getString(cursorIndexOfLogInterval);
        _item.setLogInterval(_tmpLogInterval);
        final String _tmpRecoveryInterval;
        _tmpRecoveryInterval = cursor.getString(cursorIndexOfRecoveryInterval);
        _item.setRecoveryInterval(_tmpRecoveryInterval);
        final String _tmpNetworkId;
        _tmpNetworkId = cursor.getString(cursorIndexOfNetworkId);
        _item.setNetworkId(_tmpNetworkId);
        final String _tmpChannelNo;
        _tmpChannelNo = cursor.getString(cursorIndexOfChannelNo);
        _item.setChannelNo(_tmpChannelNo);
        final Integer _tmpEbdgCategory;
        if (cursor.isNull(cursorIndexOfEbdgCategory)) {
          _tmpEbdgCategory = null;
        } else {
          _tmpEbdgCategory = cursor.getInt(cursorIndexOfEbdgCategory);
        }
        _item.setEbdgCategory(_tmpEbdgCategory);
        final String _tmpEbdgMtrSerialNo;
        _tmpEbdgMtrSerialNo = cursor.getString(cursorIndexOfEbdgMtrSerialNo);
        _item.setEbdgMtrSerialNo(_tmpEbdgMtrSerialNo);
        final String _tmpEbdgMtrModelNo;
        _tmpEbdgMtrModelNo = cursor.getString(cursorIndexOfEbdgMtrModelNo);
        _item.setEbdgMtrModelNo(_tmpEbdgMtrModelNo);
        final String _tmpPowerAssistorMacId;
        _tmpPowerAssistorMacId = cursor.getString(cursorIndexOfPowerAssistorMacId);
        _item.setPowerAssistorMacId(_tmpPowerAssistorMacId);
        final String _tmpTimeZone;
        _tmpTimeZone = cursor.getString(cursorIndexOfTimeZone);
        _item.setTimeZone(_tmpTimeZone);
        final Integer _tmpGroupId;
        if (cursor.isNull(cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = cursor.getInt(cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpGroupName;
        _tmpGroupName = cursor.getString(cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final Integer _tmpEbdgInterval;
        if (cursor.isNull(cursorIndexOfEbdgInterval)) {
          _tmpEbdgInterval = null;
        } else {
          _tmpEbdgInterval = cursor.getInt(cursorIndexOfEbdgInterval);
        }
        _item.setEbdgInterval(_tmpEbdgInterval);
        final Integer _tmpGwRetry;
        if (cursor.isNull(cursorIndexOfGwRetry)) {
          _tmpGwRetry = null;
        } else {
          _tmpGwRetry = cursor.getInt(cursorIndexOfGwRetry);
        }
        _item.setGwRetry(_tmpGwRetry);
        final Integer _tmpTimeSyncRetry;
        if (cursor.isNull(cursorIndexOfTimeSyncRetry)) {
          _tmpTimeSyncRetry = null;
        } else {
          _tmpTimeSyncRetry = cursor.getInt(cursorIndexOfTimeSyncRetry);
        }
        _item.setTimeSyncRetry(_tmpTimeSyncRetry);
        final Integer _tmpForceConfigFlg;
        if (cursor.isNull(cursorIndexOfForceConfigFlg)) {
          _tmpForceConfigFlg = null;
        } else {
          _tmpForceConfigFlg = cursor.getInt(cursorIndexOfForceConfigFlg);
        }
        _item.setForceConfigFlg(_tmpForceConfigFlg);
        final String _tmpUpdatedOn;
        _tmpUpdatedOn = cursor.getString(cursorIndexOfUpdatedOn);
        _item.setUpdatedOn(_tmpUpdatedOn);
        final String _tmpStatus;
        _tmpStatus = cursor.getString(cursorIndexOfStatus);
        // As in the other query, Status goes to the public field directly and not through a
        // setter.
        _item.status = _tmpStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The same order as in listGatewaysByUser: the cursor is closed first, then statement.b() is
      // called, on both the return and exception paths.
      cursor.close();
      statement.release();
    }
  }
}
