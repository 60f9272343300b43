package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store Savings information. JSON keys read: "id", "customer", "source",
 * "saving_amount", "saving_date".
 */
public class Savings {
    public int id;
    public int customer;
    /**
     * A source code, matched against the codes behind saving_source_array.
     */
    public String source;
    /**
     * Kept as text, so the amount's formatting is preserved as sent.
     */
    public String saving_amount;
    /**
     * yyyy-MM-dd text.
     */
    public String saving_date;

    /**
     * A missing key or a JSON null leaves id and customer at 0 and the strings null.
     */
    public Savings(JsonObject object) {
        if (object.has("id") && !object.get("id").isJsonNull())
            this.id = object.get("id").getAsInt();

        if (object.has("customer") && !object.get("customer").isJsonNull())
            this.customer = object.get("customer").getAsInt();

        if (object.has("source") && !object.get("source").isJsonNull())
            this.source = object.get("source").getAsString();

        if (object.has("saving_amount") && !object.get("saving_amount").isJsonNull())
            this.saving_amount = object.get("saving_amount").getAsString();

        if (object.has("saving_date") && !object.get("saving_date").isJsonNull())
            this.saving_date = object.get("saving_date").getAsString();
    }
}
