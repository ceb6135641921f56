/*
 * Holds two separate lists from one JSON object, product codes under "prodCode" and channels under
 * "channelNo"; nothing links an entry in one list to any entry in the other.
 */
package com.gartedex.elconfig.models.procodechannellist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Both lists start null and stay null when their key is absent.
     */
    @SerializedName("prodCode")
    @Expose
    private List<ProdCode> prodCode = null;
    @SerializedName("channelNo")
    @Expose
    private List<ChannelNo> channelNo = null;

    public List<ChannelNo> getChannelNo() {
        return channelNo;
    }

    public List<ProdCode> getProdCode() {
        return prodCode;
    }

    public void setChannelNo(List<ChannelNo> channelNo) {
        this.channelNo = channelNo;
    }

    public void setProdCode(List<ProdCode> prodCode) {
        this.prodCode = prodCode;
    }

}
