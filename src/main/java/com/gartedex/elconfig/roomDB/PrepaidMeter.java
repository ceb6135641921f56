/*
 * Holds one prepaid meter both as a stored row and as a Gson payload. Each non-transient field
 * maps to its JSON key through @SerializedName, and Gson skips the transient fields by default, so
 * they never appear in a body it writes or reads. The Integer fields are boxed, so any of them can
 * be null when a key is missing from a download. Callers that unbox them must check for null
 * first. The getters and setters only assign or return references, with no checks or defaults.
 */
package com.gartedex.elconfig.roomDB;

import com.google.gson.annotations.SerializedName;

/**
 * One prepaid meter row (table PrepaidMeter, key SerialNo), also the JSON body of the meter upload
 * and download, under the column names.
 */
public class PrepaidMeter {
    /**
     * The key is spelled userID, lower-case first, unlike the capitalized keys of every other
     * field; changing it changes the JSON the server sees.
     */
    @SerializedName("userID")
    Integer userId;

    @SerializedName("ProjectID")
    Integer projectId;

    /**
     * Holds the MAC of the gateway the meter belongs to; the tests give meter and gateway the same
     * MAC to link them.
     */
    @SerializedName("MAC_ID")
    String macId;

    @SerializedName("DeviceID")
    Integer deviceId;

    @SerializedName("ModelNo")
    Integer modelNo;

    @SerializedName("OldModelNo")
    Integer oldModelNo;

    /**
     * The table key named in the class comment; the tests find a meter again through
     * getMeterBySerial with this value, for example 5001.
     */
    @SerializedName("SerialNo")
    Integer serialNo;

    @SerializedName("OldSerialNo")
    Integer oldSerialNo;

    @SerializedName("MeterName")
    String meterName;

    @SerializedName("Retry")
    Integer retry;

    /**
     * Kept as a string; the tests insert "0" for a meter not yet uploaded and expect "1" once a
     * sync succeeds.
     */
    @SerializedName("Status")
    String status;

    @SerializedName("DNCStatus")
    Integer dncStatus;

    @SerializedName("UpdatedOn")
    String updatedOn;

    @SerializedName("SelectedGateway")
    Integer selectedGateway;

    @SerializedName("SelectedGroup")
    Integer selectedGroup;

    /** Set by the form but kept in no column and sent to no server. */
    transient int id;

    /**
     * Has a setter but no getter, so nothing in this class reads the value back.
     */
    transient int deleteFlag;

    /** No column holds these; they stay null. */
    transient String meterCategory;

    transient String secondaryCode;

    transient String deviceType;

    /**
     * Returns the boxed value as stored, possibly null; unboxing it to int without a check throws
     * NullPointerException.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getModelNo() {
        return modelNo;
    }

    public void setModelNo(Integer modelNo) {
        this.modelNo = modelNo;
    }

    public Integer getOldModelNo() {
        return oldModelNo;
    }

    public void setOldModelNo(Integer oldModelNo) {
        this.oldModelNo = oldModelNo;
    }

    /**
     * May be null for a meter built without setSerialNo; because this is the key, set it before
     * the row is stored.
     */
    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    public Integer getOldSerialNo() {
        return oldSerialNo;
    }

    public void setOldSerialNo(Integer oldSerialNo) {
        this.oldSerialNo = oldSerialNo;
    }

    public String getMeterName() {
        return meterName;
    }

    public void setMeterName(String meterName) {
        this.meterName = meterName;
    }

    public Integer getRetry() {
        return retry;
    }

    public void setRetry(Integer retry) {
        this.retry = retry;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getDncStatus() {
        return dncStatus;
    }

    public void setDncStatus(Integer dncStatus) {
        this.dncStatus = dncStatus;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public Integer getSelectedGateway() {
        return selectedGateway;
    }

    public void setSelectedGateway(Integer selectedGateway) {
        this.selectedGateway = selectedGateway;
    }

    public Integer getSelectedGroup() {
        return selectedGroup;
    }

    public void setSelectedGroup(Integer selectedGroup) {
        this.selectedGroup = selectedGroup;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getMeterCategory() {
        return meterCategory;
    }

    public String getSecondaryCode() {
        return secondaryCode;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
