/*
 * Maps gateway, channel, group, product-code and prepaid-meter entities to SQLite tables through
 * Room. The constructor takes one RoomDatabase and builds three kinds of objects against it.
 * Insertion adapters turn an entity's getters into positional parameters. Update adapters rewrite
 * a whole row found by its key column. Shared statements hold fixed SQL for partial gateway and
 * meter updates, status resets, detaching linked devices and emptying tables. For every one of
 * them the SQL text and the order of the bind calls form a single contract, and callers of the
 * shared statements must bind their placeholders in the order they appear in the SQL.
 */
package com.gartedex.elconfig.roomDB;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation; the constructor builds the statement adapters and raw SQL statements for the gateway, channel, group, product and meter tables.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDaoImpl implements GatewayDao {
    /**
     * The single database handle passed to every adapter and statement below, so all of them
     * prepare their SQL against the same database and take part in any transaction opened on it.
     */
    private final RoomDatabase __db;

    /**
     * Writes one full GatewayForm row per call. Its bind step fills all 34 columns, so a null
     * getter stores an explicit NULL instead of falling back to any column default.
     */
    private final EntityInsertionAdapter<GatewayForm> __insertionAdapterOfGatewayForm;

    /**
     * Inserts Channel rows as two text values: frequency first, then channel number.
     */
    private final EntityInsertionAdapter<Channel> __insertionAdapterOfChannel;

    /**
     * Inserts into the table named Groups, including the entity's iId in the first column.
     */
    private final EntityInsertionAdapter<Groups> __insertionAdapterOfGroup;

    /**
     * Inserts ProductCode rows as a code and name pair, both bound as text.
     */
    private final EntityInsertionAdapter<ProductCode> __insertionAdapterOfProductCode;

    /**
     * Writes one full PrepaidMeter row of 15 columns. MAC_ID, MeterName, Status and UpdatedOn are
     * bound as text and the rest as integers.
     */
    private final EntityInsertionAdapter<PrepaidMeter> __insertionAdapterOfPrepaidMeter;

    /**
     * Rewrites every PrepaidMeter column on rows whose SerialNo equals the entity's own SerialNo.
     * Because the SET value and the WHERE key come from the same getter, it can never give a meter
     * a new serial; the meter-name statement below does that.
     */
    private final EntityDeletionOrUpdateAdapter<PrepaidMeter> __updateAdapterOfPrepaidMeter;

    /**
     * Partial gateway update keyed by MAC_ID with 20 placeholders. It leaves the EBDG, power
     * assist, project, OldGatewayMAC_ID and UpdatedOn columns as they were.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateGateway;

    /**
     * Sets only Status for one gateway: status goes at index 1, MAC_ID at index 2.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateGatewayStatus;

    /**
     * Rewrites a meter's name, MAC, serial and model fields and forces Status to '3'. It has seven
     * placeholders, and the last one is the serial used to find the row.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateMeterName;

    /**
     * Sets Status to '1' on every gateway row. It has no placeholders and no WHERE clause.
     */
    private final SharedSQLiteStatement __preparedStmtOfResetGatewayStatus;

    /**
     * Same reset as the gateway one, applied to every PrepaidMeter row.
     */
    private final SharedSQLiteStatement __preparedStmtOfResetMeterStatus;

    /**
     * Links a power assist MAC to a gateway with a status and EBDG interval chosen by the caller,
     * and sets EBDGCategory to '2'.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetPowerAssistWithStatus;

    /**
     * Variant of the power assist link that fixes Status at '7' and leaves EBDGInterval unchanged.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetPowerAssist;

    /**
     * Changes only one gateway's EBDG interval and sets its Status to '7'.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateEbdgInterval;

    /**
     * Stores an EBDG meter's serial, model and interval with a status chosen by the caller, and
     * sets EBDGCategory to '1'.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetEbdgMeterWithStatus;

    /**
     * Same EBDG meter write, but with Status fixed at '7'.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetEbdgMeter;

    /**
     * Moves a gateway row to a new MAC_ID and records the previous MAC in OldGatewayMAC_ID, using
     * 22 placeholders.
     */
    private final SharedSQLiteStatement __preparedStmtOfReplaceGateway;

    /**
     * Repoints every meter from one gateway MAC to another and sets their Status to '3'.
     */
    private final SharedSQLiteStatement __preparedStmtOfReplaceMeterGateway;

    /**
     * Empties the Groups table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Empties the GatewayForm table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

    /**
     * Empties the Channel table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll_2;

    /**
     * Empties the ProductCode table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll_3;

    /**
     * Empties the PrepaidMeter table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll_4;

    /**
     * Detaches a power assist MAC from every gateway that references it and sets those gateways'
     * Status to '7'.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearPowerAssist;

    /**
     * Same power assist detach, but Status keeps whatever value each row had.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearPowerAssistKeepStatus;

    /**
     * Detaches an EBDG meter, found by its serial, from every gateway that references it, and sets
     * Status to '7'.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearEbdgMeter;

    /**
     * Same EBDG detach, but Status keeps whatever value each row had.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearEbdgMeterKeepStatus;

    /**
     * Builds each adapter and statement once. Each one only stores the database and returns its
     * SQL from createQuery when it is first compiled, so constructing this object runs no SQL.
     */
    public ConfigDaoImpl(RoomDatabase __db) {
        // Stored before any adapter is created so that every anonymous subclass below is tied to
        // the same database.
        this.__db = __db;
        // The anonymous subclass supplies the SQL in createQuery and the parameter mapping in
        // bind. Room compiles the SQL, calls bind for each entity, then runs the insert.
        this.__insertionAdapterOfGatewayForm = new EntityInsertionAdapter<GatewayForm>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation such as a duplicate unique value aborts
                // this one statement and throws. Rows written earlier in the same transaction stay
                // unless the caller rolls back.
                return "INSERT OR ABORT INTO `GatewayForm`(`userID`,`ProjectID`,`ProjectName`,`MAC_ID`,`OldGatewayMAC_ID`,`UserName`,`Password`,`ScanTime`,`TotalMeters`,`SiteName`,`LocationName`,`Description`,`Retry`,`ResponseTimeout`,`IdealTimeout`,`DeviceTimeout`,`LiveStatus`,`LogInterval`,`RecoveryInterval`,`NetworkID`,`ChannelNo`,`EBDGCategory`,`EBDGMtrSerialNo`,`EBDGMtrModelNo`,`PowerAssist_MACID`,`TimeZone`,`GroupID`,`GroupName`,`EBDGInterval`,`GW_Retry`,`TimeSyncRetry`,`ForceConfigFlg`,`UpdatedOn`,`Status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds each column in the exact order of the column list above, starting at index 1.
            // Moving a column in the SQL without moving its bind call would shift every later
            // value into the wrong column.
            @Override
            public void bind(SupportSQLiteStatement statement, GatewayForm value) {
                // The boxed getters can return null, and a null must go through bindNull, because
                // unboxing it to call bindLong would throw NullPointerException.
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    // Numeric values are passed through bindLong and stored as SQLite integers
                    // whatever their Java width.
                    statement.bindLong(1, value.getUserId());
                }
                if (value.getProjectId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getProjectId());
                }
                if (value.getProjectName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getProjectName());
                }
                if (value.getMacId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getMacId());
                }
                // On insert the entity's own value is stored here; the replace statement further
                // down is what writes this column on an existing row.
                if (value.getOldGatewayMacId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getOldGatewayMacId());
                }
                if (value.getUserName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUserName());
                }
                if (value.getPassword() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPassword());
                }
                if (value.getScanTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getScanTime());
                }
                if (value.getTotalMeters() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getTotalMeters());
                }
                if (value.getSiteName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getSiteName());
                }
                if (value.getLocationName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getLocationName());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getDescription());
                }
                // Retry is numeric, while the timeout and interval values bound from index 14 to
                // 19 are text.
                if (value.getRetry() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getRetry());
                }
                if (value.getResponseTimeout() == null) {
                    statement.bindNull(14);
                } else {
                    // ResponseTimeout, IdealTimeout, DeviceTimeout, LiveStatus, LogInterval and
                    // RecoveryInterval are all bound as strings exactly as the entity holds them.
                    statement.bindString(14, value.getResponseTimeout());
                }
                if (value.getIdealTimeout() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getIdealTimeout());
                }
                if (value.getDeviceTimeout() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getDeviceTimeout());
                }
                if (value.getLiveStatus() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getLiveStatus());
                }
                if (value.getLogInterval() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getLogInterval());
                }
                if (value.getRecoveryInterval() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getRecoveryInterval());
                }
                if (value.getNetworkId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getNetworkId());
                }
                if (value.getChannelNo() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getChannelNo());
                }
                // EBDGCategory is bound as a number here, while the shared statements below write
                // it as the quoted literals '1' and '2' and as a bare 0.
                if (value.getEbdgCategory() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, value.getEbdgCategory());
                }
                if (value.getEbdgMtrSerialNo() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getEbdgMtrSerialNo());
                }
                if (value.getEbdgMtrModelNo() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getEbdgMtrModelNo());
                }
                // The getter getPowerAssistorMacId feeds the column PowerAssist_MACID at index 25.
                if (value.getPowerAssistorMacId() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getPowerAssistorMacId());
                }
                if (value.getTimeZone() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getTimeZone());
                }
                if (value.getGroupId() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, value.getGroupId());
                }
                if (value.getGroupName() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getGroupName());
                }
                if (value.getEbdgInterval() == null) {
                    statement.bindNull(29);
                } else {
                    // EBDGInterval is numeric, unlike LogInterval and RecoveryInterval, which are
                    // bound as text.
                    statement.bindLong(29, value.getEbdgInterval());
                }
                if (value.getGwRetry() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.getGwRetry());
                }
                if (value.getTimeSyncRetry() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, value.getTimeSyncRetry());
                }
                if (value.getForceConfigFlg() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, value.getForceConfigFlg());
                }
                // UpdatedOn is bound as text. None of the shared statements in this class set it,
                // so it changes only through full-row writes.
                if (value.getUpdatedOn() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.getUpdatedOn());
                }
                // Status is read from the public field rather than a getter and bound as text,
                // matching the quoted status literals in the statements below.
                if (value.status == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.status);
                }
            }
        };
        // Channel insert; both values go through bindString, so a channel number is bound as text
        // and not as an integer.
        this.__insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT here too, so a conflicting channel row makes the insert throw.
                return "INSERT OR ABORT INTO `Channel`(`channelFrequency`,`channel_No`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Channel value) {
                if (value.getChannelFrequency() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getChannelFrequency());
                }
                if (value.getChannelNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getChannelNo());
                }
            }
        };
        // Groups insert: iId, projectId, groupId and groupName in that order.
        this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Groups>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `Groups`(`iId`,`projectId`,`groupId`,`groupName`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Groups value) {
                // iId is read straight from the field, so a null iId binds NULL to the first
                // column.
                if (value.iId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.iId);
                }
                if (value.getProjectId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getProjectId());
                }
                if (value.getGroupId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getGroupId());
                }
                if (value.getGroupName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getGroupName());
                }
            }
        };
        // ProductCode insert: the code binds to index 1 and the name to index 2.
        this.__insertionAdapterOfProductCode = new EntityInsertionAdapter<ProductCode>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `ProductCode`(`productCode`,`productName`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProductCode value) {
                if (value.getProductCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getProductCode());
                }
                if (value.getProductName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getProductName());
                }
            }
        };
        // PrepaidMeter insert covering all 15 columns in the order of the SQL below.
        this.__insertionAdapterOfPrepaidMeter = new EntityInsertionAdapter<PrepaidMeter>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `PrepaidMeter`(`userID`,`ProjectID`,`MAC_ID`,`DeviceID`,`ModelNo`,`OldModelNo`,`SerialNo`,`OldSerialNo`,`MeterName`,`Retry`,`Status`,`DNCStatus`,`UpdatedOn`,`SelectedGateway`,`SelectedGroup`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PrepaidMeter value) {
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getUserId());
                }
                if (value.getProjectId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getProjectId());
                }
                if (value.getMacId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getMacId());
                }
                // DeviceID, ModelNo, OldModelNo, SerialNo and OldSerialNo are all bound with
                // bindLong.
                if (value.getDeviceId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getDeviceId());
                }
                if (value.getModelNo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getModelNo());
                }
                if (value.getOldModelNo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getOldModelNo());
                }
                if (value.getSerialNo() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getSerialNo());
                }
                if (value.getOldSerialNo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getOldSerialNo());
                }
                if (value.getMeterName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getMeterName());
                }
                if (value.getRetry() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getRetry());
                }
                // Status is bound as text, while DNCStatus next to it is numeric.
                if (value.getStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getStatus());
                }
                if (value.getDncStatus() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getDncStatus());
                }
                if (value.getUpdatedOn() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getUpdatedOn());
                }
                // SelectedGateway and SelectedGroup are bound as integers; this bind step does not
                // check that matching gateway or group rows exist.
                if (value.getSelectedGateway() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, value.getSelectedGateway());
                }
                if (value.getSelectedGroup() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value.getSelectedGroup());
                }
            }
        };
        // The GatewayForm delete and update adapters are created but not kept.
        new EntityDeletionOrUpdateAdapter<GatewayForm>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `GatewayForm` WHERE `MAC_ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GatewayForm value) {
                if (value.getMacId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getMacId());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<GatewayForm>(__db) {
            @Override
            public String createQuery() {
                // Binds 35 values: the 34 columns in insert order, then MAC_ID again for the WHERE
                // clause.
                return "UPDATE OR ABORT `GatewayForm` SET `userID` = ?,`ProjectID` = ?,`ProjectName` = ?,`MAC_ID` = ?,`OldGatewayMAC_ID` = ?,`UserName` = ?,`Password` = ?,`ScanTime` = ?,`TotalMeters` = ?,`SiteName` = ?,`LocationName` = ?,`Description` = ?,`Retry` = ?,`ResponseTimeout` = ?,`IdealTimeout` = ?,`DeviceTimeout` = ?,`LiveStatus` = ?,`LogInterval` = ?,`RecoveryInterval` = ?,`NetworkID` = ?,`ChannelNo` = ?,`EBDGCategory` = ?,`EBDGMtrSerialNo` = ?,`EBDGMtrModelNo` = ?,`PowerAssist_MACID` = ?,`TimeZone` = ?,`GroupID` = ?,`GroupName` = ?,`EBDGInterval` = ?,`GW_Retry` = ?,`TimeSyncRetry` = ?,`ForceConfigFlg` = ?,`UpdatedOn` = ?,`Status` = ? WHERE `MAC_ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GatewayForm value) {
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getUserId());
                }
                if (value.getProjectId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getProjectId());
                }
                if (value.getProjectName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getProjectName());
                }
                if (value.getMacId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getMacId());
                }
                if (value.getOldGatewayMacId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getOldGatewayMacId());
                }
                if (value.getUserName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUserName());
                }
                if (value.getPassword() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPassword());
                }
                if (value.getScanTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getScanTime());
                }
                if (value.getTotalMeters() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getTotalMeters());
                }
                if (value.getSiteName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getSiteName());
                }
                if (value.getLocationName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getLocationName());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getDescription());
                }
                if (value.getRetry() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getRetry());
                }
                if (value.getResponseTimeout() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getResponseTimeout());
                }
                if (value.getIdealTimeout() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getIdealTimeout());
                }
                if (value.getDeviceTimeout() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getDeviceTimeout());
                }
                if (value.getLiveStatus() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getLiveStatus());
                }
                if (value.getLogInterval() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getLogInterval());
                }
                if (value.getRecoveryInterval() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getRecoveryInterval());
                }
                if (value.getNetworkId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getNetworkId());
                }
                if (value.getChannelNo() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getChannelNo());
                }
                if (value.getEbdgCategory() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, value.getEbdgCategory());
                }
                if (value.getEbdgMtrSerialNo() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getEbdgMtrSerialNo());
                }
                if (value.getEbdgMtrModelNo() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getEbdgMtrModelNo());
                }
                if (value.getPowerAssistorMacId() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getPowerAssistorMacId());
                }
                if (value.getTimeZone() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getTimeZone());
                }
                if (value.getGroupId() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, value.getGroupId());
                }
                if (value.getGroupName() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getGroupName());
                }
                if (value.getEbdgInterval() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, value.getEbdgInterval());
                }
                if (value.getGwRetry() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.getGwRetry());
                }
                if (value.getTimeSyncRetry() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, value.getTimeSyncRetry());
                }
                if (value.getForceConfigFlg() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, value.getForceConfigFlg());
                }
                if (value.getUpdatedOn() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.getUpdatedOn());
                }
                if (value.status == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.status);
                }
                // The WHERE key comes from the same getter as the SET value at index 4, so this
                // update never changes a row's MAC_ID. A null MAC_ID matches no row, because =
                // NULL is never true in SQL.
                if (value.getMacId() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.getMacId());
                }
            }
        };
        // Room's handle method on this adapter reports how many rows changed, which is zero when
        // no row has the entity's SerialNo.
        this.__updateAdapterOfPrepaidMeter = new EntityDeletionOrUpdateAdapter<PrepaidMeter>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint clash caused by the new values aborts the update and
                // throws.
                return "UPDATE OR ABORT `PrepaidMeter` SET `userID` = ?,`ProjectID` = ?,`MAC_ID` = ?,`DeviceID` = ?,`ModelNo` = ?,`OldModelNo` = ?,`SerialNo` = ?,`OldSerialNo` = ?,`MeterName` = ?,`Retry` = ?,`Status` = ?,`DNCStatus` = ?,`UpdatedOn` = ?,`SelectedGateway` = ?,`SelectedGroup` = ? WHERE `SerialNo` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PrepaidMeter value) {
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getUserId());
                }
                if (value.getProjectId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getProjectId());
                }
                if (value.getMacId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getMacId());
                }
                if (value.getDeviceId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getDeviceId());
                }
                if (value.getModelNo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getModelNo());
                }
                if (value.getOldModelNo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getOldModelNo());
                }
                if (value.getSerialNo() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getSerialNo());
                }
                if (value.getOldSerialNo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getOldSerialNo());
                }
                if (value.getMeterName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getMeterName());
                }
                if (value.getRetry() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getRetry());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getStatus());
                }
                if (value.getDncStatus() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getDncStatus());
                }
                if (value.getUpdatedOn() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getUpdatedOn());
                }
                if (value.getSelectedGateway() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, value.getSelectedGateway());
                }
                if (value.getSelectedGroup() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value.getSelectedGroup());
                }
                // Index 16 is the WHERE key. A null serial binds NULL, and SerialNo = NULL matches
                // nothing, so a meter without a serial is never updated through this adapter.
                if (value.getSerialNo() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, value.getSerialNo());
                }
            }
        };
        // Shared statements have no bind step of their own. The caller acquires the compiled
        // statement, binds each ? in SQL order, executes it, then releases it so it can be reused.
        this.__preparedStmtOfUpdateGateway = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order: UserName 1, Password 2, TotalMeters 3, SiteName 4,
                // LocationName 5, Description 6, Retry 7, ResponseTimeout 8, IdealTimeout 9,
                // DeviceTimeout 10, LiveStatus 11, LogInterval 12, RecoveryInterval 13, NetworkID
                // 14, ChannelNo 15, TimeZone 16, GroupID 17, GroupName 18, Status 19, and the
                // MAC_ID key 20.
                return "UPDATE GatewayForm SET UserName = ?, Password = ?,TotalMeters = ?,SiteName = ?,LocationName = ?,Description=?,Retry=?,ResponseTimeout=?,IdealTimeout=?,DeviceTimeout = ?,LiveStatus=?,LogInterval=?,RecoveryInterval=?,NetworkID=?,ChannelNo=?,TimeZone=?,GroupID=?,GroupName=?,Status=? WHERE MAC_ID = ?";
            }
        };
        this.__preparedStmtOfUpdateGatewayStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Status goes at index 1 and MAC_ID at index 2. An unknown MAC_ID changes no rows
                // and raises no error.
                return "UPDATE GatewayForm SET Status = ? WHERE MAC_ID = ?";
            }
        };
        this.__preparedStmtOfUpdateMeterName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Index 7 finds the row by its current SerialNo, while index 3 can give it a new
                // one. Passing the old serial at 7 and the new one at 3 therefore changes the
                // meter's serial. OldSerialNo and OldModelNo are plain inputs at 4 and 6 and are
                // not copied from the row. Status becomes '3' whatever it was before.
                return "UPDATE PrepaidMeter SET MeterName = ?, MAC_ID = ?, SerialNo = ?, OldSerialNo = ?, ModelNo = ?, OldModelNo = ?, Status = \'3\' WHERE SerialNo = ?";
            }
        };
        this.__preparedStmtOfResetGatewayStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every gateway row gets Status '1', whatever status it
                // held.
                return "UPDATE GatewayForm SET Status = '1'";
            }
        };
        this.__preparedStmtOfResetMeterStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every meter row gets Status '1'.
                return "UPDATE PrepaidMeter SET Status = '1'";
            }
        };
        this.__preparedStmtOfSetPowerAssistWithStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders are PowerAssist_MACID 1, EBDGInterval 2, Status 3 and MAC_ID 4.
                // EBDGCategory becomes '2', and the EBDG meter serial and model already stored are
                // left as they are.
                return "UPDATE GatewayForm SET PowerAssist_MACID = ?,EBDGInterval = ?, Status = ?,EBDGCategory = '2' WHERE MAC_ID = ?";
            }
        };
        this.__preparedStmtOfSetPowerAssist = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Two placeholders: the power assist MAC, then the gateway MAC_ID. EBDGInterval is
                // not touched.
                return "UPDATE GatewayForm SET PowerAssist_MACID = ?, Status = '7',EBDGCategory = '2' WHERE MAC_ID = ?";
            }
        };
        this.__preparedStmtOfUpdateEbdgInterval = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // EBDGInterval goes at 1 and MAC_ID at 2. EBDGCategory is untouched, so the new
                // interval applies under whatever category the row already has.
                return "UPDATE GatewayForm SET EBDGInterval = ?,Status = '7' WHERE MAC_ID = ?";
            }
        };
        this.__preparedStmtOfSetEbdgMeterWithStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders are serial 1, model 2, interval 3, status 4 and MAC_ID 5.
                // PowerAssist_MACID is left as it is even though the category switches to '1'.
                return "UPDATE GatewayForm SET EBDGMtrSerialNo = ?, EBDGMtrModelNo = ?, EBDGInterval = ?, Status = ?, EBDGCategory = '1' WHERE MAC_ID = ?";
            }
        };
        this.__preparedStmtOfSetEbdgMeter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Four placeholders in the same order as the statement above, with no status
                // parameter.
                return "UPDATE GatewayForm SET EBDGMtrSerialNo = ?, EBDGMtrModelNo = ?, EBDGInterval = ?, Status = '7', EBDGCategory = '1' WHERE MAC_ID = ?";
            }
        };
        this.__preparedStmtOfReplaceGateway = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Index 1 takes the MAC to record as OldGatewayMAC_ID, index 2 the new MAC_ID, and
                // index 22 the MAC that finds the row. To replace gateway A with B, pass A at 1, B
                // at 2 and A at 22. With B at 22 it would instead update whatever row already
                // holds B, if any.
                return "UPDATE GatewayForm SET OldGatewayMAC_ID = ?, MAC_ID = ?, UserName = ?, Password = ?,TotalMeters = ?,SiteName = ?,LocationName = ?,Description=?,Retry=?,ResponseTimeout=?,IdealTimeout=?,DeviceTimeout = ?,LiveStatus=?,LogInterval=?,RecoveryInterval=?,NetworkID=?,ChannelNo=?,TimeZone=?,GroupID=?,GroupName=?,Status=?  WHERE MAC_ID = ?";
            }
        };
        this.__preparedStmtOfReplaceMeterGateway = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The new MAC goes at 1 and the old MAC at 2. All meters with the old MAC move
                // together and take Status '3'. An old MAC with no meters changes no rows.
                return "UPDATE PrepaidMeter SET MAC_ID = ?, Status = '3' WHERE MAC_ID = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Takes no parameters, so callers acquire, execute and release without binding; it
                // removes every group row.
                final String query = "DELETE FROM Groups";
                return query;
            }
        };
        this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every gateway row. The other tables are not cleared by this statement,
                // so meters keep their MAC_ID values.
                final String query = "DELETE FROM GatewayForm";
                return query;
            }
        };
        this.__preparedStmtOfDeleteAll_2 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every channel row.
                final String query = "DELETE FROM Channel";
                return query;
            }
        };
        this.__preparedStmtOfDeleteAll_3 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every product code row.
                final String query = "DELETE FROM ProductCode";
                return query;
            }
        };
        this.__preparedStmtOfDeleteAll_4 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every prepaid meter row; gateway rows are not cleared by this statement.
                final String query = "DELETE FROM PrepaidMeter";
                return query;
            }
        };
        this.__preparedStmtOfClearPowerAssist = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches every gateway whose PowerAssist_MACID equals the argument, sets
                // EBDGCategory to 0, empties the MAC column and sets Status to '7'. Because the
                // matched column is overwritten, a second call with the same MAC changes no rows.
                // EBDGInterval and the EBDG meter fields are left alone.
                return "UPDATE GatewayForm SET  EBDGCategory=0,PowerAssist_MACID='',Status = '7' WHERE PowerAssist_MACID = ? ";
            }
        };
        this.__preparedStmtOfClearPowerAssistKeepStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same detach, with Status untouched. Again, a repeat call with the same MAC finds
                // nothing, because the column no longer holds it.
                return "UPDATE GatewayForm SET  EBDGCategory=0,PowerAssist_MACID='' WHERE PowerAssist_MACID = ? ";
            }
        };
        this.__preparedStmtOfClearEbdgMeter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keyed by EBDG meter serial, so one call detaches that meter from every gateway
                // holding it. It writes 0 to serial, model and interval, so a second call with the
                // same serial matches nothing. A call with 0, though, would match rows already
                // cleared and set their Status to '7' again. PowerAssist_MACID is not changed.
                return "UPDATE GatewayForm SET  EBDGCategory=0,Status = '7',EBDGMtrSerialNo = 0,EBDGMtrModelNo=0,EBDGInterval=0 WHERE EBDGMtrSerialNo = ? ";
            }
        };
        this.__preparedStmtOfClearEbdgMeterKeepStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same EBDG detach, leaving Status alone. A call with 0 rewrites already-cleared
                // rows with the values they already hold, so nothing visible changes.
                return "UPDATE GatewayForm SET  EBDGCategory=0,EBDGMtrSerialNo = 0,EBDGMtrModelNo=0,EBDGInterval=0 WHERE EBDGMtrSerialNo = ? ";
            }
        };
    }

    /*
     * Reads single gateway and prepaid-meter rows from a SQL store and copies each column into a
     * GatewayForm or PrepaidMeter through its setters. Every lookup follows the same sequence. It
     * builds a parameterised SQL string and binds each argument by its 1-based placeholder index. It
     * then hands the statement to the shared __db object to get an android.database.Cursor, resolves
     * all column indices by name and maps at most the first row. A lookup that finds no row returns
     * null rather than an empty object. The cursor is closed and the statement released in a
     * finally block, so both happen whether mapping succeeds or throws.
     */

    /**
     * Matches GatewayForm rows whose EBDGMtrSerialNo equals ebdgSerialNo and whose ProjectID equals
     * ProjectID, and returns the first match or null. For example, ebdgSerialNo 1205 with ProjectID 4
     * returns the row for meter 1205 in project 4. The same serial with ProjectID 5 gives null if
     * that project holds no such meter.
     */
    @Override
    public GatewayForm getForm(final Integer ebdgSerialNo, final Integer ProjectID) {
        final String _sql = "SELECT * FROM GatewayForm WHERE EBDGMtrSerialNo = ? AND ProjectID = ?";
        // The second argument to acquire is 2, equal to the number of ? placeholders in _sql; the
        // single-placeholder lookups further down pass 1 in the same position.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Placeholder indices start at 1 and follow the order of ? in _sql: index 1 is EBDGMtrSerialNo
        // and index 2, set below, is ProjectID. Swapping the two assignments would compare the serial
        // number against ProjectID.
        int _argIndex = 1;
        // A null ebdgSerialNo takes bindNull with only the index; any other value goes
        // to bindLong with the index and the value. The same split is repeated for every argument in this
        // class.
        if (ebdgSerialNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, ebdgSerialNo);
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
            // or a setter; the cursor is closed first, then the statement is released.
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
    public PrepaidMeter getMeterBySerial(final Integer serialNo) {
        // One placeholder, matching the 1 passed to acquire on the next line.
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
            // getLastMeterOfGateway and findPrepaidMeter. A column added to PrepaidMeter has to be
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
    public PrepaidMeter getLastMeterOfGateway(final String macId) {
        // ORDER BY DeviceID DESC LIMIT 1 makes the chosen row deterministic: with rows for the same
        // MAC_ID at DeviceID 3, 7 and 5, only the DeviceID 7 row comes back.
        final String _sql = "SELECT * FROM PrepaidMeter WHERE MAC_ID = ? ORDER BY DeviceID DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (macId == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The MAC address is a String, so it goes to bindString(int, String) rather
            // than the bindLong form the Integer arguments use.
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
            // The cursor is closed and the statement released even if a setter or column lookup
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
    public PrepaidMeter findPrepaidMeter(final String MeterName, final Integer ProjectID) {
        // Without ORDER BY or LIMIT, two meters with the same name in one project both match, and the
        // row returned depends on the order the database yields.
        final String _sql = "SELECT * FROM PrepaidMeter WHERE MeterName = ? AND ProjectID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (MeterName == null) {
            _statement.bindNull(_argIndex);
        } else {
            // MeterName is a String and goes through bindString, while ProjectID at index 2 goes
            // through bindLong like the Integer arguments elsewhere; a null in either position takes
            // bindNull.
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
            // Same cleanup as the other lookups: the cursor is closed and the statement released
            // even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /*
     * Reads and writes PrepaidMeter rows and gateway-related records through the shared database
     * field. The two queries build a statement from a literal SQL string, run it through query
     * and copy each cursor row, column by column, into a new PrepaidMeter. Every statement-based write
     * follows one shape: acquire a statement from its field, begin a transaction, bind values by
     * position, run executeUpdateDelete, mark the transaction successful, then in finally end it and
     * release the statement to its field. The insert methods skip the statement and pass the entity or list
     * to an insertion adapter in the same transaction. Each statement or adapter field is used by one
     * method.
     */

    /**
     * Filters only on ProjectID and MAC_ID. Status is read into each result but is not part of the
     * WHERE clause. A null argument takes the bindNull(position) path instead of a value bind,
     * and projectId goes in through bindLong because it is numeric.
     */
    @Override
    public List<PrepaidMeter> getMetersByGateway(final Integer projectId,
            final String macId) {
        final String _sql = "SELECT * FROM PrepaidMeter WHERE ProjectID = ? AND MAC_ID = ?";
        // The second argument to acquire is 2, the number of ? marks in _sql. Adding a condition means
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
        final Cursor _cursor = __db.query(_statement);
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
     * Matches meterName against the MeterName column. Binding follows the SQL order (MeterName,
     * ProjectID, MAC_ID), not the parameter order. For example, ("G1", "M9", 4) binds "G1" at 1, 4
     * at 2 and "M9" at 3.
     */
    @Override
    public List<PrepaidMeter> getMetersByNameAndGateway(final String meterName, final String macId,
            final Integer projectId) {
        final String _sql = "SELECT * FROM PrepaidMeter WHERE MeterName = ? AND ProjectID = ? AND MAC_ID = ?";
        // Three ? marks in the SQL, so the count here is 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (meterName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, meterName);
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
        final Cursor _cursor = __db.query(_statement);
        try {
            // The column lookup and row mapping below copy those in getMetersByGateway. A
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
            // Same cleanup order as the other query: close the cursor, then release the statement, even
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
        // The statement is acquired before the transaction begins and released in finally after it ends,
        // so it goes back even when executeUpdateDelete throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // setTransactionSuccessful is reached only when the update returns normally; on a throw control skips it and
            // goes to the finally block.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll_1.release(_stmt);
        }
    }

    /**
     * Binds ebdgSerialNo at position 1 through bindLong with a primitive int, so no null path exists here.
     */
    @Override
    public void deleteById(final int ebdgSerialNo) {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClearEbdgMeterKeepStatus.acquire();
        __db.beginTransaction();
        try {
            _stmt.bindLong(1, ebdgSerialNo);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearEbdgMeterKeepStatus.release(_stmt);
        }
    }

    /**
     * No statement is involved. The adapter's insert receives the gateway inside the transaction,
     * before setTransactionSuccessful, and endTransaction still runs in finally if the adapter throws.
     */
    @Override
    public void insertGateway(final GatewayForm gateway) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfGatewayForm.insert(gateway);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same bracket as insertGateway, but for a single PrepaidMeter passed to its adapter.
     */
    @Override
    public void insertMeter(final PrepaidMeter meter) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfPrepaidMeter.insert(meter);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binding order is powerAssistMacId, ebdgInterval, status, macId, unlike the parameter order. For
     * example, (7, "M1", "OK", "T") binds "M1" at 1, 7 at 2, "T" at 3 and "OK" at 4.
     */
    @Override
    public void insertPowerAssist(final Integer ebdgInterval, final String powerAssistMacId, final String macId,
            final String status) {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfSetPowerAssistWithStatus.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Each nullable argument chooses between bindNull(position) for null, bindString(position, value)
            // for strings and bindLong(position, value) for numbers.
            if (powerAssistMacId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, powerAssistMacId);
            }
            _argIndex = 2;
            // ebdgInterval is an Integer, so it is bound through bindLong, unlike the string positions.
            if (ebdgInterval == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, ebdgInterval);
            }
            _argIndex = 3;
            if (status == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, status);
            }
            _argIndex = 4;
            if (macId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, macId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetPowerAssistWithStatus.release(_stmt);
        }
    }

    /**
     * All three ints are primitives and are bound without null checks. The order is ebdgSerialNo,
     * ebdgModelNo, ebdgInterval, then macId. For example, ("M1", 5, 1, 3) binds 5, 3, 1 and then "M1".
     */
    @Override
    public void replaceEbdgMeter(final String macId, final int ebdgSerialNo, final int ebdgInterval,
            final int ebdgModelNo) {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfSetEbdgMeter.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, ebdgSerialNo);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, ebdgModelNo);
            _argIndex = 3;
            _stmt.bindLong(_argIndex, ebdgInterval);
            _argIndex = 4;
            if (macId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, macId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetEbdgMeter.release(_stmt);
        }
    }

    /**
     * Same order as replaceEbdgMeter, with status added at position 4 and macId moved to 5. For
     * example, ("M1", 5, 1, 3, "X") binds 5, 3, 1, "X", "M1".
     */
    @Override
    public void updateEbdgMeter(final String macId, final int ebdgSerialNo, final int ebdgInterval,
            final int ebdgModelNo, final String status) {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfSetEbdgMeterWithStatus.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, ebdgSerialNo);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, ebdgModelNo);
            _argIndex = 3;
            _stmt.bindLong(_argIndex, ebdgInterval);
            _argIndex = 4;
            if (status == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, status);
            }
            _argIndex = 5;
            if (macId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, macId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetEbdgMeterWithStatus.release(_stmt);
        }
    }

    /**
     * Seven positions: meterName, macId, serialNo, oldSerialNo, modelNo, oldModelNo, oldSerialNo.
     * The Integer arguments go through bindLong, and each null takes the bindNull path.
     */
    @Override
    public void replaceMeter(final String macId, final Integer oldSerialNo, final Integer serialNo,
            final Integer oldModelNo, final Integer modelNo, final String meterName) {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMeterName.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (meterName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, meterName);
            }
            _argIndex = 2;
            if (macId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, macId);
            }
            _argIndex = 3;
            // serialNo comes before oldSerialNo in the binding even though it follows it in the parameter
            // list.
            if (serialNo == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, serialNo);
            }
            _argIndex = 4;
            if (oldSerialNo == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, oldSerialNo);
            }
            _argIndex = 5;
            if (modelNo == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, modelNo);
            }
            _argIndex = 6;
            if (oldModelNo == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, oldModelNo);
            }
            // oldSerialNo is bound a second time here. A null oldSerialNo leaves both position 4 and 7 on
            // the null path, and a value such as 2 fills both.
            _argIndex = 7;
            if (oldSerialNo == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, oldSerialNo);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMeterName.release(_stmt);
        }
    }

    /**
     * status goes in at 1 and macId at 2, the reverse of the parameter order.
     */
    @Override
    public void updateGatewayStatus(final String macId, final String status) {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGatewayStatus.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (status == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, status);
            }
            _argIndex = 2;
            if (macId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, macId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateGatewayStatus.release(_stmt);
        }
    }

    /**
     * Twenty positions that follow the parameter list up to timeZone at 16. After that the order
     * is groupId at 17, groupName at 18, status at 19 and macId at 20. totalMeters,
     * retry and groupId are numeric and go through bindLong.
     */
    @Override
    public void updateGateway(final String userName, final String password, final Integer totalMeters,
            final String siteName, final String locationName, final String description,
            final Integer retry, final String responseTimeout, final String idealTimeout,
            final String deviceTimeout, final String liveStatus, final String logInterval,
            final String recoveryInterval, final String networkId, final String channelNo,
            final String timeZone, final String status, final Integer groupId,
            final String groupName, final String macId) {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGateway.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (userName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userName);
            }
            _argIndex = 2;
            if (password == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, password);
            }
            _argIndex = 3;
            if (totalMeters == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, totalMeters);
            }
            _argIndex = 4;
            if (siteName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, siteName);
            }
            _argIndex = 5;
            if (locationName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, locationName);
            }
            _argIndex = 6;
            if (description == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, description);
            }
            _argIndex = 7;
            if (retry == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, retry);
            }
            _argIndex = 8;
            if (responseTimeout == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, responseTimeout);
            }
            _argIndex = 9;
            if (idealTimeout == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, idealTimeout);
            }
            _argIndex = 10;
            if (deviceTimeout == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, deviceTimeout);
            }
            _argIndex = 11;
            if (liveStatus == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, liveStatus);
            }
            _argIndex = 12;
            if (logInterval == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, logInterval);
            }
            _argIndex = 13;
            if (recoveryInterval == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, recoveryInterval);
            }
            _argIndex = 14;
            if (networkId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, networkId);
            }
            _argIndex = 15;
            if (channelNo == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, channelNo);
            }
            _argIndex = 16;
            if (timeZone == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, timeZone);
            }
            // groupId is bound here, before status, although status comes first among the
            // parameters.
            _argIndex = 17;
            if (groupId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, groupId);
            }
            _argIndex = 18;
            if (groupName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, groupName);
            }
            // status goes in at 19, after groupName.
            _argIndex = 19;
            if (status == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, status);
            }
            _argIndex = 20;
            if (macId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, macId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateGateway.release(_stmt);
        }
    }

    /**
     * Binds 21 values and then macId again at 22. Positions 1 to 18 follow the parameter list.
     * groupId takes 19, groupName takes 20 and status takes 21, although status is
     * declared before groupId.
     */
    @Override
    public void saveGatewayConfig(final String oldMacId, final String macId, final String userName,
            final String password, final Integer totalMeters, final String siteName,
            final String locationName, final String description, final Integer retry,
            final String responseTimeout, final String idealTimeout, final String deviceTimeout,
            final String liveStatus, final String logInterval,
            final String recoveryInterval, final String networkId,
            final String channelNo, final String timeZone,
            final String status, final Integer groupId, final String groupName) {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfReplaceGateway.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (oldMacId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, oldMacId);
            }
            _argIndex = 2;
            if (macId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, macId);
            }
            _argIndex = 3;
            if (userName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userName);
            }
            _argIndex = 4;
            if (password == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, password);
            }
            _argIndex = 5;
            // totalMeters, retry and groupId are the Integer parameters and are bound through bindLong. All
            // the others are strings bound through bindString.
            if (totalMeters == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, totalMeters);
            }
            _argIndex = 6;
            if (siteName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, siteName);
            }
            _argIndex = 7;
            if (locationName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, locationName);
            }
            _argIndex = 8;
            if (description == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, description);
            }
            _argIndex = 9;
            if (retry == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, retry);
            }
            _argIndex = 10;
            if (responseTimeout == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, responseTimeout);
            }
            _argIndex = 11;
            if (idealTimeout == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, idealTimeout);
            }
            _argIndex = 12;
            if (deviceTimeout == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, deviceTimeout);
            }
            _argIndex = 13;
            if (liveStatus == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, liveStatus);
            }
            _argIndex = 14;
            if (logInterval == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, logInterval);
            }
            _argIndex = 15;
            if (recoveryInterval == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, recoveryInterval);
            }
            _argIndex = 16;
            if (networkId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, networkId);
            }
            _argIndex = 17;
            if (channelNo == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, channelNo);
            }
            _argIndex = 18;
            if (timeZone == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, timeZone);
            }
            // groupId is bound here, ahead of the earlier-declared status.
            _argIndex = 19;
            if (groupId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, groupId);
            }
            _argIndex = 20;
            if (groupName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, groupName);
            }
            // status goes last among the value positions, just before the repeated oldMacId.
            _argIndex = 21;
            if (status == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, status);
            }
            // The first argument is bound again as the row key.
            _argIndex = 22;
            if (oldMacId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, oldMacId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfReplaceGateway.release(_stmt);
        }
    }

    /**
     * The whole list goes to the adapter in one call inside a single transaction. If the adapter
     * throws partway through, setTransactionSuccessful is skipped and endTransaction still runs.
     */
    @Override
    public void insertGroups(final List<Groups> groups) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfGroup.insert(groups);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /*
     * Reads gateway and group rows from a store queried with SQL and copies each row onto GatewayForm
     * or Group objects. Every query method follows the same order. It builds the SQL text and creates
     * a statement with acquire, giving the number of placeholders. It passes each argument by its
     * 1-based index and gets a Cursor from __db.query. It then resolves every column index by name, copies
     * the row values, and finally closes the cursor and releases _statement in a finally block. The
     * two gateway lookups share one column-to-setter mapping and differ only in their WHERE clause and
     * argument count, while the group listing collects every matching row instead of the first. The
     * only state the methods share is the __db field, and nothing is kept between calls.
     */

    /**
     * Returns the first GatewayForm whose MAC_ID equals macAddress, or null when no row matches.
     * If several rows share the MAC, only the one the cursor yields first is mapped, and without
     * an ORDER BY clause the SQL does not fix which one that is.
     */
    @Override
    public GatewayForm findGatewayByMac(final String macAddress) {
        // SELECT * returns every column of GatewayForm, so extra columns added to the table are
        // ignored here, but any of the names looked up below that disappears makes the lookup
        // throw.
        final String _sql = "SELECT * FROM GatewayForm WHERE MAC_ID = ?";
        // The count 1 passed to acquire matches the single ? in the SQL; both must change together
        // if the WHERE clause gains another placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null MAC goes through bindNull, a non-null one through bindString
        // form; index 1 refers to the first ? in the SQL text.
        if (macAddress == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, macAddress);
        }
        // The cursor is obtained before the try, so if __db.query itself throws, neither the close nor
        // the _statement.release() call in the finally block runs.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are resolved once, before any row is read. getColumnIndexOrThrow
            // throws IllegalArgumentException for an unknown name, so if the table had no Status
            // column the method would throw rather than return null.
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
            // Declaring _result final and assigning it in exactly one branch lets the compiler
            // check that both the found and the not-found paths set it.
            final GatewayForm _result;
            // moveToFirst returns false on an empty result, which is the only path to a null
            // return; an empty result is not treated as an error.
            if (_cursor.moveToFirst()) {
                _result = new GatewayForm();
                // Integer columns are checked with isNull first because getInt returns a primitive
                // int, which cannot express SQL NULL; the check keeps a missing userID as a null
                // Integer rather than a number.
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
                // Text columns go straight from getString to the setter with no isNull check,
                // unlike the Integer columns, so whatever getString yields for a NULL column is
                // what GatewayForm holds.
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
                // The timeout and interval columns here are read as strings, while Retry,
                // GW_Retry, TimeSyncRetry and EBDGInterval are read as Integers; changing a
                // property type on GatewayForm needs the matching getter change in both gateway
                // lookups.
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
                // UpdatedOn is copied as text without parsing, so whatever format the table holds
                // reaches GatewayForm unchanged.
                _result.setUpdatedOn(_cursor.getString(_cursorIndexOfUpdatedOn));
                // Status is the only column written directly to a field instead of through a
                // setter, so moving status behind a setter means changing this line in both
                // lookups.
                _result.status= _cursor.getString(_cursorIndexOfStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before _statement.release() is called, on both the normal return and
            // the exception path.
            _cursor.close();
            _statement.release();
        }
    }



    /**
     * Uses the same mapping as findGatewayByMac, but the row must also have ProjectID equal to
     * projectId. The second filter is the ProjectID column, not userID. Returns null when no row
     * matches both conditions.
     */
    @Override
    public GatewayForm findGatewayByMacAndProject(final String macAddress, final Integer projectId) {
        final String _sql = "SELECT * FROM GatewayForm WHERE MAC_ID = ? AND ProjectID = ?";
        // The count 2 matches the two ? markers: MAC_ID is argument 1 and ProjectID is argument 2,
        // in the order they appear in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (macAddress == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, macAddress);
        }
        // _argIndex is set to 2 rather than incremented, so inserting another condition before
        // ProjectID means renumbering this by hand.
        _argIndex = 2;
        // A null projectId takes bindNull. Otherwise the Integer is unboxed with
        // intValue() and passed through bindLong, and the null check ensures intValue() is never called
        // on null.
        if (projectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, projectId.intValue());
        }
        // As in the single-argument lookup, a failure inside __db.query happens before the try and so
        // skips the cleanup in finally.
        final Cursor _cursor = __db.query(_statement);
        try {
            // The same 34 column names as in findGatewayByMac are resolved here; the two lists
            // must stay identical or the two lookups will fill GatewayForm differently.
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
            // For example, MAC "AA" with projectId 5 reaches this branch only if some row has
            // MAC_ID "AA" and ProjectID 5; a row with MAC "AA" and ProjectID 6 leaves the cursor
            // empty and the method returns null.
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

                _result.status= _cursor.getString(_cursorIndexOfStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup order matches findGatewayByMac: the cursor is closed first, then
            // _statement.release() is called.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every Groups row whose projectId equals the argument, as a list in cursor order. The
     * SQL puts no limit on the row count, and an unmatched projectId gives an empty list, never
     * null.
     */
    @Override
    public List<Groups> getGroupsByProject(final int projectId) {

        final String _sql = "SELECT * FROM Groups WHERE projectId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        int _argIndex = 1;
        // Unlike the gateway lookups, projectId is a primitive int, so there is no null branch and
        // the argument always goes through bindLong at index 1.
        _statement.bindLong(_argIndex, projectId);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Only four columns are resolved; a column the table has but that is not listed here
            // is simply not copied onto Group.
            final int _cursorIndexOfIId = _cursor.getColumnIndexOrThrow("iId");
            final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
            final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
            final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
            // getCount sizes the list up front, so a result with 0 rows gives an empty list, and
            // the loop below never runs.
            final List<Groups> _result = new ArrayList<Groups>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0, and
            // the loop ends when moveToNext returns false after the last row. For example, 3
            // matching groups give 3 iterations and a list of size 3.
            while(_cursor.moveToNext()) {
                final Groups _item;
                // A new Group is created for every row, so no two list entries share an object.
                _item = new Groups();
                final Integer _tmpIId;
                // Each Integer column keeps SQL NULL as null, for the same reason as in the
                // gateway lookups.
                if (_cursor.isNull(_cursorIndexOfIId)) {
                    _tmpIId = null;
                } else {
                    _tmpIId = _cursor.getInt(_cursorIndexOfIId);
                }
                // iId is written directly to the field, while projectId, groupId and groupName go
                // through setters.
                _item.iId =_tmpIId ;
                final Integer _tmpProjectId;
                if (_cursor.isNull(_cursorIndexOfProjectId)) {
                    _tmpProjectId = null;
                } else {
                    _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                }
                _item.setProjectId(_tmpProjectId);
                final Integer _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final String _tmpGroupName;
                // groupName has no null check, matching how the text columns of GatewayForm are
                // read.
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.setGroupName(_tmpGroupName);
                _result.add(_item);
            }
            // The list is returned from inside the try, so the finally block still closes the
            // cursor and releases _statement before the caller receives it. The Group objects are
            // already filled by then and do not read the cursor afterwards.
            return _result;
        } finally {
            // Cleanup runs whether the loop finishes or a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /*
     * Keeps gateway, prepaid meter and product code records in a local SQL database and maps query
     * rows into GatewayForm and PrepaidMeter objects. The three list methods follow the same path:
     * build a statement from literal SQL, supply arguments by position, walk a Cursor row by row, copy
     * each column into a fresh object, and close everything in a finally block. The write methods wrap
     * their work in one transaction on __db: begun first, marked successful only after the work returned
     * normally, and ended always in finally. The reusable statement fields are acquired and
     * released in every method that uses them.
     */

    /**
     * Returns every gateway in one project whose EBDGCategory is zero, as a new list that is empty
     * when no row matches. A row whose EBDGCategory is NULL fails both comparisons and is never
     * returned.
     */
    @Override
    public List<GatewayForm> getGatewaysWithoutEbdg(Integer projectId) {
        // The category test accepts both the integer 0 and the text '0', so rows match however the
        // value was stored. The 1 passed with the SQL to acquire matches the single ? placeholder.
        final String sql = "SELECT * FROM GatewayForm WHERE ProjectID = ? AND (EBDGCategory == 0 OR EBDGCategory == '0')";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // A null projectId goes to bindNull(index) instead of bindLong(index, projectId), so the Integer is
        // never handed to b as null.
        if (projectId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindLong(_argIndex, projectId);
        }
        // The cursor is opened before the try, so if query throws, neither close nor statement.release()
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
    public List<PrepaidMeter> getMetersBySerial(Integer serialNo, Integer projectId) {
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
            // From here the PrepaidMeter mapping is column for column the same as in getUnsyncedMeters, so a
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
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_4.acquire();
        // The transaction begins before executeUpdateDelete. setTransactionSuccessful is reached only if
        // executeUpdateDelete returned normally, and endTransaction runs even when it throws.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after endTransaction, so it is returned on both the normal path and the
            // exception path.
            __preparedStmtOfDeleteAll_4.release(_stmt);
        }
    }

    /**
     * Passes one meter to the update adapter inside the same transaction calls that
     * the other writes use. setTransactionSuccessful is skipped if the adapter throws.
     */
    @Override
    public void updateMeter(PrepaidMeter meter) {
        __db.beginTransaction();
        try {
            __updateAdapterOfPrepaidMeter.handle(meter);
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
    public void updatePowerAssistInterval(Integer ebdgInterval, final String macId) {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEbdgInterval.acquire();
        __db.beginTransaction();
        try {
            // ebdgInterval fills position 1 and macId position 2. A null macId goes through
            // _stmt.bindNull(index), just as a
            // null ebdgInterval does.
            int _argIndex = 1;
            if (ebdgInterval == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, ebdgInterval);
            }
            _argIndex = 2;
            if (macId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, macId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateEbdgInterval.release(_stmt);
        }
    }

    /**
     * The arguments are bound in the reverse of their parameter order: newMacId at position 1 and
     * oldMacId at position 2. Reordering either the parameters or the bind indices without the other
     * would send each value to the wrong placeholder.
     */
    @Override
    public void moveMetersToGateway(String oldMacId, final String newMacId) {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfReplaceMeterGateway.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (newMacId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, newMacId);
            }
            _argIndex = 2;
            // A null oldMacId takes the _stmt.bindNull(index) branch, the same one used for a null newMacId.
            if (oldMacId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, oldMacId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfReplaceMeterGateway.release(_stmt);
        }
    }

    /**
     * The whole list goes to the adapter in one call, inside one transaction. If the adapter throws
     * partway through the list, setTransactionSuccessful is skipped and endTransaction still runs.
     */
    @Override
    public void insertProductCodes(List<ProductCode> productList) {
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
    public List<PrepaidMeter> getUnsyncedMeters() {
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
            // Same cleanup order as the other reads: the cursor is closed first, then the statement released,
            // even if a column lookup threw.
            _cursor.close();
            statement.release();
        }
    }

    /*
     * Reads and writes GatewayForm and PrepaidMeter rows through the shared database field: one bulk
     * insert of meters, three single-statement writes, and two SELECT queries that turn GatewayForm
     * rows into GatewayForm objects. Every write follows the same order on database: begin the transaction,
     * do the work, mark it successful only if the work returned, then end it in a finally block, after which
     * the statement goes back to its field. Each query acquires a RoomSQLiteQuery for its SQL and binds
     * its arguments to it. It then looks up column indexes once, copies each row into a new
     * GatewayForm with nullable integers kept as null, and closes the cursor before calling
     * releasing the statement. Both queries repeat the same column-to-setter mapping, so a schema change has to
     * be made in both places.
     */

    @Override
    public void insertMeters(final List<PrepaidMeter> meters) {

        // The list goes through one insert(meters) call in the transaction. It is marked successful only if that
        // call returns without throwing; if it throws, it is skipped, endTransaction still runs, and the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPrepaidMeter.insert(meters);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByName(final String powerAssistMacId) {
        // The statement is acquired before the transaction begins, outside the try block. If acquire throws,
        // neither endTransaction nor the release(stmt) call in finally runs.
        final androidx.sqlite.db.SupportSQLiteStatement stmt = __preparedStmtOfClearPowerAssistKeepStatus.acquire();

        __db.beginTransaction();
        try {
            // A null powerAssistMacId goes to bindNull(1), so bindString(1, powerAssistMacId) only ever
            // receives a non-null string.
            if (powerAssistMacId == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, powerAssistMacId);
            }
            // setTransactionSuccessful follows executeUpdateDelete, so an exception skips it and goes to the finally
            // block.
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs before the statement is passed back through release(stmt), and both run on the
            // normal and exception paths alike. If endTransaction itself throws, release(stmt) is skipped.
            __db.endTransaction();
            __preparedStmtOfClearPowerAssistKeepStatus.release(stmt);
        }
    }

    @Override
    public void markDeleted(final int ebdgSerialNo) {
        // Same sequence as deleteByName: the statement is acquired outside the try, the transaction begun,
        // the value bound and the update run and marked successful, with end and release in finally.
        final androidx.sqlite.db.SupportSQLiteStatement stmt = __preparedStmtOfClearEbdgMeter.acquire();
  
        __db.beginTransaction();
        try {
            // ebdgSerialNo is a primitive int, so it can never be null and needs no null branch. It uses the
            // bindLong(index, value) form, which the queries also use for integer arguments.
            stmt.bindLong(1, ebdgSerialNo);
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Runs after endTransaction on both paths, matching the other write methods.
            __preparedStmtOfClearEbdgMeter.release(stmt);
        }
    }

    @Override
    public void replacePowerAssist(final String powerAssistMacId, final String macId) {
        // powerAssistMacId fills placeholder 1 and macId fills placeholder 2, so the order of the ? marks in
        // this statement's SQL must match that order.
        final androidx.sqlite.db.SupportSQLiteStatement stmt = __preparedStmtOfSetPowerAssist.acquire();
   
        __db.beginTransaction();
        try {
            if (powerAssistMacId == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, powerAssistMacId);
            }
            // Each argument is checked for null on its own, so either, both or neither can take the
            // bindNull form. For example, powerAssistMacId "A" with macId null binds bindString(1, "A") and
            // then bindNull(2).
            if (macId == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, macId);
            }
            stmt.executeUpdateDelete();
            // Reached only after executeUpdateDelete returns. An exception from binding or from it goes straight
            // to finally.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetPowerAssist.release(stmt);
        }
    }

    /**
     * The projectId argument is bound to the ProjectID column, and only rows whose
     * EBDGCategory equals 1 come back. With projectId 5, a row with ProjectID 5 and EBDGCategory 0 is
     * left out, a row with ProjectID 5 and EBDGCategory 1 is kept, and a row with a NULL
     * EBDGCategory is left out because NULL == 1 is not true in SQL.
     */
    @Override
    public List<GatewayForm> getGatewaysWithEbdg(final Integer projectId) {
        // SELECT * returns every column of the table. The lookups below find the 34 needed columns by
        // name, so the physical column order in the table does not affect the mapping.
        final String sql = "SELECT * FROM GatewayForm WHERE ProjectID = ? AND EBDGCategory == 1 ";
        // The second argument equals the number of ? placeholders in the query: 1 here, and 2 in
        // listGatewaysByMacAndProject.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // A null projectId takes bindNull(1); any other value is bound as an integer with
        // bindLong(1, projectId).
        if (projectId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, projectId);
        }
        // The cursor is opened before the try block. If query(statement) throws, neither cursor.close()
        // nor statement.release() in finally runs.
        final Cursor cursor = __db.query(statement);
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
            // close() runs before statement.release(), both when the list is returned and when any getter or
            // setter throws partway through the rows.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Filters on MAC_ID and ProjectID. Unlike getGatewaysWithEbdg
     * there is no EBDGCategory condition, so rows of any category match. For example, macId "X" with
     * projectId 5 returns every row whose MAC_ID is "X" and whose ProjectID is 5.
     */
    @Override
    public List<GatewayForm> listGatewaysByMacAndProject(final String macId, final Integer projectId) {
        final String sql = "SELECT * FROM GatewayForm WHERE MAC_ID = ? AND ProjectID = ?";
        // Built with a count of 2 for the two placeholders: MAC_ID at 1 and ProjectID at 2.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        // Each argument gets its own null check, so a null macId still lets projectId bind normally at 2,
        // and the reverse also holds.
        if (macId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, macId);
        }
        if (projectId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, projectId);
        }
        // As in getGatewaysWithEbdg, the cursor is opened outside the try block, so a failure here
        // skips both close() and statement.release().
        final Cursor cursor = __db.query(statement);
        try {
            // The same 34 name lookups as getGatewaysWithEbdg. The two mappings must stay identical, or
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
            // The same order as in getGatewaysWithEbdg: the cursor is closed first, then statement.release() is
            // called, on both the return and exception paths.
            cursor.close();
            statement.release();
        }
    }

    /*
     * Reads and writes GatewayForm rows for GatewayDao through the database field and the statement
     * helpers held in fields. The two list methods build a parameterized SELECT, bind their arguments
     * by position, get a Cursor from query, and copy every column of every row into a new
     * GatewayForm. Integer columns keep SQL NULL as null. The two delete methods take a statement from
     * a field, bind any argument, run it with executeUpdateDelete, and release it to the field in a finally
     * block. Every write, the list insert included, sits between beginTransaction and endTransaction, and
     * setTransactionSuccessful is reached only when the work before it has not thrown.
     */

    @Override
    public List<GatewayForm> getGatewaysByProject(Integer projectId) {
        final String _sql = "SELECT * FROM GatewayForm WHERE ProjectID = ? ORDER BY SiteName ASC";
        // The count passed with the SQL matches its number of ? placeholders: 1 here and 2 in the
        // method below. Adding a placeholder means raising this count to match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null projectId takes the bindNull branch because calling intValue() on null would
        // throw a NullPointerException.
        if (projectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, projectId.intValue());
        }
        final Cursor _cursor = __db.query(_statement);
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
    public List<GatewayForm> getGatewaysByEbdgSerial(String ebdgSerialNo, Integer projectId) {
        final String _sql = "SELECT * FROM GatewayForm WHERE EBDGMtrSerialNo = ? AND ProjectID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null ebdgSerialNo takes the bindNull branch. Otherwise the string is bound with
        // bindString.
        if (ebdgSerialNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ebdgSerialNo);
        }
        // The index must follow the placeholder order in _sql: serial number first, project second. A
        // call with ("X1", 5) binds "X1" at 1 and 5 at 2, and swapping these indexes would compare the
        // serial column against 5.
        _argIndex = 2;
        // Same guard as in getGatewaysByProject: intValue() on a null Integer would throw, so null uses
        // bindNull.
        if (projectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, projectId.intValue());
        }
        final Cursor _cursor = __db.query(_statement);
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
    public void deleteAllProductCodes() {
        // The statement is acquired before the transaction begins and outside the try. It is released to
        // __preparedStmtOfDeleteAll_3 in finally, after endTransaction, so it is returned even on a throw.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_3.acquire();
        __db.beginTransaction();
        try {
            // If the update throws, setTransactionSuccessful is skipped, but endTransaction and the hand-back
            // still run.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll_3.release(_stmt);
        }
    }

    @Override
    public void markDeletedByName(String powerAssistMacId) {
        // The statement comes from __preparedStmtOfClearPowerAssist. The parameter is bound at index 1,
        // which assumes that field's SQL holds one placeholder.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClearPowerAssist.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null powerAssistMacId takes the bindNull branch rather than the string bind.
            if (powerAssistMacId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, powerAssistMacId);
            }
            // Binding is done inside the try, so a failure while binding still reaches endTransaction and
            // the hand-back in finally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The hand-back comes after endTransaction in the same order as deleteAllProductCodes, keeping
            // both delete paths alike.
            __preparedStmtOfClearPowerAssist.release(_stmt);
        }
    }

    /*
     * The four detaches below match their one-argument forms, kept to the rows of one project.
     */
    @Override
    public void deleteById(int ebdgSerialNo, Integer projectId) {
        executeUpdate("UPDATE GatewayForm SET EBDGCategory=0,EBDGMtrSerialNo = 0,EBDGMtrModelNo=0,EBDGInterval=0 WHERE EBDGMtrSerialNo = ? AND ProjectID = ?", ebdgSerialNo, projectId);
    }

    @Override
    public void markDeleted(int ebdgSerialNo, Integer projectId) {
        executeUpdate("UPDATE GatewayForm SET EBDGCategory=0,Status = '7',EBDGMtrSerialNo = 0,EBDGMtrModelNo=0,EBDGInterval=0 WHERE EBDGMtrSerialNo = ? AND ProjectID = ?", ebdgSerialNo, projectId);
    }

    @Override
    public void deleteByName(String powerAssistMacId, Integer projectId) {
        executeUpdate("UPDATE GatewayForm SET EBDGCategory=0,PowerAssist_MACID='' WHERE PowerAssist_MACID = ? AND ProjectID = ?", powerAssistMacId, projectId);
    }

    @Override
    public void markDeletedByName(String powerAssistMacId, Integer projectId) {
        executeUpdate("UPDATE GatewayForm SET EBDGCategory=0,PowerAssist_MACID='',Status = '7' WHERE PowerAssist_MACID = ? AND ProjectID = ?", powerAssistMacId, projectId);
    }

    /** Runs one write in a transaction, its arguments bound in order. */
    private void executeUpdate(String sql, Object... args) {
        final SupportSQLiteStatement stmt = __db.compileStatement(sql);
        __db.beginTransaction();
        try {
            SimpleSQLiteQuery.bind(stmt, args);
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertGateways(List<GatewayForm> gateways) {
        // The whole list goes through one transaction with one setTransactionSuccessful call. All rows
        // therefore share a single outcome: if the adapter throws on any element, that call is skipped for
        // every row in the list.
        __db.beginTransaction();
        try {
            // The adapter receives the list as given. An empty list passes through the same bracket with
            // nothing for the adapter to write.
            __insertionAdapterOfGatewayForm.insert(gateways);
            __db.setTransactionSuccessful();
        } finally {
            // Always runs, whether or not the adapter call and setTransactionSuccessful completed, so the
            // transaction is ended on every path.
            __db.endTransaction();
        }
    }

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

    /**
     * Returns every GatewayForm row whose ProjectID equals projectId and whose EBDGCategory equals
     * 2. The category is fixed in the SQL, not passed in, so callers cannot widen the filter
     * through this method; the result is a new list and is empty rather than null when nothing
     * matches.
     */
    @Override
    public List<GatewayForm> getPowerAssistors(Integer projectId) {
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
        Cursor _cursor = __db.query(query);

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
    public List<PrepaidMeter> getPrepaidMeters(String macId, Integer projectId) {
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
        final Cursor _cursor = __db.query(_statement);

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
     * Executes the shared statement in __preparedStmtOfDeleteAll_2 inside a transaction; the affected row
     * count returned by executeUpdateDelete is discarded, so callers cannot tell how many rows
     * were removed.
     */
    @Override
    public void deleteAllChannels() {
        // Acquire must be paired with release on every path, which the finally block ensures;
        // skipping release would leave the shared statement marked in use.
        SupportSQLiteStatement statement = __preparedStmtOfDeleteAll_2.acquire();
        // The transaction opens after the statement is acquired, so a failure inside the try still
        // reaches both endTransaction and release.
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marks the change for commit; if executeUpdateDelete throws, this line is skipped and
            // endTransaction rolls the deletion back.
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction before returning the statement to the shared slot, so the
            // statement is not handed on while this transaction is still open.
            __db.endTransaction();
            __preparedStmtOfDeleteAll_2.release(statement);
        }
    }

    /**
     * Inserts all given channels in one transaction, so either every row is written or, if any
     * insert throws, none are; an empty list commits an empty transaction and changes nothing.
     */
    @Override
    public void insertChannels(List<Channel> channels) {
        __db.beginTransaction();
        try {
            // The adapter loops over the list inside the open transaction, so for 100 channels the
            // commit happens once at the end rather than after each row.
            __insertionAdapterOfChannel.insert(channels);
            __db.setTransactionSuccessful();
        } finally {
            // Without the earlier setTransactionSuccessful, endTransaction rolls back every row
            // inserted in this call.
            __db.endTransaction();
        }
    }

    /**
     * Looks up one GatewayForm by its PowerAssist_MACID value and ProjectID, returning null when
     * no row matches; the match is on the power-assist column, not on a name or user. A null
     * argument binds SQL NULL and so always yields null.
     */
    @Override
    public GatewayForm getPowerAssistor(String powerAssistorMacId, Integer projectId) {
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
        final Cursor _cursor = __db.query(_statement);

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
            // getPowerAssistors.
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

    /*
     * Reads PrepaidMeter and Channel rows from an SQLite-backed store into plain objects, and runs one
     * write statement, as the GatewayDao implementation. Every read follows the same path. A SQL
     * string and its placeholder count go to acquire, and any arguments are set on the returned
     * statement by position. query then yields an Android Cursor, column positions are looked up once
     * by name, and each row is copied field by field into a fresh object. The finally blocks close the
     * cursor and release the statement whether mapping finishes or throws, so neither is left open
     * once the method returns. The methods share only the __db field and the statement holder fields,
     * and no result is kept between calls.
     */

    /**
     * Returns at most one meter despite the List type: LIMIT 1 caps the result, and ORDER BY
     * RANDOM() makes the pick among eligible rows vary between calls. Status is compared with the
     * text '1'. For example, if three rows have Status '1' and two have '0', each call returns a
     * one-element list holding one of the three, and with no such rows the list is empty.
     */
    @Override
    public List<PrepaidMeter> getRandomSyncedMeter() {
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
            // The statement is released after the close on every path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every meter in the given project whose MAC_ID differs from macId, that is the meters
     * of the other gateways. The query has no ORDER BY, so rows come in no set order. For
     * example, with meters A, B and C in project 7 and macId equal to B's MAC_ID, the list holds A
     * and C.
     */
    @Override
    public List<PrepaidMeter> getMetersOfOtherGateways(String macId, Integer projectId) {
        final String _sql = "SELECT * FROM PrepaidMeter WHERE MAC_ID != ? AND ProjectID = ?";
        // The 2 equals the number of ? placeholders, and positions 1 and 2 below go with them left to
        // right: MAC_ID first, ProjectID second.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null macId goes through bindNull rather than bindString.
        if (macId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, macId);
        }
        _argIndex = 2;
        // projectId is unboxed with intValue only on the non-null branch, so passing null never throws
        // a NullPointerException here.
        if (projectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, projectId.intValue());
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
     * Filters on the MeterName column together with ProjectID, so meterName must equal a stored
     * MeterName exactly for a row to match. For example, meterName "Block A" with projectId 3
     * returns every project-3 meter whose MeterName is "Block A"; SelectedGroup plays no part in the
     * filter.
     */
    @Override
    public List<PrepaidMeter> getMetersByName(String meterName, Integer projectId) {
        final String _sql = "SELECT * FROM PrepaidMeter WHERE MeterName = ? AND ProjectID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // As in getMetersOfOtherGateways, a null argument takes bindNull; here
        // MeterName is at position 1 and ProjectID at 2.
        if (meterName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, meterName);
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
     * Runs the held statement once, inside a transaction on __db. setTransactionSuccessful is called only
     * when executeUpdateDelete returns normally, while endTransaction and releasing _stmt run on every path.
     * If it throws, the exception reaches the caller after endTransaction, and the success mark is skipped.
     */
    @Override
    public void markAllMetersSynced() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfResetMeterStatus.acquire();
        // The transaction begins before the try, so the endTransaction in finally only pairs with a begin that
        // completed.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Runs after endTransaction on every path, matching the acquire that produced _stmt at the start of
            // the method.
            __preparedStmtOfResetMeterStatus.release(_stmt);
        }
    }

    /**
     * Returns every Channel row, unfiltered and in whatever order SQLite yields, as a list that is
     * empty when the table has no rows.
     */
    @Override
    public List<Channel> getChannels() {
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
            // Same cleanup order as the meter queries: cursor first, then the statement is released, even if
            // mapping threw.
            _cursor.close();
            _statement.release();
        }
    }

    /*
     * Reads gateway rows from the GatewayForm table into GatewayForm objects, and runs a shared
     * statement held in a field. Both read methods follow the same path. They build a statement from
     * SQL text and an argument count, pass it to query to get a Cursor, and look up every column
     * index once. They then copy each row, field by field, into a new GatewayForm and collect the
     * results in a list. The cursor and the statement are released in a finally block, so an exception
     * during mapping still reaches the cleanup. deleteAllGroups instead borrows a statement from
     * __preparedStmtOfDeleteAll, runs it inside a transaction on __db, and then hands the
     * statement back.
     */

    // Filters on SiteName and ProjectID only. TimeZone is read into each result but is not part of
    // the WHERE clause. Returns an empty list when no row matches both values.
    @Override
    public List<GatewayForm> listGatewaysBySiteName(String sitename,  Integer projectid) {
        final String _sql = "SELECT * FROM GatewayForm WHERE SiteName = ? AND ProjectID = ?";
        // The 2 is the number of ? placeholders in _sql, so it must change together with the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Placeholders are numbered from 1, so index 1 is the SiteName placeholder. A null sitename
        // goes through bindNull instead of bindString.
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
            final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("TimeZone");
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
                // keeps the raw Status text that getAllGateways filters on.
                _item.status=_cursor.getString(_cursorIndexOfStatus);
                _result.add(_item);
            }
            // The return happens inside try, so the finally block still runs before the caller receives
            // the list.
            return _result;
        } finally {
            // The cursor is closed before _statement.release() is called. Both run on a normal return and on
            // any exception thrown while mapping rows.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every gateway whose Status is not the text '1'. In SQL, NULL != '1' yields NULL rather
    // than true, so rows with a NULL Status are left out as well. The row mapping copies the one in
    // listGatewaysBySiteName, so a column change must be made in both loops.
    @Override
    public List<GatewayForm> getAllGateways() {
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
            // the statement is released.
            _cursor.close();
            _statement.release();
        }
    }

    // Executes the statement from __preparedStmtOfDeleteAll inside a transaction; endTransaction always
    // runs afterward. It takes no arguments and returns nothing, so callers learn nothing about how
    // many rows changed.
    @Override
    public void deleteAllGroups() {
        // The statement is acquired before the transaction begins, so the finally block can always hand it back,
        // even if beginTransaction throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped; the rest still runs.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs before the statement goes back to __preparedStmtOfDeleteAll, on both the success
            // path and the failure path.
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns every ProductCode row, unfiltered, as a list that is empty when the table has no
     * rows.
     */
    @Override
    public List<ProductCode> getAllProductCodes() {
        final String _sql = "SELECT * FROM ProductCode";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("productCode");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
            final List<ProductCode> _result = new ArrayList<ProductCode>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductCode _item;
                _item = new ProductCode();
                _item.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Marks every gateway row as synced (Status '1'), the gateway twin of markAllMetersSynced.
     */
    @Override
    public void markAllGatewaysSynced() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfResetGatewayStatus.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfResetGatewayStatus.release(_stmt);
        }
    }
}
