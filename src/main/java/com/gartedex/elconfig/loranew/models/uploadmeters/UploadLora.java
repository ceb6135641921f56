/*
 * A Gson model with the same EBDGMeter and LoraMeters keys as downloadmeters.Data, holding Room
 * entity objects directly so stored rows can be serialized without copying.
 */
package com.gartedex.elconfig.loranew.models.uploadmeters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.gartedex.elconfig.loranew.roomDB.EbdgNewMeters;
import com.gartedex.elconfig.loranew.roomDB.LoraNewMeters;

import java.util.List;

public class UploadLora {

    @Expose
    @SerializedName("EBDGMeter")
    private EbdgNewMeters eBDGMeter;
    @Expose
    @SerializedName("LoraMeters")
    private List<LoraNewMeters> loraMeters = null;

    public EbdgNewMeters getEBDGMeter() {
        return eBDGMeter;
    }

    public List<LoraNewMeters> getLoraMeters() {
        return loraMeters;
    }

    public void setEBDGMeter(EbdgNewMeters eBDGMeter) {
        this.eBDGMeter = eBDGMeter;
    }

    public void setLoraMeters(List<LoraNewMeters> loraMeters) {
        this.loraMeters = loraMeters;
    }

}
