/*
 * Maps one channel entry, a number and its frequency as strings, read from the capitalised keys
 * "Channel_No" and "ChannelFrequency".
 */
package com.gartedex.elconfig.models.procodechannellist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelNo {

    /**
     * Gson matches keys case-sensitively, so both fields stay null on JSON that uses the lowercase
     * keys of the channellist ChannelNo.
     */
    @SerializedName("ChannelFrequency")
    @Expose
    private String channelFrequency;
    @SerializedName("Channel_No")
    @Expose
    private String channelNo;

    public String getChannelFrequency() {
        return channelFrequency;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelFrequency(String channelFrequency) {
        this.channelFrequency = channelFrequency;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

}
