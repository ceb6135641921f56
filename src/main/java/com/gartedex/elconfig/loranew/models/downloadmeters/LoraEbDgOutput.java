package com.gartedex.elconfig.loranew.models.downloadmeters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * LoRa download response: status, and the EBDG meter and LoRa meters in data.
 */
public class LoraEbDgOutput {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
