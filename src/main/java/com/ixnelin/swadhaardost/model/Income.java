/*
 * Holds one income line for a customer, matching Expense field for field, built from JSON or
 * filled directly.
 */
package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store Income information
 */
public class Income {
    public int id;
    public int customer;
    public String income_type;
    /**
     * Amount is kept as text, so totals need parsing by the caller.
     */
    public String income_amount;
    public String income_date;
    public String other_income_name;

    public Income() {
    }

    /**
     * All six keys must be present; a JSON null leaves 0 for id and customer, or null for the
     * strings.
     */
    public Income(JsonObject object) {
        if (!object.get("id").isJsonNull())
            this.id = object.get("id").getAsInt();

        if (!object.get("customer").isJsonNull())
            this.customer = object.get("customer").getAsInt();

        if (!object.get("income_type").isJsonNull())
            this.income_type = object.get("income_type").getAsString();

        if (!object.get("income_amount").isJsonNull())
            this.income_amount = object.get("income_amount").getAsString();

        if (!object.get("income_date").isJsonNull())
            this.income_date = object.get("income_date").getAsString();

        if (!object.get("other_income_name").isJsonNull())
            this.other_income_name = object.get("other_income_name").getAsString();
    }
}
