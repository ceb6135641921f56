/*
 * Maps one product entry, pairing a product code string with a product name string, read from the
 * capitalised keys "ProdCode" and "ProductName".
 */
package com.gartedex.elconfig.models.procodechannellist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProdCode {

    @SerializedName("ProdCode")
    @Expose
    private String prodCode;
    @SerializedName("ProductName")
    @Expose
    private String productName;

    public String getProdCode() {
        return prodCode;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Setters accept null or any text, and no code format is checked.
     */
    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

}
