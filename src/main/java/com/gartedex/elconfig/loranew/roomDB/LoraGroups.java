/*
 * Holds one group row: project id, group id and group name, plus rowId, which corresponds to the
 * auto-increment ID column of the LoraGroups table. Getters and setters cover the three data
 * fields without checks, and nothing here stops duplicate group ids.
 */
package com.gartedex.elconfig.loranew.roomDB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoraGroups {

    /**
     * It has Expose but no SerializedName, so Gson uses the field name rowId as its key. No
     * accessor reads or sets it.
     */
    @Expose
         Integer rowId;//auto created standalone id

    @Expose
    @SerializedName("ProjectID")
    private Integer projectId;

    @Expose
    @SerializedName("GroupID")
    private Integer groupId;

    @Expose
    @SerializedName("GroupName")
    private String groupName;

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public Integer getProjectId() {
        return projectId;
    }
}
