/*
 * Implements the Room database behind GatewayDao: it defines the SQLite schema of five tables
 * (GatewayForm, Channel, PrepaidMeter, Groups and ProductCode), checks an existing schema against
 * that definition, and hands out the DAO. Room calls createOpenHelper to wrap a RoomOpenHelper
 * delegate. The delegate creates the tables on a fresh database and verifies them after a
 * migration to version 3. On each open it records the database and starts the invalidation tracker
 * before notifying registered callbacks. clearAllTables empties all five tables in one transaction
 * and then compacts the file. gatewayDao lazily creates one ConfigDaoImpl per database instance,
 * shared across threads.
 */
package com.gartedex.elconfig.roomDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;

public final class GatewayDatabase_Impl extends GatewayDatabase {

  /**
   * Written once under the lock in gatewayDao and read without it. volatile makes a fully built
   * DAO visible to other threads, so they never see a half-published reference.
   */
  private volatile GatewayDao gatewayDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 3 is the schema version. RoomOpenHelper opens SQLite at this version, so an older database
    // on the device is upgraded through the migrations in config and then checked by
    // validateMigration. On every open, the hash in room_master_table is compared with the hashes
    // passed after this delegate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves an existing table alone, so running this again does not wipe data.
        // GatewayForm rows are unique by the NOT NULL MAC_ID key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GatewayForm` (`userID` INTEGER, `ProjectID` INTEGER, `ProjectName` TEXT, `MAC_ID` TEXT NOT NULL, `OldGatewayMAC_ID` TEXT, `UserName` TEXT, `Password` TEXT, `ScanTime` TEXT, `TotalMeters` INTEGER, `SiteName` TEXT, `LocationName` TEXT, `Description` TEXT, `Retry` INTEGER, `ResponseTimeout` TEXT, `IdealTimeout` TEXT, `DeviceTimeout` TEXT, `LiveStatus` TEXT, `LogInterval` TEXT, `RecoveryInterval` TEXT, `NetworkID` TEXT, `ChannelNo` TEXT, `EBDGCategory` INTEGER, `EBDGMtrSerialNo` TEXT, `EBDGMtrModelNo` TEXT, `PowerAssist_MACID` TEXT, `TimeZone` TEXT, `GroupID` INTEGER, `GroupName` TEXT, `EBDGInterval` INTEGER, `GW_Retry` INTEGER, `TimeSyncRetry` INTEGER, `ForceConfigFlg` INTEGER, `UpdatedOn` TEXT, `Status` TEXT, PRIMARY KEY(`MAC_ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`channelFrequency` TEXT, `channel_No` TEXT NOT NULL, PRIMARY KEY(`channel_No`))");
        // SerialNo is the key, unique across all projects. MAC_ID here is an ordinary nullable
        // column with no foreign key, so removing a GatewayForm row leaves PrepaidMeter rows with
        // that MAC_ID in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PrepaidMeter` (`userID` INTEGER, `ProjectID` INTEGER, `MAC_ID` TEXT, `DeviceID` INTEGER, `ModelNo` INTEGER, `OldModelNo` INTEGER, `SerialNo` INTEGER NOT NULL, `OldSerialNo` INTEGER, `MeterName` TEXT, `Retry` INTEGER, `Status` TEXT, `DNCStatus` INTEGER, `UpdatedOn` TEXT, `SelectedGateway` INTEGER, `SelectedGroup` INTEGER, PRIMARY KEY(`SerialNo`))");
        // With AUTOINCREMENT, SQLite hands out ids above the largest ever used and does not reuse
        // them, even after the DELETE in clearAllTables. Nothing in this table makes groupId
        // unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Groups` (`iId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER, `groupId` INTEGER, `groupName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductCode` (`productCode` TEXT NOT NULL, `productName` TEXT, PRIMARY KEY(`productCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash is stored in row 42 with INSERT OR REPLACE, so recreating the tables
        // overwrites that row instead of adding a second one. The hash must equal the first hash
        // given to RoomOpenHelper below, or opening fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"79f126e085c0e81cf0f37b0f845a307a\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped. Room's destructive path calls this and then
        // createAllTables, whose INSERT OR REPLACE rewrites the hash row.
        _db.execSQL("DROP TABLE IF EXISTS `GatewayForm`");
        _db.execSQL("DROP TABLE IF EXISTS `Channel`");
        _db.execSQL("DROP TABLE IF EXISTS `PrepaidMeter`");
        _db.execSQL("DROP TABLE IF EXISTS `Groups`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductCode`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only after createAllTables on a brand-new database, not on later opens. mCallbacks
        // is null when no callback was registered with the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is set up and before user
        // callbacks run, so any work they do through this RoomDatabase finds it open.
        mDatabase = _db;
        GatewayDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each expected column is given as name, SQLite type, NOT NULL flag and position in the
        // primary key. The single key column gets position 1 and every other column gets 0, so
        // MAC_ID is TEXT, true, 1. The map is sized to GatewayForm's 34 columns.
        final HashMap<String, TableInfo.Column> _columnsGatewayForm = new HashMap<String, TableInfo.Column>(34);
        _columnsGatewayForm.put("userID", new TableInfo.Column("userID", "INTEGER", false, 0));
        _columnsGatewayForm.put("ProjectID", new TableInfo.Column("ProjectID", "INTEGER", false, 0));
        _columnsGatewayForm.put("ProjectName", new TableInfo.Column("ProjectName", "TEXT", false, 0));
        _columnsGatewayForm.put("MAC_ID", new TableInfo.Column("MAC_ID", "TEXT", true, 1));
        _columnsGatewayForm.put("OldGatewayMAC_ID", new TableInfo.Column("OldGatewayMAC_ID", "TEXT", false, 0));
        _columnsGatewayForm.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsGatewayForm.put("Password", new TableInfo.Column("Password", "TEXT", false, 0));
        _columnsGatewayForm.put("ScanTime", new TableInfo.Column("ScanTime", "TEXT", false, 0));
        _columnsGatewayForm.put("TotalMeters", new TableInfo.Column("TotalMeters", "INTEGER", false, 0));
        _columnsGatewayForm.put("SiteName", new TableInfo.Column("SiteName", "TEXT", false, 0));
        _columnsGatewayForm.put("LocationName", new TableInfo.Column("LocationName", "TEXT", false, 0));
        _columnsGatewayForm.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        _columnsGatewayForm.put("Retry", new TableInfo.Column("Retry", "INTEGER", false, 0));
        _columnsGatewayForm.put("ResponseTimeout", new TableInfo.Column("ResponseTimeout", "TEXT", false, 0));
        _columnsGatewayForm.put("IdealTimeout", new TableInfo.Column("IdealTimeout", "TEXT", false, 0));
        _columnsGatewayForm.put("DeviceTimeout", new TableInfo.Column("DeviceTimeout", "TEXT", false, 0));
        _columnsGatewayForm.put("LiveStatus", new TableInfo.Column("LiveStatus", "TEXT", false, 0));
        _columnsGatewayForm.put("LogInterval", new TableInfo.Column("LogInterval", "TEXT", false, 0));
        _columnsGatewayForm.put("RecoveryInterval", new TableInfo.Column("RecoveryInterval", "TEXT", false, 0));
        _columnsGatewayForm.put("NetworkID", new TableInfo.Column("NetworkID", "TEXT", false, 0));
        _columnsGatewayForm.put("ChannelNo", new TableInfo.Column("ChannelNo", "TEXT", false, 0));
        _columnsGatewayForm.put("EBDGCategory", new TableInfo.Column("EBDGCategory", "INTEGER", false, 0));
        _columnsGatewayForm.put("EBDGMtrSerialNo", new TableInfo.Column("EBDGMtrSerialNo", "TEXT", false, 0));
        _columnsGatewayForm.put("EBDGMtrModelNo", new TableInfo.Column("EBDGMtrModelNo", "TEXT", false, 0));
        _columnsGatewayForm.put("PowerAssist_MACID", new TableInfo.Column("PowerAssist_MACID", "TEXT", false, 0));
        _columnsGatewayForm.put("TimeZone", new TableInfo.Column("TimeZone", "TEXT", false, 0));
        _columnsGatewayForm.put("GroupID", new TableInfo.Column("GroupID", "INTEGER", false, 0));
        _columnsGatewayForm.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0));
        _columnsGatewayForm.put("EBDGInterval", new TableInfo.Column("EBDGInterval", "INTEGER", false, 0));
        _columnsGatewayForm.put("GW_Retry", new TableInfo.Column("GW_Retry", "INTEGER", false, 0));
        _columnsGatewayForm.put("TimeSyncRetry", new TableInfo.Column("TimeSyncRetry", "INTEGER", false, 0));
        _columnsGatewayForm.put("ForceConfigFlg", new TableInfo.Column("ForceConfigFlg", "INTEGER", false, 0));
        _columnsGatewayForm.put("UpdatedOn", new TableInfo.Column("UpdatedOn", "TEXT", false, 0));
        _columnsGatewayForm.put("Status", new TableInfo.Column("Status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGatewayForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGatewayForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGatewayForm = new TableInfo("GatewayForm", _columnsGatewayForm, _foreignKeysGatewayForm, _indicesGatewayForm);
        // TableInfo.read loads the live schema from SQLite. If it differs in any column, type,
        // nullability or key, opening is aborted with both descriptions in the message, and tables
        // later in this method are not checked.
        final TableInfo _existingGatewayForm = TableInfo.read(_db, "GatewayForm");
        if (!_infoGatewayForm.equals(_existingGatewayForm)) {
          throw new IllegalStateException("Migration didn't properly handle GatewayForm(com.gartedex.elconfig.roomDB.GatewayForm).\n"
                  + " Expected:\n" + _infoGatewayForm + "\n"
                  + " Found:\n" + _existingGatewayForm);
        }
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(2);
        _columnsChannel.put("channelFrequency", new TableInfo.Column("channelFrequency", "TEXT", false, 0));
        _columnsChannel.put("channel_No", new TableInfo.Column("channel_No", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("Channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(_db, "Channel");
        if (!_infoChannel.equals(_existingChannel)) {
          throw new IllegalStateException("Migration didn't properly handle Channel(com.gartedex.elconfig.roomDB.Channel).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsPrepaidMeter = new HashMap<String, TableInfo.Column>(15);
        _columnsPrepaidMeter.put("userID", new TableInfo.Column("userID", "INTEGER", false, 0));
        _columnsPrepaidMeter.put("ProjectID", new TableInfo.Column("ProjectID", "INTEGER", false, 0));
        _columnsPrepaidMeter.put("MAC_ID", new TableInfo.Column("MAC_ID", "TEXT", false, 0));
        _columnsPrepaidMeter.put("DeviceID", new TableInfo.Column("DeviceID", "INTEGER", false, 0));
        _columnsPrepaidMeter.put("ModelNo", new TableInfo.Column("ModelNo", "INTEGER", false, 0));
        _columnsPrepaidMeter.put("OldModelNo", new TableInfo.Column("OldModelNo", "INTEGER", false, 0));
        // SerialNo is the only NOT NULL column in PrepaidMeter, as the table's key.
        _columnsPrepaidMeter.put("SerialNo", new TableInfo.Column("SerialNo", "INTEGER", true, 1));
        _columnsPrepaidMeter.put("OldSerialNo", new TableInfo.Column("OldSerialNo", "INTEGER", false, 0));
        _columnsPrepaidMeter.put("MeterName", new TableInfo.Column("MeterName", "TEXT", false, 0));
        _columnsPrepaidMeter.put("Retry", new TableInfo.Column("Retry", "INTEGER", false, 0));
        _columnsPrepaidMeter.put("Status", new TableInfo.Column("Status", "TEXT", false, 0));
        _columnsPrepaidMeter.put("DNCStatus", new TableInfo.Column("DNCStatus", "INTEGER", false, 0));
        _columnsPrepaidMeter.put("UpdatedOn", new TableInfo.Column("UpdatedOn", "TEXT", false, 0));
        _columnsPrepaidMeter.put("SelectedGateway", new TableInfo.Column("SelectedGateway", "INTEGER", false, 0));
        _columnsPrepaidMeter.put("SelectedGroup", new TableInfo.Column("SelectedGroup", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrepaidMeter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrepaidMeter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrepaidMeter = new TableInfo("PrepaidMeter", _columnsPrepaidMeter, _foreignKeysPrepaidMeter, _indicesPrepaidMeter);
        final TableInfo _existingPrepaidMeter = TableInfo.read(_db, "PrepaidMeter");
        if (!_infoPrepaidMeter.equals(_existingPrepaidMeter)) {
          throw new IllegalStateException("Migration didn't properly handle PrepaidMeter(com.gartedex.elconfig.roomDB.PrepaidMeter).\n"
                  + " Expected:\n" + _infoPrepaidMeter + "\n"
                  + " Found:\n" + _existingPrepaidMeter);
        }
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(4);
        // iId must be NOT NULL and the sole key column; the other three Groups columns may be
        // null.
        _columnsGroups.put("iId", new TableInfo.Column("iId", "INTEGER", true, 1));
        _columnsGroups.put("projectId", new TableInfo.Column("projectId", "INTEGER", false, 0));
        _columnsGroups.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0));
        _columnsGroups.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroups = new TableInfo("Groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(_db, "Groups");
        if (!_infoGroups.equals(_existingGroups)) {
          throw new IllegalStateException("Migration didn't properly handle Groups(com.gartedex.elconfig.roomDB.Groups).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsProductCode = new HashMap<String, TableInfo.Column>(2);
        _columnsProductCode.put("productCode", new TableInfo.Column("productCode", "TEXT", true, 1));
        _columnsProductCode.put("productName", new TableInfo.Column("productName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductCode = new TableInfo("ProductCode", _columnsProductCode, _foreignKeysProductCode, _indicesProductCode);
        final TableInfo _existingProductCode = TableInfo.read(_db, "ProductCode");
        if (!_infoProductCode.equals(_existingProductCode)) {
          throw new IllegalStateException("Migration didn't properly handle ProductCode(com.gartedex.elconfig.roomDB.ProductCode).\n"
                  + " Expected:\n" + _infoProductCode + "\n"
                  + " Found:\n" + _existingProductCode);
        }
      }
    }, "79f126e085c0e81cf0f37b0f845a307a", "ff8960a74f8fe4a8ce0c0acce612abbf");
    // The helper is made by the factory in config, under config.name, with the callback above.
    // SQLite is not opened here: createAllTables, onCreate and onOpen run on the first call that
    // asks the helper for a database.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These five tables are watched, so writes to them notify Room's observers. room_master_table
    // is not listed, and a table left off this list raises no notifications.
    return new InvalidationTracker(this, "GatewayForm","Channel","PrepaidMeter","Groups","ProductCode");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes share one transaction, so they all take effect together or, if any one
      // throws, none do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GatewayForm`");
      _db.execSQL("DELETE FROM `Channel`");
      _db.execSQL("DELETE FROM `PrepaidMeter`");
      _db.execSQL("DELETE FROM `Groups`");
      _db.execSQL("DELETE FROM `ProductCode`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction without the success mark rolls the deletes back; the checkpoint and
      // VACUUM below still run on that path.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log pages into the main database file before VACUUM
      // rebuilds it; the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller had an outer
      // transaction open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GatewayDao gatewayDao() {
    // Fast path that takes no lock once the DAO exists.
    if (gatewayDao != null) {
      return gatewayDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and taking the lock. This keeps one instance per database.
        if(gatewayDao == null) {
          gatewayDao = new ConfigDaoImpl(this);
        }
        return gatewayDao;
      }
    }
  }
}
