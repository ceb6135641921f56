/*
 * Wraps the "gatewayList" JSON array so Gson builds each element directly as a GatewayForm.
 */
package com.gartedex.elconfig.models.gatewaylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.gartedex.elconfig.roomDB.GatewayForm;

import java.util.List;

public class Data {

    /**
     * Stays null, not empty, when the key is absent.
     */
    @SerializedName("gatewayList")
    @Expose
    private List<GatewayForm> gatewayList = null;

    public List<GatewayForm> getGatewayList() {
        return gatewayList;
    }

    public void setGatewayList(List<GatewayForm> gatewayList) {
        this.gatewayList = gatewayList;
    }

}
