/*
 * Declares the reads and writes on the five tables that GatewayDatabase_Impl creates: GatewayForm,
 * PrepaidMeter, Groups, Channel and ProductCode. Each database instance builds one implementation
 * lazily and returns it from gatewayDao(). Reads return single entities or lists of them, inserts
 * take whole entities or lists, and many updates take separate column values plus a gateway macId.
 * Several methods have overloads that differ only by an extra projectId argument.
 */
package com.gartedex.elconfig.roomDB;

import java.util.List;

public interface GatewayDao {

    GatewayForm getForm(Integer ebdgSerialNo, Integer projectId);

    PrepaidMeter getMeterBySerial(Integer serialNo);

    PrepaidMeter getLastMeterOfGateway(String macId);

    PrepaidMeter findPrepaidMeter(String meterName, Integer projectId);

    List<PrepaidMeter> getMetersByGateway(Integer projectId, String macId);

    List<PrepaidMeter> getMetersByNameAndGateway(String meterName, String macId, Integer projectId);

    void markAllMetersSynced();

    /**
     * Takes a primitive int, so passing a null Integer throws NullPointerException when it is
     * unboxed at the call site; markDeleted, replaceEbdgMeter, updateEbdgMeter and
     * getGroupsByProject take primitive ints in the same way.
     */
    void deleteById(int ebdgSerialNo);

    /**
     * The GatewayForm table's primary key is its NOT NULL MAC_ID column, so two gateways with the
     * same MAC_ID cannot both be stored.
     */
    void insertGateway(GatewayForm gateway);

    void updateMeter(PrepaidMeter meter);

    void insertPowerAssist(Integer ebdgInterval, String powerAssistMacId, String macId, String status);

    void replaceEbdgMeter(String macId, int ebdgSerialNo, int ebdgInterval, int ebdgModelNo);

    void updateEbdgMeter(String macId, int ebdgSerialNo, int ebdgInterval, int ebdgModelNo, String status);

    /**
     * Old and new values come in pairs, oldSerialNo then serialNo and oldModelNo then modelNo,
     * alongside the OldSerialNo and OldModelNo columns that PrepaidMeter rows keep beside SerialNo
     * and ModelNo.
     */
    void replaceMeter(String macId, Integer oldSerialNo, Integer serialNo, Integer oldModelNo, Integer modelNo, String meterName);

    void updateGatewayStatus(String macId, String status);

    /**
     * Most of the twenty parameters are adjacent Strings, so the compiler cannot catch two swapped
     * arguments. macId comes last here, but saveGatewayConfig puts it second, after oldMacId, and
     * then takes the same nineteen settings in the same order.
     */
    void updateGateway(String userName, String password, Integer totalMeters, String siteName, String locationName, String description, Integer retry, String responseTimeout, String idealTimeout, String deviceTimeout, String liveStatus, String logInterval, String recoveryInterval, String networkId, String channelNo, String timeZone, String status, Integer groupId, String groupName, String macId);

    void saveGatewayConfig(String oldMacId, String macId, String userName, String password, Integer totalMeters, String siteName, String locationName, String description, Integer retry, String responseTimeout, String idealTimeout, String deviceTimeout, String liveStatus, String logInterval, String recoveryInterval, String networkId, String channelNo, String timeZone, String status, Integer groupId, String groupName);

    /**
     * Groups rows are keyed by an AUTOINCREMENT iId, not by groupId, so the schema alone does not
     * stop the same groupId from being stored twice.
     */
    void insertGroups(List<Groups> groups);

    GatewayForm findGatewayByMac(String macId);

    GatewayForm findGatewayByMacAndProject(String macId, Integer projectId);

    List<Groups> getGroupsByProject(int projectId);

    List<GatewayForm> getGatewaysWithEbdg(Integer projectId);

    List<PrepaidMeter> getMetersBySerial(Integer serialNo, Integer projectId);

    void markAllGatewaysSynced();

    /**
     * PrepaidMeter rows are keyed on SerialNo, so one serial number identifies at most one row in
     * the whole table, across every project and gateway.
     */
    void insertMeter(PrepaidMeter meter);

    void updatePowerAssistInterval(Integer ebdgInterval, String macId);

    void replacePowerAssist(String powerAssistMacId, String macId);

    void insertProductCodes(List<ProductCode> productCodes);

    List<PrepaidMeter> getUnsyncedMeters();

    List<GatewayForm> getGatewaysByProject(Integer projectId);

    List<GatewayForm> listGatewaysBySiteName(String siteName, Integer projectId);

    void markDeleted(int ebdgSerialNo);

    void deleteByName(String powerAssistMacId);

    void moveMetersToGateway(String oldMacId, String newMacId);

    void insertMeters(List<PrepaidMeter> meters);

    List<GatewayForm> getPowerAssistors(Integer projectId);

    /**
     * The deleteAll methods empty whole tables. Each one removes every row of its table, not just
     * the rows of one project or user.
     */
    void deleteAllGateways();

    void markDeletedByName(String powerAssistMacId);

    // The detaches above, kept to one project's rows.
    void deleteById(int ebdgSerialNo, Integer projectId);

    void markDeleted(int ebdgSerialNo, Integer projectId);

    void deleteByName(String powerAssistMacId, Integer projectId);

    void markDeletedByName(String powerAssistMacId, Integer projectId);

    void insertGateways(List<GatewayForm> gateways);

    List<GatewayForm> getGatewaysWithoutEbdg(Integer projectId);

    List<PrepaidMeter> getPrepaidMeters(String macId, Integer projectId);

    void deleteAllGroups();

    void insertChannels(List<Channel> channels);

    GatewayForm getPowerAssistor(String powerAssistMacId, Integer projectId);

    void deleteAllMeters();

    List<ProductCode> getAllProductCodes();

    List<GatewayForm> listGatewaysByMacAndProject(String macId, Integer projectId);

    List<PrepaidMeter> getRandomSyncedMeter();

    List<PrepaidMeter> getMetersOfOtherGateways(String macId, Integer projectId);

    List<PrepaidMeter> getMetersByName(String meterName, Integer projectId);

    void deleteAllChannels();

    List<Channel> getChannels();

    List<GatewayForm> getGatewaysByEbdgSerial(String ebdgSerialNo, Integer projectId);

    List<GatewayForm> getAllGateways();

    void deleteAllProductCodes();
}
