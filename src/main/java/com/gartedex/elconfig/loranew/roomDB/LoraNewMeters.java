/*
 * Holds one LoRa meter record as a plain value object, with one field for each column of the
 * LoraNewMeters table and Gson keys set through SerializedName. LoraDao inserts and returns these
 * objects. The getters and setters copy values without checks, so a null is kept in any field.
 * Every field carries Expose, so a Gson instance that requires it still includes all eleven.
 */
package com.gartedex.elconfig.loranew.roomDB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoraNewMeters {

    @Expose
    @SerializedName("ProjectID")
    private Integer projectId;

    @Expose
    @SerializedName("GroupID")
    private Integer groupId;

    /**
     * Names are not unique in the schema, which is why LoraDao's name lookups return lists.
     */
    @Expose
    @SerializedName("Name")
    private String name;

    /**
     * Device_EUI is the NOT NULL primary key of LoraNewMeters, so each stored meter needs a
     * distinct, non-null value here.
     */
    @Expose
    @SerializedName("Device_EUI")
    private String deviceEui;

    /**
     * Boxed so that it can be null, while LoraDao's serial-number methods take a primitive int.
     */
    @Expose
    @SerializedName("SerialNumber")
    private Integer serialNumber;

    /**
     * The DeviceAddress column is not unique, so getMetersByDeviceAddress can return several
     * meters.
     */
    @Expose
    @SerializedName("DeviceAddress")
    private String deviceAddress;

    @Expose
    @SerializedName("Old_Device_EUI")
    private String oldDeviceEui;

    @Expose
    @SerializedName("AppSessionKey")
    private String appSessionKey;

    @Expose
    @SerializedName("NetworkSessionKey")
    private String networkSessionKey;

    /**
     * The JSON key NW_Key differs from the table column NetworkKey, so each name has to be changed
     * on its own.
     */
    @Expose
    @SerializedName("NW_Key")
    private String nwKey;

    @Expose
    @SerializedName("Status")
    private String status;

    public String getAppSessionKey() {
        return appSessionKey;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setAppSessionKey(String appSessionKey) {
        this.appSessionKey = appSessionKey;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceEui() {
        return deviceEui;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setDeviceEui(String deviceEui) {
        this.deviceEui = deviceEui;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setNwKey(String nwKey) {
        this.nwKey = nwKey;
    }

    public String getNwKey() {
        return nwKey;
    }

    public void setNetworkSessionKey(String networkSessionKey) {
        this.networkSessionKey = networkSessionKey;
    }

    public String getNetworkSessionKey() {
        return networkSessionKey;
    }

    public void setOldDeviceEui(String oldDeviceEui) {
        this.oldDeviceEui = oldDeviceEui;
    }

    public String getOldDeviceEui() {
        return oldDeviceEui;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public String getStatus() {
        return status;
    }
}
