package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store one product of a client's product linkage. JSON keys read: "id",
 * "client_id", "product_name", "product_given_to", "visit_date", "given_date" (dates as
 * yyyy-MM-dd), "status" (CM, NI or VD) and "remark". Missing or null keys leave the field at its
 * default.
 */
public class Product {
    /**
     * Stays 0 when the JSON id is missing or null. Callers send "id" back only when it is not 0.
     */
    public int id;
    public String client_id = "";
    public String product_name = "";
    public String product_given_to = "";
    public String visit_date = "";
    public String given_date = "";
    public String status = "";
    public String remark = "";

    public Product(JsonObject object) {
        if (object.has("id") && !object.get("id").isJsonNull())
            this.id = object.get("id").getAsInt();
        client_id = getString(object, "client_id");
        product_name = getString(object, "product_name");
        product_given_to = getString(object, "product_given_to");
        visit_date = getString(object, "visit_date");
        given_date = getString(object, "given_date");
        status = getString(object, "status");
        remark = getString(object, "remark");
    }

    private static String getString(JsonObject object, String key) {
        if (object.has(key) && !object.get(key).isJsonNull())
            return object.get(key).getAsString();
        return "";
    }
}
