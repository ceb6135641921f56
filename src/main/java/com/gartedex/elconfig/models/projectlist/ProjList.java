/*
 * Holds one project entry that Gson fills by JSON key. The boxed Integer fields let a missing
 * number stay null instead of becoming zero, so null means "not sent" and 0 means an actual zero.
 */
package com.gartedex.elconfig.models.projectlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProjList {

    /**
     * The JSON key is the singular "LicenseNode" even though the field is plural; the key must
     * match exactly because Gson compares names case-sensitively.
     */
    @Expose
    @SerializedName("LicenseNode")
    private Integer licenseNodes;
    @Expose
    @SerializedName("ProjectID")
    private Integer projectID;
    @Expose
    @SerializedName("ProjectName")
    private String projectName;

    public Integer getLicenseNodes() {
        return licenseNodes;
    }

    public Integer getProjectID() {
        return projectID;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setLicenseNodes(Integer licenseNodes) {
        this.licenseNodes = licenseNodes;
    }

    public void setProjectID(Integer projectID) {
        this.projectID = projectID;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

}
