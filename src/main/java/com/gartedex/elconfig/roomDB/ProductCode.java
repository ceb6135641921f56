package com.gartedex.elconfig.roomDB;

/**
 * One row of the ProductCode table (key productCode), cached from the server's product list.
 */
public class ProductCode {
    String productCode;

    String productName;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
