/*
 * A Gson model for one projList entry, holding a project's id, its name and its LicenseNode
 * number. All three fields use nullable types, so a missing key leaves its field null rather than
 * zero or empty.
 */
package com.gartedex.elconfig.loranew.models.projects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProjList {

    @Expose
    @SerializedName("LicenseNode")
    private Integer licenseNode;
    @Expose
    @SerializedName("ProjectID")
    private Integer projectID;
    @Expose
    @SerializedName("ProjectName")
    private String projectName;

    public Integer getLicenseNode() {
        return licenseNode;
    }

    public Integer getProjectID() {
        return projectID;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setLicenseNode(Integer licenseNode) {
        this.licenseNode = licenseNode;
    }

    public void setProjectID(Integer projectID) {
        this.projectID = projectID;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

}
