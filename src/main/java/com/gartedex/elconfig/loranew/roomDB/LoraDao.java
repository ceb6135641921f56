/*
 * Declares the reads and writes the app makes against the LoraNewMeters, EBDGNewMeters and
 * LoraGroups tables, keyed by project id, group id, device EUI, name, device address or serial
 * number. The interface holds no SQL. LoraDatabase_Impl.getLoraDao hands out one RoomMeterDao
 * built on the database as its implementation. Methods that return a single object suit keys with
 * at most one match, and the others return lists.
 */
package com.gartedex.elconfig.loranew.roomDB;

import java.util.List;

public interface LoraDao {
    /**
     * Device_EUI is the primary key of LoraNewMeters, so each inserted meter needs a distinct,
     * non-null EUI.
     */
    void insertMeter(LoraNewMeters loraNewMeters);

    void insertMeters(List<LoraNewMeters> loraNewMetersList);

    void updateSyncedMeterName(String name, String deviceEui);

    void updateEbdgMeter(String deviceEui, int projectId);

    /**
     * Takes the new EUI and the old EUI side by side, which match the Device_EUI and
     * Old_Device_EUI columns, along with the session keys, the address, the serial number and the
     * status.
     */
    void replaceMeter(String name, String deviceEui, String oldDeviceEui, String appSessionKey, String networkSessionKey,
                      String networkKey, String deviceAddress, int serialNumber, String status);

    List<LoraNewMeters> getLoraMeters(int projectId);

    /**
     * Device_EUI is the primary key of LoraNewMeters, so at most one row can match.
     */
    LoraNewMeters getMeterByMac(String deviceEui);

    void deleteAllMeters();

    void deleteMeterBySerialNo(int serialNo);

    void insertEbdgMeter(EbdgNewMeters ebdgNewMeters);

    void deleteAllEbdgMeters();

    void deleteByMeterName(String deviceEui);

    void insertGroups(List<LoraGroups> groupsList);

    List<LoraGroups> getGroupsByProject(int projectId);

    void deleteAllGroups();

    void markMetersSynced(int projectId);

    List<LoraNewMeters> getUnsyncedMeters(int projectId);

    List<LoraNewMeters> getMetersByProjectAndGroup(int projectId, int groupId);

    void updateNewMeterName(String name, String deviceEui);

    void markEbdgMeterSynced(int projectId);

    void clearPending(int projectId);

    /**
     * This method and replaceUnsyncedEbdgMeter have identical parameter lists, so the compiler
     * will not catch a call made to the wrong one. The arguments must also follow the declared
     * order.
     */
    void replaceSyncedEbdgMeter(int serialNo, String deviceEui, String oldDeviceEui, String appSessionKey,
                            String networkSessionKey, String networkKey, String deviceAddress, int projectId);

    void replaceUnsyncedEbdgMeter(int serialNo, String deviceEui, String oldDeviceEui, String appSessionKey,
                              String networkSessionKey, String networkKey, String deviceAddress, int projectId);

    /**
     * Device_EUI is the primary key of EBDGNewMeters, so the project id can only narrow a single
     * candidate row.
     */
    EbdgNewMeters getMeterByMacId(int projectId, String deviceEui);

    EbdgNewMeters getEbdgMeter(int projectId);

    EbdgNewMeters getMeterBySerialNo(int projectId, int serialNo);

    List<EbdgNewMeters> getEbdgMeters(int projectId,int groupId);

    void deleteEbdgMeters(int projectId,int groupId);

    List<LoraNewMeters> getMetersByName(String name);

    /**
     * Takes the EUI next to the name, unlike getMetersByName, so that one meter can be told apart
     * from others sharing its name.
     */
    List<LoraNewMeters> getOtherMetersByName(String name, String deviceEui);

    List<EbdgNewMeters> getMetersByGroup(int projectId,int groupId);

    List<EbdgNewMeters> getEbdgMetersByDevEui(String deviceEui);

    List<LoraNewMeters> getProjectMeters(int projectId);

    List<LoraNewMeters> getMetersByDevEui(String deviceEui);

    List<LoraNewMeters> getMetersByDeviceAddress(String deviceAddress);
}
