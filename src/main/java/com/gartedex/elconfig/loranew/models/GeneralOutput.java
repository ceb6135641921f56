package com.gartedex.elconfig.loranew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * LoRa upload response: only the status is read.
 */
public class GeneralOutput {

    @Expose
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

}
