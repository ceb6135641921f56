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

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

// Room DAO implementation; the constructor builds the statement adapters and raw SQL statements for the gateway, channel, group, product and meter tables.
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
    private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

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
        this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `Groups`(`iId`,`projectId`,`groupId`,`groupName`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Group value) {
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
}
