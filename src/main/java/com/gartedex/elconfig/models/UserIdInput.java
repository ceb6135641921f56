/*
 * Holds a user, group and project identifier that Gson reads from or writes to JSON, each field
 * bound to its key by @SerializedName and reached through plain getters and setters.
 */
package com.gartedex.elconfig.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserIdInput {

    /**
     * Keys match case-sensitively, so "UserId", "GroupID" and "project_id" must appear exactly so;
     * an absent key leaves its Integer null.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("GroupID")
    @Expose
    private Integer groupID;
    @SerializedName("project_id")
    @Expose
    private Integer projectID;

    public Integer getGroupID() {
        return groupID;
    }

    public Integer getProjectID() {
        return projectID;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }

    public void setProjectID(Integer projectID) {
        this.projectID = projectID;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
