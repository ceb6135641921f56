/*
 * Holds the user ID and name that Gson reads from the UserID and Username keys of a login
 * response's data object; the class offers getters only.
 */
package com.gartedex.elconfig.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user of a login response.
 */
public class Data {

    @SerializedName("UserID")
    @Expose
    private Integer userID;
    @SerializedName("Username")
    @Expose
    private String username;

    public Integer getUserID() {
        return userID;
    }

    public String getUsername() {
        return username;
    }

}
