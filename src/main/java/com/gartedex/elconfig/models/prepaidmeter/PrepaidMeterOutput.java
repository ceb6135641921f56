package com.gartedex.elconfig.models.prepaidmeter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Prepaid meter download response: status, and the device list in data.
 */
public class PrepaidMeterOutput {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
