/*
 * Wraps the "deviceList" JSON array so Gson builds each element as a PrepaidMeter.
 */
package com.gartedex.elconfig.models.prepaidmeter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.gartedex.elconfig.roomDB.PrepaidMeter;

import java.util.List;

public class Data {
    /**
     * Null until set or parsed; a missing key leaves it null rather than empty.
     */
    @SerializedName("deviceList")
    @Expose
    private List<PrepaidMeter> deviceList = null;

    public List<PrepaidMeter> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<PrepaidMeter> deviceList) {
        this.deviceList = deviceList;
    }

}
