/*
 * Holds a client's name, phone and loan-account identifiers, filled from a JSON object or set
 * directly through public fields. Only the id key must be present in the JSON; the other keys are
 * checked with has or wrapped in try blocks.
 */
package com.ixnelin.swadhaardost.model;

import com.google.gson.JsonObject;

/**
 * Used to store Client Information
 */
public class Client {

    public int id;
    public String first_name;
    public String last_name;
    public String name;
    public String mobile_no;

    public String customer_id;
    public String center_id;
    public String loan_account_no;
    public String rbl_center_name;


    public Client(String firstName) {
        this.first_name = firstName;
    }

    public Client() {

    }

    public Client(JsonObject object) {

        if (!object.get("id").isJsonNull())
            id = object.get("id").getAsInt();

        // has guards each name key, so a response without it leaves the field null instead of
        // throwing.
        if (object.has("first_name")) {
            if (!object.get("first_name").isJsonNull())
                first_name = object.get("first_name").getAsString();
        }

        if (object.has("last_name")) {
            if (!object.get("last_name").isJsonNull())
                last_name = object.get("last_name").getAsString();
        }

        if (object.has("name")) {
            if (!object.get("name").isJsonNull())
                name = object.get("name").getAsString();
        }

        try {
            if (!object.get("mobile_no").isJsonNull())
                mobile_no = object.get("mobile_no").getAsString();
        } catch (Exception e) {

        }

        // One try covers four keys, so an exception on customer_id also skips center_id,
        // loan_account_no and rbl_center_name, leaving them null.
        try {
            if (!object.get("customer_id").isJsonNull())
                customer_id = object.get("customer_id").getAsString();

        if (!object.get("center_id").isJsonNull())
            center_id = object.get("center_id").getAsString();

        if (!object.get("loan_account_no").isJsonNull())
            loan_account_no = object.get("loan_account_no").getAsString();

        if (!object.get("rbl_center_name").isJsonNull())
            rbl_center_name = object.get("rbl_center_name").getAsString();
        } catch (Exception e) {

        }
    }

    @Override
    public String toString() {
        // Missing values print as "null": first name "A" with no last name gives " A null", then a
        // newline and the phone.
        return " " + first_name + " " + last_name + "\n " + mobile_no;
    }
}
