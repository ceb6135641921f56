/*
 * A Gson model for a projList array of ProjList entries and a Groups array that is read directly
 * into the Room entity LoraGroups.
 */
package com.gartedex.elconfig.loranew.models.projects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.gartedex.elconfig.loranew.roomDB.LoraGroups;

import java.util.List;

public class Data {

    @Expose
    @SerializedName("projList")
    private List<ProjList> projList = null;
    @Expose
    @SerializedName("Groups")
    private List<LoraGroups> groups = null;

    public List<LoraGroups> getGroups() {
        return groups;
    }

    public List<ProjList> getProjList() {
        return projList;
    }

    public void setGroups(List<LoraGroups> groups) {
        this.groups = groups;
    }

    public void setProjList(List<ProjList> projList) {
        this.projList = projList;
    }

}
