/*
 * Holds one channel as a frequency and a channel number, both strings; the Channel table in
 * GatewayDatabase_Impl stores these, keyed on a NOT NULL channel_No column.
 */
package com.gartedex.elconfig.roomDB;

public class Channel {
    String channelFrequency;

    public String getChannelFrequency() {
        return channelFrequency;
    }

    public void setChannelFrequency(String channelFrequency) {
        this.channelFrequency = channelFrequency;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    String channelNo;
}
