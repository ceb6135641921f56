/*
 * Holds the payload of a project-list response as two lists that Gson fills from the JSON keys
 * "projList" and "Groups". Either list stays null when its key is absent, so callers must check
 * before iterating.
 */
package com.gartedex.elconfig.models.projectlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @Expose
    @SerializedName("projList")
    private List<ProjList> projList = null;
    @Expose
    @SerializedName("Groups")
    private List<Group> groups = null;

    public List<Group> getGroups() {
        return groups;
    }

    public List<ProjList> getProjList() {
        return projList;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public void setProjList(List<ProjList> projList) {
        this.projList = projList;
    }

}
