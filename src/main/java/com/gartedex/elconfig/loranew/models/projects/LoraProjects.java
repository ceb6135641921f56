package com.gartedex.elconfig.loranew.models.projects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * LoRa project list response: status, its message, and the projects and groups in data.
 */
public class LoraProjects {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("message")
    private String message;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
