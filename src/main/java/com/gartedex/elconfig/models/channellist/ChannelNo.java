/*
 * Maps one channel entry from JSON, pairing a channel number with its frequency, both kept as raw
 * strings with no parsing or checks.
 */
package com.gartedex.elconfig.models.channellist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelNo {

    /**
     * The key here is "channel_No", whereas the procodechannellist ChannelNo reads "Channel_No";
     * Gson matches keys case-sensitively.
     */
    @SerializedName("channel_No")
    @Expose
    private String channelNo;
    @SerializedName("channelFrequency")
    @Expose
    private String channelFrequency;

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
