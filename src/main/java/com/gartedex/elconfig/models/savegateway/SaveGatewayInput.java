/*
 * Holds a flat record of text and integer fields, each tied to one JSON key through
 * @SerializedName, with getters and setters that only read and write that field. Values come in
 * through setters or Gson deserialization and go out through getters or serialization, with no
 * checks or conversion at any step. No field has a default, so anything left unset stays null and,
 * under Gson's default settings, is left out of the produced JSON. Timing values are kept as
 * Strings while counts, categories and flags are Integers.
 */
package com.gartedex.elconfig.models.savegateway;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveGatewayInput {

    /**
     * Kept as text, so any formatting in the value, such as leading zeros, passes through
     * serialization unchanged.
     */
    @Expose
    @SerializedName("channelNo")
    private String channelNo;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The timeout, interval and scan-time fields are Strings, so Gson writes them as quoted JSON
     * strings rather than numbers, whatever digits they hold.
     */
    @Expose
    @SerializedName("deviceTimeout")
    private String deviceTimeout;
    /**
     * Integer rather than int, so an unset value is null and omitted from the JSON instead of
     * being sent as 0.
     */
    @Expose
    @SerializedName("ebdgCategory")
    private Integer ebdgCategory;
    @Expose
    @SerializedName("ebdgInterval")
    private Integer ebdgInterval;
    @Expose
    @SerializedName("ebdgMtrModelNo")
    private String ebdgMtrModelNo;
    @Expose
    @SerializedName("ebdgMtrSerialNo")
    private String ebdgMtrSerialNo;
    /**
     * Stored as an Integer rather than a boolean, so it is written as a number; this class does
     * not decide which values are meaningful.
     */
    @Expose
    @SerializedName("forceConfigFlg")
    private Integer forceConfigFlg;
    /**
     * The key "gW_Retry" keeps its underscore and mixed case, and it must stay exactly like this
     * for Gson to bind it.
     */
    @Expose
    @SerializedName("gW_Retry")
    private Integer gWRetry;
    @Expose
    @SerializedName("groupName")
    private String groupName;
    @Expose
    @SerializedName("idealTimeout")
    private String idealTimeout;
    @Expose
    @SerializedName("locationName")
    private String locationName;
    @Expose
    @SerializedName("logInterval")
    private String logInterval;
    /**
     * The key "maC_ID" differs from the field name; renaming the field is harmless, but changing
     * the annotation changes the JSON.
     */
    @Expose
    @SerializedName("maC_ID")
    private String maCID;
    @Expose
    @SerializedName("networkID")
    private String networkID;
    /**
     * Exposed like every other field, so its value appears in any JSON produced from this object.
     */
    @Expose
    @SerializedName("password")
    private String password;
    /**
     * The key spells "powerAssistor_MACID" with an underscore, unlike the camel-case field name.
     */
    @Expose
    @SerializedName("powerAssistor_MACID")
    private String powerAssistorMACID;
    @Expose
    @SerializedName("projectName")
    private String projectName;
    @Expose
    @SerializedName("recoveryInterval")
    private String recoveryInterval;
    @Expose
    @SerializedName("responseTimeout")
    private String responseTimeout;
    @Expose
    @SerializedName("retry")
    private Integer retry;
    @Expose
    @SerializedName("scanTime")
    private String scanTime;
    @Expose
    @SerializedName("siteName")
    private String siteName;
    @Expose
    @SerializedName("timeSyncRetry")
    private Integer timeSyncRetry;
    @Expose
    @SerializedName("timeZone")
    private String timeZone;
    /**
     * A String, so no date parsing or formatting happens here; its layout is whatever the caller
     * sets or the JSON carries.
     */
    @Expose
    @SerializedName("updatedOn")
    private String updatedOn;
    @Expose
    @SerializedName("userName")
    private String userName;
    /**
     * A numeric id kept alongside the textual groupName; the two are independent fields, and
     * nothing here keeps them consistent. The same applies to projectID and projectName.
     */
    @Expose
    @SerializedName("groupID")
    private Integer groupID;
    @Expose
    @SerializedName("projectID")
    private Integer projectID;

    /**
     * Separate from maCID, so both the old and the current identifier can be sent in one object
     * under the key "oldGatewayMAC_ID".
     */
    @Expose
    @SerializedName("oldGatewayMAC_ID")
    private String oldGatewayMACID;

    /**
     * Boxed like the other counts, so a missing total stays null rather than reading as zero
     * meters.
     */
    @Expose
    @SerializedName("totalMeters")
    private Integer totalMeters;

    @Expose
    @SerializedName("liveStatus")
    private String liveStatus;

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

    /**
     * Gson reads and writes the fields directly, not through accessors, so renaming this
     * bean-style getter does not change the JSON.
     */
    public Integer getGWRetry() {
        return gWRetry;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIdealTimeout() {
        return idealTimeout;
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

    public String getPassword() {
        return password;
    }

    public String getPowerAssistorMACID() {
        return powerAssistorMACID;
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

    public String getUpdatedOn() {
        return updatedOn;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getGroupID() {
        return groupID;
    }

    public Integer getProjectID() {
        return projectID;
    }

    /**
     * Setters store the value as given, with no validation; empty strings are kept and serialized,
     * and nulls are dropped from the output under default Gson settings.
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

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIdealTimeout(String idealTimeout) {
        this.idealTimeout = idealTimeout;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLogInterval(String logInterval) {
        this.logInterval = logInterval;
    }

    public void setMaCID(String maCID) {
        this.maCID = maCID;
    }

    public void setNetworkID(String networkID) {
        this.networkID = networkID;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPowerAssistorMACID(String powerAssistorMACID) {
        this.powerAssistorMACID = powerAssistorMACID;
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

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }

    public void setProjectID(Integer projectID) {
        this.projectID = projectID;
    }

    /**
     * These last accessors follow the setter block but work the same way as the others: a plain
     * read or write of one field.
     */
    public String getOldGatewayMACID() {
        return oldGatewayMACID;
    }

    public void setOldGatewayMACID(String oldGatewayMACID) {
        this.oldGatewayMACID = oldGatewayMACID;
    }

    public Integer getTotalMeters() {
        return totalMeters;
    }

    public void setTotalMeters(Integer totalMeters) {
        this.totalMeters = totalMeters;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }
}
