package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store one product of a client's product linkage. JSON keys read: "id".
 */
public class Product {
    /**
     * Stays 0 when the JSON id is missing or null. Callers send "id" back only when it is not 0.
     */
    public int id;

    public Product(JsonObject object) {
        if (object.has("id") && !object.get("id").isJsonNull())
            this.id = object.get("id").getAsInt();
    }
}
