package com.gartedex.elconfig.loranew.models.csv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One exported file; the URL is relative to the server address.
 */
public class Datum {

    @Expose
    @SerializedName("DownloadUrl")
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

}
