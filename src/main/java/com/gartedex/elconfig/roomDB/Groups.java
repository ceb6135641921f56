package com.gartedex.elconfig.roomDB;

/**
 * One row of the Groups table: a group of a project, cached from the project list. iId is the
 * generated key and is read and written directly by the DAO.
 */
public class Groups {
    Integer iId;

    Integer projectId;

    Integer groupId;

    String groupName;

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
