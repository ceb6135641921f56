/*
 * Maps one gateway record from JSON: MAC ID, password, network ID, channel and time zone, retry
 * counts and timing values, meter totals and status, and the user, project, group, site and
 * location it belongs to. Each field is bound to its JSON key by @SerializedName and has a getter
 * and setter pair that neither validates nor converts. Gson fills the object by reflection, so
 * each field's declared type decides how its value is read and what stays null.
 */
package com.gartedex.elconfig.models.gatewaylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The key's mixed case "maC_ID" must be kept exactly; the Java name drops the underscore,
     * which is why the accessors are getMaCID and setMaCID.
     */
    @SerializedName("maC_ID")
    @Expose
    private String maCID;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Network ID, channel number and time zone are all text; nothing here parses them, so a caller
     * that converts them must handle null and malformed values.
     */
    @SerializedName("networkID")
    @Expose
    private String networkID;
    @SerializedName("channelNo")
    @Expose
    private String channelNo;
    @SerializedName("timeZone")
    @Expose
    private String timeZone;
    @SerializedName("scanTime")
    @Expose
    private String scanTime;
    /**
     * Boxed Integer rather than int, so a missing or null key leaves null, and unboxing that into
     * an int throws NullPointerException.
     */
    @SerializedName("ebdgInterval")
    @Expose
    private Integer ebdgInterval;
    @SerializedName("retry")
    @Expose
    private Integer retry;
    /**
     * Unlike ebdgInterval, the timeouts and intervals (deviceTimeout, recoveryInterval,
     * logInterval, responseTimeout, idealTimeout) are Strings, so no unit is recorded here and any
     * parsing is left to callers.
     */
    @SerializedName("deviceTimeout")
    @Expose
    private String deviceTimeout;
    @SerializedName("recoveryInterval")
    @Expose
    private String recoveryInterval;
    @SerializedName("logInterval")
    @Expose
    private String logInterval;
    /**
     * The key is spelled "gW_Retry"; the underscore is dropped in the field, giving the accessors
     * getGWRetry and setGWRetry.
     */
    @SerializedName("gW_Retry")
    @Expose
    private Integer gWRetry;
    @SerializedName("timeSyncRetry")
    @Expose
    private Integer timeSyncRetry;
    @SerializedName("responseTimeout")
    @Expose
    private String responseTimeout;
    @SerializedName("idealTimeout")
    @Expose
    private String idealTimeout;
    /**
     * An Integer, not a Boolean, so any integer, including values other than 0 and 1, is stored as
     * given.
     */
    @SerializedName("forceConfigFlg")
    @Expose
    private Integer forceConfigFlg;
    /**
     * Stored as received; nothing here ties this count to any list of meters.
     */
    @SerializedName("totalMeters")
    @Expose
    private Integer totalMeters;
    @SerializedName("liveStatus")
    @Expose
    private String liveStatus;
    /**
     * Kept as text with no date parsing, so its format is whatever the JSON supplies.
     */
    @SerializedName("updatedOn")
    @Expose
    private String updatedOn;
    @SerializedName("userName")
    @Expose
    private String userName;
    /**
     * Project and group each carry an ID and a name side by side; nothing here checks that an ID
     * and its name agree.
     */
    @SerializedName("projectID")
    @Expose
    private Integer projectID;
    @SerializedName("projectName")
    @Expose
    private String projectName;
    @SerializedName("groupID")
    @Expose
    private Integer groupID;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("siteName")
    @Expose
    private String siteName;
    /**
     * Serial and model numbers are Strings, so a value such as "0042" keeps its leading zeros.
     */
    @SerializedName("ebdgMtrSerialNo")
    @Expose
    private String ebdgMtrSerialNo;
    @SerializedName("ebdgMtrModelNo")
    @Expose
    private String ebdgMtrModelNo;
    @SerializedName("locationName")
    @Expose
    private String locationName;
    /**
     * No range check is made on the category value.
     */
    @SerializedName("ebdgCategory")
    @Expose
    private Integer ebdgCategory;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * "oldGatewayMAC_ID" and "powerAssistor_MACID" keep their underscores in the keys only, so the
     * getters are getOldGatewayMACID and getPowerAssistorMACID.
     */
    @SerializedName("oldGatewayMAC_ID")
    @Expose
    private String oldGatewayMACID;
    @SerializedName("powerAssistor_MACID")
    @Expose
    private String powerAssistorMACID;

    /**
     * Each getter returns the stored value as is, null included, with no default substituted.
     */
    public String getChannelNo() {
        return channelNo;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceTimeout() {
        return deviceTimeout;
    }

    public Integer getEbdgCategory() {
        return ebdgCategory;
    }

    public Integer getEbdgInterval() {
        return ebdgInterval;
    }

    public String getEbdgMtrModelNo() {
        return ebdgMtrModelNo;
    }

    public String getEbdgMtrSerialNo() {
        return ebdgMtrSerialNo;
    }

    public Integer getForceConfigFlg() {
        return forceConfigFlg;
    }

    public Integer getGWRetry() {
        return gWRetry;
    }

    public Integer getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIdealTimeout() {
        return idealTimeout;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLogInterval() {
        return logInterval;
    }

    public String getMaCID() {
        return maCID;
    }

    public String getNetworkID() {
        return networkID;
    }

    public String getOldGatewayMACID() {
        return oldGatewayMACID;
    }

    public String getPassword() {
        return password;
    }

    public String getPowerAssistorMACID() {
        return powerAssistorMACID;
    }

    public Integer getProjectID() {
        return projectID;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRecoveryInterval() {
        return recoveryInterval;
    }

    public String getResponseTimeout() {
        return responseTimeout;
    }

    public Integer getRetry() {
        return retry;
    }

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

    public String getUserName() {
        return userName;
    }

    /**
     * Each setter overwrites its field with no check, so passing null clears that value.
     */
    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceTimeout(String deviceTimeout) {
        this.deviceTimeout = deviceTimeout;
    }

    public void setEbdgCategory(Integer ebdgCategory) {
        this.ebdgCategory = ebdgCategory;
    }

    public void setEbdgInterval(Integer ebdgInterval) {
        this.ebdgInterval = ebdgInterval;
    }

    public void setEbdgMtrModelNo(String ebdgMtrModelNo) {
        this.ebdgMtrModelNo = ebdgMtrModelNo;
    }

    public void setEbdgMtrSerialNo(String ebdgMtrSerialNo) {
        this.ebdgMtrSerialNo = ebdgMtrSerialNo;
    }

    public void setForceConfigFlg(Integer forceConfigFlg) {
        this.forceConfigFlg = forceConfigFlg;
    }

    public void setGWRetry(Integer gWRetry) {
        this.gWRetry = gWRetry;
    }

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIdealTimeout(String idealTimeout) {
        this.idealTimeout = idealTimeout;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLogInterval(String logInterval) {
        this.logInterval = logInterval;
    }

    /**
     * No MAC address format is checked.
     */
    public void setMaCID(String maCID) {
        this.maCID = maCID;
    }

    public void setNetworkID(String networkID) {
        this.networkID = networkID;
    }

    public void setOldGatewayMACID(String oldGatewayMACID) {
        this.oldGatewayMACID = oldGatewayMACID;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPowerAssistorMACID(String powerAssistorMACID) {
        this.powerAssistorMACID = powerAssistorMACID;
    }

    public void setProjectID(Integer projectID) {
        this.projectID = projectID;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRecoveryInterval(String recoveryInterval) {
        this.recoveryInterval = recoveryInterval;
    }

    public void setResponseTimeout(String responseTimeout) {
        this.responseTimeout = responseTimeout;
    }

    public void setRetry(Integer retry) {
        this.retry = retry;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setTimeSyncRetry(Integer timeSyncRetry) {
        this.timeSyncRetry = timeSyncRetry;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTotalMeters(Integer totalMeters) {
        this.totalMeters = totalMeters;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
