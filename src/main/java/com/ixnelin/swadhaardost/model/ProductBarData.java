package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class to store one bar of a bar graph: a label and a count. JSON keys read: "product_name",
 * "no_of_products".
 */
public class ProductBarData {

    /**
     * The bar's label; callers also put a trainer name or a state here.
     */
    private String productName;
    /**
     * Boxed, so it stays null when the JSON value is missing or null.
     */
    private Integer noOfProducts;

    public ProductBarData(String productName, int noOfProducts) {
        this.productName = productName;
        this.noOfProducts = noOfProducts;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getNoOfProducts() {
        return noOfProducts;
    }

    public ProductBarData(JsonObject object) {
        if (object.has("product_name") && !object.get("product_name").isJsonNull())
            productName = object.get("product_name").getAsString();

        if (object.has("no_of_products") && !object.get("no_of_products").isJsonNull())
            noOfProducts = object.get("no_of_products").getAsInt();
    }
}
