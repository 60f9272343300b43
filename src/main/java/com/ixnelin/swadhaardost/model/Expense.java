/*
 * Holds one expense line for a customer, built from JSON or left empty for code to fill through
 * its public fields.
 */
package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class to store Expense Details
 */
public class Expense {
    public int id;
    public int customer;
    public String expense_type;
    /**
     * Amount and date stay strings exactly as sent, while customer is an int read with getAsInt.
     */
    public String expense_amount;
    public String expense_date;
    public String other_expense_name;

    public Expense() {
    }

    /**
     * All six keys must exist; a JSON null keeps the default, which is 0 for the ints and null for
     * the strings.
     */
    public Expense(JsonObject object) {
        if (!object.get("id").isJsonNull())
            this.id = object.get("id").getAsInt();

        if (!object.get("customer").isJsonNull())
            this.customer = object.get("customer").getAsInt();

        if (!object.get("expense_type").isJsonNull())
            this.expense_type = object.get("expense_type").getAsString();

        if (!object.get("expense_amount").isJsonNull())
            this.expense_amount = object.get("expense_amount").getAsString();

        if (!object.get("expense_date").isJsonNull())
            this.expense_date = object.get("expense_date").getAsString();

        if (!object.get("other_expense_name").isJsonNull())
            this.other_expense_name = object.get("other_expense_name").getAsString();
    }
}
