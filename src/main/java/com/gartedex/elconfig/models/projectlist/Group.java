/*
 * Holds one group entry that Gson maps from the keys "GroupID", "GroupName" and "ProjectID",
 * leaving each field null when its key is missing.
 */
package com.gartedex.elconfig.models.projectlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Group {

    @Expose
    @SerializedName("GroupID")
    private Integer groupId;
    @Expose
    @SerializedName("GroupName")
    private String groupName;
    /**
     * The same "ProjectID" key appears in ProjList, so a group can be paired with a project by
     * equal values; nothing here enforces that such a project exists.
     */
    @Expose
    @SerializedName("ProjectID")
    private Integer projectID;

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getProjectID() {
        return projectID;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setProjectID(Integer projectID) {
        this.projectID = projectID;
    }

}
