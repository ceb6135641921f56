/*
 * Gathers, for one Room database, the adapters and reusable SQL statements behind a GatewayDao
 * implementation. Every field is final, so each is set once per instance and then shared by all
 * calls on it.
 */
package com.gartedex.elconfig.roomDB;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConfigDaoImpl implements GatewayDao {
  /**
   * Every adapter and statement below runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * An insertion adapter binds an entity's values into a fixed INSERT statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGatewayForm;

  private final EntityInsertionAdapter __insertionAdapterOfChannelForm;

  private final EntityInsertionAdapter __insertionAdapterOfEBDGMetersGroupForm;

  private final EntityInsertionAdapter __insertionAdapterOfChannelForm_2;

  private final EntityInsertionAdapter __insertionAdapterOfChannelForm_1;

  /**
   * Finds rows by the given entity's primary key to delete or update them.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChannelForm_1;

  /**
   * A SharedSQLiteStatement compiles its SQL once and reuses it, so callers acquire it, run it,
   * then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfInsertEbdgGroup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupGatewayMac;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEbdgGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChannelId;

  private final SharedSQLiteStatement __preparedStmtOfClearGroupForm;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChannelById;

  private final SharedSQLiteStatement __preparedStmtOfClearEbdgGroupKeepStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMacAndKey;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEbdgInterval;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEbdgChannel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEbdgIdAndTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEbdgModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEbdgTime;

  /**
   * Query16 through Query21 work like the statements above.
   */
  private final SharedSQLiteStatement __preparedStmtOfQuery16;

  private final SharedSQLiteStatement __preparedStmtOfQuery17;

  private final SharedSQLiteStatement __preparedStmtOfQuery18;

  private final SharedSQLiteStatement __preparedStmtOfQuery19;

  private final SharedSQLiteStatement __preparedStmtOfQuery20;

  private final SharedSQLiteStatement __preparedStmtOfQuery21;
}
