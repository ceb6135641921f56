/*
 * Carries one gateway form as a plain bean. Gson fills and writes its fields by their
 * @SerializedName keys, and GatewayDatabase_Impl names this class as the entity behind its
 * GatewayForm table. The fields hold identity values (MAC id, former MAC id, project, user,
 * group), connection and timing settings, a power-assistor MAC id, EBDG meter values and status
 * text. The getters and setters only read and assign these fields, with no checks or conversion.
 * Numeric values use boxed Integer, so any of them may be null.
 */
package com.gartedex.elconfig.roomDB;

import com.google.gson.annotations.SerializedName;

public class GatewayForm {
    @SerializedName("GroupID")
    Integer groupId;

    @SerializedName("GroupName")
    String groupName;

    /**
     * Boxed here, while replaceEbdgMeter and updateEbdgMeter in GatewayDao take the interval as a
     * primitive int, so passing a null from getEbdgInterval to them throws NullPointerException.
     */
    @SerializedName("EBDGInterval")
    Integer ebdgInterval;

    @SerializedName("GW_Retry")
    Integer gwRetry;

    @SerializedName("TimeSyncRetry")
    Integer timeSyncRetry;

    @SerializedName("ForceConfigFlg")
    Integer forceConfigFlg;


     /**
      * Kept as an unparsed string, so sorting or comparing forms by it compares text, not time.
      */
     @SerializedName("UpdatedOn")
    String updatedOn;

    @SerializedName("Status")
    String status;

    @SerializedName("userID")
    Integer userId;

    @SerializedName("ProjectID")
    Integer projectId;

    public String getScanTime() {
        return scanTime;
    }

    public String getSiteName() {
        return siteName;
    }

    public Integer getTimeSyncRetry() {
        return timeSyncRetry;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public Integer getTotalMeters() {
        return totalMeters;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setEbdgCategory(Integer ebdgCategory) {
        this.ebdgCategory = ebdgCategory;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getDescription() {
        return description;
    }

    public void setEbdgInterval(Integer ebdgInterval) {
        this.ebdgInterval = ebdgInterval;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeviceTimeout() {
        return deviceTimeout;
    }

    public void setForceConfigFlg(Integer forceConfigFlg) {
        this.forceConfigFlg = forceConfigFlg;
    }

    public void setDeviceTimeout(String deviceTimeout) {
        this.deviceTimeout = deviceTimeout;
    }

    public Integer getEbdgCategory() {
        return ebdgCategory;
    }

    public void setGwRetry(Integer gwRetry) {
        this.gwRetry = gwRetry;
    }

    public void setEbdgMtrModelNo(String ebdgMtrModelNo) {
        this.ebdgMtrModelNo = ebdgMtrModelNo;
    }

    public Integer getEbdgInterval() {
        return ebdgInterval;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setEbdgMtrSerialNo(String ebdgMtrSerialNo) {
        this.ebdgMtrSerialNo = ebdgMtrSerialNo;
    }

    public String getEbdgMtrModelNo() {
        return ebdgMtrModelNo;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEbdgMtrSerialNo() {
        return ebdgMtrSerialNo;
    }

    public void setRetry(Integer retry) {
        this.retry = retry;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getStatus() {
        return status;
    }

    public void setTimeSyncRetry(Integer timeSyncRetry) {
        this.timeSyncRetry = timeSyncRetry;
    }

    public void setIdealTimeout(String idealTimeout) {
        this.idealTimeout = idealTimeout;
    }

    public Integer getForceConfigFlg() {
        return forceConfigFlg;
    }

    public void setTotalMeters(Integer totalMeters) {
        this.totalMeters = totalMeters;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public Integer getGwRetry() {
        return gwRetry;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setLogInterval(String logInterval) {
        this.logInterval = logInterval;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public String getIdealTimeout() {
        return idealTimeout;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setOldGatewayMacId(String oldGatewayMacId) {
        this.oldGatewayMacId = oldGatewayMacId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLogInterval() {
        return logInterval;
    }

    public void setPowerAssistorMacId(String powerAssistorMacId) {
        this.powerAssistorMacId = powerAssistorMacId;
    }

    public String getMacId() {
        return macId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setRecoveryInterval(String recoveryInterval) {
        this.recoveryInterval = recoveryInterval;
    }

    public String getOldGatewayMacId() {
        return oldGatewayMacId;
    }

    public void setResponseTimeout(String responseTimeout) {
        this.responseTimeout = responseTimeout;
    }

    public String getPassword() {
        return password;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    public String getPowerAssistorMacId() {
        return powerAssistorMacId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getRecoveryInterval() {
        return recoveryInterval;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getResponseTimeout() {
        return responseTimeout;
    }

    public Integer getRetry() {
        return retry;
    }

    @SerializedName("ProjectName")
    String projectName;



    /**
     * MAC_ID is also the name of the GatewayForm table's NOT NULL primary key column, and at most
     * one row there holds a given value.
     */
    @SerializedName("MAC_ID")
    String macId;

    /**
     * Kept beside macId so the previous and the current gateway MAC id travel together;
     * GatewayDao.saveGatewayConfig and moveMetersToGateway likewise take an old and a new MAC id.
     */
    @SerializedName("OldGatewayMAC_ID")
    String oldGatewayMacId;

    @SerializedName("UserName")
    String userName;

    @SerializedName("Password")
    String password;

    @SerializedName("ScanTime")
    String scanTime;

    @SerializedName("TotalMeters")
    Integer totalMeters;

    @SerializedName("SiteName")
    String siteName;

    @SerializedName("LocationName")
    String locationName;

    @SerializedName("Description")
    String description;

    @SerializedName("Retry")
    Integer retry;

    /**
     * ResponseTimeout, IdealTimeout, DeviceTimeout, LogInterval and RecoveryInterval are strings,
     * not numbers, so no unit, range or numeric format is checked when they are set; Retry and
     * TotalMeters are the boxed numeric settings.
     */
    @SerializedName("ResponseTimeout")
    String responseTimeout;

    @SerializedName("IdealTimeout")
    String idealTimeout;

    @SerializedName("DeviceTimeout")
    String deviceTimeout;

    @SerializedName("LiveStatus")
    String liveStatus;

    @SerializedName("LogInterval")
    String logInterval;

    @SerializedName("RecoveryInterval")
    String recoveryInterval;

    @SerializedName("NetworkID")
    String networkId;

    @SerializedName("ChannelNo")
    String channelNo;

    @SerializedName("EBDGCategory")
    Integer ebdgCategory;

    /**
     * Held as text, while GatewayDao.getForm, deleteById and markDeleted take the serial as a
     * number, so callers must convert it. Integer.parseInt throws NumberFormatException on null or
     * non-digit text. getGatewaysByEbdgSerial takes the String form directly.
     */
    @SerializedName("EBDGMtrSerialNo")
    String ebdgMtrSerialNo;

    @SerializedName("EBDGMtrModelNo")
    String ebdgMtrModelNo;

    /**
     * GatewayDao's power-assist methods take this kind of value as a String powerAssistMacId, and
     * getPowerAssistor takes one with a projectId and returns a GatewayForm.
     */
    @SerializedName("PowerAssistor_MACID")
    String powerAssistorMacId;

    @SerializedName("TimeZone")
    String timeZone;

}
