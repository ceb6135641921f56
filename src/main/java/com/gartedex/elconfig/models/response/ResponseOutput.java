package com.gartedex.elconfig.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Upload response: only the status is read; "success" means the rows were stored.
 */
public class ResponseOutput {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

}
