package com.gartedex.elconfig.roomDB;

import java.util.List;

/**
 * Data access for the gateway, meter, group, channel and product-code tables. Every method runs
 * against this single database.
 */
public interface GatewayDao {

    GatewayForm findGateway(Integer userId, Integer projectId);

    PrepaidMeter designdata(Integer s_DismantledMeter);

    PrepaidMeter findMeter(String macId);

    /**
     * Overload of findMeter that narrows the lookup to one serial number. Because SerialNo is the
     * PrepaidMeter key, this returns at most one row.
     */
    PrepaidMeter findMeter(String macId, Integer serialNo);

    List<PrepaidMeter> getProjectMetersByStatus(Integer projectId, String status);

    List<PrepaidMeter> State_AnyMeterStatus(String s_MacID, String s_arg, Integer s_ProjectID);

    void deleteGroup();

    void deleteSelectedGroups(int f_ProjectId);

    void updateProjects(GatewayForm projects);

    void updateMeters(PrepaidMeter users);

    /**
     * Updates a gateway's status together with its date string. The user ID is passed alongside
     * the MAC ID.
     */
    void statusUpdate(Integer f_UserID, String f_MacID, String f_Status, String f_Date);

    /**
     * Status is an int here, although the PrepaidMeter Status column is TEXT.
     */
    void statusUpdatePrepaid(String f_MacID, int f_SerialNo, int f_Status, int f_Retry);

    void statusUpdatePrepaidSuccessfullyAdd(String f_MacID, int f_SerialNo, int f_ModelNo, int f_DeviceID, String f_MeterName);

    void statusUpdatePrepaidSuccessfullySettingMeterGroup(String f_MacID, Integer f_SerialNo, Integer f_Retry, Integer f_SelectedGateway, Integer f_SelectedGroup, String f_UpdatedOn);

    void updateChannelValue(String f_MacID, String f_ChannelNo);

    /**
     * Writes many gateway columns in one call, keyed by MAC ID. Arguments are positional, so two
     * swapped String parameters would compile and store values in the wrong columns.
     */
    void updateDataGatewayForm(String f_MacID, String f_Old_MacID, Integer f_userID, String f_UserName, String f_Password, String f_ScanTime, Integer f_Meters_Count, String f_Site_Name, String f_Location_Name, String f_Description, String f_Response_Timeout, String f_Idle_Timeout, String f_Device_Timeout, String f_Live_Status, String f_Log_Interval, String f_Recovery_Interval, String f_Network_Id, Integer f_Retry, String f_Channel_No, String f_Time_Zone);

    void updateGatewayDetails(String macId, String oldGatewayMacId, String projectName, String userName, Integer userId, String password, String scanTime, String siteName, Integer totalMeters, String locationName, String description, String responseTimeout, String idealTimeout, String deviceTimeout, String liveStatus, String logInterval, String recoveryInterval, String networkId, String channelNo, Integer retry, String timeZone);

    /**
     * Groups rows receive generated iId values, so calling this repeatedly with the same list adds
     * duplicate rows.
     */
    void insertAllGroups(List<Groups> groupData);

    GatewayForm findProject(String f_find_MacID);

    GatewayForm findProject(String f_MacID, Integer f_UserID);

    List<Groups> listAllGroups(int f_iid);

    List<GatewayForm> GatewayFormValues(Integer f_userID);

    List<PrepaidMeter> getGroup_Device_Meter_Values(Integer f_ProjectID, Integer groupId);

    void deleteGatewayForm();

    void deletePerson(PrepaidMeter person);

    void Updated_new_MeterName(Integer f_SerialNo, String f_MeterName);

    void updatePANid(String f_PAN_ID, String f_MAC_ID);

    /**
     * Bulk insert keyed by productCode. Repeated codes follow whatever conflict strategy the
     * implementation declares.
     */
    void insertAllProductCodes(List<ProductCode> productCodes);

    List<PrepaidMeter> SelectDevice_EG();

    List<GatewayForm> getGatewaysByProject(Integer projectId);

    List<GatewayForm> getinfo(String find_sitename, Integer find_id);

    void deleteSelectedMeter(int serialNo);

    void deleteSelectedGateway(String f_MacID);

    void changePasswordStatus(String f_MAC_ID, String f_toPassword);

    void insertMeters(List<PrepaidMeter> users);

    List<GatewayForm> getGatewaysByGroup(Integer groupId);

    List<GatewayForm> GatewayProjectStatus(String f_Status, Integer f_ProjectID);

    /**
     * The clearAll methods empty whole tables. Each one removes every row of its table, not just
     * the rows of one project or user.
     */
    void clearAllProjectsTable();

    void deleteMetersOfGateway(String macId);

    void insertProjects(List<GatewayForm> projects);

    List<GatewayForm> getGatewaysByCategory(Integer ebdgCategory);

    List<PrepaidMeter> State_AllMeterStatus(String s_MacID, Integer s_ProjectID);

    void clearAllGroupsTable();

    void insertAllChannel(List<Channel> channelFrequency);

    GatewayForm findGatewayOfProject(String macId, Integer projectId);

    List<GatewayForm> getGatewaysByConfigFlag(Integer forceConfigFlg);

    void clearAllMetersTable();

    List<ProductCode> Spinner_data();

    List<GatewayForm> getGatewaysByStatus(String status, Integer userId);

    List<PrepaidMeter> SelectModel_EG();

    List<PrepaidMeter> getting_SerialNO_List(String f_Mac_ID, Integer f_ProjectID);

    List<PrepaidMeter> getMetersOfGroup(String macId, Integer groupId);

    void clearAllChannelTable();

    List<Channel> ChannelNumber();

    List<GatewayForm> getGatewaysByLocation(String locationName, Integer userId);

    List<GatewayForm> getAllGateways();

    void clearAllProductCodeTable();
}
