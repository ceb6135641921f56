package com.gartedex.elconfig.loranew.roomDB;

import java.util.List;

/**
 * Data access for the three tables; each method runs against the LoraDatabase that created it.
 */
public interface LoraDao {
    void insertLoraMeter(LoraNewMeters loraNewMeters);

    void insertLoraMeters(List<LoraNewMeters> loraNewMetersList);

    /**
     * Identifies the meter by its Device_EUI primary key.
     */
    void updateLoraMeterAppKey(String DevEUI,String AppSessKey);

    void updateLoraMeterGroup(String DevEUI, int GroupID);

    /**
     * The serial number arrives as a String although SerialNumber is stored as INTEGER.
     */
    void updateLoraMeterByEui(String DeviceEUI, String Name, String Status, String DeviceAddress, String NetworkKey,
                              String NetworkSessionKey, String AppSessionKey, int GroupID, String MeterSerialNo);

    List<LoraNewMeters> findLoraMetersByProject(int projId);

    /**
     * Device_EUI is the primary key, so at most one row matches.
     */
    LoraNewMeters findLoraMeterByEui(String Eui);

    void deleteAllLoraMeters();

    void deleteLoraMetersByProject(int projId);

    void insertEbdgMeter(EbdgNewMeters ebdgNewMeters);

    void deleteAllEbdgMeters();

    void deleteLoraMeterByEui(String DevEUI);

    void insertLoraGroups(List<LoraGroups> groupsList);

    List<LoraGroups> findGroupsByProject(int projId);

    void deleteAllLoraGroups();

    void deleteLoraGroup(int projId);

    List<LoraNewMeters> findLoraMetersByGroup(int groupId);

    List<LoraNewMeters> findLoraMetersByProjectAndGroup(int projectId, int groupId);

    void updateLoraMeterNetworkKey(String DeviceEUI, String NetworkKey);

    /**
     * A serial number is not a key, so this may remove several rows or none.
     */
    void deleteLoraMeterBySer(int SerNum);

    void deleteEbdgMeterBySer(int SerNum);

    void updateEbdgMeter(int ONum, String Status, String AppSessKey, String NetworkSsKey,
                         String NwKey, String DevAdd, String OldDevEUI,
                         int GrpID);

    /**
     * Takes the new DevEUI, while updateEbdgMeter takes the old one.
     */
    void replaceEbdgMeter(int ONum, String Status, String AppSessKey, String NetworkSsKey,
                                 String NwKey, String DevAdd, String DevEUI,
                                 int GrpID);

    EbdgNewMeters findEbdgMeter(int projectID,String EbDevAdd);

    EbdgNewMeters findEbdgMeterBySerial(int ONum);

    EbdgNewMeters findEbdgMeterByGroup(int projectID,int GrpID);

    List<EbdgNewMeters> findEbdgMetersInGroup(int projectID,int GrpID);

    void deleteEbdgMetersByProjectAndGroup(int projectID,int GrpID);

    List<LoraNewMeters> findLoraMetersByName(String name);

    /**
     * The group is passed as a String here, unlike the int group parameters elsewhere.
     */
    List<LoraNewMeters> findLoraMetersByNameAndGroup(String name,String GroupId);

    List<EbdgNewMeters> findEbdgMetersByGroup(int projectID,int GrpID);

    List<EbdgNewMeters> findEbdgMetersByEui(String name);

    List<LoraNewMeters> findLoraMetersBySerial(int serialNum);

    List<LoraNewMeters> findLoraMetersByGroupName(String GroupId);
}
