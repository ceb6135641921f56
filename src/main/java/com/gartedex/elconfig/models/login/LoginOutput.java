package com.gartedex.elconfig.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login response: status "success" with the signed-in user in data.
 */
public class LoginOutput {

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
