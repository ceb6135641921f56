package com.gartedex.elconfig.loranew.models.csv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * CSV export response: status, and one entry per written file in data.
 */
public class CSVOutput {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
