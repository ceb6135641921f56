package com.gartedex.elconfig.models.procodechannellist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Product code and channel response: status, and both lists in data.
 */
public class ProCodeChannelOutput {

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
