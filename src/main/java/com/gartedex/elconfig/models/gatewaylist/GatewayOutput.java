package com.gartedex.elconfig.models.gatewaylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gateway download response: status, and the gateway list in data.
 */
public class GatewayOutput {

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
