/*
 * Wraps the "channelNo" JSON array so Gson builds each element as a ChannelNo.
 */
package com.gartedex.elconfig.models.channellist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Starts null, so a missing key yields null rather than an empty list.
     */
    @SerializedName("channelNo")
    @Expose
    private List<ChannelNo> channelNo = null;

    public List<ChannelNo> getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(List<ChannelNo> channelNo) {
        this.channelNo = channelNo;
    }

}
