/*
 * A Gson model that holds one EBDGMeter object and a LoraMeters array, which are read directly
 * into the Room entity classes EbdgNewMeters and LoraNewMeters.
 */
package com.gartedex.elconfig.loranew.models.downloadmeters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.gartedex.elconfig.loranew.roomDB.EbdgNewMeters;
import com.gartedex.elconfig.loranew.roomDB.LoraNewMeters;

import java.util.List;

public class Data {

    @Expose
    @SerializedName("EBDGMeter")
    private EbdgNewMeters eBDGMeter;
    @Expose
    @SerializedName("LoraMeters")
    private List<LoraNewMeters> loraNewMeters = null;

    public EbdgNewMeters getEBDGMeter() {
        return eBDGMeter;
    }

    public List<LoraNewMeters> getLoraNewMeters() {
        return loraNewMeters;
    }

    public void setEBDGMeter(EbdgNewMeters eBDGMeter) {
        this.eBDGMeter = eBDGMeter;
    }

    public void setLoraNewMeters(List<LoraNewMeters> loraNewMeters) {
        this.loraNewMeters = loraNewMeters;
    }

}
