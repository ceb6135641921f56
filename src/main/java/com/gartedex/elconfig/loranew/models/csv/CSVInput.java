/*
 * A Gson model with ProjectID, GroupID, Mode and option keys. Only @Expose fields are used when
 * Gson is set to exclude fields without that annotation. The Integer fields can be null, and Gson
 * leaves null fields out of the output by default.
 */
package com.gartedex.elconfig.loranew.models.csv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CSVInput {

    @Expose
    @SerializedName("GroupID")
    private Integer groupID;
    @Expose
    @SerializedName("Mode")
    private String mode;
    @Expose
    @SerializedName("option")
    private String option;
    @Expose
    @SerializedName("ProjectID")
    private Integer projectID;

    public Integer getGroupID() {
        return groupID;
    }

    public String getMode() {
        return mode;
    }

    public String getOption() {
        return option;
    }

    public Integer getProjectID() {
        return projectID;
    }

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setProjectID(Integer projectID) {
        this.projectID = projectID;
    }

}
