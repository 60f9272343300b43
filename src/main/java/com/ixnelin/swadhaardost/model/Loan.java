/*
 * Holds a customer's loan terms and EMI progress, built from JSON or filled directly through
 * public fields.
 */
package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Class used to store Loan Information
 */
public class Loan {
    public int id;
    public int customer;
    public int loan_amount;
    /**
     * The rate stays a string, so a fractional rate like 12.5 is not cut to an integer.
     */
    public String interest_rate;
    public int emi_amount;
    public int total_no_of_emis;
    public int no_of_emis_paid;
    public String loan_purpose;
    public String source;

    public Loan() {

    }

    /**
     * Amount and EMI counts are read with getAsInt, so a JSON number 1500.75 becomes 1500. All
     * nine keys must be present, and a JSON null leaves 0 for the ints or null for the strings.
     */
    public Loan(JsonObject object) {
        if (!object.get("id").isJsonNull())
            this.id = object.get("id").getAsInt();

        if (!object.get("customer").isJsonNull())
            this.customer = object.get("customer").getAsInt();

        if (!object.get("loan_amount").isJsonNull())
            this.loan_amount = object.get("loan_amount").getAsInt();

        if (!object.get("interest_rate").isJsonNull())
            this.interest_rate = object.get("interest_rate").getAsString();

        if (!object.get("emi_amount").isJsonNull())
            this.emi_amount = object.get("emi_amount").getAsInt();

        if (!object.get("total_no_of_emis").isJsonNull())
            this.total_no_of_emis = object.get("total_no_of_emis").getAsInt();

        if (!object.get("no_of_emis_paid").isJsonNull())
            this.no_of_emis_paid = object.get("no_of_emis_paid").getAsInt();

        if (!object.get("loan_purpose").isJsonNull())
            this.loan_purpose = object.get("loan_purpose").getAsString();

        if (!object.get("source").isJsonNull())
            this.source = object.get("source").getAsString();
    }
}
