/*
 * Holds one EBDG meter record as a plain value object whose fields map to JSON keys through Gson's
 * SerializedName. It is the type that LoraDao's EBDG methods insert and return. Each getter and
 * setter copies its value without any check, so a null stays null. Every field carries Expose, so
 * a Gson instance set to skip unexposed fields still reads and writes all ten.
 */
package com.gartedex.elconfig.loranew.roomDB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EbdgNewMeters {

    /**
     * Boxed so that a missing ProjectID in JSON stays null, while setProjectId below accepts only
     * a primitive int and so cannot set null.
     */
    @Expose
    @SerializedName("ProjectID")
    private Integer projectId;

    @Expose
    @SerializedName("GroupID")
    private Integer groupId;

    @Expose
    @SerializedName("EBDGMtrSerialNo")
    private Integer ebdgMtrSerialNo;

    /**
     * The JSON key EBDG_Device_Address differs from the EBDGNewMeters table column
     * EBDG_DeviceAddress, so renaming one does not rename the other.
     */
    @Expose
    @SerializedName("EBDG_Device_Address")
    private String ebdgDeviceAddress;

    /**
     * Device_EUI is the NOT NULL primary key of the EBDGNewMeters table, so a stored record needs
     * a non-null EUI that no other EBDG row uses.
     */
    @Expose
    @SerializedName("Device_EUI")
    private String deviceEui;

    /**
     * Kept beside deviceEui because LoraDao's two EBDG replace methods take the new and the old
     * EUI together.
     */
    @Expose
    @SerializedName("Old_Device_EUI")
    private String oldDeviceEui;

    @Expose
    @SerializedName("EBDG_AppSessionKey")
    private String ebdgAppSessionKey;

    @Expose
    @SerializedName("EBDG_NetworkSessionKey")
    private String ebdgNetworkSessionKey;

    /**
     * Its JSON key is EBDG_NWKey, while the table stores it in the column EBDG_NetworkKey.
     */
    @Expose
    @SerializedName("EBDG_NWKey")
    private String ebdgNwKey;

    @Expose
    @SerializedName("Status")
    private String status;

    public String getDeviceEui() {
        return deviceEui;
    }

    /**
     * The int argument is autoboxed into the Integer field, for example 7 becomes Integer 7.
     */
    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setEbdgMtrSerialNo(Integer ebdgMtrSerialNo) {
        this.ebdgMtrSerialNo = ebdgMtrSerialNo;
    }

    public void setDeviceEui(String deviceEui) {
        this.deviceEui = deviceEui;
    }

    public String getEbdgAppSessionKey() {
        return ebdgAppSessionKey;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setEbdgAppSessionKey(String ebdgAppSessionKey) {
        this.ebdgAppSessionKey = ebdgAppSessionKey;
    }

    public String getEbdgDeviceAddress() {
        return ebdgDeviceAddress;
    }

    public void setEbdgDeviceAddress(String ebdgDeviceAddress) {
        this.ebdgDeviceAddress = ebdgDeviceAddress;
    }

    public Integer getEbdgMtrSerialNo() {
        return ebdgMtrSerialNo;
    }

    public void setEbdgNwKey(String ebdgNwKey) {
        this.ebdgNwKey = ebdgNwKey;
    }

    public String getEbdgNwKey() {
        return ebdgNwKey;
    }

    public void setEbdgNetworkSessionKey(String ebdgNetworkSessionKey) {
        this.ebdgNetworkSessionKey = ebdgNetworkSessionKey;
    }

    public String getEbdgNetworkSessionKey() {
        return ebdgNetworkSessionKey;
    }

    public void setOldDeviceEui(String oldDeviceEui) {
        this.oldDeviceEui = oldDeviceEui;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOldDeviceEui() {
        return oldDeviceEui;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public String getStatus() {
        return status;
    }
}
