package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store a CFL client. JSON keys read: "id", "name", "mobile_no".
 */
public class CFLClient {

    /**
     * Stays 0 when the JSON id is missing or null.
     */
    private int id;
    private String name;
    private String mobileNo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * A missing key or a JSON null leaves the field at its default.
     */
    public CFLClient(JsonObject object) {
        if (object.has("id") && !object.get("id").isJsonNull())
            id = object.get("id").getAsInt();

        if (object.has("name") && !object.get("name").isJsonNull())
            name = object.get("name").getAsString();

        if (object.has("mobile_no") && !object.get("mobile_no").isJsonNull())
            mobileNo = object.get("mobile_no").getAsString();
    }
}
